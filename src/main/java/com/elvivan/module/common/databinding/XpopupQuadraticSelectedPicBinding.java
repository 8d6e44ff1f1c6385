/*
 * Turns the view tree of layout xpopup_quadratic_selected_pic into an object with one final field
 * per named child: twelve in all, including two plain View fields. Creation always runs through
 * bind, either directly on an existing root or after inflate has built one. bind checks the ids
 * one after another and leaves through a labelled break at the first miss. It then reports that id
 * in a NullPointerException instead of returning a binding with null fields.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupQuadraticSelectedPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any widget class under this id; the same holds for
   * viewBg.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final ImageView selectePic;

  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView step3;

  @NonNull
  public final View viewBg;

  /**
   * Arguments are positional and many share a type, so swapping line1 and line2 or step1 to step3
   * would still compile but bind the wrong views.
   */
  private XpopupQuadraticSelectedPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull ImageView close, @NonNull TextView desc,
      @NonNull ImageView imageBg, @NonNull ImageView line1, @NonNull ImageView line2,
      @NonNull TextView selectText, @NonNull ImageView selectePic, @NonNull TextView step1,
      @NonNull TextView step2, @NonNull TextView step3, @NonNull View viewBg) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.close = close;
    this.desc = desc;
    this.imageBg = imageBg;
    this.line1 = line1;
    this.line2 = line2;
    this.selectText = selectText;
    this.selectePic = selectePic;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupQuadraticSelectedPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root
    // has no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupQuadraticSelectedPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so the returned view is always the layout root that
    // bind expects, not the parent.
    View root = inflater.inflate(R.layout.xpopup_quadratic_selected_pic, parent, false);
    // Attaching by hand requires a non-null parent; passing null with true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupQuadraticSelectedPicBinding bind(@NonNull View rootView) {
    // Keeps the last id attempted, so after a break it identifies the first missing child for the
    // error message.
    int id;
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      // Example trace: if line_1 is missing, the four lookups above succeed, id is R.id.line_1 at
      // the break, and the exception names line_1 while the later children are never searched.
      id = R.id.line_1;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.select_text;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.selecte_pic;
      ImageView selectePic = ViewBindings.findChildViewById(rootView, id);
      if (selectePic == null) {
        break missingId;
      }

      id = R.id.step_1;
      TextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_2;
      TextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_3;
      TextView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new XpopupQuadraticSelectedPicBinding((ConstraintLayout) rootView, bottomView, close,
          desc, imageBg, line1, line2, selectText, selectePic, step1, step2, step3, viewBg);
    }
    // Only a break reaches here; the id is turned into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
