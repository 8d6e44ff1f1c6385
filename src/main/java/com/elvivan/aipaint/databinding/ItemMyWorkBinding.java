/*
 * Wraps item_my_work: a ConstraintLayout root holding a checkbox container, a mask view, a
 * RoundImageView and two AppCompatTextView texts. bind looks the children up by id in a fixed
 * order, takes containerLayout from the root itself, and either constructs the binding or throws
 * with the resource name of the first absent id. Callers get a binding through either inflate
 * overload, both of which end in bind, or by calling bind on a view already inflated from this
 * layout.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

import me.charity.core.frame.RoundImageView;

public final class ItemMyWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemCheckbox;

  /**
   * The same instance as rootView and as the value getRoot returns; bind never looks it up by id.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View maskView;

  @NonNull
  public final RoundImageView workImage;

  @NonNull
  public final AppCompatTextView workSubTitle;

  @NonNull
  public final AppCompatTextView workTitle;

  private ItemMyWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCheckbox, @NonNull ConstraintLayout containerLayout,
      @NonNull View maskView, @NonNull RoundImageView workImage,
      @NonNull AppCompatTextView workSubTitle, @NonNull AppCompatTextView workTitle) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.containerLayout = containerLayout;
    this.maskView = maskView;
    this.workImage = workImage;
    this.workSubTitle = workSubTitle;
    this.workTitle = workTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are created for the root until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. The root is added below only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_checkbox;
      ConstraintLayout itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      // Taken from the root, so this step cannot fail; a later missing id still reports its own
      // name.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.work_image;
      RoundImageView workImage = ViewBindings.findChildViewById(rootView, id);
      if (workImage == null) {
        break missingId;
      }

      id = R.id.work_sub_title;
      AppCompatTextView workSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (workSubTitle == null) {
        break missingId;
      }

      // work_title is checked last, so it is reported only when the four views before it were all
      // found.
      id = R.id.work_title;
      AppCompatTextView workTitle = ViewBindings.findChildViewById(rootView, id);
      if (workTitle == null) {
        break missingId;
      }

      return new ItemMyWorkBinding((ConstraintLayout) rootView, itemCheckbox, containerLayout,
          maskView, workImage, workSubTitle, workTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
