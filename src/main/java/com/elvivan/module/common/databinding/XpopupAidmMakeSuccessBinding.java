/*
 * Binds the xpopup_aidm_make_success layout to five typed fields: a title, a description, a bottom
 * description, a start_make text view and a close image. It uses the same field names and types as
 * XpopupAidmMakeFailedBinding, but the views come from a separate layout resource. Inflating
 * through either overload and calling bind directly all converge on bind, which returns an
 * instance only once every child has been found.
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

public final class XpopupAidmMakeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomDesc;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView startMake;

  @NonNull
  public final TextView title;

  private XpopupAidmMakeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomDesc, @NonNull ImageView close, @NonNull TextView desc,
      @NonNull TextView startMake, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomDesc = bottomDesc;
    this.close = close;
    this.desc = desc;
    this.startMake = startMake;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAidmMakeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAidmMakeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; the root is added to parent here
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.xpopup_aidm_make_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAidmMakeSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_desc;
      TextView bottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (bottomDesc == null) {
        break missingId;
      }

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

      // Success requires all five views and a ConstraintLayout root; a root of any other type
      // throws ClassCastException here.
      return new XpopupAidmMakeSuccessBinding((ConstraintLayout) rootView, bottomDesc, close, desc,
          startMake, title);
    }
    // The NullPointerException carries the resource name, so a missing view shows up as a named id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
