/*
 * Binds the item_cueword_tips_new layout and exposes its root ConstraintLayout a second time as
 * container, along with eight required children: a Group, three ImageFilterViews, three TextViews
 * and a plain View. inflate builds the hierarchy and hands it to bind. bind resolves each child by
 * id and only then calls the private constructor, so every public field of a returned binding is
 * non-null. The first child missing in lookup order is reported through a NullPointerException
 * that names its id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * A view binding for a layout resource.
 * Call {@code inflate()} or {@code bind()} to get a strongly-typed reference to the views.
 * Use the static {@code inflate()} methods to inflate a new layout; use {@code bind()} to
 * bind to an existing view hierarchy.
 */
public final class ItemCuewordTipsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both, so getRoot()
   * and container can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Group selectGroup;

  @NonNull
  public final ImageFilterView image;

  /**
   * Filled from the view with id txt_max even though the field is an ImageFilterView. minImage
   * likewise comes from txt_min.
   */
  @NonNull
  public final ImageFilterView maxImage;

  @NonNull
  public final ImageFilterView minImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView selectedTitleText;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final View selectView;

  /**
   * The argument order must match the final call in bind. Swapping two arguments of the same type,
   * such as txtMax and txtMin, would still compile but would bind the wrong views.
   */
  private ItemCuewordTipsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintContainer, @NonNull Group groupSelect,
      @NonNull ImageFilterView image, @NonNull ImageFilterView txtMax,
      @NonNull ImageFilterView txtMin, @NonNull TextView txtTitle,
      @NonNull TextView txtTitleSelected, @NonNull TextView txtWeight, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.container = constraintContainer;
    this.selectGroup = groupSelect;
    this.image = image;
    this.maxImage = txtMax;
    this.minImage = txtMin;
    this.titleText = txtTitle;
    this.selectedTitleText = txtTitleSelected;
    this.weightText = txtWeight;
    this.selectView = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCuewordTipsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCuewordTipsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the layout's own view, since
    // LayoutInflater returns the parent when asked to attach. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_cueword_tips_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuewordTipsNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; id keeps the one that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.group_select;
      Group selectGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectGroup == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txt_max;
      ImageFilterView maxImage = ViewBindings.findChildViewById(rootView, id);
      if (maxImage == null) {
        break missingId;
      }

      id = R.id.txt_min;
      ImageFilterView minImage = ViewBindings.findChildViewById(rootView, id);
      if (minImage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txt_title_selected;
      TextView selectedTitleText = ViewBindings.findChildViewById(rootView, id);
      if (selectedTitleText == null) {
        break missingId;
      }

      id = R.id.txt_weight;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      // view_select is typed as a plain View, so any widget with that id satisfies the lookup.
      id = R.id.view_select;
      View selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      return new ItemCuewordTipsNewBinding((ConstraintLayout) rootView, container, selectGroup,
          image, maxImage, minImage, titleText, selectedTitleText, weightText, selectView);
    }
    // If txt_title is present but txt_title_selected is absent, id holds R.id.txt_title_selected
    // here and the message ends with id/txt_title_selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
