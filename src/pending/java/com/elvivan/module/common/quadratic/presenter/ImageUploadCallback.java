package com.elvivan.module.common.quadratic.presenter;

import com.blankj.utilcode.util.I11liil1_2;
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
    I11liil1_2.iliiI(new UrlReadyTask(this, url));
  }

  @Override
  public void onProgress(long progress, long total) {
  }

  @Override
  public void onFailed(String message) {
    I11liil1_2.iliiI(new FailureTask(this));
  }
}
