/*
 * Binds item_add_screenshot, whose whole layout is one AppCompatImageView. bind does no child
 * lookups; it casts the given view and uses it both as the root and as startGallery.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;

public final class ItemAddScreenshotBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * This is the same object as rootView, so anything set on one applies to the other.
   */
  @NonNull
  public final AppCompatImageView startGallery;

  private ItemAddScreenshotBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView startGallery) {
    this.rootView = rootView;
    this.startGallery = startGallery;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddScreenshotBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null rootView would yield a binding
    // with null fields; here it fails instead, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here.
    AppCompatImageView startGallery = (AppCompatImageView) rootView;

    return new ItemAddScreenshotBinding((AppCompatImageView) rootView, startGallery);
  }
}
