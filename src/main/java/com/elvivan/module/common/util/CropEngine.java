/*
 * Launches a UCrop crop screen for PictureSelector with the crop frame locked to the ratio given
 * at construction. PictureSelector calls onStartCrop with the source and destination URIs, and the
 * crop result goes back to the fragment under the supplied request code.
 */
package com.elvivan.module.common.util;

import android.graphics.Color;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

/**
 * 图片裁剪引擎
 */
class CropEngine implements CropFileEngine {

    /**
     * Width and height form a ratio, not a pixel size: 3 and 4 give the same crop frame as 300 and
     * 400.
     */
    final int width;
    final int height;

    CropEngine(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setToolbarWidgetColor(Color.parseColor("#ffffff"));
        options.setToolbarColor(Color.parseColor("#2E2E2E"));
        options.setStatusBarColor(Color.parseColor("#2E2E2E"));
        // requireContext throws IllegalStateException when the fragment is no longer attached, so
        // the crop fails at this point rather than later.
        UCrop.of(srcUri, destinationUri)
                .withAspectRatio(width, height)
                .withOptions(options)
                .start(fragment.requireContext(), fragment, requestCode);
    }
}
