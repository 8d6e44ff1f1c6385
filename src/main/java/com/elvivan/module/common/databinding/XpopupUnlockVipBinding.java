/*
 * Maps the xpopup_unlock_vip layout onto five typed fields: two images, two AppCompatTextView
 * labels and a VideoView from the module's widget package. The inflate overloads create the layout
 * and pass its root to bind, which searches the ids in declaration order and returns a binding
 * only after all five are found. Callers then reach the views through the fields and the
 * ConstraintLayout root through getRoot.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.video.VideoView;

/**
 * 解锁vip弹窗
 */
public final class XpopupUnlockVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView imageBgView;

  @NonNull
  public final AppCompatTextView quickPlayText;

  @NonNull
  public final AppCompatTextView unlockText;

  /**
   * Typed as the module's own VideoView, so the layout element with id videoView must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final VideoView videoView;

  private XpopupUnlockVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeView, @NonNull ImageView imageBgView,
      @NonNull AppCompatTextView quickPlayText, @NonNull AppCompatTextView unlockText,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.imageBgView = imageBgView;
    this.quickPlayText = quickPlayText;
    this.unlockText = unlockText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupUnlockVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupUnlockVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view manually still lets bind receive the
    // inflated root, rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.xpopup_unlock_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupUnlockVipBinding bind(@NonNull View rootView) {

    int id;
    // A break from this labeled block skips the constructor and falls through to the throw below,
    // with id naming the lookup that failed. For example, if close and image_bg exist but
    // quick_play does not, unlock and videoView are never searched.
    missingId: {
      id = R.id.close;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBgView = ViewBindings.findChildViewById(rootView, id);
      if (imageBgView == null) {
        break missingId;
      }

      id = R.id.quick_play;
      AppCompatTextView quickPlayText = ViewBindings.findChildViewById(rootView, id);
      if (quickPlayText == null) {
        break missingId;
      }

      id = R.id.unlock;
      AppCompatTextView unlockText = ViewBindings.findChildViewById(rootView, id);
      if (unlockText == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new XpopupUnlockVipBinding((ConstraintLayout) rootView, closeView, imageBgView,
          quickPlayText, unlockText, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
