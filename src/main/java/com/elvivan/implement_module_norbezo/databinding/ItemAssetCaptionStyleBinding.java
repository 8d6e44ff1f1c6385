/*
 * Gives typed access to the item_asset_caption_style layout, a RelativeLayout root holding a
 * TextView for the name and a selectedItem view. Inflation funnels into bind, which requires both
 * children and otherwise throws naming the absent one. The resulting holder only stores the root
 * and the two children, so it can be kept for the view's lifetime.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class ItemAssetCaptionStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView captionStyleName;

  /**
   * Typed as plain View, so any widget under the selectedItem id satisfies the binding.
   */
  @NonNull
  public final View selectedItem;

  private ItemAssetCaptionStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView captionStyleName, @NonNull View selectedItem) {
    this.rootView = rootView;
    this.captionStyleName = captionStyleName;
    this.selectedItem = selectedItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetCaptionStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetCaptionStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_asset_caption_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetCaptionStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.captionStyleName;
      TextView captionStyleName = ViewBindings.findChildViewById(rootView, id);
      if (captionStyleName == null) {
        break missingId;
      }

      id = R.id.selectedItem;
      View selectedItem = ViewBindings.findChildViewById(rootView, id);
      if (selectedItem == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-RelativeLayout root with
      // missing children reports the missing id rather than a ClassCastException.
      return new ItemAssetCaptionStyleBinding((RelativeLayout) rootView, captionStyleName,
          selectedItem);
    }
    // getResourceName gives package:id/name, so a missing selectedItem yields a message ending in
    // id/selectedItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
