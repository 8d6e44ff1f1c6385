package com.elvivan.module.common.quadratic.presenter;

import com.blankj.utilcode.util.ThreadUtils;
import com.elvivan.module.common.util.OssUploader;

/**
 * QuadraticPresenter's upload of a reference photo: shows the loading on start, then on the main
 * thread checks the uploaded url (UploadSuccessRunnable) or reports the failure
 * (UploadFailedRunnable). HeaderImagePresenter's twin is ImageUploadCallback.
 */
class QuadraticUploadCallback implements OssUploader.UrlUploadCallback {
    final QuadraticPresenter presenter;

    final String filePath;

    QuadraticUploadCallback(QuadraticPresenter presenter, String filePath) {
        this.presenter = presenter;
        this.filePath = filePath;
    }

    @Override
    public void onStart() {
        presenter.getView().showLoading("");
    }

    @Override
    public void onSuccess(String url) {
        ThreadUtils.runOnUiThread(new UploadSuccessRunnable(this, url));
    }

    @Override
    public void onProgress(long progress, long total) {
    }

    @Override
    public void onFailed(String message) {
        ThreadUtils.runOnUiThread(new UploadFailedRunnable(this));
    }
}
