package com.elvivan.module.common.quadratic.presenter;

import com.hjq.toast.ili1l1l_2;

class UploadFailedRunnable implements Runnable {

    final ImageUploadCallback callback;

    UploadFailedRunnable(final ImageUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.getView().hideLoading();
        ili1l1l_2.Iiii1I1("图片上传失败，请稍后重试");
    }
}
