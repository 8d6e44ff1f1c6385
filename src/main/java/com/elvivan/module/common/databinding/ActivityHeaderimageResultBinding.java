/*
 * Binds the activity_headerimage_result layout to a close image, an ImageFilterView, two texts and
 * a share image. inflate builds the view tree, bind looks up the five views by id under the root,
 * and the constructor stores them with the root that getRoot returns. Any missing id makes bind
 * throw instead of returning a partial binding.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class ActivityHeaderimageResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView close;

  /**
   * Typed as ImageFilterView, so the view with id image must be of that class or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView image;

  /**
   * moreMake and save are TextViews while close and share are ImageViews; these field types must
   * match the layout, since bind assigns the found views to exactly these types.
   */
  @NonNull
  public final TextView moreMake;

  @NonNull
  public final TextView save;

  @NonNull
  public final ImageView share;

  private ActivityHeaderimageResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageFilterView image, @NonNull TextView moreMake,
      @NonNull TextView save, @NonNull ImageView share) {
    this.rootLayout = rootView;
    this.close = close;
    this.image = image;
    this.moreMake = moreMake;
    this.save = save;
    this.share = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityHeaderimageResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeaderimageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the root is added by hand below, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_headerimage_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeaderimageResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checked in the order close, image, more_make, save, share; if only share were missing, four
    // lookups succeed before the break, and the message names share.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.more_make;
      TextView moreMake = ViewBindings.findChildViewById(rootView, id);
      if (moreMake == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException after all
      // five lookups.
      return new ActivityHeaderimageResultBinding((ConstraintLayout) rootView, close, image,
          moreMake, save, share);
    }
    // getResourceName converts the failing id into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
