/*
 * Binds the activity_course_detail layout: several TextViews, a RecyclerView, ConstraintLayouts,
 * plain Views and a header whose own children are bound by CourseDetailHeaderViewBinding. inflate
 * creates the tree and passes its root to bind. bind looks up each id in a fixed order and returns
 * an instance only when all are found. A missing id ends in a NullPointerException that names it,
 * and a view missing inside the header fails in the nested bind.
 */
package com.dorveren.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorveren.course.R;

@SuppressWarnings("unchecked")
public final class ActivityCourseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * A nested binding, not a view. It covers the header's subtree, and its getRoot() is the view
   * found under header_view.
   */
  @NonNull
  public final CourseDetailHeaderViewBinding headerView;

  @NonNull
  public final AppCompatTextView payOk;

  @NonNull
  public final ConstraintLayout payVip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView videoAllTime;

  @NonNull
  public final TextView videoLearnerNum;

  @NonNull
  public final TextView videoNum;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final TextView vipText1;

  @NonNull
  public final TextView vipText2;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private ActivityCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull ConstraintLayout contentView,
      @NonNull CourseDetailHeaderViewBinding headerView, @NonNull AppCompatTextView payOk,
      @NonNull ConstraintLayout payVip, @NonNull RecyclerView recyclerView,
      @NonNull TextView videoAllTime, @NonNull TextView videoLearnerNum, @NonNull TextView videoNum,
      @NonNull TextView videoTitle, @NonNull View viewBg, @NonNull TextView vipText1,
      @NonNull TextView vipText2) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.contentView = contentView;
    this.headerView = headerView;
    this.payOk = payOk;
    this.payVip = payVip;
    this.recyclerView = recyclerView;
    this.videoAllTime = videoAllTime;
    this.videoLearnerNum = videoLearnerNum;
    this.videoNum = videoNum;
    this.videoTitle = videoTitle;
    this.viewBg = viewBg;
    this.vipText1 = vipText1;
    this.vipText2 = vipText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent; the caller attaches getRoot() where it belongs.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout itself, not parent. With attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Every step writes id before its lookup, so breaking out of this labeled block leaves id set
    // to the view that was not found.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.header_view;
      // Looked up as a plain View because the typed header views come from the nested bind below.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Runs before pay_ok and the later ids are checked. If the header lacks one of its own ids,
      // this nested bind throws, and the remaining ids here are never looked up.
      CourseDetailHeaderViewBinding binding_headerView = CourseDetailHeaderViewBinding.bind(headerView);

      id = R.id.pay_ok;
      AppCompatTextView payOk = ViewBindings.findChildViewById(rootView, id);
      if (payOk == null) {
        break missingId;
      }

      id = R.id.pay_vip;
      ConstraintLayout payVip = ViewBindings.findChildViewById(rootView, id);
      if (payVip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.video_all_time;
      TextView videoAllTime = ViewBindings.findChildViewById(rootView, id);
      if (videoAllTime == null) {
        break missingId;
      }

      id = R.id.video_learner_num;
      TextView videoLearnerNum = ViewBindings.findChildViewById(rootView, id);
      if (videoLearnerNum == null) {
        break missingId;
      }

      id = R.id.video_num;
      TextView videoNum = ViewBindings.findChildViewById(rootView, id);
      if (videoNum == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.vip_text1;
      TextView vipText1 = ViewBindings.findChildViewById(rootView, id);
      if (vipText1 == null) {
        break missingId;
      }

      id = R.id.vip_text2;
      TextView vipText2 = ViewBindings.findChildViewById(rootView, id);
      if (vipText2 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException. The arguments
      // follow the private constructor's order, with the nested header binding in place of a view.
      return new ActivityCourseDetailBinding((ConstraintLayout) rootView, bottomView, contentView,
          binding_headerView, payOk, payVip, recyclerView, videoAllTime, videoLearnerNum, videoNum,
          videoTitle, viewBg, vipText1, vipText2);
    }
    // Reached only through a break. getResourceName turns id into the qualified resource name, so
    // a missing pay_vip is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
