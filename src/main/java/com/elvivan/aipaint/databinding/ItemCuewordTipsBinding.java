/*
 * Holds the views of item_cueword_tips: a Guideline, an ImageFilterView, three TextViews and a
 * plain View, all under a ConstraintLayout root. inflate builds the tree, and bind resolves the
 * six ids in a fixed sequence. The first absent id stops the bind with a NullPointerException that
 * carries its resource name. The stored references never change after construction, so code that
 * reinflates the layout needs a new binding.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

public final class ItemCuewordTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline positions other children but draws nothing; bind still requires it to be present.
   */
  @NonNull
  public final Guideline guidePercent;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView txtMax;

  @NonNull
  public final TextView txtMin;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewSelect;

  private ItemCuewordTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidePercent, @NonNull ImageFilterView image, @NonNull TextView txtMax,
      @NonNull TextView txtMin, @NonNull TextView txtTitle, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.guidePercent = guidePercent;
    this.image = image;
    this.txtMax = txtMax;
    this.txtMin = txtMin;
    this.txtTitle = txtTitle;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCuewordTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCuewordTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent contributes only layout params.
    // Attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cueword_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuewordTipsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id holding the missing view's id.
    int id;
    missingId: {
      // The lookup order is guide_percent, image, txt_max, txt_min, txt_title, view_select. If
      // txt_max and view_select were both missing, the chain breaks at txt_max, and that name is
      // reported.
      id = R.id.guide_percent;
      Guideline guidePercent = ViewBindings.findChildViewById(rootView, id);
      if (guidePercent == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txt_max;
      TextView txtMax = ViewBindings.findChildViewById(rootView, id);
      if (txtMax == null) {
        break missingId;
      }

      id = R.id.txt_min;
      TextView txtMin = ViewBindings.findChildViewById(rootView, id);
      if (txtMin == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCuewordTipsBinding((ConstraintLayout) rootView, guidePercent, image, txtMax,
          txtMin, txtTitle, viewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
