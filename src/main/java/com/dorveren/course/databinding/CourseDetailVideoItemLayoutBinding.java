/*
 * Ties the course_detail_video_item_layout view tree to typed fields. inflate builds the tree and
 * hands its root to bind, which looks up each required child by id and either returns a holder of
 * all four or throws, naming the first child it could not find.
 */
package com.dorveren.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorveren.course.R;

public final class CourseDetailVideoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView videoId;

  @NonNull
  public final ImageView videoLock;

  @NonNull
  public final TextView videoTime;

  @NonNull
  public final TextView videoTitle;

  private CourseDetailVideoItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView videoId, @NonNull ImageView videoLock, @NonNull TextView videoTime,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.videoId = videoId;
    this.videoLock = videoLock;
    this.videoTime = videoTime;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching happens only through addView below, and parent,
    // when given, only supplies layout params. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.course_detail_video_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailVideoItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup fails and the block is left, id still holds
    // that view's id. For example, a missing video_time leaves id at R.id.video_time, and the
    // message names it. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.video_id;
      TextView videoId = ViewBindings.findChildViewById(rootView, id);
      if (videoId == null) {
        break missingId;
      }

      id = R.id.video_lock;
      ImageView videoLock = ViewBindings.findChildViewById(rootView, id);
      if (videoLock == null) {
        break missingId;
      }

      id = R.id.video_time;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CourseDetailVideoItemLayoutBinding((ConstraintLayout) rootView, videoId, videoLock,
          videoTime, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
