package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * A view binding for a layout resource.
 * Call {@code inflate()} or {@code bind()} to get a strongly-typed reference to the views.
 * Use the static {@code inflate()} methods to inflate a new layout; use {@code bind()} to
 * bind to an existing view hierarchy.
 */
public final class ItemAidmModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageSelect;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final AppCompatTextView title;

  private ItemAidmModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageSelect, @NonNull ImageFilterView imageView,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imageSelect = imageSelect;
    this.imageView = imageView;
    this.title = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAidmModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAidmModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_aidm_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidmModuleBinding bind(@NonNull View rootView) {
    // Looks up each required child; id keeps the one that was not found.
    int id;
    missingId: {
      id = R.id.image_select;
      ImageFilterView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemAidmModuleBinding((ConstraintLayout) rootView, imageSelect, imageView,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
