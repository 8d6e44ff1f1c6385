/*
 * Binds the item_beauty_point layout: a RelativeLayout root with one required child view. inflate
 * builds the tree and calls bind. bind looks up that single id and either builds the instance or
 * throws a NullPointerException naming the id. With only one lookup, no labeled block or id
 * variable is needed.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class ItemBeautyPointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Typed as a plain View, so any view class under view_beauty_point satisfies the lookup.
   */
  @NonNull
  public final View viewBeautyPoint;

  private ItemBeautyPointBinding(@NonNull RelativeLayout rootLayout,
      @NonNull View viewBeautyPoint) {
    this.rootLayout = rootLayout;
    this.viewBeautyPoint = viewBeautyPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemBeautyPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching needs attachToParent true and a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_beauty_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyPointBinding bind(@NonNull View rootView) {
    // Because there is a single required child, the id constant is used directly in both the
    // lookup and the error message.
    View viewBeautyPoint = ViewBindings.findChildViewById(rootView, R.id.view_beauty_point);
    if (viewBeautyPoint == null) {
      String missingId = rootView.getResources().getResourceName(R.id.view_beauty_point);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires rootView itself to be a RelativeLayout; otherwise a ClassCastException is
    // thrown.
    return new ItemBeautyPointBinding((RelativeLayout) rootView, viewBeautyPoint);
  }
}
