package com.elvivan.module.common.home.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.IIlIil_2;
import com.bumptech.glide.request.transition.Iii1i_2;

class BitmapSaveTarget extends IIlIil_2<Bitmap> {
  final ArtMakingActivity activity;

  final String fileDesPath;

  final boolean isShare;

  BitmapSaveTarget(final ArtMakingActivity activity, final String fileDesPath,
      final boolean isShare) {
    this.activity = activity;
    this.fileDesPath = fileDesPath;
    this.isShare = isShare;
  }

  @Override
  public void IIl1ll1II(@NonNull Bitmap resource,
      @Nullable Iii1i_2<? super Bitmap> transition) {
    activity.saveBitmap(resource, fileDesPath);
    activity.onBitmapSaved(fileDesPath, isShare);
  }

  @Override
  public void lii1I(@Nullable Drawable placeholder) {

  }

  @Override
  public void llii1i(@Nullable Drawable errorDrawable) {
    activity.onBitmapSaved(null, isShare);
  }
}
