/*
 * Wraps item_report_image: a ConstraintLayout root with a remove icon (AppCompatImageView) and a
 * RoundImageView that shows the image. bind requires both children, checks remove_report_image
 * first, and throws an exception naming whichever id is missing first. Both inflate overloads
 * inflate the layout and then call bind.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

import me.charity.core.frame.RoundImageView;

public final class ItemReportImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView removeReportImage;

  @NonNull
  public final RoundImageView reportImage;

  private ItemReportImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView removeReportImage, @NonNull RoundImageView reportImage) {
    this.rootView = rootView;
    this.removeReportImage = removeReportImage;
    this.reportImage = reportImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches the root. A true
    // attachToParent adds the root here and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_report_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both children are missing, only remove_report_image is reported, since it is checked
    // first.
    missingId: {
      id = R.id.remove_report_image;
      AppCompatImageView removeReportImage = ViewBindings.findChildViewById(rootView, id);
      if (removeReportImage == null) {
        break missingId;
      }

      id = R.id.report_image;
      RoundImageView reportImage = ViewBindings.findChildViewById(rootView, id);
      if (reportImage == null) {
        break missingId;
      }

      return new ItemReportImageBinding((ConstraintLayout) rootView, removeReportImage,
          reportImage);
    }
    // Runs only after a break. getResourceName maps the int id to a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
