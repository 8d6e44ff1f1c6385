package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
public final class ItemCuewordCategoryNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSelected;

  @NonNull
  public final TextView redPointText;

  @NonNull
  public final TextView categoryText;

  private ItemCuewordCategoryNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSelected, @NonNull TextView textRedPoint,
      @NonNull TextView txtCategory) {
    this.rootView = rootView;
    this.imageSelected = imageSelected;
    this.redPointText = textRedPoint;
    this.categoryText = txtCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCuewordCategoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCuewordCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cueword_category_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuewordCategoryNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; id keeps the one that was not found.
    int id;
    missingId: {
      id = R.id.image_selected;
      ImageView imageSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageSelected == null) {
        break missingId;
      }

      id = R.id.text_red_point;
      TextView textRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (textRedPoint == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      return new ItemCuewordCategoryNewBinding((ConstraintLayout) rootView, imageSelected,
          textRedPoint, txtCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
