/*
 * Binds the view_multi_color_item layout, a RelativeLayout root holding a color ImageView and a
 * mask view. Both inflate overloads end in bind, which looks up the two children in order and
 * throws on the first one that is absent.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class ViewMultiColorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView colorImage;

  /**
   * Typed as a plain View, so any view class under the mask ID is accepted.
   */
  @NonNull
  public final View mask;

  private ViewMultiColorItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView colorImage,
      @NonNull View mask) {
    this.rootView = rootView;
    this.colorImage = colorImage;
    this.mask = mask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultiColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultiColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, addView attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_multi_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultiColorItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Each lookup that fails breaks out with id still set to the ID it searched for.
    missingId: {
      id = R.id.iv_color;
      ImageView colorImage = ViewBindings.findChildViewById(rootView, id);
      if (colorImage == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; otherwise a ClassCastException is
      // thrown instead of the missing-view exception.
      return new ViewMultiColorItemBinding((RelativeLayout) rootView, colorImage, mask);
    }
    // id holds whichever of iv_color or mask was not found, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
