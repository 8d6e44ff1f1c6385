/*
 * Gives typed access to the item_asset_download layout: a RelativeLayout root holding a rounded
 * cover image and its layout, a type icon, three text views for name, ratio and size, a download
 * button and a DownloadProgressBar. bind looks up all eight children in a fixed order and throws
 * on the first absent one, so the holder exists only when the layout is complete. The inflate
 * overloads decide only whether a parent supplies layout parameters and receives the view; both
 * delegate to bind, which can also wrap a view inflated elsewhere.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.view.RoundImageView;
import com.elvivan.implement_module_norbezo.meis.edit.view.DownloadProgressBar;

public final class ItemAssetDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView assetCover;

  /**
   * A nested RelativeLayout found by id, distinct from rootView; lookups search below the root, so
   * nested children resolve too.
   */
  @NonNull
  public final RelativeLayout assetCoverLayout;

  @NonNull
  public final ImageView assetCoverTypeImage;

  @NonNull
  public final TextView assetName;

  @NonNull
  public final TextView assetRatio;

  @NonNull
  public final TextView assetSize;

  @NonNull
  public final Button downloadButton;

  /**
   * Typed as the project's DownloadProgressBar; a view of another class under this id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final DownloadProgressBar downloadProgressBar;

  private ItemAssetDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView assetCover, @NonNull RelativeLayout assetCoverLayout,
      @NonNull ImageView assetCoverTypeImage, @NonNull TextView assetName,
      @NonNull TextView assetRatio, @NonNull TextView assetSize, @NonNull Button downloadButton,
      @NonNull DownloadProgressBar downloadProgressBar) {
    this.rootView = rootView;
    this.assetCover = assetCover;
    this.assetCoverLayout = assetCoverLayout;
    this.assetCoverTypeImage = assetCoverTypeImage;
    this.assetName = assetName;
    this.assetRatio = assetRatio;
    this.assetSize = assetSize;
    this.downloadButton = downloadButton;
    this.downloadProgressBar = downloadProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_asset_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.assetCover;
      RoundImageView assetCover = ViewBindings.findChildViewById(rootView, id);
      if (assetCover == null) {
        break missingId;
      }

      id = R.id.assetCoverLayout;
      RelativeLayout assetCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetCoverLayout == null) {
        break missingId;
      }

      // Field names drop the underscores of resource ids, so assetCover_type_image becomes
      // assetCoverTypeImage and download_button becomes downloadButton.
      id = R.id.assetCover_type_image;
      ImageView assetCoverTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (assetCoverTypeImage == null) {
        break missingId;
      }

      id = R.id.assetName;
      TextView assetName = ViewBindings.findChildViewById(rootView, id);
      if (assetName == null) {
        break missingId;
      }

      id = R.id.assetRatio;
      TextView assetRatio = ViewBindings.findChildViewById(rootView, id);
      if (assetRatio == null) {
        break missingId;
      }

      id = R.id.assetSize;
      TextView assetSize = ViewBindings.findChildViewById(rootView, id);
      if (assetSize == null) {
        break missingId;
      }

      // Checked seventh, so if the button and progress bar are both missing the message names
      // download_button.
      id = R.id.download_button;
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.downloadProgressBar;
      DownloadProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      // All eight children were found; only the root cast can still fail here, with
      // ClassCastException.
      return new ItemAssetDownloadBinding((RelativeLayout) rootView, assetCover, assetCoverLayout,
          assetCoverTypeImage, assetName, assetRatio, assetSize, downloadButton,
          downloadProgressBar);
    }
    // getResourceName yields package:id/name, so the message ends in id/assetRatio when that
    // lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
