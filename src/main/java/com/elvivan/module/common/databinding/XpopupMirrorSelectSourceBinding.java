/*
 * Binds the xpopup_mirror_select_source layout, whose root is a ConstraintLayout, to ten typed
 * final fields: a Barrier, two ImageFilterViews, a nested ConstraintLayout, a RecyclerView and
 * five TextViews. Both inflate overloads end in bind, which is also the entry point for a tree
 * inflated elsewhere. bind resolves the ids one after another in the order the fields are declared
 * and throws a NullPointerException naming the first id not found, so every field of a returned
 * binding is non-null. The private constructor only stores references and holds no other state.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupMirrorSelectSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint helper is bound like any child view, so its id must be present in the tree for
   * bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageFilterView imageClose;

  @NonNull
  public final ImageFilterView imgSelect;

  @NonNull
  public final ConstraintLayout layerBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtBottomExplain;

  @NonNull
  public final TextView txtIknow;

  @NonNull
  public final TextView txtPose;

  @NonNull
  public final TextView txtSelectPose;

  @NonNull
  public final TextView txtTitle;

  private XpopupMirrorSelectSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageFilterView imageClose, @NonNull ImageFilterView imgSelect,
      @NonNull ConstraintLayout layerBtn, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtBottomExplain, @NonNull TextView txtIknow, @NonNull TextView txtPose,
      @NonNull TextView txtSelectPose, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.imageClose = imageClose;
    this.imgSelect = imgSelect;
    this.layerBtn = layerBtn;
    this.recyclerView = recyclerView;
    this.txtBottomExplain = txtBottomExplain;
    this.txtIknow = txtIknow;
    this.txtPose = txtPose;
    this.txtSelectPose = txtSelectPose;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMirrorSelectSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMirrorSelectSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; attaching the view
    // is left to the addView below.
    View root = inflater.inflate(R.layout.xpopup_mirror_select_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMirrorSelectSourceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If txt_iknow is missing, the six lookups from barrier through txt_bottom_explain succeed, id
    // is left at txt_iknow's id, and the break skips the remaining two lookups and the constructor
    // call.
    missingId: {
      // Each lookup uses ViewBindings.findChildViewById, which searches the root's children and
      // their descendants but not the root itself, and returns null when nothing matches.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageFilterView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageFilterView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.layer_btn;
      ConstraintLayout layerBtn = ViewBindings.findChildViewById(rootView, id);
      if (layerBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_bottom_explain;
      TextView txtBottomExplain = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomExplain == null) {
        break missingId;
      }

      id = R.id.txt_iknow;
      TextView txtIknow = ViewBindings.findChildViewById(rootView, id);
      if (txtIknow == null) {
        break missingId;
      }

      id = R.id.txt_pose;
      TextView txtPose = ViewBindings.findChildViewById(rootView, id);
      if (txtPose == null) {
        break missingId;
      }

      id = R.id.txt_select_pose;
      TextView txtSelectPose = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectPose == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all ten children are found; the root cast succeeds only if the passed
      // view is a ConstraintLayout, and otherwise throws ClassCastException.
      return new XpopupMirrorSelectSourceBinding((ConstraintLayout) rootView, barrier, imageClose,
          imgSelect, layerBtn, recyclerView, txtBottomExplain, txtIknow, txtPose, txtSelectPose,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
