/*
 * Binds the views of the activity_vip_center_firstreal layout to typed final fields, so callers
 * reach them without doing their own lookups. Both inflate overloads end in bind. bind looks up
 * twenty-six child ids in a fixed order and calls the private constructor only after every lookup
 * succeeds, so an instance never holds a null view. A missing id stops bind with a
 * NullPointerException naming that id. There are no static fields, so bindings share no state, and
 * each call builds a new binding over the views it is given.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.AutoPollRecyclerView;
import com.elvivan.module.common.widget.video.VideoView;
import com.zhpan.bannerview.BannerViewPager;

import me.charity.core.frame.RoundImageView;
import me.charity.core.frame.XRecyclerView;

/**
 * The constructor is private, so bind is the only way to get an instance, and a binding exists
 * only once all of its lookups have passed.
 */
public final class ActivityVipCenterFirstrealBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView aliPay;

  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  /**
   * Typed as a plain View, so any subclass API needs a cast at the call site.
   */
  @NonNull
  public final View aliPayView;

  @NonNull
  public final AutoPollRecyclerView carouselImageRecyclerView;

  @NonNull
  public final BannerViewPager carouselTextBanner;

  @NonNull
  public final ConstraintLayout focusRecordLayout;

  @NonNull
  public final AppCompatTextView focusRecordTime;

  @NonNull
  public final RoundImageView focusUserAvatar;

  @NonNull
  public final AppCompatTextView focusUserName;

  @NonNull
  public final ImageFilterView imgTop;

  @NonNull
  public final XRecyclerView packageRecyclerView;

  @NonNull
  public final AppCompatImageView pageFinish;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references when its own
   * visibility changes, so this one field can show or hide those views together.
   */
  @NonNull
  public final Group payTypeGroup;

  @NonNull
  public final AppCompatTextView paymentAgreement;

  /**
   * Typed as a plain View, which has no checked state, so code that needs one must cast it.
   */
  @NonNull
  public final View paymentAgreementCheckbox;

  @NonNull
  public final AppCompatImageView paymentAgreementDesc;

  @NonNull
  public final RecyclerView recyclerViewFunction;

  @NonNull
  public final ConstraintLayout singleWxPay;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final AppCompatTextView startPayReal;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final AppCompatTextView wxPay;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  @NonNull
  public final View wxPayView;

  /**
   * Stores each argument as given without checking it, and relies on bind having already rejected
   * null for every one.
   */
  private ActivityVipCenterFirstrealBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aliPay, @NonNull LinearLayoutCompat aliPayLayout,
      @NonNull View aliPayView, @NonNull AutoPollRecyclerView carouselImageRecyclerView,
      @NonNull BannerViewPager carouselTextBanner, @NonNull ConstraintLayout focusRecordLayout,
      @NonNull AppCompatTextView focusRecordTime, @NonNull RoundImageView focusUserAvatar,
      @NonNull AppCompatTextView focusUserName, @NonNull ImageFilterView imgTop,
      @NonNull XRecyclerView packageRecyclerView, @NonNull AppCompatImageView pageFinish,
      @NonNull Group payTypeGroup, @NonNull AppCompatTextView paymentAgreement,
      @NonNull View paymentAgreementCheckbox, @NonNull AppCompatImageView paymentAgreementDesc,
      @NonNull RecyclerView recyclerViewFunction, @NonNull ConstraintLayout singleWxPay,
      @NonNull AppCompatTextView startPay, @NonNull AppCompatTextView startPayReal,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView txtDes,
      @NonNull VideoView videoPlayer, @NonNull AppCompatTextView wxPay,
      @NonNull LinearLayoutCompat wxPayLayout, @NonNull View wxPayView) {
    this.rootLayout = rootView;
    this.aliPay = aliPay;
    this.aliPayLayout = aliPayLayout;
    this.aliPayView = aliPayView;
    this.carouselImageRecyclerView = carouselImageRecyclerView;
    this.carouselTextBanner = carouselTextBanner;
    this.focusRecordLayout = focusRecordLayout;
    this.focusRecordTime = focusRecordTime;
    this.focusUserAvatar = focusUserAvatar;
    this.focusUserName = focusUserName;
    this.imgTop = imgTop;
    this.packageRecyclerView = packageRecyclerView;
    this.pageFinish = pageFinish;
    this.payTypeGroup = payTypeGroup;
    this.paymentAgreement = paymentAgreement;
    this.paymentAgreementCheckbox = paymentAgreementCheckbox;
    this.paymentAgreementDesc = paymentAgreementDesc;
    this.recyclerViewFunction = recyclerViewFunction;
    this.singleWxPay = singleWxPay;
    this.startPay = startPay;
    this.startPayReal = startPayReal;
    this.titleLayout = titleLayout;
    this.txtDes = txtDes;
    this.videoPlayer = videoPlayer;
    this.wxPay = wxPay;
    this.wxPayLayout = wxPayLayout;
    this.wxPayView = wxPayView;
  }

  /**
   * Returns the view that was handed to bind. For inflate this is the inflated layout root, which
   * is also the view added to parent when attachToParent is true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are ignored until the caller adds the root to a container.
   */
  @NonNull
  public static ActivityVipCenterFirstrealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced below to add the root.
   */
  @NonNull
  public static ActivityVipCenterFirstrealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get LayoutParams built from it. Attach stays false so that
    // inflate returns the inflated root and not parent; with true, bind would run on parent and
    // not on this layout. Any adding is done in the next step.
    View root = inflater.inflate(R.layout.activity_vip_center_firstreal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must already be a ConstraintLayout that contains all twenty-six ids. A root of
   * another class passes every lookup and then fails with ClassCastException at the cast in the
   * return.
   */
  @NonNull
  public static ActivityVipCenterFirstrealBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // A break jumps past the return to the throw, with id still holding the id whose lookup just
    // failed. Ids are checked in the order written, so only the first missing one is reported: if
    // ali_pay is present and both ali_pay_layout and wx_pay are missing, the message names
    // ali_pay_layout.
    missingId: {
      id = R.id.ali_pay;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic return means this assignment casts, so a view of another class under
      // this id throws ClassCastException here instead of the missing-view error.
      AppCompatTextView aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout;
      LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.ali_pay_view;
      View aliPayView = ViewBindings.findChildViewById(rootView, id);
      if (aliPayView == null) {
        break missingId;
      }

      id = R.id.carousel_image_recycler_view;
      AutoPollRecyclerView carouselImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.carousel_text_banner;
      BannerViewPager carouselTextBanner = ViewBindings.findChildViewById(rootView, id);
      if (carouselTextBanner == null) {
        break missingId;
      }

      id = R.id.focus_record_layout;
      ConstraintLayout focusRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (focusRecordLayout == null) {
        break missingId;
      }

      id = R.id.focus_record_time;
      AppCompatTextView focusRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (focusRecordTime == null) {
        break missingId;
      }

      id = R.id.focus_user_avatar;
      RoundImageView focusUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (focusUserAvatar == null) {
        break missingId;
      }

      id = R.id.focus_user_name;
      AppCompatTextView focusUserName = ViewBindings.findChildViewById(rootView, id);
      if (focusUserName == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageFilterView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.package_recycler_view;
      XRecyclerView packageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packageRecyclerView == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.pay_type_group;
      Group payTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (payTypeGroup == null) {
        break missingId;
      }

      id = R.id.payment_agreement;
      AppCompatTextView paymentAgreement = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreement == null) {
        break missingId;
      }

      id = R.id.payment_agreement_checkbox;
      View paymentAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.payment_agreement_desc;
      AppCompatImageView paymentAgreementDesc = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementDesc == null) {
        break missingId;
      }

      id = R.id.recyclerView_function;
      RecyclerView recyclerViewFunction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFunction == null) {
        break missingId;
      }

      id = R.id.single_wx_pay;
      ConstraintLayout singleWxPay = ViewBindings.findChildViewById(rootView, id);
      if (singleWxPay == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.start_pay_real;
      AppCompatTextView startPayReal = ViewBindings.findChildViewById(rootView, id);
      if (startPayReal == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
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

      id = R.id.wx_pay_view;
      View wxPayView = ViewBindings.findChildViewById(rootView, id);
      if (wxPayView == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The argument order must match the
      // constructor's parameter order; many arguments share a type, so a swap would still compile
      // but bind the wrong view.
      return new ActivityVipCenterFirstrealBinding((ConstraintLayout) rootView, aliPay,
          aliPayLayout, aliPayView, carouselImageRecyclerView, carouselTextBanner,
          focusRecordLayout, focusRecordTime, focusUserAvatar, focusUserName, imgTop,
          packageRecyclerView, pageFinish, payTypeGroup, paymentAgreement, paymentAgreementCheckbox,
          paymentAgreementDesc, recyclerViewFunction, singleWxPay, startPay, startPayReal,
          titleLayout, txtDes, videoPlayer, wxPay, wxPayLayout, wxPayView);
    }
    // getResourceName returns the full name in package:type/entry form, so the message ends in
    // something like ":id/ali_pay_layout" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException even though nothing null was dereferenced, so a caller that
    // wants to handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
