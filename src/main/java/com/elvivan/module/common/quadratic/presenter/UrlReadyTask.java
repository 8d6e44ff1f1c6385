/*
 * Runnable posted on upload success; it starts the header image server check with the uploaded URL
 * and the callback's local path.
 */
package com.elvivan.module.common.quadratic.presenter;

class UrlReadyTask implements Runnable {
  final ImageUploadCallback callback;

  final String url;

  UrlReadyTask(ImageUploadCallback callback, String url) {
    this.callback = callback;
    this.url = url;
  }

  @Override
  public void run() {
    // 在主线程中校验上传的图片
    callback.presenter.checkHeaderImage(url, callback.filePath);
  }
}
