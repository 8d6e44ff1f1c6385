/*
 * Binds the course_detail_header_view layout: ImageViews, TextViews, ConstraintLayouts, a seek
 * bar, an AppCompatTextView and a VideoView. inflate builds the tree and passes its root to bind.
 * bind looks up each of the twelve ids in order and returns an instance only when all are present;
 * otherwise it throws a NullPointerException naming the first missing one.
 * ActivityCourseDetailBinding also calls bind directly on the view it finds as header_view.
 */
package com.dorveren.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorveren.course.R;
import com.dorveren.course.widget.video.VideoView;

@SuppressWarnings("unchecked")
public final class CourseDetailHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final ConstraintLayout bottomControlview;

  @NonNull
  public final AppCompatTextView goPay;

  @NonNull
  public final ConstraintLayout payLayout;

  @NonNull
  public final AppCompatSeekBar progressSeekBar;

  @NonNull
  public final TextView timeAll;

  @NonNull
  public final TextView timeStart;

  @NonNull
  public final TextView topText;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final ImageView videoFull;

  /**
   * Filled from the id video_player, so the field name and the layout id differ; that id must
   * resolve to this project's VideoView type.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ImageView videoStart;

  /**
   * Private; instances come from bind after every view has been found.
   */
  private CourseDetailHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBack, @NonNull ConstraintLayout bottomControlview,
      @NonNull AppCompatTextView goPay, @NonNull ConstraintLayout payLayout,
      @NonNull AppCompatSeekBar progressSeekBar, @NonNull TextView timeAll,
      @NonNull TextView timeStart, @NonNull TextView topText, @NonNull ConstraintLayout topView,
      @NonNull ImageView videoFull, @NonNull VideoView videoView, @NonNull ImageView videoStart) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.bottomControlview = bottomControlview;
    this.goPay = goPay;
    this.payLayout = payLayout;
    this.progressSeekBar = progressSeekBar;
    this.timeAll = timeAll;
    this.timeStart = timeStart;
    this.topText = topText;
    this.topView = topView;
    this.videoFull = videoFull;
    this.videoView = videoView;
    this.videoStart = videoStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the caller adds getRoot() to a container.
   */
  @NonNull
  public static CourseDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. If
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.course_detail_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailHeaderViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Each lookup first stores its id, so a break out of this labeled block leaves id on the
    // missing view, and control drops to the throw. Ids are checked in the order written, so only
    // the first missing one is reported.
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.bottom_controlview;
      ConstraintLayout bottomControlview = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlview == null) {
        break missingId;
      }

      id = R.id.go_pay;
      AppCompatTextView goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      ConstraintLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.progress_seek_bar;
      AppCompatSeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.time_all;
      TextView timeAll = ViewBindings.findChildViewById(rootView, id);
      if (timeAll == null) {
        break missingId;
      }

      id = R.id.time_start;
      TextView timeStart = ViewBindings.findChildViewById(rootView, id);
      if (timeStart == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.top_view;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.video_full;
      ImageView videoFull = ViewBindings.findChildViewById(rootView, id);
      if (videoFull == null) {
        break missingId;
      }

      id = R.id.video_player;
      // The found view is cast to the variable's type on assignment, so a view under video_player
      // that is not a VideoView fails with ClassCastException rather than yielding null.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_start;
      ImageView videoStart = ViewBindings.findChildViewById(rootView, id);
      if (videoStart == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CourseDetailHeaderViewBinding((ConstraintLayout) rootView, arrowBack,
          bottomControlview, goPay, payLayout, progressSeekBar, timeAll, timeStart, topText, topView,
          videoFull, videoView, videoStart);
    }
    // getResourceName gives the qualified name, so a missing go_pay is reported by its full
    // resource name rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
