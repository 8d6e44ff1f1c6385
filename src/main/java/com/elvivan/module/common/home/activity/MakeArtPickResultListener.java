package com.elvivan.module.common.home.activity;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.FileUtils;
import com.hjq.toast.Toaster;
import com.elvivan.module.common.home.presenter.MakeArtPresenter;
import com.elvivan.module.common.util.ImageCompressUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

class MakeArtPickResultListener implements OnResultCallbackListener<LocalMedia> {
  final MakeArtActivity activity;

  MakeArtPickResultListener(final MakeArtActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(ArrayList<LocalMedia> result) {
    if (result != null && result.size() > 0) {
      LocalMedia media = result.get(0);
      String path = media.getAvailablePath();
      if (PictureMimeType.isContent(path)) {
        File file = UriUtils.uri2File(Uri.parse(path));
        path = file != null ? file.getAbsolutePath() : null;
      }
      if (FileUtils.isFileExists(path)) {
        path = ImageCompressUtils.compressImage(activity, path);
        if (FileUtils.isFileExists(path)) {
          ((MakeArtPresenter) activity.presenter).uploadReferenceImage(path);
          return;
        }
      }
    }
    Toaster.show("添加失败");
  }

  @Override
  public void onCancel() {

  }
}
