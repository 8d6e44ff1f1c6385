/*
 * Binds the dialog_wait_make layout, which exposes two text views under the IDs txt_cancle and
 * txt_stop_service. Both inflate overloads inflate the layout and pass its root to bind. Bind
 * checks the two IDs in that order and throws if either is absent, so a returned binding has both
 * fields set.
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

public final class DialogWaitMakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView stopServiceText;

  private DialogWaitMakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatTextView stopServiceText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.stopServiceText = stopServiceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout params declared on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done once, below, only when asked.
    View root = inflater.inflate(R.layout.dialog_wait_make, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitMakeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If txt_cancle is absent, the block breaks at once and txt_stop_service is not looked up, so
    // only the first missing ID is ever reported.
    missingId: {
      id = R.id.txt_cancle;
      AppCompatTextView cancelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.txt_stop_service;
      AppCompatTextView stopServiceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (stopServiceText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogWaitMakeBinding((ConstraintLayout) rootView, cancelText, stopServiceText);
    }
    // id still holds the ID assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
