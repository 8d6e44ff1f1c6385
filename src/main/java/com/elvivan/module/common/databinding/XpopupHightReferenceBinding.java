/*
 * Binds the xpopup_hight_reference layout. inflate builds the tree, and bind looks up its five
 * children, two ImageFilterViews and three TextViews, in order. A binding is returned only when
 * all five are found and the root is a ConstraintLayout; the first missing id ends the search with
 * a NullPointerException naming it.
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

/**
 * @noinspection unused
 */
public final class XpopupHightReferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageFilterView imageClose;

  /**
   * Field names here differ from the layout ids: imageExplain comes from imgae_explain,
   * description from txt_des, iKnow from txt_iknow and title from txt_title, while only imageClose
   * matches its id image_close. Search the layout by the id, not the field name.
   */
  @NonNull
  public final ImageFilterView imageExplain;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView iKnow;

  @NonNull
  public final TextView title;

  private XpopupHightReferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageClose, @NonNull ImageFilterView imgaeExplain,
      @NonNull TextView txtDes, @NonNull TextView txtIknow, @NonNull TextView txtTitle) {
    this.root = rootView;
    this.imageClose = imageClose;
    this.imageExplain = imgaeExplain;
    this.description = txtDes;
    this.iKnow = txtIknow;
    this.title = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XpopupHightReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupHightReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_hight_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupHightReferenceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.image_close;
      ImageFilterView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // This lookup uses the id exactly as spelled, imgae_explain; a child with any other spelling
      // counts as missing and makes bind throw.
      id = R.id.imgae_explain;
      ImageFilterView imgaeExplain = ViewBindings.findChildViewById(rootView, id);
      if (imgaeExplain == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txt_iknow;
      TextView txtIknow = ViewBindings.findChildViewById(rootView, id);
      if (txtIknow == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new XpopupHightReferenceBinding((ConstraintLayout) rootView, imageClose, imgaeExplain,
          txtDes, txtIknow, txtTitle);
    }
    // For example, a layout without txt_iknow fails at the fourth lookup, and the message carries
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
