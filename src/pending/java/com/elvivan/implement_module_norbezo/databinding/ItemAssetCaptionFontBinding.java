/*
 * Gives typed access to the item_asset_caption_font layout: a RelativeLayout root with a cover
 * image, a CircleProgressBar, a download button, a shadow view and a selectedItem view. bind looks
 * the five children up in a fixed order and throws on the first one absent, so the holder is only
 * built when all exist. The inflate overloads differ only in whether a parent supplies layout
 * parameters and receives the view; both end in bind.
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
import com.elvivan.implement_module_norbezo.meis.edit.view.CircleProgressBar;

public final class ItemAssetCaptionFontBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView captionFontAssetCover;

  /**
   * Typed as the project's CircleProgressBar; a different class under this id makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final ImageView downloadAssetButton;

  /**
   * downloadShadow and selectedItem are plain Views, so any widget class satisfies them.
   */
  @NonNull
  public final View downloadShadow;

  @NonNull
  public final View selectedItem;

  private ItemAssetCaptionFontBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView captionFontAssetCover, @NonNull CircleProgressBar circleProgressBar,
      @NonNull ImageView downloadAssetButton, @NonNull View downloadShadow,
      @NonNull View selectedItem) {
    this.rootView = rootView;
    this.captionFontAssetCover = captionFontAssetCover;
    this.circleProgressBar = circleProgressBar;
    this.downloadAssetButton = downloadAssetButton;
    this.downloadShadow = downloadShadow;
    this.selectedItem = selectedItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetCaptionFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetCaptionFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so the parent only lends layout parameters here and
    // the view joins it solely through addView.
    View root = inflater.inflate(R.layout.item_asset_caption_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetCaptionFontBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides the message: with cover and progress bar present but button and shadow
    // absent, the error names downloadAssetButton.
    missingId: {
      id = R.id.captionFontAssetCover;
      ImageView captionFontAssetCover = ViewBindings.findChildViewById(rootView, id);
      if (captionFontAssetCover == null) {
        break missingId;
      }

      id = R.id.circleProgressBar;
      CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.downloadAssetButton;
      ImageView downloadAssetButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadAssetButton == null) {
        break missingId;
      }

      id = R.id.downloadShadow;
      View downloadShadow = ViewBindings.findChildViewById(rootView, id);
      if (downloadShadow == null) {
        break missingId;
      }

      id = R.id.selectedItem;
      View selectedItem = ViewBindings.findChildViewById(rootView, id);
      if (selectedItem == null) {
        break missingId;
      }

      // The cast of the root happens last, so a wrong root type only surfaces when all five
      // children were found.
      return new ItemAssetCaptionFontBinding((RelativeLayout) rootView, captionFontAssetCover,
          circleProgressBar, downloadAssetButton, downloadShadow, selectedItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
