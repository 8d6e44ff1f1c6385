/*
 * Binds the dialog_reference_hight layout to typed references for its ten required child views,
 * which match those of DialogReferenceBinding except that a RecyclerView takes the place of
 * txt_sub_title. Every inflate call ends in bind, which searches the root for each id in a fixed
 * order and creates the binding only when none is missing; otherwise it throws a
 * NullPointerException naming the missing id. getRoot returns that same root as a
 * ConstraintLayout.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class DialogReferenceHightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Typed as plain View, so the lookup in bind accepts whatever view carries this id.
   */
  @NonNull
  public final View coverBlru;

  @NonNull
  public final ImageFilterView iamgeCancle;

  @NonNull
  public final ImageFilterView imageBru;

  @NonNull
  public final ImageFilterView imageTarget;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView txtConfim;

  @NonNull
  public final TextView txtSeekTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so the null checks in bind always run before an instance exists.
   */
  private DialogReferenceHightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull View coverBlru, @NonNull ImageFilterView iamgeCancle,
      @NonNull ImageFilterView imageBru, @NonNull ImageFilterView imageTarget,
      @NonNull RecyclerView recyclerView, @NonNull SeekBar seekBar, @NonNull TextView txtConfim,
      @NonNull TextView txtSeekTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.close = close;
    this.coverBlru = coverBlru;
    this.iamgeCancle = iamgeCancle;
    this.imageBru = imageBru;
    this.imageTarget = imageTarget;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.txtConfim = txtConfim;
    this.txtSeekTitle = txtSeekTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReferenceHightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller owns adding the root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReferenceHightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; parent only lends it layout
    // params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_reference_hight, parent, false);
    if (attachToParent) {
      // Dereferences parent without a check, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReferenceHightBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Breaking out of this block skips the constructor call and lands on the error path with id
    // holding the failed lookup; for example, if recyclerView is absent but the five views before
    // it are present, id ends as R.id.recyclerView.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cover_blru;
      View coverBlru = ViewBindings.findChildViewById(rootView, id);
      if (coverBlru == null) {
        break missingId;
      }

      id = R.id.iamge_cancle;
      ImageFilterView iamgeCancle = ViewBindings.findChildViewById(rootView, id);
      if (iamgeCancle == null) {
        break missingId;
      }

      id = R.id.image_bru;
      ImageFilterView imageBru = ViewBindings.findChildViewById(rootView, id);
      if (imageBru == null) {
        break missingId;
      }

      id = R.id.image_target;
      ImageFilterView imageTarget = ViewBindings.findChildViewById(rootView, id);
      if (imageTarget == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.txt_confim;
      TextView txtConfim = ViewBindings.findChildViewById(rootView, id);
      if (txtConfim == null) {
        break missingId;
      }

      id = R.id.txt_seek_title;
      TextView txtSeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSeekTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All ten views were found; the cast expects the layout root to be a ConstraintLayout and
      // throws ClassCastException if it is not.
      return new DialogReferenceHightBinding((ConstraintLayout) rootView, close, coverBlru,
          iamgeCancle, imageBru, imageTarget, recyclerView, seekBar, txtConfim, txtSeekTitle,
          txtTitle);
    }
    // getResourceName maps the id to its full resource name so the message points at the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
