/*
 * Holds typed references to the views of the make_art_style_list_item layout. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up the image, name and
 * select_image children by id and stores them with the ConstraintLayout root in final fields. A
 * caller that already has the inflated view can call bind directly and gets the same checks.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class MakeArtStyleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ImageView selectImage;

  private MakeArtStyleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView image, @NonNull AppCompatTextView name,
      @NonNull ImageView selectImage) {
    this.rootLayout = rootView;
    this.image = image;
    this.name = name;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MakeArtStyleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeArtStyleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create layout params. attachToParent is
    // forced false here and is honoured by addView below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.make_art_style_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeArtStyleListItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so a break out of this labelled block leaves id
    // holding the id of the first missing view.
    missingId: {
      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ConstraintLayout throws ClassCastException
      // here instead of the missing-view message.
      return new MakeArtStyleListItemBinding((ConstraintLayout) rootView, image, name, selectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
