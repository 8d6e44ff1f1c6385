/*
 * Gives typed access to the six child views of item_aidm_layout. inflate produces the tree,
 * optionally attaches it to a parent, and hands it to bind. bind resolves each child in turn and
 * stops at the first one that is absent, reporting its resource name in a NullPointerException. On
 * success the root is cast to ConstraintLayout, and the private constructor stores every view in a
 * final field, so the holder is fixed for its lifetime.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

public final class ItemAidmLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView animationImage;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageFilterView image;

  /**
   * A ConstraintLayout Group, whose visibility the library applies to the views it references. It
   * is looked up like any other child and must be present for bind to succeed.
   */
  @NonNull
  public final Group makingGroup;

  @NonNull
  public final TextView makingText;

  @NonNull
  public final TextView time;

  private ItemAidmLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView animationImage, @NonNull View bgView,
      @NonNull ImageFilterView image, @NonNull Group makingGroup, @NonNull TextView makingText,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.animationImage = animationImage;
    this.bgView = bgView;
    this.image = image;
    this.makingGroup = makingGroup;
    this.makingText = makingText;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAidmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAidmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only shapes the layout params. The attach, if
    // requested, is the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_aidm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidmLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id holding the missing view's id.
    int id;
    missingId: {
      // The order of these six lookups decides which id the exception reports. If both image and
      // time are missing, the message names image, because it is checked first.
      id = R.id.animation_image;
      AppCompatImageView animationImage = ViewBindings.findChildViewById(rootView, id);
      if (animationImage == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.making_group;
      Group makingGroup = ViewBindings.findChildViewById(rootView, id);
      if (makingGroup == null) {
        break missingId;
      }

      id = R.id.making_text;
      TextView makingText = ViewBindings.findChildViewById(rootView, id);
      if (makingText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so no field of the holder is null. The
      // unchecked cast fails if the root is not a ConstraintLayout.
      return new ItemAidmLayoutBinding((ConstraintLayout) rootView, animationImage, bgView, image,
          makingGroup, makingText, time);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
