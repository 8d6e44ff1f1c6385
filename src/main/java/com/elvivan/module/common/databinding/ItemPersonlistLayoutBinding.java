/*
 * Binds the item_personlist_layout layout, exposing two ImageFilterView fields, a name text, a
 * select image and a cover TextView over a ConstraintLayout root. inflate delegates to bind, which
 * finds the five children in declaration order, casts the root and constructs the binding. bind
 * also works on a view that was inflated elsewhere.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class ItemPersonlistLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final ImageFilterView imageGou;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView selectImage;

  @NonNull
  public final TextView txtCover;

  private ItemPersonlistLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView image, @NonNull ImageFilterView imageGou,
      @NonNull AppCompatTextView name, @NonNull AppCompatImageView selectImage,
      @NonNull TextView txtCover) {
    this.rootView = rootView;
    this.image = image;
    this.imageGou = imageGou;
    this.name = name;
    this.selectImage = selectImage;
    this.txtCover = txtCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root has no container-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and addView below performs the
    // attach; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_personlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonlistLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Children are searched in field order and the first miss breaks out. For example, if image
    // and image_gou are found but name is missing, id stays R.id.name, and select_image and
    // txt_cover are not checked.
    missingId: {
      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_gou;
      ImageFilterView imageGou = ViewBindings.findChildViewById(rootView, id);
      if (imageGou == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select_image;
      AppCompatImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.txt_cover;
      TextView txtCover = ViewBindings.findChildViewById(rootView, id);
      if (txtCover == null) {
        break missingId;
      }

      return new ItemPersonlistLayoutBinding((ConstraintLayout) rootView, image, imageGou, name,
          selectImage, txtCover);
    }
    // getResourceName maps the failing id to its resource name for the exception message, so the
    // missing view is named rather than shown as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
