/*
 * Binds layout xpopup_payment_agreement to typed fields for its four named children, one of them a
 * BridgeWebView from the jsbridge library. inflate creates the tree and delegates to bind, which
 * finds each child by id in turn. It builds the binding only when all four exist and otherwise
 * throws, naming the first missing id.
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

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.elvivan.module.common.R;

public final class XpopupPaymentAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView paymentAgreementImage;

  @NonNull
  public final AppCompatTextView startNextStep;

  /**
   * Must be a BridgeWebView in the layout; a view of another class with this id fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final BridgeWebView webView;

  @NonNull
  public final AppCompatImageView xpopupClose;

  private XpopupPaymentAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView paymentAgreementImage, @NonNull AppCompatTextView startNextStep,
      @NonNull BridgeWebView webView, @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.paymentAgreementImage = paymentAgreementImage;
    this.startNextStep = startNextStep;
    this.webView = webView;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the result is the layout root and not parent, which is what
    // bind requires.
    View root = inflater.inflate(R.layout.xpopup_payment_agreement, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupPaymentAgreementBinding bind(@NonNull View rootView) {
    // On a break this holds the id whose lookup returned null.
    int id;
    missingId: {
      id = R.id.payment_agreement_image;
      AppCompatImageView paymentAgreementImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementImage == null) {
        break missingId;
      }

      id = R.id.start_next_step;
      AppCompatTextView startNextStep = ViewBindings.findChildViewById(rootView, id);
      if (startNextStep == null) {
        break missingId;
      }

      id = R.id.web_view;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new XpopupPaymentAgreementBinding((ConstraintLayout) rootView, paymentAgreementImage,
          startNextStep, webView, xpopupClose);
    }
    // getResourceName converts the failing id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
