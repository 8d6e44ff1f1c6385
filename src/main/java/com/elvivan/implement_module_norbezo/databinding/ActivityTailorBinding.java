/*
 * Gives typed, final references to the root and six child views of the activity_tailor layout, so
 * callers reach them as fields instead of through id lookups. Both inflate overloads inflate that
 * layout and hand its root to bind, and bind is the only place instances are built. It looks up
 * each child by id in a fixed order and calls the private constructor only when every lookup
 * succeeds. If a view is absent it throws a NullPointerException naming the first missing id. It
 * also casts the root to LinearLayout, so the layout's top element must be one.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.mcutsame.view.TailorView;

public final class ActivityTailorBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityTailorBack;

  @NonNull
  public final RelativeLayout activityTailorBottom;

  @NonNull
  public final LinearLayout activityTailorFragmentContainer;

  @NonNull
  public final Button activityTailorSure;

  @NonNull
  public final TextView activityTailorTextLimit;

  @NonNull
  public final TailorView activityTailorView;

  private ActivityTailorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityTailorBack, @NonNull RelativeLayout activityTailorBottom,
      @NonNull LinearLayout activityTailorFragmentContainer, @NonNull Button activityTailorSure,
      @NonNull TextView activityTailorTextLimit, @NonNull TailorView activityTailorView) {
    this.rootView = rootView;
    this.activityTailorBack = activityTailorBack;
    this.activityTailorBottom = activityTailorBottom;
    this.activityTailorFragmentContainer = activityTailorFragmentContainer;
    this.activityTailorSure = activityTailorSure;
    this.activityTailorTextLimit = activityTailorTextLimit;
    this.activityTailorView = activityTailorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTailorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes get no LayoutParams from any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTailorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only lets the root get matching
    // LayoutParams, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_tailor, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTailorBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.activity_tailor_back;
      // Checks stop at the first null, so when several views are absent only the earliest one in
      // this order is reported.
      ImageView activityTailorBack = ViewBindings.findChildViewById(rootView, id);
      if (activityTailorBack == null) {
        break missingId;
      }

      id = R.id.activity_tailor_bottom;
      RelativeLayout activityTailorBottom = ViewBindings.findChildViewById(rootView, id);
      if (activityTailorBottom == null) {
        break missingId;
      }

      id = R.id.activity_tailor_fragment_container;
      LinearLayout activityTailorFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityTailorFragmentContainer == null) {
        break missingId;
      }

      id = R.id.activity_tailor_sure;
      Button activityTailorSure = ViewBindings.findChildViewById(rootView, id);
      if (activityTailorSure == null) {
        break missingId;
      }

      id = R.id.activity_tailor_text_limit;
      TextView activityTailorTextLimit = ViewBindings.findChildViewById(rootView, id);
      if (activityTailorTextLimit == null) {
        break missingId;
      }

      id = R.id.activity_tailor_view;
      TailorView activityTailorView = ViewBindings.findChildViewById(rootView, id);
      if (activityTailorView == null) {
        break missingId;
      }

      return new ActivityTailorBinding((LinearLayout) rootView, activityTailorBack,
          activityTailorBottom, activityTailorFragmentContainer, activityTailorSure,
          activityTailorTextLimit, activityTailorView);
    }
    // After a break, id still holds the failed lookup. For example, it holds
    // R.id.activity_tailor_sure when the back, bottom and container views were found but the
    // button was not. getResourceName turns that id into a package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
