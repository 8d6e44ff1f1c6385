/*
 * Maps the xpopup_select_photo layout onto typed final fields: a close image and two plain views
 * used as tap targets. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds each view by id and calls the private constructor only once all three are found; otherwise
 * it throws.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * 选择图片方式弹窗
 */
public final class XpopupSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final View selectPhotoView;

  @NonNull
  public final View takePhotoView;

  private XpopupSelectPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeView, @NonNull View selectPhotoView, @NonNull View takePhotoView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.selectPhotoView = selectPhotoView;
    this.takePhotoView = takePhotoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while attaching is done by
    // hand below, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.xpopup_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupSelectPhotoBinding bind(@NonNull View rootView) {

    int id;
    // Each step stores its id before searching, so a break leaves id set to the first missing
    // view. For example, with close found but select_photo_view absent, the message names
    // select_photo_view and take_photo_view is never searched.
    missingId: {
      id = R.id.close;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.select_photo_view;
      View selectPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoView == null) {
        break missingId;
      }

      id = R.id.take_photo_view;
      View takePhotoView = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoView == null) {
        break missingId;
      }

      return new XpopupSelectPhotoBinding((ConstraintLayout) rootView, closeView, selectPhotoView,
          takePhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
