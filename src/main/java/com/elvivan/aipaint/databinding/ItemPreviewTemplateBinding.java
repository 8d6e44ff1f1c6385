/*
 * Wraps item_preview_template: a ConstraintLayout root with three ImageFilterView children
 * (imageGou, imageView, imageViewSelect) and two TextViews. bind looks the five up by id, stops at
 * the first one that is absent, and builds the binding only when all are present. The inflate
 * overloads inflate the layout and then call bind.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

public final class ItemPreviewTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageGou;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final ImageFilterView imageViewSelect;

  @NonNull
  public final TextView txtBlackCover;

  @NonNull
  public final TextView txtName;

  private ItemPreviewTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageGou, @NonNull ImageFilterView imageView,
      @NonNull ImageFilterView imageViewSelect, @NonNull TextView txtBlackCover,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imageGou = imageGou;
    this.imageView = imageView;
    this.imageViewSelect = imageViewSelect;
    this.txtBlackCover = txtBlackCover;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent without
    // adding it. The root is added only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_preview_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of checks decides the message. With image_gou present and imageView missing, id is
    // imageView at the break, and that name is reported.
    missingId: {
      id = R.id.image_gou;
      ImageFilterView imageGou = ViewBindings.findChildViewById(rootView, id);
      if (imageGou == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // imageView and imageView_select are distinct ids, so each needs its own view in the layout.
      id = R.id.imageView_select;
      ImageFilterView imageViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelect == null) {
        break missingId;
      }

      id = R.id.txt_black_cover;
      TextView txtBlackCover = ViewBindings.findChildViewById(rootView, id);
      if (txtBlackCover == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemPreviewTemplateBinding((ConstraintLayout) rootView, imageGou, imageView,
          imageViewSelect, txtBlackCover, txtName);
    }
    // Runs only after a break and turns the failing id into its "package:id/name" resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
