/*
 * Binds the magic text layout, resolving eleven child views by id into public final fields and
 * exposing the root a second time as constraintLayout. Callers use either inflate overload, which
 * hands the inflated root to bind, or call bind on an existing view. bind checks each id in a
 * fixed order and fails on the first absent one, so a returned instance never holds a null field.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.common.R;

public final class ActivityMagictxtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root view itself here rather than looking it up,
   * giving the root a public handle.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintCanvas;

  @NonNull
  public final ConstraintLayout constraintContainerTxt;

  @NonNull
  public final ImageFilterView imageAnimal;

  @NonNull
  public final ImageFilterView imgCanvas;

  @NonNull
  public final ImageFilterView imgClose;

  @NonNull
  public final ImageFilterView imgMake;

  @NonNull
  public final AppCompatEditText styleEdit;

  @NonNull
  public final AppCompatTextView txtCanvas;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ActivityMagictxtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintCanvas,
      @NonNull ConstraintLayout constraintContainerTxt, @NonNull ImageFilterView imageAnimal,
      @NonNull ImageFilterView imgCanvas, @NonNull ImageFilterView imgClose,
      @NonNull ImageFilterView imgMake, @NonNull AppCompatEditText styleEdit,
      @NonNull AppCompatTextView txtCanvas, @NonNull TextView txtDes, @NonNull TextView txtTitle,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintCanvas = constraintCanvas;
    this.constraintContainerTxt = constraintContainerTxt;
    this.imageAnimal = imageAnimal;
    this.imgCanvas = imgCanvas;
    this.imgClose = imgClose;
    this.imgMake = imgMake;
    this.styleEdit = styleEdit;
    this.txtCanvas = txtCanvas;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagictxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagictxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attaching is passed as false; attaching is
    // done below, so attachToParent true with a null parent throws a NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.activity_magictxt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagictxtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-id error below.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first null; for example, if txt_canvas and
      // txt_title are both absent, id ends as R.id.txt_canvas and only that name is reported.
      id = R.id.constraint_canvas;
      // ViewBindings.findChildViewById searches below the root's children, so an id placed on the
      // root itself would not match here.
      ConstraintLayout constraintCanvas = ViewBindings.findChildViewById(rootView, id);
      if (constraintCanvas == null) {
        break missingId;
      }

      id = R.id.constraint_container_txt;
      ConstraintLayout constraintContainerTxt = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainerTxt == null) {
        break missingId;
      }

      id = R.id.image_animal;
      ImageFilterView imageAnimal = ViewBindings.findChildViewById(rootView, id);
      if (imageAnimal == null) {
        break missingId;
      }

      id = R.id.img_canvas;
      ImageFilterView imgCanvas = ViewBindings.findChildViewById(rootView, id);
      if (imgCanvas == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageFilterView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_make;
      ImageFilterView imgMake = ViewBindings.findChildViewById(rootView, id);
      if (imgMake == null) {
        break missingId;
      }

      id = R.id.style_edit;
      // The result type is inferred from the variable, so a view with this id but of an unrelated
      // class fails with ClassCastException at this assignment.
      AppCompatEditText styleEdit = ViewBindings.findChildViewById(rootView, id);
      if (styleEdit == null) {
        break missingId;
      }

      id = R.id.txt_canvas;
      AppCompatTextView txtCanvas = ViewBindings.findChildViewById(rootView, id);
      if (txtCanvas == null) {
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

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // rootView appears twice because the constructor keeps it both as the private root and as
      // the public constraintLayout field.
      return new ActivityMagictxtBinding((ConstraintLayout) rootView, constraintLayout,
          constraintCanvas, constraintContainerTxt, imageAnimal, imgCanvas, imgClose, imgMake,
          styleEdit, txtCanvas, txtDes, txtTitle, viewpager2);
    }
    // Reached only through a break, with id holding the view that was absent; the thrown
    // NullPointerException carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
