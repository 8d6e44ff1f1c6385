/*
 * Gives typed access to the layout_background_bottom_view layout: a LinearLayout root holding a
 * BackgroundBlurView, a MultiColorView, a BackgroundStyleView, an ImageView and a nested
 * LinearLayout. The inflate overloads create the tree and defer to bind. bind resolves the five
 * children by id in a fixed order and builds the binding only when all are found, and it also
 * accepts a tree inflated elsewhere. Every reference is final and set once in the private
 * constructor.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.edit.entrance.background.view.BackgroundBlurView;
import com.elvivan.implement_module_norbezo.meis.edit.entrance.background.view.BackgroundStyleView;
import com.elvivan.implement_module_norbezo.meis.edit.entrance.background.view.MultiColorView;

public final class LayoutBackgroundBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackgroundBlurView backgroundBlurView;

  /**
   * Typed as MultiColorView although its id is background_color_view, so a missing view is
   * reported under :id/background_color_view.
   */
  @NonNull
  public final MultiColorView backgroundColorView;

  @NonNull
  public final BackgroundStyleView backgroundStyleView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final LinearLayout linearApplyAllReally;

  private LayoutBackgroundBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull BackgroundBlurView backgroundBlurView,
      @NonNull MultiColorView backgroundColorView,
      @NonNull BackgroundStyleView backgroundStyleView,
      @NonNull ImageView ivFinish,
      @NonNull LinearLayout linearApplyAllReally) {
    this.rootView = rootView;
    this.backgroundBlurView = backgroundBlurView;
    this.backgroundColorView = backgroundColorView;
    this.backgroundStyleView = backgroundStyleView;
    this.ivFinish = ivFinish;
    this.linearApplyAllReally = linearApplyAllReally;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBackgroundBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBackgroundBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root layout params from that parent.
    // The addView below then attaches it only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_background_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBackgroundBottomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_blur_view;
      // The lookup result is cast to the declared type at assignment. A view with this id but of
      // another class therefore throws ClassCastException here instead of breaking to the
      // missing-view error.
      BackgroundBlurView backgroundBlurView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBlurView == null) {
        break missingId;
      }

      id = R.id.background_color_view;
      MultiColorView backgroundColorView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorView == null) {
        break missingId;
      }

      id = R.id.background_style_view;
      BackgroundStyleView backgroundStyleView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundStyleView == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.linear_apply_all_really;
      LinearLayout linearApplyAllReally = ViewBindings.findChildViewById(rootView, id);
      if (linearApplyAllReally == null) {
        break missingId;
      }

      return new LayoutBackgroundBottomViewBinding((LinearLayout) rootView,
          backgroundBlurView, backgroundColorView, backgroundStyleView, ivFinish, linearApplyAllReally);
    }
    // Reached only by a break, with id naming the first child not found in lookup order. For
    // example, a missing iv_finish gives a message ending in :id/iv_finish, and
    // linear_apply_all_really is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
