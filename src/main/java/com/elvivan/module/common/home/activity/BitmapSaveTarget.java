/*
 * Glide target that receives a loaded bitmap for ArtMakingActivity, writes it with a watermark to
 * fileDesPath, then hands that path on for saving or sharing. On load failure it passes null
 * instead of the path, so saveOrShare must accept a null path.
 */
package com.elvivan.module.common.home.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class BitmapSaveTarget extends CustomTarget<Bitmap> {
  final ArtMakingActivity activity;

  final String fileDesPath;

  /**
   * Passed through unchanged to saveOrShare on both success and failure.
   */
  final boolean isShare;

  BitmapSaveTarget(final ArtMakingActivity activity, final String fileDesPath,
      final boolean isShare) {
    this.activity = activity;
    this.fileDesPath = fileDesPath;
    this.isShare = isShare;
  }

  @Override
  public void onResourceReady(@NonNull Bitmap resource,
      @Nullable Transition<? super Bitmap> transition) {
    // The watermarked file must be written before saveOrShare reads fileDesPath, so this order
    // matters.
    activity.saveWithWatermark(resource, fileDesPath);
    activity.saveOrShare(fileDesPath, isShare);
  }

  @Override
  public void onLoadCleared(@Nullable Drawable placeholder) {

  }

  @Override
  public void onLoadFailed(@Nullable Drawable errorDrawable) {
    activity.saveOrShare(null, isShare);
  }
}
