/*
 * Maps the xpopup_select_pic layout onto three TextView fields, for the title and the two photo
 * options, under a ConstraintLayout root. The inflate overloads delegate to bind, which is also
 * the entry point when the view already exists, so every instance comes from one checked path
 * through the private constructor.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupSelectPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectPhotoText;

  @NonNull
  public final TextView takePhotoText;

  @NonNull
  public final TextView titleText;

  private XpopupSelectPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectPhotoText, @NonNull TextView takePhotoText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.selectPhotoText = selectPhotoText;
    this.takePhotoText = takePhotoText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater; when it is true, the root is added to parent
    // afterwards, so parent is required in that case.
    View root = inflater.inflate(R.layout.xpopup_select_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupSelectPicBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.select_photo;
      // The found view is cast to the declared type, so an id bound to a view that is not a
      // TextView fails with a ClassCastException at this assignment rather than reaching the
      // missing-id path.
      TextView selectPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoText == null) {
        break missingId;
      }

      id = R.id.take_photo;
      TextView takePhotoText = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException even when all three children exist.
      return new XpopupSelectPicBinding((ConstraintLayout) rootView, selectPhotoText, takePhotoText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
