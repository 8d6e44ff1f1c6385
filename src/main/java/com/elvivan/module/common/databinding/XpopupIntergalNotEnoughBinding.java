/*
 * Gives typed access to the views of the xpopup_intergal_not_enough layout. Inflation goes through
 * one of two inflate methods and always ends in bind. bind checks the five required children in
 * order, and on success wraps them with the root in a new immutable instance. On the first absent
 * child it throws instead of returning a partial binding.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Every field is final and non-null, so holders can use these views without null checks.
 */
public final class XpopupIntergalNotEnoughBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView startMake;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userIntegral;

  private XpopupIntergalNotEnoughBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView desc, @NonNull TextView startMake,
      @NonNull TextView title, @NonNull TextView userIntegral) {
    this.rootView = rootView;
    this.close = close;
    this.desc = desc;
    this.startMake = startMake;
    this.title = title;
    this.userIntegral = userIntegral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupIntergalNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached with no parent container; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupIntergalNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root itself, which is what bind expects to
    // search.
    View root = inflater.inflate(R.layout.xpopup_intergal_not_enough, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupIntergalNotEnoughBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id always records the lookup just attempted. If start_make is absent, the block exits with
    // id equal to R.id.start_make, and title and user_integral are never looked up.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.start_make;
      TextView startMake = ViewBindings.findChildViewById(rootView, id);
      if (startMake == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_integral;
      TextView userIntegral = ViewBindings.findChildViewById(rootView, id);
      if (userIntegral == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown.
      return new XpopupIntergalNotEnoughBinding((ConstraintLayout) rootView, close, desc, startMake,
          title, userIntegral);
    }
    // The error text carries the resource name of the missing view, built from the last id set
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
