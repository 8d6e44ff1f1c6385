/*
 * Gives typed access to the eight child views of the common_dialog layout: a title, two tip texts,
 * ok and cancel buttons, a layout for each button and a button layout. inflate builds the view
 * tree and hands its root to bind. bind checks the children in a fixed order and either wraps them
 * around the LinearLayout root or throws with the first id it could not find. A caller that
 * already holds an inflated common_dialog view can call bind directly and skip inflation.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class CommonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RelativeLayout cancelBtnLayout;

  @NonNull
  public final TextView dialogFirstTip;

  @NonNull
  public final TextView dialogSecondTip;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button okButton;

  @NonNull
  public final RelativeLayout okBtnLayout;

  /**
   * Arguments come in the order bind looks them up, so swapping two arguments of the same type,
   * such as the two tip TextViews or the two buttons, would still compile but bind the wrong
   * views.
   */
  private CommonDialogBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout btnLayout,
      @NonNull Button cancelButton, @NonNull RelativeLayout cancelBtnLayout,
      @NonNull TextView dialogFirstTip, @NonNull TextView dialogSecondTip,
      @NonNull TextView dialogTitle, @NonNull Button okButton,
      @NonNull RelativeLayout okBtnLayout) {
    this.rootLayout = rootLayout;
    this.btnLayout = btnLayout;
    this.cancelButton = cancelButton;
    this.cancelBtnLayout = cancelBtnLayout;
    this.dialogFirstTip = dialogFirstTip;
    this.dialogSecondTip = dialogSecondTip;
    this.dialogTitle = dialogTitle;
    this.okButton = okButton;
    this.okBtnLayout = okBtnLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere; the caller must add it or use it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own LinearLayout root, which bind needs, instead
    // of the parent that a true flag would return.
    View root = inflater.inflate(R.layout.common_dialog, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // There are eight lookups in a fixed order, and id keeps the value of the last one tried. If
    // both ok_btn and ok_btn_layout are absent, the block exits at ok_btn, so only that name
    // appears in the message.
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancel_btn_layout;
      RelativeLayout cancelBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnLayout == null) {
        break missingId;
      }

      id = R.id.dialog_first_tip;
      TextView dialogFirstTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogFirstTip == null) {
        break missingId;
      }

      id = R.id.dialog_second_tip;
      TextView dialogSecondTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogSecondTip == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.ok_btn_layout;
      RelativeLayout okBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (okBtnLayout == null) {
        break missingId;
      }

      // The cast requires the common_dialog root to be a LinearLayout; a different root type
      // throws ClassCastException.
      return new CommonDialogBinding((LinearLayout) rootView, btnLayout, cancelButton,
          cancelBtnLayout, dialogFirstTip, dialogSecondTip, dialogTitle, okButton,
          okBtnLayout);
    }
    // getResourceName converts the int id into its full package:type/entry name for the message,
    // and runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
