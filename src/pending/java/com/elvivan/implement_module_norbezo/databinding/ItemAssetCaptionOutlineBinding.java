/*
 * Gives typed access to the item_asset_caption_outline layout, a RelativeLayout root holding a
 * RoundColorView for an outline colour, an ImageView for the no-colour choice, and a selectedItem
 * view. bind requires all three, checking them in that order, and throws naming the first absent
 * one. Both inflate overloads produce the view and hand it to bind, optionally adding it to the
 * parent first.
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
import com.elvivan.implement_module_norbezo.meis.edit.view.RoundColorView;

public final class ItemAssetCaptionOutlineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundColorView captionOutlineColor;

  /**
   * Required just like the colour view; a layout lacking captionOutlineNoColor cannot be bound
   * even if the other two exist.
   */
  @NonNull
  public final ImageView captionOutlineNoColor;

  @NonNull
  public final View selectedItem;

  private ItemAssetCaptionOutlineBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundColorView captionOutlineColor, @NonNull ImageView captionOutlineNoColor,
      @NonNull View selectedItem) {
    this.rootView = rootView;
    this.captionOutlineColor = captionOutlineColor;
    this.captionOutlineNoColor = captionOutlineNoColor;
    this.selectedItem = selectedItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetCaptionOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetCaptionOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so addView below is the only place the view joins the parent.
    View root = inflater.inflate(R.layout.item_asset_caption_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetCaptionOutlineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so on break it names the child just missed, e.g.
    // captionOutlineColor when none of the three exist.
    missingId: {
      id = R.id.captionOutlineColor;
      RoundColorView captionOutlineColor = ViewBindings.findChildViewById(rootView, id);
      if (captionOutlineColor == null) {
        break missingId;
      }

      id = R.id.captionOutlineNoColor;
      ImageView captionOutlineNoColor = ViewBindings.findChildViewById(rootView, id);
      if (captionOutlineNoColor == null) {
        break missingId;
      }

      id = R.id.selectedItem;
      View selectedItem = ViewBindings.findChildViewById(rootView, id);
      if (selectedItem == null) {
        break missingId;
      }

      // Root cast here; a root that is not a RelativeLayout throws ClassCastException.
      return new ItemAssetCaptionOutlineBinding((RelativeLayout) rootView, captionOutlineColor,
          captionOutlineNoColor, selectedItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
