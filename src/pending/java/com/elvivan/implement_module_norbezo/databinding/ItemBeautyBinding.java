/*
 * Binds the item_beauty layout, whose root is a ConstraintLayout rather than a RelativeLayout. Its
 * final fields are a CheckBox, a RoundImageView, a TextView and a nested RecyclerView. inflate
 * builds the tree and hands it to bind, which resolves the four children in order. It constructs
 * the binding only when each one is found; otherwise it throws a NullPointerException with the
 * first absent id's resource name.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.view.RoundImageView;

public final class ItemBeautyBinding implements ViewBinding {
  /**
   * Holds the ConstraintLayout root given to bind; getRoot returns it with that type, so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CheckBox beautyPoint;

  @NonNull
  public final RoundImageView itemBeautyIcon;

  @NonNull
  public final TextView itemBeautyName;

  @NonNull
  public final RecyclerView itemRvBeauty;

  private ItemBeautyBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CheckBox beautyPoint, @NonNull RoundImageView itemBeautyIcon,
      @NonNull TextView itemBeautyName, @NonNull RecyclerView itemRvBeauty) {
    this.rootLayout = rootLayout;
    this.beautyPoint = beautyPoint;
    this.itemBeautyIcon = itemBeautyIcon;
    this.itemBeautyName = itemBeautyName;
    this.itemRvBeauty = itemRvBeauty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If beauty_point is absent, the block is left at once and the message names beauty_point
      // regardless of the other three ids.
      id = R.id.beauty_point;
      CheckBox beautyPoint = ViewBindings.findChildViewById(rootView, id);
      if (beautyPoint == null) {
        break missingId;
      }

      id = R.id.item_beauty_icon;
      // The generic lookup is assigned to a RoundImageView, so a view of any other class under
      // this id throws a ClassCastException here instead of the missing-view error.
      RoundImageView itemBeautyIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemBeautyIcon == null) {
        break missingId;
      }

      id = R.id.item_beauty_name;
      TextView itemBeautyName = ViewBindings.findChildViewById(rootView, id);
      if (itemBeautyName == null) {
        break missingId;
      }

      id = R.id.item_rv_beauty;
      // Only the RecyclerView reference is captured; no adapter or layout manager is set anywhere
      // in this binding.
      RecyclerView itemRvBeauty = ViewBindings.findChildViewById(rootView, id);
      if (itemRvBeauty == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root class
      // throws a ClassCastException.
      return new ItemBeautyBinding((ConstraintLayout) rootView, beautyPoint, itemBeautyIcon,
          itemBeautyName, itemRvBeauty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
