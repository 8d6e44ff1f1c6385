/*
 * Collects the views of the xpopup_art_download_image layout: two download text views, an image
 * and close icon named for a QR code, and a watermark image with its own close icon. Callers
 * inflate the layout or pass an existing root to bind. bind looks up all six children in turn and
 * only then creates the holder, whose final fields are each non-null for the life of the object.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupArtDownloadImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView haveWaterDownload;

  @NonNull
  public final TextView noWaterDownload;

  @NonNull
  public final ImageView qrcodeClose;

  @NonNull
  public final ImageView qrcodeImage;

  /**
   * An ImageFilterView from the ConstraintLayout utils, an ImageView subclass that can also apply
   * effects such as rounding or saturation through its own attributes.
   */
  @NonNull
  public final ImageFilterView waterMark;

  @NonNull
  public final ImageView waterMarkClose;

  private XpopupArtDownloadImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView haveWaterDownload, @NonNull TextView noWaterDownload,
      @NonNull ImageView qrcodeClose, @NonNull ImageView qrcodeImage,
      @NonNull ImageFilterView waterMark, @NonNull ImageView waterMarkClose) {
    this.rootView = rootView;
    this.haveWaterDownload = haveWaterDownload;
    this.noWaterDownload = noWaterDownload;
    this.qrcodeClose = qrcodeClose;
    this.qrcodeImage = qrcodeImage;
    this.waterMark = waterMark;
    this.waterMarkClose = waterMarkClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupArtDownloadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupArtDownloadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root itself rather than
    // parent. The root is attached separately when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.xpopup_art_download_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupArtDownloadImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.have_water_download;
      TextView haveWaterDownload = ViewBindings.findChildViewById(rootView, id);
      if (haveWaterDownload == null) {
        break missingId;
      }

      id = R.id.no_water_download;
      TextView noWaterDownload = ViewBindings.findChildViewById(rootView, id);
      if (noWaterDownload == null) {
        break missingId;
      }

      id = R.id.qrcode_close;
      ImageView qrcodeClose = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeClose == null) {
        break missingId;
      }

      id = R.id.qrcode_image;
      ImageView qrcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImage == null) {
        break missingId;
      }

      id = R.id.water_mark;
      ImageFilterView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      id = R.id.water_mark_close;
      ImageView waterMarkClose = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkClose == null) {
        break missingId;
      }

      // Only reached when all six views were found; a non-ConstraintLayout root fails this cast.
      return new XpopupArtDownloadImageBinding((ConstraintLayout) rootView, haveWaterDownload,
          noWaterDownload, qrcodeClose, qrcodeImage, waterMark, waterMarkClose);
    }
    // id holds the first missing identifier in lookup order, turned into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
