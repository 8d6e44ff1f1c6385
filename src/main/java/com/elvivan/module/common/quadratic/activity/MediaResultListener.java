/*
 * Takes the first item from a picture-selector result, turns a content URI into a file path,
 * compresses the image and uploads the compressed file through the activity's presenter. A cancel
 * or any failed step ends the same way: a failure toast, except on cancel, and a hint reschedule
 * when fromPopupConfirm is set.
 */
package com.elvivan.module.common.quadratic.activity;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;
import com.elvivan.module.common.util.ImageCompressUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

class MediaResultListener implements OnResultCallbackListener<LocalMedia> {

    final QuadraticImmersiveActivity activity;

    MediaResultListener(final QuadraticImmersiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        if (activity.fromPopupConfirm) {
            activity.scheduleHintReveal();
        }
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // Only the first selected item is used. A null or empty result falls through to the
        // failure toast.
        if (result != null && result.size() > 0) {
            LocalMedia file = result.get(0);
            String desPath = file.getAvailablePath();
            // A content URI is resolved to a file. If that fails, the path becomes null, so the
            // existence check below rejects it.
            if (PictureMimeType.isContent(desPath)) {
                File resolved = UriUtils.uri2File(Uri.parse(desPath));
                desPath = resolved != null ? resolved.getAbsolutePath() : null;
            }
            if (com.blankj.utilcode.util.FileUtils.isFileExists(desPath)) {
                String compressPath = ImageCompressUtils.compressImage(activity, desPath);
                if (com.blankj.utilcode.util.FileUtils.isFileExists(compressPath)) {
                    activity.presenter.uploadReferenceImage(new File(compressPath));
                    // This return is the only success exit; every other path reaches the toast
                    // below.
                    return;
                }
            }
        }
        com.hjq.toast.Toaster.show("添加失败");
        if (activity.fromPopupConfirm) {
            activity.scheduleHintReveal();
        }
    }
}
