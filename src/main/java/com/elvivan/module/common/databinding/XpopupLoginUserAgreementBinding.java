/*
 * Connects the xpopup_login_user_agreement layout to three AppCompatTextView fields. inflate
 * creates the tree and bind resolves the children by id. bind then builds one immutable instance
 * or throws when a child is absent.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * All three children, xpopupClose included, are typed AppCompatTextView, and the layout must
 * declare them as such.
 */
public final class XpopupLoginUserAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agreementContent;

  @NonNull
  public final AppCompatTextView startLogin;

  @NonNull
  public final AppCompatTextView xpopupClose;

  private XpopupLoginUserAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agreementContent, @NonNull AppCompatTextView startLogin,
      @NonNull AppCompatTextView xpopupClose) {
    this.rootView = rootView;
    this.agreementContent = agreementContent;
    this.startLogin = startLogin;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupLoginUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupLoginUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, so bind
    // always searches the right tree.
    View root = inflater.inflate(R.layout.xpopup_login_user_agreement, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupLoginUserAgreementBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The three lookups stop at the first miss. A missing start_login leaves id at
    // R.id.start_login and skips xpopup_close.
    missingId: {
      id = R.id.agreement_content;
      AppCompatTextView agreementContent = ViewBindings.findChildViewById(rootView, id);
      if (agreementContent == null) {
        break missingId;
      }

      id = R.id.start_login;
      AppCompatTextView startLogin = ViewBindings.findChildViewById(rootView, id);
      if (startLogin == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatTextView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout for this cast to succeed.
      return new XpopupLoginUserAgreementBinding((ConstraintLayout) rootView, agreementContent,
          startLogin, xpopupClose);
    }
    // id is the unmatched view here, so its resource name identifies exactly what the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
