/*
 * Stand-in for uCrop (com.yalantis.ucrop; PictureSelector's ucrop module is not served): crops a
 * picture to an aspect ratio. The stand-in has no hand-adjusted crop frame: it keeps the largest
 * centred area of the wanted ratio (CropWorker), either in UCropActivity (start) or in a
 * UCropFragment (getFragment) when the host asks for cropAndSaveImage().
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class UCrop {
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_COMPRESSION_FORMAT = "com.yalantis.ucrop.CompressionFormatName";

    private final Bundle cropOptions = new Bundle();

    private UCrop(Uri source, Uri destination) {
        cropOptions.putParcelable(EXTRA_INPUT_URI, source);
        cropOptions.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        cropOptions.putFloat(EXTRA_ASPECT_RATIO_X, x);
        cropOptions.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withOptions(Options options) {
        cropOptions.putAll(options.getOptionBundle());
        return this;
    }

    /** Opens the crop screen; its result reaches fragment.onActivityResult with requestCode. */
    public void start(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(context, UCropActivity.class).putExtras(cropOptions), requestCode);
    }

    public UCropFragment getFragment() {
        return UCropFragment.newInstance(new Bundle(cropOptions));
    }

    public static class Options {
        private final Bundle optionBundle = new Bundle();

        public Bundle getOptionBundle() {
            return optionBundle;
        }

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            optionBundle.putString(EXTRA_COMPRESSION_FORMAT, format.name());
        }

        public void withAspectRatio(float x, float y) {
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }

        /* The look of the crop screen: kept, though the stand-in's screen shows no controls. */

        public void setHideBottomControls(boolean hide) {
            optionBundle.putBoolean("HideBottomControls", hide);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            optionBundle.putBoolean("FreeStyleCrop", enabled);
        }

        public void setShowCropFrame(boolean show) {
            optionBundle.putBoolean("ShowCropFrame", show);
        }

        public void setShowCropGrid(boolean show) {
            optionBundle.putBoolean("ShowCropGrid", show);
        }

        public void setCircleDimmedLayer(boolean circle) {
            optionBundle.putBoolean("CircleDimmedLayer", circle);
        }

        public void setToolbarColor(int color) {
            optionBundle.putInt("ToolbarColor", color);
        }

        public void setStatusBarColor(int color) {
            optionBundle.putInt("StatusBarColor", color);
        }

        public void setToolbarWidgetColor(int color) {
            optionBundle.putInt("UcropToolbarWidgetColor", color);
        }
    }
}
