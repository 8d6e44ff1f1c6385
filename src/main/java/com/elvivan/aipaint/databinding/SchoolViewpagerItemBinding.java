/*
 * Binds the school_viewpager_item layout: a ConstraintLayout root plus the ImageFilterView found
 * under id image. Each inflate path hands its view to bind, which either returns a complete holder
 * or throws. Callers never get a binding with a null image.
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

public final class SchoolViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageFilterView imageView;

  private SchoolViewpagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageView) {
    this.root = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SchoolViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater still builds layout params from parent. The later addView
    // does the attaching, so a null parent with attachToParent true cannot work.
    View root = inflater.inflate(R.layout.school_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolViewpagerItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the return and falls through to the error report.
    missingId: {
      id = R.id.image;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new SchoolViewpagerItemBinding((ConstraintLayout) rootView, imageView);
    }
    // The thrown message carries the resource name of the missing id, so a malformed layout is
    // identified by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
