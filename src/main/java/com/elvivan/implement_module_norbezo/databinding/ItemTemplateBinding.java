/*
 * Wraps the item_template layout, whose ConstraintLayout root holds an ImageFilterView cover and
 * three TextViews. The inflate overloads build the view tree and delegate to bind, and bind also
 * accepts a view that is already inflated. bind looks up the four children in order and breaks out
 * at the first absent one. It then throws with that child's resource name, so a returned binding
 * always has every field set.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class ItemTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageCover;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUse;

  private ItemTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageCover, @NonNull TextView txtDes, @NonNull TextView txtTitle,
      @NonNull TextView txtUse) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
    this.txtUse = txtUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned while the parent still provides layout
    // params. Attaching is done below only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cover is typed as ImageFilterView from the ConstraintLayout library, not a plain
      // ImageView. Its id must therefore be declared on an ImageFilterView in the layout.
      id = R.id.image_cover;
      ImageFilterView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_use;
      TextView txtUse = ViewBindings.findChildViewById(rootView, id);
      if (txtUse == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four lookups succeed. Any other root
      // type throws ClassCastException here.
      return new ItemTemplateBinding((ConstraintLayout) rootView, imageCover, txtDes, txtTitle,
          txtUse);
    }
    // For example, a layout without txt_title passes the cover and txt_des lookups and reports
    // txt_title, so txt_use is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
