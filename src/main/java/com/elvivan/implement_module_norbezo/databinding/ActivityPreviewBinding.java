/*
 * Binds the views of the activity_preview layout. inflate builds the layout and hands its root to
 * bind, which finds four required child views by id and stores them with the root in one holder
 * whose fields cannot be reassigned. If a child is absent, binding stops with a
 * NullPointerException that names the first missing id.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStopHint;

  @NonNull
  public final TextView tvClip;

  @NonNull
  public final VideoView videoView;

  private ActivityPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivStopHint, @NonNull TextView tvClip, @NonNull VideoView videoView) {
    this.rootLayout = rootView;
    this.ivBack = ivBack;
    this.ivStopHint = ivStopHint;
    this.tvClip = tvClip;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout params, while the
    // returned view stays the layout's own root instead of parent; attaching is then done by hand.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Each step stores its id before the lookup, so when a null result breaks out of the labelled
    // block, id still holds the view that failed. Lookups run in a fixed order, so only the first
    // absent view is reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_stop_hint;
      ImageView ivStopHint = ViewBindings.findChildViewById(rootView, id);
      if (ivStopHint == null) {
        break missingId;
      }

      id = R.id.tv_clip;
      TextView tvClip = ViewBindings.findChildViewById(rootView, id);
      if (tvClip == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The layout root must itself be a RelativeLayout, or this cast throws ClassCastException
      // after all four children were found.
      return new ActivityPreviewBinding((RelativeLayout) rootView, ivBack, ivStopHint, tvClip,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
