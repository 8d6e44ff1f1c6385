/*
 * Gives typed access to the two required children of the mine screen layout, a close image and a
 * frame container. The `inflate` overloads build the layout and delegate to `bind`. `bind` checks
 * both children in order and throws naming the first one that is missing, or returns a binding
 * that holds both.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

public final class ActivityMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout framelayout;

  /**
   * Only `bind` calls this, after both lookups have succeeded, so neither field is ever null.
   */
  private ActivityMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull FrameLayout framelayout) {
    this.rootLayout = rootView;
    this.close = close;
    this.framelayout = framelayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is its own root;
    // attaching, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a `ConstraintLayout`.
      return new ActivityMineBinding((ConstraintLayout) rootView, close, framelayout);
    }
    // `id` still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
