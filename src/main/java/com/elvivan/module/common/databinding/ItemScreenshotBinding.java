/*
 * Binds item_screenshot. inflate builds the view tree and hands its root to bind, which finds
 * remove_image and screenshot_image by id, casts the root to ConstraintLayout and returns the
 * three views in an immutable holder. A missing id throws a NullPointerException naming it, and a
 * root of another type throws a ClassCastException.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

import me.charity.core.frame.RoundImageView;

public final class ItemScreenshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView removeImage;

  @NonNull
  public final RoundImageView screenshotImage;

  private ItemScreenshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView removeImage, @NonNull RoundImageView screenshotImage) {
    this.rootView = rootView;
    this.removeImage = removeImage;
    this.screenshotImage = screenshotImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. The view is attached below only on request, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenshotBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // remove_image is checked first, so if both ids are missing the message names remove_image.
      id = R.id.remove_image;
      AppCompatImageView removeImage = ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      id = R.id.screenshot_image;
      RoundImageView screenshotImage = ViewBindings.findChildViewById(rootView, id);
      if (screenshotImage == null) {
        break missingId;
      }

      // The root cast comes only after both lookups succeed, so a wrong root type is reported
      // after the id checks pass.
      return new ItemScreenshotBinding((ConstraintLayout) rootView, removeImage, screenshotImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
