/*
 * Wraps the views of the dialog_stop_service layout, so callers get its title, cancel and
 * stop-service text views as typed fields instead of looking each one up by ID. Both inflate
 * overloads end in bind, and callers can also pass an already inflated root to bind directly.
 * Because bind either finds every child or throws, a constructed binding never holds a null view.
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

public final class DialogStopServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView stopServiceText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Private so that only bind can create a binding, after every view has been found.
   */
  private DialogStopServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatTextView stopServiceText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.stopServiceText = stopServiceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left false here and done by addView below, so a null parent is fine when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_stop_service, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step stores its resource ID in id before the lookup, so a break leaves id naming the
    // view that was not found. For example, if txt_cancle is present but txt_stop_service is not,
    // the block exits with id equal to R.id.txt_stop_service, and xpopup_title is never searched.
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

      id = R.id.xpopup_title;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new DialogStopServiceBinding((ConstraintLayout) rootView, cancelText, stopServiceText,
          titleText);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
