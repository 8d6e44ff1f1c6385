/*
 * Receives a picked image path and compresses it using the fragment's activity. If the compressed
 * file exists, it passes the file and isFrom to the fragment's presenter for upload; otherwise it
 * shows an "add failed" toast.
 */
package com.elvivan.module.common.home.fragment;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.hjq.toast.Toaster;
import com.elvivan.module.common.util.ImageCompressUtils;
import com.elvivan.module.common.util.PictureSelectorUtil;

import java.io.File;

class ArtPathCallback  implements PictureSelectorUtil.OnResultCallback {
    final MakeArtFragment fragment;
    final String isFrom;

    ArtPathCallback(final MakeArtFragment fragment, final String isFrom) {
        this.fragment = fragment;
        this.isFrom = isFrom;
    }

    @Override
    public void onResult(@NonNull String desPath) {
        String filePath = ImageCompressUtils.compressImage(fragment.getActivity(), desPath);
        if (FileUtils.isFileExists(filePath)) {
            fragment.presenter.uploadReferenceImage(new File(filePath), isFrom);
        } else {
            Toaster.show("添加失败");
        }
    }
}
