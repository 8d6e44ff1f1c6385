/*
 * Runnable for the failed-upload path: it reads the presenter from the QuadraticUploadCallback it
 * holds, hides the loading indicator and shows a fixed retry toast.
 */
package com.elvivan.module.common.quadratic.presenter;

import com.hjq.toast.Toaster;

class UploadFailedRunnable implements Runnable {

    final QuadraticUploadCallback callback;

    UploadFailedRunnable(final QuadraticUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.getView().hideLoading();
        Toaster.show("图片上传失败，请稍后重试");
    }
}
