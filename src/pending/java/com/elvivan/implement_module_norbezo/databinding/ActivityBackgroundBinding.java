/*
 * View binding for the activity_background layout. It holds ten required children, among them a
 * BackgroundBottomView, a RecyclerView, several LinearLayout rows and a CustomTitleBar, plus the
 * root LinearLayout. inflate builds the view tree and always hands it to bind, which resolves
 * every child by ID in a fixed order. A returned instance therefore has all fields set, and a
 * missing view stops construction with an exception.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.edit.entrance.background.view.BackgroundBottomView;
import com.elvivan.implement_module_norbezo.meis.edit.view.CustomTitleBar;

public final class ActivityBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackgroundBottomView backgroundBottomView;

  @NonNull
  public final ImageView backgroundFinish;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView clipList;

  @NonNull
  public final LinearLayout llAnimationType;

  @NonNull
  public final LinearLayout llBackgroundBlur;

  @NonNull
  public final LinearLayout llBackgroundColor;

  @NonNull
  public final LinearLayout llBackgroundStyle;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Private, so only bind can create an instance, and only after all lookups succeed.
   */
  private ActivityBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull BackgroundBottomView backgroundBottomView, @NonNull ImageView backgroundFinish,
      @NonNull RelativeLayout bottomLayout, @NonNull RecyclerView clipList,
      @NonNull LinearLayout llAnimationType, @NonNull LinearLayout llBackgroundBlur,
      @NonNull LinearLayout llBackgroundColor, @NonNull LinearLayout llBackgroundStyle,
      @NonNull CustomTitleBar titleBar, @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.backgroundBottomView = backgroundBottomView;
    this.backgroundFinish = backgroundFinish;
    this.bottomLayout = bottomLayout;
    this.clipList = clipList;
    this.llAnimationType = llAnimationType;
    this.llBackgroundBlur = llBackgroundBlur;
    this.llBackgroundColor = llBackgroundColor;
    this.llBackgroundStyle = llBackgroundStyle;
    this.titleBar = titleBar;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the tree is not attached, and the root's layout attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, because with true the inflater would return parent
    // and bind would search the wrong root. Attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_background, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path reports the view that was being searched when the
    // block was left.
    int id;
    missingId: {
      // A null result for any of the ten IDs leaves the block at once.
      id = R.id.background_bottom_view;
      BackgroundBottomView backgroundBottomView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBottomView == null) {
        break missingId;
      }

      id = R.id.background_finish;
      ImageView backgroundFinish = ViewBindings.findChildViewById(rootView, id);
      if (backgroundFinish == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.clip_list;
      RecyclerView clipList = ViewBindings.findChildViewById(rootView, id);
      if (clipList == null) {
        break missingId;
      }

      id = R.id.ll_animation_type;
      LinearLayout llAnimationType = ViewBindings.findChildViewById(rootView, id);
      if (llAnimationType == null) {
        break missingId;
      }

      id = R.id.ll_background_blur;
      LinearLayout llBackgroundBlur = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundBlur == null) {
        break missingId;
      }

      id = R.id.ll_background_color;
      LinearLayout llBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundColor == null) {
        break missingId;
      }

      id = R.id.ll_background_style;
      LinearLayout llBackgroundStyle = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundStyle == null) {
        break missingId;
      }

      // If title_bar is absent, the eight lookups above have succeeded, id is R.id.title_bar, and
      // video_layout is never looked up.
      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. The root cast requires
      // the layout's top view to be a LinearLayout.
      return new ActivityBackgroundBinding((LinearLayout) rootView, backgroundBottomView,
          backgroundFinish, bottomLayout, clipList, llAnimationType, llBackgroundBlur,
          llBackgroundColor, llBackgroundStyle, titleBar, videoLayout);
    }
    // getResourceName gives the full package:type/name string of the ID, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
