/*
 * Wraps the item_makeart_haofu_layout layout, whose root view is itself the ImageFilterView
 * exposed as image. Because of that, bind does no child lookup, and the rootView and image fields
 * refer to the same object. Both inflate overloads end in bind, where a root that is not an
 * ImageFilterView fails the cast with a ClassCastException.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;

public final class ItemMakeartHaofuLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageFilterView rootView;

  @NonNull
  public final ImageFilterView image;

  private ItemMakeartHaofuLayoutBinding(@NonNull ImageFilterView rootView,
      @NonNull ImageFilterView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeartHaofuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeartHaofuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_makeart_haofu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeartHaofuLayoutBinding bind(@NonNull View rootView) {
    // A null root stops here with the exception message rootView, before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageFilterView image = (ImageFilterView) rootView;

    return new ItemMakeartHaofuLayoutBinding((ImageFilterView) rootView, image);
  }
}
