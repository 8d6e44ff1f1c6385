/*
 * Binds the include_home_add_layout resource. inflate builds the tree, and bind pulls out eight
 * child views in declaration order, including a ShapeBlurView from the net.center.blurview library
 * and a LinearLayoutCompat. Each view is checked for null before the binding is constructed. A
 * failed lookup stops the chain and throws a NullPointerException carrying that id's resource
 * name. The root view is exposed both through getRoot and through rootContainer.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

import net.center.blurview.ShapeBlurView;

/**
 * The public final fields are set once by the private constructor, which only bind calls, so none
 * of them is null on a built instance.
 */
public final class IncludeHomeAddLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBlurView blurView;

  @NonNull
  public final LinearLayoutCompat homeButtonBottomRight;

  @NonNull
  public final AppCompatImageView imageGallery;

  @NonNull
  public final AppCompatImageView imageHeadAvatar;

  @NonNull
  public final AppCompatImageView imgMj;

  @NonNull
  public final AppCompatImageView imgSdImgimg;

  @NonNull
  public final ImageView imgSdTextImage;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView txtAddBlackLayout;

  private IncludeHomeAddLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBlurView blurView, @NonNull LinearLayoutCompat homeButtonBottomRight,
      @NonNull AppCompatImageView imageGallery, @NonNull AppCompatImageView imageHeadAvatar,
      @NonNull AppCompatImageView imgMj, @NonNull AppCompatImageView imgSdImgimg,
      @NonNull ImageView imgSdTextImage, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView txtAddBlackLayout) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.homeButtonBottomRight = homeButtonBottomRight;
    this.imageGallery = imageGallery;
    this.imageHeadAvatar = imageHeadAvatar;
    this.imgMj = imgMj;
    this.imgSdImgimg = imgSdImgimg;
    this.imgSdTextImage = imgSdTextImage;
    this.rootContainer = rootContainer;
    this.txtAddBlackLayout = txtAddBlackLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view by itself; attachToParent only controls the explicit
   * addView, which needs a non-null parent. parent still shapes the root's layout params.
   */
  @NonNull
  public static IncludeHomeAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_home_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeAddLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.blurview;
      // findChildViewById is generic, so the declared type acts as an unchecked cast. A view with
      // this id but of another class raises ClassCastException rather than producing null; the
      // same holds for every lookup below.
      ShapeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.home_button_bottom_right;
      LinearLayoutCompat homeButtonBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (homeButtonBottomRight == null) {
        break missingId;
      }

      id = R.id.image_gallery;
      AppCompatImageView imageGallery = ViewBindings.findChildViewById(rootView, id);
      if (imageGallery == null) {
        break missingId;
      }

      id = R.id.image_head_avatar;
      AppCompatImageView imageHeadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageHeadAvatar == null) {
        break missingId;
      }

      id = R.id.img_mj;
      AppCompatImageView imgMj = ViewBindings.findChildViewById(rootView, id);
      if (imgMj == null) {
        break missingId;
      }

      id = R.id.img_sd_imgimg;
      AppCompatImageView imgSdImgimg = ViewBindings.findChildViewById(rootView, id);
      if (imgSdImgimg == null) {
        break missingId;
      }

      id = R.id.img_sd_textImage;
      ImageView imgSdTextImage = ViewBindings.findChildViewById(rootView, id);
      if (imgSdTextImage == null) {
        break missingId;
      }

      // This casts the root itself rather than searching for it. Because it sits between lookups,
      // a root of the wrong type throws only after seven children have been found.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.txt_add_black_layout;
      TextView txtAddBlackLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtAddBlackLayout == null) {
        break missingId;
      }

      return new IncludeHomeAddLayoutBinding((ConstraintLayout) rootView, blurView,
          homeButtonBottomRight, imageGallery, imageHeadAvatar, imgMj, imgSdImgimg, imgSdTextImage,
          rootContainer, txtAddBlackLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form. If img_mj is absent,
    // the message ends in id/img_mj: the four earlier views were found, and the later ones are
    // left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
