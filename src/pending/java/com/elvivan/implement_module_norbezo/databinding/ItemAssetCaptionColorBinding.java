/*
 * Gives typed access to the item_asset_caption_color layout, a RelativeLayout root with a
 * RoundColorView swatch and a selectedItem image. bind requires both children, checking
 * captionColor first, and throws naming whichever is absent; both inflate paths go through it.
 * Unlike the caption style item, selectedItem here must be an ImageView.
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

public final class ItemAssetCaptionColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as RoundColorView, so a view of another class under captionColor makes bind throw
   * ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final RoundColorView captionColor;

  @NonNull
  public final ImageView selectedItem;

  private ItemAssetCaptionColorBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundColorView captionColor, @NonNull ImageView selectedItem) {
    this.rootView = rootView;
    this.captionColor = captionColor;
    this.selectedItem = selectedItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetCaptionColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetCaptionColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true passes this call but fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_asset_caption_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetCaptionColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.captionColor;
      RoundColorView captionColor = ViewBindings.findChildViewById(rootView, id);
      if (captionColor == null) {
        break missingId;
      }

      id = R.id.selectedItem;
      ImageView selectedItem = ViewBindings.findChildViewById(rootView, id);
      if (selectedItem == null) {
        break missingId;
      }

      return new ItemAssetCaptionColorBinding((RelativeLayout) rootView, captionColor,
          selectedItem);
    }
    // Reached only by break, with id still set to the failed lookup, e.g. R.id.selectedItem when
    // captionColor was found and selectedItem was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
