/*
 * Binds a message layout, rooted in a ConstraintLayout, to four AppCompatTextView children, named
 * by their ids as message, close, remove and title. inflate builds the view tree and delegates to
 * bind. bind resolves each child in turn and creates the object only when none is missing. Fields
 * are public and final, so callers read the views directly after binding.
 */
package me.charity.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.charity.core.R;

public final class XpopupMessageBinding implements ViewBinding {
  /**
   * The private root is reached through getRoot; the four text views are exposed as public fields
   * instead.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView xpopupClose;

  @NonNull
  public final AppCompatTextView xpopupRemove;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  private XpopupMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView message, @NonNull AppCompatTextView xpopupClose,
      @NonNull AppCompatTextView xpopupRemove, @NonNull AppCompatTextView xpopupTitle) {
    this.rootView = rootView;
    this.message = message;
    this.xpopupClose = xpopupClose;
    this.xpopupRemove = xpopupRemove;
    this.xpopupTitle = xpopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root; attaching here
    // would return the parent instead, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.xpopup_message, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMessageBinding bind(@NonNull View rootView) {
    // Lookups run in the order message, close, remove, title; id tracks the current one so the
    // failure message names the first absent child.
    int id;
    missingId: {
      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatTextView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      id = R.id.xpopup_remove;
      AppCompatTextView xpopupRemove = ViewBindings.findChildViewById(rootView, id);
      if (xpopupRemove == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView xpopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (xpopupTitle == null) {
        break missingId;
      }

      // All four lookups succeeded; a root that is not a ConstraintLayout throws a
      // ClassCastException here.
      return new XpopupMessageBinding((ConstraintLayout) rootView, message, xpopupClose,
          xpopupRemove, xpopupTitle);
    }
    // The NullPointerException carries the resource name of the id found missing, not a field
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
