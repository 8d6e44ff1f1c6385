/*
 * Runnable posted to the UI thread when an upload fails; it hides the presenter's loading view and
 * toasts a retry message.
 */
package com.elvivan.module.common.quadratic.presenter;

import com.hjq.toast.Toaster;

class FailureTask implements Runnable {
  final ImageUploadCallback callback;

  FailureTask(ImageUploadCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    // 在主线程中提示上传失败
    callback.presenter.getView().hideLoading();
    Toaster.show("图片上传失败，请稍后重试");
  }
}
