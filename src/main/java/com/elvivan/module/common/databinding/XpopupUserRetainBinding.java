/*
 * Maps the xpopup_user_retain layout onto four AppCompatTextView fields (a description, a title
 * and two action labels) under a LinearLayoutCompat root. Creation goes through bind, either
 * directly or via the inflate overloads, so no instance exists unless all four views were found.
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

public final class XpopupUserRetainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView exitAppText;

  @NonNull
  public final AppCompatTextView startAppText;

  @NonNull
  public final AppCompatTextView xpopupTitleText;

  private XpopupUserRetainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView descText, @NonNull AppCompatTextView exitAppText,
      @NonNull AppCompatTextView startAppText, @NonNull AppCompatTextView xpopupTitleText) {
    this.rootView = rootView;
    this.descText = descText;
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
  public static XpopupUserRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupUserRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_user_retain, parent, false);
    if (attachToParent) {
      // attachToParent only triggers this manual add. The binding is built from root in both
      // cases, so getRoot returns the same view whether or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupUserRetainBinding bind(@NonNull View rootView) {

    int id;
    // Lookups run desc, exit_app, start_app, xpopup_title, and the first that returns null ends
    // the block with id still set to it. For a layout missing only start_app, the error names
    // start_app after desc and exit_app were found.
    missingId: {
      id = R.id.desc;
      AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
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

      return new XpopupUserRetainBinding((LinearLayoutCompat) rootView, descText, exitAppText,
          startAppText, xpopupTitleText);
    }
    // Reaching here means one lookup failed. The id's resource name is appended to a fixed prefix
    // and thrown as a NullPointerException, so bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
