package com.elvivan.module.common.home.activity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.hjq.toast.Toaster;
import com.elvivan.module.common.home.presenter.MakeArtPresenter;
import com.elvivan.module.common.util.ImageCompressUtils;
import com.elvivan.module.common.util.PictureSelectorUtil;

class MakeArtSaveResultListener implements PictureSelectorUtil.OnResultCallback {
  final MakeArtActivity activity;

  MakeArtSaveResultListener(final MakeArtActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(@NonNull String desPath) {
    String path = ImageCompressUtils.compressImage(activity, desPath);
    if (FileUtils.isFileExists(path)) {
      ((MakeArtPresenter) activity.presenter).uploadReferenceImage(path);
    } else {
      Toaster.show("添加失败");
    }
  }
}
