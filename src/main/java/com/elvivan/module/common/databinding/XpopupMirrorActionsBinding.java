/*
 * Binds the views of the xpopup_mirror_actions layout to typed fields, so callers reach them
 * without doing their own lookups. Callers either use inflate, which builds the view tree and
 * passes it on to bind, or call bind on a tree they already have, and both paths end in the same
 * checked lookup. bind finds seven child views by id in a fixed order and either returns a binding
 * holding all of them or throws, so a returned binding never has a null field. The fields are
 * final and are set once in the private constructor, which only bind calls.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupMirrorActionsBinding implements ViewBinding {
  /**
   * Root of the bound tree, the same object that was passed to bind, cast to ConstraintLayout and
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintMbottom;

  @NonNull
  public final ImageFilterView imageClose;

  @NonNull
  public final TextView imageConfirm;

  @NonNull
  public final TextView imageReset;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTitle;

  private XpopupMirrorActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintMbottom, @NonNull ImageFilterView imageClose,
      @NonNull TextView imageConfirm, @NonNull TextView imageReset,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtDes, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.constraintMbottom = constraintMbottom;
    this.imageClose = imageClose;
    this.imageConfirm = imageConfirm;
    this.imageReset = imageReset;
    this.recyclerView = recyclerView;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMirrorActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMirrorActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params of the
    // parent's type without adding the view; the view is added below only when asked.
    View root = inflater.inflate(R.layout.xpopup_mirror_actions, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMirrorActionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break jumps past the return to the throw below, and id still holds the last id tried;
    // for example, if image_confirm is missing, id is image_confirm's id and image_reset and the
    // later ids are never looked up.
    missingId: {
      id = R.id.constraint_mbottom;
      ConstraintLayout constraintMbottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintMbottom == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageFilterView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_confirm;
      TextView imageConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imageConfirm == null) {
        break missingId;
      }

      id = R.id.image_reset;
      TextView imageReset = ViewBindings.findChildViewById(rootView, id);
      if (imageReset == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The cast requires rootView itself to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even when every child is found.
      return new XpopupMirrorActionsBinding((ConstraintLayout) rootView, constraintMbottom,
          imageClose, imageConfirm, imageReset, recyclerView, txtDes, txtTitle);
    }
    // getResourceName turns the int id into its full resource name, so the message points at the
    // layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
