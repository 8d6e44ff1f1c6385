/*
 * Binds the item_background_style layout: a RelativeLayout root and two ImageViews exposed as
 * final fields. Inflation routes through bind, which requires both ids to be present and otherwise
 * throws a NullPointerException naming the first absent one. Instances are created only after both
 * lookups succeed.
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

public final class ItemBackgroundStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivPic;

  private ItemBackgroundStyleBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView ivMark, @NonNull ImageView ivPic) {
    this.rootLayout = rootLayout;
    this.ivMark = ivMark;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind; callers attach or display this object.
    return rootLayout;
  }

  @NonNull
  public static ItemBackgroundStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams here. Attaching needs
    // attachToParent true and a non-null parent.
    View root = inflater.inflate(R.layout.item_background_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // iv_mark is checked first, so if both ids are absent the message names iv_mark.
      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Reached only with both views found. The cast requires rootView itself to be a
      // RelativeLayout.
      return new ItemBackgroundStyleBinding((RelativeLayout) rootView, ivMark, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
