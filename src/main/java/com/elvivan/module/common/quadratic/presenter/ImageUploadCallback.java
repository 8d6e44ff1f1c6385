/*
 * Bridges OssUploader results back into HeaderImagePresenter. onStart shows loading directly,
 * while onSuccess and onFailed post UrlReadyTask or FailureTask through ThreadUtils.runOnUiThread,
 * passing the presenter and local file path those tasks read. Progress events are ignored.
 */
package com.elvivan.module.common.quadratic.presenter;

import com.blankj.utilcode.util.ThreadUtils;
import com.elvivan.module.common.util.OssUploader;

class ImageUploadCallback implements OssUploader.UrlUploadCallback {
  final HeaderImagePresenter presenter;

  final String filePath;

  ImageUploadCallback(HeaderImagePresenter presenter, String filePath) {
    this.presenter = presenter;
    this.filePath = filePath;
  }

  @Override
  public void onStart() {
    presenter.getView().showLoading("");
  }

  @Override
  public void onSuccess(String url) {
    ThreadUtils.runOnUiThread(new UrlReadyTask(this, url));
  }

  @Override
  public void onProgress(long progress, long total) {
  }

  @Override
  public void onFailed(String message) {
    ThreadUtils.runOnUiThread(new FailureTask(this));
  }
}
