/*
 * Wraps the xpopup_bind_mobile_tip layout, giving callers the bind_mobile and xpopup_close text
 * views of a ConstraintLayout root. An inflate overload or a direct call to bind produces the
 * instance. bind refuses to build one unless both views are found, and otherwise throws with the
 * missing id's name.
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

public final class XpopupBindMobileTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bindMobile;

  /**
   * Unlike the field of the same name in PopupAppUpdateBinding, which is an AppCompatImageView,
   * this xpopupClose is a text view.
   */
  @NonNull
  public final AppCompatTextView xpopupClose;

  private XpopupBindMobileTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bindMobile, @NonNull AppCompatTextView xpopupClose) {
    this.rootView = rootView;
    this.bindMobile = bindMobile;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupBindMobileTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupBindMobileTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so callers that want attachment
    // must pass a parent.
    View root = inflater.inflate(R.layout.xpopup_bind_mobile_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupBindMobileTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bind_mobile;
      AppCompatTextView bindMobile = ViewBindings.findChildViewById(rootView, id);
      if (bindMobile == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatTextView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast fails before the binding exists.
      return new XpopupBindMobileTipBinding((ConstraintLayout) rootView, bindMobile, xpopupClose);
    }
    // id is bind_mobile or xpopup_close, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
