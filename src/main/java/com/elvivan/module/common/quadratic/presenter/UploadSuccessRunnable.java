/*
 * Runnable that holds an uploaded URL. When run, it starts the presenter's image check with that
 * URL and the callback's original file path.
 */
package com.elvivan.module.common.quadratic.presenter;

class UploadSuccessRunnable implements Runnable {

    final QuadraticUploadCallback callback;

    final String url;

    UploadSuccessRunnable(final QuadraticUploadCallback callback, final String url) {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void run() {
        callback.presenter.checkImage(url, callback.filePath);
    }
}
