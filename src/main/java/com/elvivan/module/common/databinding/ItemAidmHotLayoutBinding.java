/*
 * Binds the item_aidm_hot_layout resource. bind looks up headerImage, heartImage, hotNum, image
 * and title in that order below the given view. It throws a NullPointerException built from the
 * resource name of the first id it cannot find. With all five present it casts the root to
 * ConstraintLayout and stores everything in the private constructor.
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

/**
 * Fields are assigned once and never change. Because construction happens only in bind after null
 * checks, a caller can use any view field without testing it.
 */
public final class ItemAidmHotLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView headerImage;

  @NonNull
  public final ImageView heartImage;

  @NonNull
  public final TextView hotNum;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView title;

  private ItemAidmHotLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView headerImage, @NonNull ImageView heartImage,
      @NonNull TextView hotNum, @NonNull ImageFilterView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.heartImage = heartImage;
    this.hotNum = hotNum;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAidmHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false. When attachToParent is true, the root is added to
   * parent here, so parent must not be null in that case.
   */
  @NonNull
  public static ItemAidmHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_aidm_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidmHotLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Breaking out leaves id on the failing lookup. If hot_num is missing, id is R.id.hot_num, the
    // two earlier views were found, and image and title are skipped.
    missingId: {
      id = R.id.header_image;
      ImageFilterView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.heart_image;
      ImageView heartImage = ViewBindings.findChildViewById(rootView, id);
      if (heartImage == null) {
        break missingId;
      }

      id = R.id.hot_num;
      TextView hotNum = ViewBindings.findChildViewById(rootView, id);
      if (hotNum == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemAidmHotLayoutBinding((ConstraintLayout) rootView, headerImage, heartImage,
          hotNum, image, title);
    }
    // getResourceName gives the package:type/entry form of id, so a missing title yields a message
    // ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
