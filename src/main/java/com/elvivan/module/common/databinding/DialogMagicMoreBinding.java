/*
 * Binds the dialog_magic_more layout to typed references for its ten required child views. Both
 * inflate methods end in bind, which looks up every id under the root in a fixed order and builds
 * an instance only once all ten are found; otherwise it throws. The views are then reachable
 * through public final fields, and getRoot hands back the root as a ConstraintLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.common.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.charity.core.frame.tablayout.SlidingTabExLayout;

/**
 * The only way to get an instance is bind, so every field refers to a view that existed under the
 * root at bind time.
 */
public final class DialogMagicMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final TextView imageConfirm;

  @NonNull
  public final TextView imageReset;

  @NonNull
  public final SlidingTabExLayout slidingMagic;

  @NonNull
  public final TagFlowLayout tagflowLayout;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtSelected;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager2 viewpagerMagic;

  /**
   * Private so the lookups and null checks in bind cannot be bypassed; it only stores its
   * arguments.
   */
  private DialogMagicMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout constraintContainer, @NonNull TextView imageConfirm,
      @NonNull TextView imageReset, @NonNull SlidingTabExLayout slidingMagic,
      @NonNull TagFlowLayout tagflowLayout, @NonNull TextView txtNoData,
      @NonNull TextView txtSelected, @NonNull TextView txtTitle,
      @NonNull ViewPager2 viewpagerMagic) {
    this.rootView = rootView;
    this.close = close;
    this.constraintContainer = constraintContainer;
    this.imageConfirm = imageConfirm;
    this.imageReset = imageReset;
    this.slidingMagic = slidingMagic;
    this.tagflowLayout = tagflowLayout;
    this.txtNoData = txtNoData;
    this.txtSelected = txtSelected;
    this.txtTitle = txtTitle;
    this.viewpagerMagic = viewpagerMagic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMagicMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller has to add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMagicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than parent; parent, if given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_magic_more, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMagicMoreBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id is set before each lookup, so on a break it still names the view that was not found; if
    // close exists but constraint_container does not, the block exits at the second lookup with id
    // equal to R.id.constraint_container.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.constraint_container;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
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

      id = R.id.sliding_magic;
      SlidingTabExLayout slidingMagic = ViewBindings.findChildViewById(rootView, id);
      if (slidingMagic == null) {
        break missingId;
      }

      id = R.id.tagflowLayout;
      TagFlowLayout tagflowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagflowLayout == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txt_selected;
      TextView txtSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtSelected == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_magic;
      ViewPager2 viewpagerMagic = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMagic == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DialogMagicMoreBinding((ConstraintLayout) rootView, close, constraintContainer,
          imageConfirm, imageReset, slidingMagic, tagflowLayout, txtNoData, txtSelected, txtTitle,
          viewpagerMagic);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
