/*
 * Binds home_listview_item, the largest layout here. bind looks up twelve required children by id
 * in a fixed order: image and text views, a plain View, a constraint Layer helper and a
 * ShadowLayout. It hands them, with the root cast to ConstraintLayout, to the private constructor.
 * inflate wraps layout inflation around bind. Any missing child stops the sequence at once with a
 * NullPointerException naming that child, so a built instance has all fields non-null.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;
import com.lihang.ShadowLayout;

public final class HomeListviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgDesLogo;

  @NonNull
  public final ImageView imgRightLogo;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView imgVipLogo;

  /**
   * A ConstraintLayout helper; it is found like any other child because it sits in the view tree
   * with its own id.
   */
  @NonNull
  public final Layer layerTips;

  /**
   * Looked up by the id shadowlayout_Container, whose capital letter the field name does not keep.
   */
  @NonNull
  public final ShadowLayout shadowlayoutContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtDesMore;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtGoMake;

  /**
   * Takes the views in the same order bind finds them and stores them without checks, so it stays
   * private and bind alone enforces the non-null rule.
   */
  private HomeListviewItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull ImageView image, @NonNull ImageView imgDesLogo, @NonNull ImageView imgRightLogo,
      @NonNull ImageView imgStar, @NonNull ImageView imgVipLogo, @NonNull Layer layerTips,
      @NonNull ShadowLayout shadowlayoutContainer, @NonNull TextView title,
      @NonNull TextView txtDesMore, @NonNull TextView txtFrom, @NonNull TextView txtGoMake) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.image = image;
    this.imgDesLogo = imgDesLogo;
    this.imgRightLogo = imgRightLogo;
    this.imgStar = imgStar;
    this.imgVipLogo = imgVipLogo;
    this.layerTips = layerTips;
    this.shadowlayoutContainer = shadowlayoutContainer;
    this.title = title;
    this.txtDesMore = txtDesMore;
    this.txtFrom = txtFrom;
    this.txtGoMake = txtGoMake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout root that bind expects; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListviewItemBinding bind(@NonNull View rootView) {
    // The labeled block gives one shared exit: every failed check breaks to the same error code
    // with id set to the id that failed.
    int id;
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_des_logo;
      ImageView imgDesLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgDesLogo == null) {
        break missingId;
      }

      id = R.id.img_right_logo;
      ImageView imgRightLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgRightLogo == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.img_vip_logo;
      ImageView imgVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgVipLogo == null) {
        break missingId;
      }

      id = R.id.layer_tips;
      Layer layerTips = ViewBindings.findChildViewById(rootView, id);
      if (layerTips == null) {
        break missingId;
      }

      // The id keeps its capital C exactly as declared; R.id constants are case-sensitive Java
      // identifiers.
      id = R.id.shadowlayout_Container;
      ShadowLayout shadowlayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (shadowlayoutContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_des_more;
      TextView txtDesMore = ViewBindings.findChildViewById(rootView, id);
      if (txtDesMore == null) {
        break missingId;
      }

      id = R.id.txt_from;
      TextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txt_go_make;
      TextView txtGoMake = ViewBindings.findChildViewById(rootView, id);
      if (txtGoMake == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass. Argument order must match the constructor,
      // where several parameters share type ImageView or TextView, so a swap would still compile
      // but bind the wrong view.
      return new HomeListviewItemBinding((ConstraintLayout) rootView, bottomView, image, imgDesLogo,
          imgRightLogo, imgStar, imgVipLogo, layerTips, shadowlayoutContainer, title, txtDesMore,
          txtFrom, txtGoMake);
    }
    // Example: if txt_from were absent, ten lookups succeed, id ends as R.id.txt_from, and the
    // message reports that resource name; txt_go_make is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
