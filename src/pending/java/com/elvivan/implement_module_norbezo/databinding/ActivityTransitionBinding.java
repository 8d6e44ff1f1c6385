/*
 * Binds the activity_transition layout, whose root must be a LinearLayout, to twenty-two typed
 * final fields: five ImageViews, four TextViews, three RecyclerViews, a SeekBar, an EditText,
 * eight container layouts and a CustomTitleBar. Both inflate overloads create the tree from that
 * layout and delegate to bind. bind resolves each child by id in a fixed order and builds the
 * instance only when every lookup succeeds. A layout missing any one of those ids fails with a
 * NullPointerException that names the id, so the layout and this class must change together.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.edit.view.CustomTitleBar;

public final class ActivityTransitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout bottomParameterAdjustLayout;

  @NonNull
  public final LinearLayout customInputLayout;

  @NonNull
  public final ImageView dowanloadImage;

  @NonNull
  public final TextView dowanloadMoreText;

  @NonNull
  public final RelativeLayout downloadMoreBtn;

  @NonNull
  public final RelativeLayout finishLayout;

  /**
   * ivTransitionChangeIntervalCancel and transitionChangeIntervalCancelIv come from different ids,
   * and so do the two identify fields, so the layout must define all four as separate ImageViews.
   */
  @NonNull
  public final ImageView ivTransitionChangeIntervalCancel;

  @NonNull
  public final ImageView ivTransitionChangeIntervalIdentify;

  @NonNull
  public final RecyclerView thumbRecyclerView;

  /**
   * CustomTitleBar is a project view class; the view with id title_bar must be that class or a
   * subclass of it.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ImageView transitionChangeIntervalCancelIv;

  @NonNull
  public final ImageView transitionChangeIntervalIdentifyIv;

  @NonNull
  public final EditText transitionIntervalChangeEdittext;

  @NonNull
  public final RecyclerView transitionIntervalChangeRv;

  @NonNull
  public final RelativeLayout transitionIntervalSetLayout;

  @NonNull
  public final RecyclerView transitionRecyclerView;

  @NonNull
  public final SeekBar transitionSeekBar;

  @NonNull
  public final TextView tvTransitionMaxValue;

  @NonNull
  public final TextView tvTransitionSetTip;

  @NonNull
  public final TextView tvTransitionTip;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Takes twenty-three positional arguments with repeated types (five ImageViews, four TextViews,
   * three RecyclerViews), so the call in bind must keep this order; swapping two arguments of the
   * same type still compiles but binds fields to the wrong views.
   */
  private ActivityTransitionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout bottomParameterAdjustLayout,
      @NonNull LinearLayout customInputLayout, @NonNull ImageView dowanloadImage,
      @NonNull TextView dowanloadMoreText, @NonNull RelativeLayout downloadMoreBtn,
      @NonNull RelativeLayout finishLayout, @NonNull ImageView ivTransitionChangeIntervalCancel,
      @NonNull ImageView ivTransitionChangeIntervalIdentify,
      @NonNull RecyclerView thumbRecyclerView, @NonNull CustomTitleBar titleBar,
      @NonNull ImageView transitionChangeIntervalCancelIv,
      @NonNull ImageView transitionChangeIntervalIdentifyIv,
      @NonNull EditText transitionIntervalChangeEdittext,
      @NonNull RecyclerView transitionIntervalChangeRv,
      @NonNull RelativeLayout transitionIntervalSetLayout,
      @NonNull RecyclerView transitionRecyclerView, @NonNull SeekBar transitionSeekBar,
      @NonNull TextView tvTransitionMaxValue, @NonNull TextView tvTransitionSetTip,
      @NonNull TextView tvTransitionTip, @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomParameterAdjustLayout = bottomParameterAdjustLayout;
    this.customInputLayout = customInputLayout;
    this.dowanloadImage = dowanloadImage;
    this.dowanloadMoreText = dowanloadMoreText;
    this.downloadMoreBtn = downloadMoreBtn;
    this.finishLayout = finishLayout;
    this.ivTransitionChangeIntervalCancel = ivTransitionChangeIntervalCancel;
    this.ivTransitionChangeIntervalIdentify = ivTransitionChangeIntervalIdentify;
    this.thumbRecyclerView = thumbRecyclerView;
    this.titleBar = titleBar;
    this.transitionChangeIntervalCancelIv = transitionChangeIntervalCancelIv;
    this.transitionChangeIntervalIdentifyIv = transitionChangeIntervalIdentifyIv;
    this.transitionIntervalChangeEdittext = transitionIntervalChangeEdittext;
    this.transitionIntervalChangeRv = transitionIntervalChangeRv;
    this.transitionIntervalSetLayout = transitionIntervalSetLayout;
    this.transitionRecyclerView = transitionRecyclerView;
    this.transitionSeekBar = transitionSeekBar;
    this.tvTransitionMaxValue = tvTransitionMaxValue;
    this.tvTransitionSetTip = tvTransitionSetTip;
    this.tvTransitionTip = tvTransitionTip;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout root that bind casts;
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_transition, parent, false);
    // parent must be non-null when attaching, and because addView runs before bind, a bind failure
    // leaves the inflated view already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransitionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups run in the order written here, and the first missing one stops the search: with
      // both bottom_layout and video_layout absent, the error names bottom_layout, and
      // video_layout is never looked up.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_parameter_adjust_layout;
      RelativeLayout bottomParameterAdjustLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomParameterAdjustLayout == null) {
        break missingId;
      }

      id = R.id.custom_input_layout;
      LinearLayout customInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (customInputLayout == null) {
        break missingId;
      }

      id = R.id.dowanloadImage;
      ImageView dowanloadImage = ViewBindings.findChildViewById(rootView, id);
      if (dowanloadImage == null) {
        break missingId;
      }

      id = R.id.dowanloadMoreText;
      TextView dowanloadMoreText = ViewBindings.findChildViewById(rootView, id);
      if (dowanloadMoreText == null) {
        break missingId;
      }

      id = R.id.download_more_btn;
      RelativeLayout downloadMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadMoreBtn == null) {
        break missingId;
      }

      id = R.id.finishLayout;
      RelativeLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.iv_transition_change_interval_cancel;
      ImageView ivTransitionChangeIntervalCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivTransitionChangeIntervalCancel == null) {
        break missingId;
      }

      id = R.id.iv_transition_change_interval_identify;
      ImageView ivTransitionChangeIntervalIdentify = ViewBindings.findChildViewById(rootView, id);
      if (ivTransitionChangeIntervalIdentify == null) {
        break missingId;
      }

      id = R.id.thumbRecyclerView;
      RecyclerView thumbRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thumbRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // findChildViewById casts to the variable's type, so a title_bar view that is not a
      // CustomTitleBar throws ClassCastException here instead of the missing-view exception.
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.transition_change_interval_cancel_iv;
      ImageView transitionChangeIntervalCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (transitionChangeIntervalCancelIv == null) {
        break missingId;
      }

      id = R.id.transition_change_interval_identify_iv;
      ImageView transitionChangeIntervalIdentifyIv = ViewBindings.findChildViewById(rootView, id);
      if (transitionChangeIntervalIdentifyIv == null) {
        break missingId;
      }

      id = R.id.transition_interval_change_edittext;
      EditText transitionIntervalChangeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (transitionIntervalChangeEdittext == null) {
        break missingId;
      }

      id = R.id.transition_interval_change_rv;
      RecyclerView transitionIntervalChangeRv = ViewBindings.findChildViewById(rootView, id);
      if (transitionIntervalChangeRv == null) {
        break missingId;
      }

      id = R.id.transition_interval_set_layout;
      RelativeLayout transitionIntervalSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (transitionIntervalSetLayout == null) {
        break missingId;
      }

      id = R.id.transitionRecyclerView;
      RecyclerView transitionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transitionRecyclerView == null) {
        break missingId;
      }

      id = R.id.transition_seek_bar;
      SeekBar transitionSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (transitionSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_transition_max_value;
      TextView tvTransitionMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitionMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_transition_set_tip;
      TextView tvTransitionSetTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitionSetTip == null) {
        break missingId;
      }

      id = R.id.tv_transition_tip;
      TextView tvTransitionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitionTip == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // All twenty-two children are non-null by this point; the cast still requires the root
      // itself to be a LinearLayout.
      return new ActivityTransitionBinding((LinearLayout) rootView, bottomLayout,
          bottomParameterAdjustLayout, customInputLayout, dowanloadImage, dowanloadMoreText,
          downloadMoreBtn, finishLayout, ivTransitionChangeIntervalCancel,
          ivTransitionChangeIntervalIdentify, thumbRecyclerView, titleBar,
          transitionChangeIntervalCancelIv, transitionChangeIntervalIdentifyIv,
          transitionIntervalChangeEdittext, transitionIntervalChangeRv, transitionIntervalSetLayout,
          transitionRecyclerView, transitionSeekBar, tvTransitionMaxValue, tvTransitionSetTip,
          tvTransitionTip, videoLayout);
    }
    // id holds the first unmatched id. If only tv_transition_tip is absent, twenty lookups succeed
    // and the message ends in ":id/tv_transition_tip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
