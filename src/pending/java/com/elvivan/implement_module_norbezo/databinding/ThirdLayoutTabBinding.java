/*
 * Binds the third_layout_tab layout, a RelativeLayout root with a MsgView and a TextView found by
 * id. inflate builds the tree and passes its root to bind. bind looks up rtv_msg_tip first and
 * tv_tab_title second, returning one object holding both with the root. If either is missing, bind
 * throws an error that names the first absent id.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.third.tablayout.widget.MsgView;

public final class ThirdLayoutTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the id rtv_msg_tip. A view of another type there fails with ClassCastException in
   * bind rather than with the missing-id error.
   */
  @NonNull
  public final MsgView msgTip;

  /**
   * Filled from the id tv_tab_title.
   */
  @NonNull
  public final TextView titleText;

  private ThirdLayoutTabBinding(@NonNull RelativeLayout rootView, @NonNull MsgView msgTip,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.msgTip = msgTip;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdLayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdLayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is then called on it; with attach
    // false, parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.third_layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdLayoutTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rtv_msg_tip;
      MsgView msgTip = ViewBindings.findChildViewById(rootView, id);
      if (msgTip == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a RelativeLayout or the cast
      // throws.
      return new ThirdLayoutTabBinding((RelativeLayout) rootView, msgTip, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
