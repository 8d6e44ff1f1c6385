/*
 * Binds base_video_view: a FrameLayout root with a thumbnail AppCompatImageView and a
 * TXCloudVideoView player. inflate and bind lead to the same lookup, which checks thumb_image
 * before video_player and throws on the first one absent. A binding exists only when both views
 * are found.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class BaseVideoViewBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, so getRoot narrows the ViewBinding return type to FrameLayout,
   * and bind's cast requires that class at the top of the layout.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatImageView thumbImage;

  @NonNull
  public final TXCloudVideoView videoPlayer;

  private BaseVideoViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView thumbImage, @NonNull TXCloudVideoView videoPlayer) {
    this.root = rootView;
    this.thumbImage = thumbImage;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BaseVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_video_view, parent, false);
    // The parent must be non-null when attachToParent is true. The inflater was told not to
    // attach, so root is the inflated view and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseVideoViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.thumb_image;
      AppCompatImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.video_player;
      TXCloudVideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new BaseVideoViewBinding((FrameLayout) rootView, thumbImage, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
