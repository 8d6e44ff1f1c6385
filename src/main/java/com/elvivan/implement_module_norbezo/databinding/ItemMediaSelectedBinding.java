/*
 * Wraps the item_media_selected layout, whose RelativeLayout root holds three ImageViews, a nested
 * RelativeLayout and two TextViews, all exposed as final fields. The inflate overloads build the
 * tree and hand its root to bind, and bind also accepts an existing view. bind looks up the six
 * children in a fixed order and returns a binding only if every lookup succeeds. If one fails, it
 * throws an exception naming the first missing id, so callers never see a partly filled binding.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class ItemMediaSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView groupPoint;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final RelativeLayout realImage;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIndex;

  private ItemMediaSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView groupPoint, @NonNull ImageView imageCover, @NonNull ImageView imageDelete,
      @NonNull RelativeLayout realImage, @NonNull TextView tvDuration, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.groupPoint = groupPoint;
    this.imageCover = imageCover;
    this.imageDelete = imageDelete;
    this.realImage = realImage;
    this.tvDuration = tvDuration;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the item root and not the parent. The parent is
    // still used to build layout params, and attaching happens below only when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_media_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is image_group_point, iv_cover, iv_delete, real_image, tv_duration,
      // tv_index. id is updated before each search so a failure keeps the right value.
      id = R.id.image_group_point;
      ImageView groupPoint = ViewBindings.findChildViewById(rootView, id);
      if (groupPoint == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.real_image;
      // realImage is itself a RelativeLayout inside the root. Its children may also be found by
      // the root's lookups, depending on how findChildViewById searches.
      RelativeLayout realImage = ViewBindings.findChildViewById(rootView, id);
      if (realImage == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The root cast happens only after all six children are found. A root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new ItemMediaSelectedBinding((RelativeLayout) rootView, groupPoint, imageCover,
          imageDelete, realImage, tvDuration, tvIndex);
    }
    // For example, a tree with everything except tv_index runs five successful lookups and then
    // reports tv_index here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
