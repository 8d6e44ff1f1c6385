/*
 * Binds the activity_arthmetic layout to typed view references. inflate builds the view tree, bind
 * looks up nine TextViews under the root by id, and the private constructor stores them with the
 * root, which getRoot returns. bind returns a binding only when every id resolves; otherwise it
 * throws, so callers never get a partly filled instance.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class ActivityArthmeticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Labels and values come in pairs by id, e.g. banNum holds txt_ban_num and banNumValue holds
   * txt_ban_num_value; type is the only label without a value field.
   */
  @NonNull
  public final TextView banNum;

  @NonNull
  public final TextView banNumValue;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView companyValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView use;

  @NonNull
  public final TextView useValue;

  private ActivityArthmeticBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtBanNum,
      @NonNull TextView txtBanNumValue, @NonNull TextView txtCompany,
      @NonNull TextView txtCompanyValue, @NonNull TextView txtName, @NonNull TextView txtNameValue,
      @NonNull TextView txtType, @NonNull TextView txtUse, @NonNull TextView txtUseValue) {
    this.rootLayout = rootView;
    this.banNum = txtBanNum;
    this.banNumValue = txtBanNumValue;
    this.company = txtCompany;
    this.companyValue = txtCompanyValue;
    this.name = txtName;
    this.nameValue = txtNameValue;
    this.type = txtType;
    this.use = txtUse;
    this.useValue = txtUseValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityArthmeticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArthmeticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while
    // attachToRoot stays false and attaching is done by hand below; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_arthmetic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArthmeticBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing view is
    // reported: if txt_company and txt_use were both absent, id still holds R.id.txt_company when
    // the block is left.
    missingId: {
      id = R.id.txt_ban_num;
      TextView banNum = ViewBindings.findChildViewById(rootView, id);
      if (banNum == null) {
        break missingId;
      }

      id = R.id.txt_ban_num_value;
      TextView banNumValue = ViewBindings.findChildViewById(rootView, id);
      if (banNumValue == null) {
        break missingId;
      }

      id = R.id.txt_company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.txt_company_value;
      TextView companyValue = ViewBindings.findChildViewById(rootView, id);
      if (companyValue == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.txt_name_value;
      TextView nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.txt_use;
      TextView use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      id = R.id.txt_use_value;
      TextView useValue = ViewBindings.findChildViewById(rootView, id);
      if (useValue == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityArthmeticBinding((ConstraintLayout) rootView, banNum, banNumValue, company,
          companyValue, name, nameValue, type, use, useValue);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
