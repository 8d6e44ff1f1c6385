/*
 * Binds the ad_message_box layout: a ConstraintLayout root holding an ad container, a message
 * text, cancel and submit texts, and a title. Callers inflate through either overload or wrap an
 * existing view with bind. Both paths run the same ordered lookup, so any returned binding has all
 * five child fields set and keeps the root for getRoot.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class AdMessageBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Declared as LinearLayoutCompat, so the assignment in bind casts the lookup result. A view with
   * this id of another class throws ClassCastException there.
   */
  @NonNull
  public final LinearLayoutCompat adContainerView;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView xpopupCancel;

  @NonNull
  public final AppCompatTextView xpopupSubmit;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  private AdMessageBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adContainerView, @NonNull AppCompatTextView message,
      @NonNull AppCompatTextView xpopupCancel, @NonNull AppCompatTextView xpopupSubmit,
      @NonNull AppCompatTextView xpopupTitle) {
    this.root = rootView;
    this.adContainerView = adContainerView;
    this.message = message;
    this.xpopupCancel = xpopupCancel;
    this.xpopupSubmit = xpopupSubmit;
    this.xpopupTitle = xpopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdMessageBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and it is returned
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the return value the inflated root rather than
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.ad_message_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdMessageBoxBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ad_container_view;
      LinearLayoutCompat adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.xpopup_cancel;
      AppCompatTextView xpopupCancel = ViewBindings.findChildViewById(rootView, id);
      if (xpopupCancel == null) {
        break missingId;
      }

      id = R.id.xpopup_submit;
      AppCompatTextView xpopupSubmit = ViewBindings.findChildViewById(rootView, id);
      if (xpopupSubmit == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView xpopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (xpopupTitle == null) {
        break missingId;
      }

      return new AdMessageBoxBinding((ConstraintLayout) rootView, adContainerView, message,
          xpopupCancel, xpopupSubmit, xpopupTitle);
    }
    // For example, if message exists but xpopup_cancel does not, id still holds R.id.xpopup_cancel
    // at the break. Its name, in package:type/entry form, ends up in the exception text, and the
    // submit and title lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
