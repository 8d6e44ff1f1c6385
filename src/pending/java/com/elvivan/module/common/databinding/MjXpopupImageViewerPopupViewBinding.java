/*
 * Binds the mj_xpopup_image_viewer_popup_view layout, a FrameLayout root whose children include
 * XPopup library widgets: a HackyViewPager, a PhotoViewContainer and a BlankView. Alongside them
 * are pager indicator, save, close and scale text views. inflate builds the tree, and bind
 * resolves eleven children by id in a fixed order, then passes them with the root to the private
 * constructor. The container field is not looked up, since it is the root view itself. The first
 * missing id aborts binding with a NullPointerException naming it.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.lxj.xpopup.widget.BlankView;
import com.lxj.xpopup.widget.HackyViewPager;
import com.lxj.xpopup.widget.PhotoViewContainer;

public final class MjXpopupImageViewerPopupViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ConstraintLayout constraintIndicator;

  @NonNull
  public final ConstraintLayout constraintScale;

  /**
   * Same instance as rootLayout, since bind passes the cast root view for both.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageFilterView imageClose;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final PhotoViewContainer photoViewContainer;

  @NonNull
  public final BlankView placeholderView;

  @NonNull
  public final TextView tvPagerAll;

  @NonNull
  public final TextView tvPagerIndicator;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final AppCompatTextView txtScaleDes;

  @NonNull
  public final AppCompatTextView txtScaleTitle;

  /**
   * Takes thirteen views in field order. bind must pass them in exactly this order, since several
   * share a type and a swap would still compile.
   */
  private MjXpopupImageViewerPopupViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintIndicator, @NonNull ConstraintLayout constraintScale,
      @NonNull FrameLayout container, @NonNull ImageFilterView imageClose,
      @NonNull HackyViewPager pager, @NonNull PhotoViewContainer photoViewContainer,
      @NonNull BlankView placeholderView, @NonNull TextView tvPagerAll,
      @NonNull TextView tvPagerIndicator, @NonNull TextView tvSave,
      @NonNull AppCompatTextView txtScaleDes, @NonNull AppCompatTextView txtScaleTitle) {
    this.rootLayout = rootView;
    this.constraintIndicator = constraintIndicator;
    this.constraintScale = constraintScale;
    this.container = container;
    this.imageClose = imageClose;
    this.pager = pager;
    this.photoViewContainer = photoViewContainer;
    this.placeholderView = placeholderView;
    this.tvPagerAll = tvPagerAll;
    this.tvPagerIndicator = tvPagerIndicator;
    this.tvSave = tvSave;
    this.txtScaleDes = txtScaleDes;
    this.txtScaleTitle = txtScaleTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MjXpopupImageViewerPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MjXpopupImageViewerPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflated root. Attachment is left to addView,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.mj_xpopup_image_viewer_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MjXpopupImageViewerPopupViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from constraint_indicator to txt_scale_title, each setting id first, so the
    // exception after this block always names the earliest missing view in that sequence.
    missingId: {
      id = R.id.constraint_indicator;
      ConstraintLayout constraintIndicator = ViewBindings.findChildViewById(rootView, id);
      if (constraintIndicator == null) {
        break missingId;
      }

      id = R.id.constraint_scale;
      ConstraintLayout constraintScale = ViewBindings.findChildViewById(rootView, id);
      if (constraintScale == null) {
        break missingId;
      }

      // The container is the root cast to FrameLayout, not a searched child, so it sets no id, and
      // a root of another type throws ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.image_close;
      ImageFilterView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.pager;
      // findChildViewById returns the view typed by the variable it is assigned to, so a view with
      // this id that is not a HackyViewPager fails with ClassCastException.
      HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.photoViewContainer;
      PhotoViewContainer photoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoViewContainer == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      BlankView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.tv_pager_all;
      TextView tvPagerAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPagerAll == null) {
        break missingId;
      }

      id = R.id.tv_pager_indicator;
      TextView tvPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvPagerIndicator == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.txt_scale_des;
      AppCompatTextView txtScaleDes = ViewBindings.findChildViewById(rootView, id);
      if (txtScaleDes == null) {
        break missingId;
      }

      id = R.id.txt_scale_title;
      AppCompatTextView txtScaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScaleTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootLayout and as container, so both fields refer to one
      // view.
      return new MjXpopupImageViewerPopupViewBinding((FrameLayout) rootView, constraintIndicator,
          constraintScale, container, imageClose, pager, photoViewContainer, placeholderView,
          tvPagerAll, tvPagerIndicator, tvSave, txtScaleDes, txtScaleTitle);
    }
    // For instance, a layout lacking tv_save breaks out with id set to R.id.tv_save, and the
    // message ends with that id's resource name, id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
