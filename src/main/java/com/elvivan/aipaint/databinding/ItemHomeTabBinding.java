/*
 * Wraps item_home_tab, a ConstraintLayout root with five required ImageFilterView children held in
 * imageProOne through imageProFive. Callers either inflate the layout or bind a view that already
 * exists, and both paths end in bind. bind checks the five ids in a fixed order and builds the
 * binding only when every one is found. getRoot returns the root that the binding was built from.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

public final class ItemHomeTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageProOne;

  @NonNull
  public final ImageFilterView imageProTwo;

  @NonNull
  public final ImageFilterView imageProThree;

  @NonNull
  public final ImageFilterView imageProFour;

  @NonNull
  public final ImageFilterView imageProFive;

  private ItemHomeTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageProOne, @NonNull ImageFilterView imageProTwo,
      @NonNull ImageFilterView imageProThree, @NonNull ImageFilterView imageProFour,
      @NonNull ImageFilterView imageProFive) {
    this.rootView = rootView;
    this.imageProOne = imageProOne;
    this.imageProTwo = imageProTwo;
    this.imageProThree = imageProThree;
    this.imageProFour = imageProFour;
    this.imageProFive = imageProFive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container supplies layout params for the root, so the root element's
    // layout attributes take effect only once something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here. When attachToParent is true, the root is added below instead, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from image_pro_1 to image_pro_5 and stop at the first null. If image_pro_2 and
    // image_pro_4 are both absent, id holds image_pro_2 and only that name is reported.
    missingId: {
      id = R.id.image_pro_1;
      ImageFilterView imageProOne = ViewBindings.findChildViewById(rootView, id);
      if (imageProOne == null) {
        break missingId;
      }

      id = R.id.image_pro_2;
      ImageFilterView imageProTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageProTwo == null) {
        break missingId;
      }

      id = R.id.image_pro_3;
      ImageFilterView imageProThree = ViewBindings.findChildViewById(rootView, id);
      if (imageProThree == null) {
        break missingId;
      }

      id = R.id.image_pro_4;
      ImageFilterView imageProFour = ViewBindings.findChildViewById(rootView, id);
      if (imageProFour == null) {
        break missingId;
      }

      id = R.id.image_pro_5;
      ImageFilterView imageProFive = ViewBindings.findChildViewById(rootView, id);
      if (imageProFive == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded.
      return new ItemHomeTabBinding((ConstraintLayout) rootView, imageProOne, imageProTwo,
          imageProThree, imageProFour, imageProFive);
    }
    // getResourceName turns the int id into a "package:id/name" string, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
