/*
 * Wraps the item_media2 layout, whose FrameLayout root holds a hidden-state RelativeLayout, an
 * ImageView and two TextViews. The inflate overloads build the view tree and pass its root to
 * bind, and bind can also take a view that is already inflated. bind casts the root, then looks up
 * four children in a fixed order. It stops at the first one that is absent, so either every field
 * is set or an exception is thrown.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class ItemMedia2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RelativeLayout hideLayout;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView mediaType;

  @NonNull
  public final TextView selectedNum;

  private ItemMedia2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout,
      @NonNull RelativeLayout hideLayout, @NonNull ImageView itemImage,
      @NonNull TextView mediaType, @NonNull TextView selectedNum) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.hideLayout = hideLayout;
    this.itemImage = itemImage;
    this.mediaType = mediaType;
    this.selectedNum = selectedNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedia2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedia2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false, so the returned
    // view is the item root. The optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_media2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedia2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is the root itself, not a child, so contentLayout and getRoot() are the same
      // FrameLayout. A root that is not a FrameLayout throws ClassCastException here, before any
      // child lookup.
      FrameLayout contentLayout = (FrameLayout) rootView;

      // Each lookup first stores its id so the label block can report it. The order is hideLayout,
      // itemImage, mediaType, then selectedNum.
      id = R.id.item_media_hideLayout;
      RelativeLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.tv_media_type;
      TextView mediaType = ViewBindings.findChildViewById(rootView, id);
      if (mediaType == null) {
        break missingId;
      }

      id = R.id.tv_selected_num;
      TextView selectedNum = ViewBindings.findChildViewById(rootView, id);
      if (selectedNum == null) {
        break missingId;
      }

      return new ItemMedia2Binding((FrameLayout) rootView, contentLayout, hideLayout, itemImage,
          mediaType, selectedNum);
    }
    // id holds the id that failed. For example, with the image present but no tv_media_type, the
    // message names tv_media_type and the last lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
