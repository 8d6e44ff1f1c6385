/*
 * Maps the xpopup_user_agreement layout, whose root is a LinearLayoutCompat, onto four
 * AppCompatTextView fields: the agreement text, a title and two action labels. Both inflate
 * overloads funnel into bind, which resolves the four ids in a fixed order and passes them to the
 * private constructor. A missing id ends in a NullPointerException naming it.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupUserAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView agreementContentText;

  @NonNull
  public final AppCompatTextView exitAppText;

  @NonNull
  public final AppCompatTextView startAppText;

  @NonNull
  public final AppCompatTextView xpopupTitleText;

  private XpopupUserAgreementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView agreementContentText, @NonNull AppCompatTextView exitAppText,
      @NonNull AppCompatTextView startAppText, @NonNull AppCompatTextView xpopupTitleText) {
    this.rootView = rootView;
    this.agreementContentText = agreementContentText;
    this.exitAppText = exitAppText;
    this.startAppText = startAppText;
    this.xpopupTitleText = xpopupTitleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, inflate returns the layout's own root rather than parent, which is
    // the view that bind expects and later casts to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.xpopup_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupUserAgreementBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.agreement_content;
      AppCompatTextView agreementContentText = ViewBindings.findChildViewById(rootView, id);
      if (agreementContentText == null) {
        break missingId;
      }

      id = R.id.exit_app;
      AppCompatTextView exitAppText = ViewBindings.findChildViewById(rootView, id);
      if (exitAppText == null) {
        break missingId;
      }

      id = R.id.start_app;
      AppCompatTextView startAppText = ViewBindings.findChildViewById(rootView, id);
      if (startAppText == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView xpopupTitleText = ViewBindings.findChildViewById(rootView, id);
      if (xpopupTitleText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat. The four children
      // were already found, so a wrong root type surfaces here as ClassCastException rather than
      // as a missing id.
      return new XpopupUserAgreementBinding((LinearLayoutCompat) rootView, agreementContentText,
          exitAppText, startAppText, xpopupTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
