/*
 * Gives typed access to the views of R.layout.fragment_mirror through final fields, so callers do
 * not repeat id lookups. Both inflate overloads end in bind. bind looks up eighteen child views by
 * id, in a fixed order, and stops at the first one that is absent. When all are found, it passes
 * them with the root to the private constructor. The binding keeps no state beyond these
 * references, which never change after construction.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.view.DoubleSidedImageView;

public final class FragmentMirrorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as ViewBinding requires. It is the same view object
   * that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout constraintBottom;

  /**
   * Filled from the layout id des, not from an id named description.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final DoubleSidedImageView imgDoubleSided;

  /**
   * groupSave and groupWaller are ConstraintLayout helper Layers found by id like any other child.
   */
  @NonNull
  public final Layer groupSave;

  @NonNull
  public final Layer groupWaller;

  @NonNull
  public final ImageFilterView imageReset;

  @NonNull
  public final ImageFilterView imageWaller;

  @NonNull
  public final ImageFilterView imgBack;

  /**
   * Filled from the layout id img_one_only, so the field name and the layout id differ. Search the
   * layout for img_one_only when changing this view.
   */
  @NonNull
  public final ImageFilterView imgSingle;

  @NonNull
  public final ImageFilterView imgCollect;

  @NonNull
  public final ImageFilterView imgShare;

  @NonNull
  public final ConstraintLayout layoutMirrorTip;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final ConstraintLayout layerContainer;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtMake;

  @NonNull
  public final TextView txtReset;

  @NonNull
  public final TextView txtWaller;

  /**
   * Private, so instances come only from bind, after every view has been found non-null. The
   * parameters are positional, so any reordering must be matched in the call in bind.
   */
  private FragmentMirrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottom, @NonNull TextView description,
      @NonNull DoubleSidedImageView imgDoubleSided, @NonNull Layer groupSave,
      @NonNull Layer groupWaller, @NonNull ImageFilterView imageReset,
      @NonNull ImageFilterView imageWaller, @NonNull ImageFilterView imgBack,
      @NonNull ImageFilterView imgSingle, @NonNull ImageFilterView imgCollect,
      @NonNull ImageFilterView imgShare, @NonNull ConstraintLayout layoutMirrorTip,
      @NonNull TextView txtTips,
      @NonNull ConstraintLayout layerContainer, @NonNull TextView txtAuthor,
      @NonNull TextView txtMake, @NonNull TextView txtReset, @NonNull TextView txtWaller) {
    this.root = rootView;
    this.constraintBottom = constraintBottom;
    this.description = description;
    this.imgDoubleSided = imgDoubleSided;
    this.groupSave = groupSave;
    this.groupWaller = groupWaller;
    this.imageReset = imageReset;
    this.imageWaller = imageWaller;
    this.imgBack = imgBack;
    this.imgSingle = imgSingle;
    this.imgCollect = imgCollect;
    this.imgShare = imgShare;
    this.layoutMirrorTip = layoutMirrorTip;
    this.txtTips = txtTips;
    this.layerContainer = layerContainer;
    this.txtAuthor = txtAuthor;
    this.txtMake = txtMake;
    this.txtReset = txtReset;
    this.txtWaller = txtWaller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root are not turned into
    // LayoutParams until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root. A given parent still supplies LayoutParams. parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_mirror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws NullPointerException if the inflated layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static FragmentMirrorBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out past the return to the throw below. At that
    // point id still holds the id just tried, so the exception names the first missing view in
    // this check order.
    missingId: {
      id = R.id.constraint_bottom;
      // A null here means no view with this id exists under rootView. A view with this id but
      // another type fails instead with ClassCastException on this assignment, not with the
      // missing-id error.
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.des;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.double_sided_image_view;
      DoubleSidedImageView imgDoubleSided = ViewBindings.findChildViewById(rootView, id);
      if (imgDoubleSided == null) {
        break missingId;
      }

      id = R.id.group_save;
      Layer groupSave = ViewBindings.findChildViewById(rootView, id);
      if (groupSave == null) {
        break missingId;
      }

      id = R.id.group_waller;
      Layer groupWaller = ViewBindings.findChildViewById(rootView, id);
      if (groupWaller == null) {
        break missingId;
      }

      id = R.id.image_reset;
      ImageFilterView imageReset = ViewBindings.findChildViewById(rootView, id);
      if (imageReset == null) {
        break missingId;
      }

      id = R.id.image_waller;
      ImageFilterView imageWaller = ViewBindings.findChildViewById(rootView, id);
      if (imageWaller == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageFilterView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_one_only;
      ImageFilterView imgSingle = ViewBindings.findChildViewById(rootView, id);
      if (imgSingle == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageFilterView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.layout_mirror_tip;
      ConstraintLayout layoutMirrorTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutMirrorTip == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      // img_share is checked after txt_tips, although it comes before them in the constructor.
      // Only this check order decides which id a failure reports.
      id = R.id.img_share;
      ImageFilterView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layer_container;
      ConstraintLayout layerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layerContainer == null) {
        break missingId;
      }

      id = R.id.txt_author;
      TextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txt_make;
      TextView txtMake = ViewBindings.findChildViewById(rootView, id);
      if (txtMake == null) {
        break missingId;
      }

      id = R.id.txt_reset;
      TextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      id = R.id.txt_waller;
      TextView txtWaller = ViewBindings.findChildViewById(rootView, id);
      if (txtWaller == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new FragmentMirrorBinding((ConstraintLayout) rootView, constraintBottom, description,
          imgDoubleSided, groupSave, groupWaller, imageReset, imageWaller, imgBack, imgSingle,
          imgCollect, imgShare, layoutMirrorTip, txtTips, layerContainer, txtAuthor, txtMake, txtReset, txtWaller);
    }
    // getResourceName returns the full package:type/entry form. For example, if constraint_bottom
    // is found but des is not, id still holds des and the message ends in the resource name for
    // id/des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
