/*
 * Gives typed access to the nine named children of the xpopup_high_price_guide layout. An inflate
 * overload builds the tree and passes its root to bind. bind finds each required id in turn and
 * either returns a binding with all fields set or throws a NullPointerException naming the first
 * missing id. Fields are final and set once, so a binding stays tied to the single tree it was
 * made from.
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
 * @noinspection unused
 */
public final class XpopupHighPriceGuideBinding implements ViewBinding {
  /**
   * Holds the top view of the layout; it is private and reached only through getRoot, which
   * returns it typed as ConstraintLayout so callers can show or attach the whole dialog as one
   * view.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView aliPay;

  /**
   * aliPay and aliPayLayout are two different views found by their own ids, a text view and a
   * LinearLayoutCompat; wxPay and wxPayLayout follow the same split.
   */
  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  @NonNull
  public final AppCompatImageView guideImage;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final AppCompatTextView startPayLifetimeCard;

  @NonNull
  public final AppCompatTextView startPayYearCard;

  @NonNull
  public final AppCompatTextView wxPay;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  @NonNull
  public final AppCompatImageView xpopupClose;

  private XpopupHighPriceGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aliPay, @NonNull LinearLayoutCompat aliPayLayout,
      @NonNull AppCompatImageView guideImage, @NonNull AppCompatTextView startPay,
      @NonNull AppCompatTextView startPayLifetimeCard,
      @NonNull AppCompatTextView startPayYearCard, @NonNull AppCompatTextView wxPay,
      @NonNull LinearLayoutCompat wxPayLayout, @NonNull AppCompatImageView xpopupClose) {
    this.root = rootView;
    this.aliPay = aliPay;
    this.aliPayLayout = aliPayLayout;
    this.guideImage = guideImage;
    this.startPay = startPay;
    this.startPayLifetimeCard = startPayLifetimeCard;
    this.startPayYearCard = startPayYearCard;
    this.wxPay = wxPay;
    this.wxPayLayout = wxPayLayout;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XpopupHighPriceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupHighPriceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout params for the new root, and
    // the addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.xpopup_high_price_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupHighPriceGuideBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one id is reported; if
      // guide_image and wx_pay were both absent, the third lookup would fail first and the message
      // would name guide_image.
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

      id = R.id.guide_image;
      AppCompatImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.start_pay_lifetime_card;
      AppCompatTextView startPayLifetimeCard = ViewBindings.findChildViewById(rootView, id);
      if (startPayLifetimeCard == null) {
        break missingId;
      }

      id = R.id.start_pay_year_card;
      AppCompatTextView startPayYearCard = ViewBindings.findChildViewById(rootView, id);
      if (startPayYearCard == null) {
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all nine children were found.
      return new XpopupHighPriceGuideBinding((ConstraintLayout) rootView, aliPay, aliPayLayout,
          guideImage, startPay, startPayLifetimeCard, startPayYearCard, wxPay, wxPayLayout,
          xpopupClose);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
