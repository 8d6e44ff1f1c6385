package com.elvivan.module.common.quadratic.presenter;

import com.hjq.toast.Toaster;

class UploadFailedRunnable implements Runnable {

    final ImageUploadCallback callback;

    UploadFailedRunnable(final ImageUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.getView().hideLoading();
        Toaster.show("图片上传失败，请稍后重试");
    }
}
