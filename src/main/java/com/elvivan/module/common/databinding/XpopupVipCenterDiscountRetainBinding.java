/*
 * Gives typed access to the views of the xpopup_vip_center_discount_retain layout, so callers can
 * reach its ten required children without their own lookups. Both inflate overloads end in bind.
 * bind finds every child by ID and builds the binding around the ConstraintLayout root only when
 * all of them are present; otherwise it throws. A caller either inflates the layout here or passes
 * an already inflated root to bind, then reads the public fields and getRoot.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Instances come only from bind, because the constructor is private. Every field therefore refers
 * to a view found in one inflated tree, and none is null.
 */
public final class XpopupVipCenterDiscountRetainBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot with its ConstraintLayout type, which bind obtains
   * by casting the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aliPay;

  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  /**
   * The minute, second and millisecond parts of the count-down are three separate text views, each
   * found by its own ID, so each can be set on its own.
   */
  @NonNull
  public final AppCompatTextView countDownMillis;

  @NonNull
  public final AppCompatTextView countDownMin;

  @NonNull
  public final AppCompatTextView countDownSec;

  @NonNull
  public final AppCompatImageView retainImage;

  @NonNull
  public final AppCompatImageView startPay;

  @NonNull
  public final AppCompatTextView wxPay;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  @NonNull
  public final AppCompatImageView xpopupClose;

  private XpopupVipCenterDiscountRetainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aliPay, @NonNull LinearLayoutCompat aliPayLayout,
      @NonNull AppCompatTextView countDownMillis, @NonNull AppCompatTextView countDownMin,
      @NonNull AppCompatTextView countDownSec, @NonNull AppCompatImageView retainImage,
      @NonNull AppCompatImageView startPay, @NonNull AppCompatTextView wxPay,
      @NonNull LinearLayoutCompat wxPayLayout, @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliPayLayout = aliPayLayout;
    this.countDownMillis = countDownMillis;
    this.countDownMin = countDownMin;
    this.countDownSec = countDownSec;
    this.retainImage = retainImage;
    this.startPay = startPay;
    this.wxPay = wxPay;
    this.wxPayLayout = wxPayLayout;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupVipCenterDiscountRetainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout parameters are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVipCenterDiscountRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout root itself rather than the parent.
    // The parent, when given, still supplies layout parameters, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.xpopup_vip_center_discount_retain, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVipCenterDiscountRetainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // and its ID is reported in the exception.
    int id;
    // The block ends in a return, so the code after it runs only through a break, and id then
    // holds the ID whose lookup just failed.
    missingId: {
      id = R.id.ali_pay;
      AppCompatTextView aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout;
      LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.count_down_millis;
      AppCompatTextView countDownMillis = ViewBindings.findChildViewById(rootView, id);
      if (countDownMillis == null) {
        break missingId;
      }

      id = R.id.count_down_min;
      AppCompatTextView countDownMin = ViewBindings.findChildViewById(rootView, id);
      if (countDownMin == null) {
        break missingId;
      }

      id = R.id.count_down_sec;
      AppCompatTextView countDownSec = ViewBindings.findChildViewById(rootView, id);
      if (countDownSec == null) {
        break missingId;
      }

      id = R.id.retain_image;
      AppCompatImageView retainImage = ViewBindings.findChildViewById(rootView, id);
      if (retainImage == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatImageView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      AppCompatTextView wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout;
      LinearLayoutCompat wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A root of any other type
      // throws ClassCastException here, after every child has been found.
      return new XpopupVipCenterDiscountRetainBinding((ConstraintLayout) rootView, aliPay,
          aliPayLayout, countDownMillis, countDownMin, countDownSec, retainImage, startPay, wxPay,
          wxPayLayout, xpopupClose);
    }
    // Turns the numeric ID into its resource name. For example, a missing wx_pay child gives a
    // message ending in id/wx_pay, which names the entry to check in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
