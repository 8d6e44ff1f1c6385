/*
 * Provides typed access to the four AppCompatTextView children of the xpopup_message layout.
 * Callers either inflate it or pass an existing tree to bind. bind resolves the children and
 * constructs an immutable binding, or throws naming the first child it could not find.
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
 * Fields are final, non-null and of one type, so the constructor and bind must keep the same
 * argument order.
 */
public final class XpopupMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView xpopupCancel;

  @NonNull
  public final AppCompatTextView xpopupSubmit;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  private XpopupMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView message, @NonNull AppCompatTextView xpopupCancel,
      @NonNull AppCompatTextView xpopupSubmit, @NonNull AppCompatTextView xpopupTitle) {
    this.rootView = rootView;
    this.message = message;
    this.xpopupCancel = xpopupCancel;
    this.xpopupSubmit = xpopupSubmit;
    this.xpopupTitle = xpopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no container supplying its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root, the tree bind searches.
    View root = inflater.inflate(R.layout.xpopup_message, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Searched in order: message, xpopup_cancel, xpopup_submit, xpopup_title. A missing
    // xpopup_submit leaves id at R.id.xpopup_submit, and xpopup_title is never looked up.
    missingId: {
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

      // Reached only with all four found; the root must be a ConstraintLayout for the cast.
      return new XpopupMessageBinding((ConstraintLayout) rootView, message, xpopupCancel,
          xpopupSubmit, xpopupTitle);
    }
    // id holds the failed lookup, so the exception names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
