/*
 * Binds item_selectmodel. inflate creates the view tree and passes its root to bind, which
 * resolves five required children by id in a fixed order, casts the root to ConstraintLayout and
 * returns all six views in an immutable holder. The first absent id aborts binding with a
 * NullPointerException that names it.
 */
package com.elvivan.module.common.databinding;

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

import com.elvivan.module.common.R;

public final class ItemSelectmodelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final TextView use;

  private ItemSelectmodelBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull TextView content, @NonNull ImageFilterView image, @NonNull TextView typeName,
      @NonNull TextView use) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.content = content;
    this.image = image;
    this.typeName = typeName;
    this.use = use;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectmodelBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done afterwards, and requesting
    // it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_selectmodel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectmodelBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The ids are checked in this order. For example, with both content and use missing, the
      // break happens at content and the message names content.
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.use;
      TextView use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all five lookups succeed, so a root of
      // another type fails here with a ClassCastException.
      return new ItemSelectmodelBinding((ConstraintLayout) rootView, bgView, content, image,
          typeName, use);
    }
    // getResourceName maps the numeric id held at the break to its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
