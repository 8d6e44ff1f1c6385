/*
 * Gives typed access to the views of the item_theme_shoot layout: a root LinearLayout, two
 * ImageViews and three TextViews. Either inflate overload builds the tree and passes its root to
 * bind. bind looks up each child by id and calls the private constructor only once all five are
 * found. bind can also take a tree inflated elsewhere, and the resulting object keeps only these
 * fixed references.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class ItemThemeShootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemNetDown;

  @NonNull
  public final ImageView ivCover;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root, so it and
   * getRoot() can be used interchangeably.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvClipNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvThemeDuration;

  private ItemThemeShootBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemNetDown,
      @NonNull ImageView ivCover, @NonNull LinearLayout layout, @NonNull TextView tvClipNum,
      @NonNull TextView tvName, @NonNull TextView tvThemeDuration) {
    this.rootView = rootView;
    this.itemNetDown = itemNetDown;
    this.ivCover = ivCover;
    this.layout = layout;
    this.tvClipNum = tvClipNum;
    this.tvName = tvName;
    this.tvThemeDuration = tvThemeDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeShootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attachment
    // is done separately below, and when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_theme_shoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeShootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the id being sought. So the
    // first missing view in lookup order is the one reported, and later ones are not checked.
    missingId: {
      id = R.id.item_net_down;
      ImageView itemNetDown = ViewBindings.findChildViewById(rootView, id);
      if (itemNetDown == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_clip_num;
      TextView tvClipNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClipNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_theme_duration;
      TextView tvThemeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeDuration == null) {
        break missingId;
      }

      return new ItemThemeShootBinding((LinearLayout) rootView, itemNetDown, ivCover, layout,
          tvClipNum, tvName, tvThemeDuration);
    }
    // getResourceName yields the full resource name, so a missing tv_name gives a message ending
    // in :id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
