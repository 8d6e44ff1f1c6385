/*
 * Binds item_sameperson_layout. inflate creates the view tree and passes its root to bind, which
 * casts the root and looks up five required children by id in a fixed order. It returns them in an
 * immutable holder. The first absent child stops binding with a NullPointerException naming its
 * id, so the layout must keep these ids and view types.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class ItemSamepersonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind stores the root itself here, so this field and getRoot()
   * return the same instance.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final ImageFilterView imageGou;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView selectImage;

  @NonNull
  public final View viewCover;

  private ItemSamepersonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageFilterView image,
      @NonNull ImageFilterView imageGou, @NonNull AppCompatTextView name,
      @NonNull AppCompatImageView selectImage, @NonNull View viewCover) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.image = image;
    this.imageGou = imageGou;
    this.name = name;
    this.selectImage = selectImage;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSamepersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is left detached, with no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSamepersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and attachToParent
    // true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_sameperson_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSamepersonLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout fails with a
      // ClassCastException before any missing-id check can report a view.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // A null here or below breaks out with id naming that view. Only the first absent id in this
      // order is reported, even when several are missing.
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

      id = R.id.view_cover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as constraintLayout, so both fields refer to one
      // object.
      return new ItemSamepersonLayoutBinding((ConstraintLayout) rootView, constraintLayout, image,
          imageGou, name, selectImage, viewCover);
    }
    // getResourceName maps the id held at the break to its full resource name. For example, after
    // breaking at view_cover, the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
