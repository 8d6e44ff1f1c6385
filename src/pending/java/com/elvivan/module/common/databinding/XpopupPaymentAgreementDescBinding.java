/*
 * Binds layout xpopup_payment_agreement_desc to an object whose fourteen public fields each
 * reference one named child: text views, image views and a plain View. inflate builds the tree
 * without attaching it through the inflater and then always calls bind on the root. bind checks
 * the ids in alphabetical order and breaks out of its labelled block at the first miss, then turns
 * that id into an exception message. So a binding, once returned, has all fields non-null and
 * fixed, since the only constructor is private.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupPaymentAgreementDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView automaticRenewal;

  @NonNull
  public final AppCompatTextView currentTime;

  @NonNull
  public final AppCompatImageView node1;

  @NonNull
  public final AppCompatImageView node2;

  @NonNull
  public final AppCompatImageView node3;

  @NonNull
  public final AppCompatImageView node4;

  /**
   * Plain View type, so any widget class carrying this id satisfies bind.
   */
  @NonNull
  public final View nodeLine;

  @NonNull
  public final AppCompatImageView paymentAgreementImage;

  @NonNull
  public final AppCompatTextView renewalDesc;

  @NonNull
  public final AppCompatTextView renewalRemind;

  @NonNull
  public final AppCompatTextView renewalTime;

  @NonNull
  public final AppCompatTextView startNextStep;

  @NonNull
  public final AppCompatTextView startOnTrial;

  @NonNull
  public final AppCompatImageView xpopupClose;

  /**
   * Fifteen positional arguments, many of the same type: node1 to node4 are all
   * AppCompatImageView, so reordering them would compile yet wire the wrong views, and the call in
   * bind must keep this exact order.
   */
  private XpopupPaymentAgreementDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView automaticRenewal, @NonNull AppCompatTextView currentTime,
      @NonNull AppCompatImageView node1, @NonNull AppCompatImageView node2,
      @NonNull AppCompatImageView node3, @NonNull AppCompatImageView node4, @NonNull View nodeLine,
      @NonNull AppCompatImageView paymentAgreementImage, @NonNull AppCompatTextView renewalDesc,
      @NonNull AppCompatTextView renewalRemind, @NonNull AppCompatTextView renewalTime,
      @NonNull AppCompatTextView startNextStep, @NonNull AppCompatTextView startOnTrial,
      @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.automaticRenewal = automaticRenewal;
    this.currentTime = currentTime;
    this.node1 = node1;
    this.node2 = node2;
    this.node3 = node3;
    this.node4 = node4;
    this.nodeLine = nodeLine;
    this.paymentAgreementImage = paymentAgreementImage;
    this.renewalDesc = renewalDesc;
    this.renewalRemind = renewalRemind;
    this.renewalTime = renewalTime;
    this.startNextStep = startNextStep;
    this.startOnTrial = startOnTrial;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupPaymentAgreementDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the root's XML layout params stay unresolved until it is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupPaymentAgreementDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is never true here, so the inflater returns the layout's root view rather than
    // parent, as bind needs.
    View root = inflater.inflate(R.layout.xpopup_payment_agreement_desc, parent, false);
    // parent must be non-null when this is true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupPaymentAgreementDescBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds exactly the id that was not found.
    int id;
    missingId: {
      // Lookups run in alphabetical id order; if both node3 and xpopup_close were missing, the
      // exception names node3 because the first failure ends the search.
      id = R.id.automatic_renewal;
      AppCompatTextView automaticRenewal = ViewBindings.findChildViewById(rootView, id);
      if (automaticRenewal == null) {
        break missingId;
      }

      id = R.id.current_time;
      AppCompatTextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      // Example: with node2 missing, id is R.id.node2 at the break and node3 onward are never
      // looked up.
      id = R.id.node1;
      AppCompatImageView node1 = ViewBindings.findChildViewById(rootView, id);
      if (node1 == null) {
        break missingId;
      }

      id = R.id.node2;
      AppCompatImageView node2 = ViewBindings.findChildViewById(rootView, id);
      if (node2 == null) {
        break missingId;
      }

      id = R.id.node3;
      AppCompatImageView node3 = ViewBindings.findChildViewById(rootView, id);
      if (node3 == null) {
        break missingId;
      }

      id = R.id.node4;
      AppCompatImageView node4 = ViewBindings.findChildViewById(rootView, id);
      if (node4 == null) {
        break missingId;
      }

      id = R.id.node_line;
      View nodeLine = ViewBindings.findChildViewById(rootView, id);
      if (nodeLine == null) {
        break missingId;
      }

      id = R.id.payment_agreement_image;
      AppCompatImageView paymentAgreementImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementImage == null) {
        break missingId;
      }

      id = R.id.renewal_desc;
      AppCompatTextView renewalDesc = ViewBindings.findChildViewById(rootView, id);
      if (renewalDesc == null) {
        break missingId;
      }

      id = R.id.renewal_remind;
      AppCompatTextView renewalRemind = ViewBindings.findChildViewById(rootView, id);
      if (renewalRemind == null) {
        break missingId;
      }

      id = R.id.renewal_time;
      AppCompatTextView renewalTime = ViewBindings.findChildViewById(rootView, id);
      if (renewalTime == null) {
        break missingId;
      }

      id = R.id.start_next_step;
      AppCompatTextView startNextStep = ViewBindings.findChildViewById(rootView, id);
      if (startNextStep == null) {
        break missingId;
      }

      id = R.id.start_on_trial;
      AppCompatTextView startOnTrial = ViewBindings.findChildViewById(rootView, id);
      if (startOnTrial == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new XpopupPaymentAgreementDescBinding((ConstraintLayout) rootView, automaticRenewal,
          currentTime, node1, node2, node3, node4, nodeLine, paymentAgreementImage, renewalDesc,
          renewalRemind, renewalTime, startNextStep, startOnTrial, xpopupClose);
    }
    // getResourceName maps the failing id to its full resource name, making the
    // NullPointerException message say which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
