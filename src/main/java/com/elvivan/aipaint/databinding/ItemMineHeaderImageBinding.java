/*
 * Wraps item_mine_header_image: a ConstraintLayout root plus an image, a checkbox container, a
 * mask view and a text view, all required. bind finds the four children by id in order, reuses the
 * root itself as containerLayout, and throws an exception naming the first id it cannot find. Both
 * inflate overloads inflate the layout and end in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

public final class ItemMineHeaderImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final ConstraintLayout itemCheckbox;

  /**
   * Holds the same object as rootView, because bind fills it from the root cast rather than from
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView mutiltTxt;

  private ItemMineHeaderImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView image, @NonNull ConstraintLayout itemCheckbox,
      @NonNull ConstraintLayout containerLayout, @NonNull View maskView,
      @NonNull TextView mutiltTxt) {
    this.rootView = rootView;
    this.image = image;
    this.itemCheckbox = itemCheckbox;
    this.containerLayout = containerLayout;
    this.maskView = maskView;
    this.mutiltTxt = mutiltTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the inflater does not attach the root. When
    // attachToParent is true, the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_header_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineHeaderImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_checkbox;
      ConstraintLayout itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      // There is no lookup here, so containerLayout can never be the view reported as missing; id
      // still holds item_checkbox at this point.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      // If mask_view is present but mutilt_txt is not, the exception names mutilt_txt.
      id = R.id.mutilt_txt;
      TextView mutiltTxt = ViewBindings.findChildViewById(rootView, id);
      if (mutiltTxt == null) {
        break missingId;
      }

      return new ItemMineHeaderImageBinding((ConstraintLayout) rootView, image, itemCheckbox,
          containerLayout, maskView, mutiltTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
