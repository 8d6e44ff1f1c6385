/*
 * Wraps the activity_apply_partner layout in a ViewBinding that holds its XNestedScrollView root
 * and seven child views as final fields: four AppCompatTextView and three AppCompatEditText. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor, so every
 * instance holds all seven references, each found and non-null. Callers inflate or bind once, then
 * read the fields directly.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

import me.charity.core.frame.XNestedScrollView;

public final class ActivityApplyPartnerBinding implements ViewBinding {
  /**
   * Private, and read only through getRoot, which returns it already typed as XNestedScrollView.
   */
  @NonNull
  private final XNestedScrollView rootView;

  @NonNull
  public final AppCompatTextView contractUs;

  @NonNull
  public final AppCompatEditText mobileInput;

  @NonNull
  public final AppCompatTextView mobileTitle;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatTextView nameTitle;

  @NonNull
  public final AppCompatEditText remarkInput;

  @NonNull
  public final AppCompatTextView remarkTitle;

  /**
   * Private, so instances come only from bind, after every reference has been checked.
   */
  private ActivityApplyPartnerBinding(@NonNull XNestedScrollView rootView,
      @NonNull AppCompatTextView contractUs, @NonNull AppCompatEditText mobileInput,
      @NonNull AppCompatTextView mobileTitle, @NonNull AppCompatEditText nameInput,
      @NonNull AppCompatTextView nameTitle, @NonNull AppCompatEditText remarkInput,
      @NonNull AppCompatTextView remarkTitle) {
    this.rootView = rootView;
    this.contractUs = contractUs;
    this.mobileInput = mobileInput;
    this.mobileTitle = mobileTitle;
    this.nameInput = nameInput;
    this.nameTitle = nameTitle;
    this.remarkInput = remarkInput;
    this.remarkTitle = remarkTitle;
  }

  @Override
  @NonNull
  public XNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root and nothing is attached, so
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is left
    // to the addView below, which throws a NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_apply_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyPartnerBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // The successful path returns from inside this block, so control falls past its end only
    // through a break, with id holding the failed lookup. The cast in that return requires the
    // root to be an XNestedScrollView, or a ClassCastException is thrown.
    missingId: {
      id = R.id.contract_us;
      AppCompatTextView contractUs = ViewBindings.findChildViewById(rootView, id);
      if (contractUs == null) {
        break missingId;
      }

      id = R.id.mobile_input;
      AppCompatEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.mobile_title;
      AppCompatTextView mobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (mobileTitle == null) {
        break missingId;
      }

      id = R.id.name_input;
      AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_title;
      AppCompatTextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.remark_input;
      AppCompatEditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.remark_title;
      AppCompatTextView remarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (remarkTitle == null) {
        break missingId;
      }

      return new ActivityApplyPartnerBinding((XNestedScrollView) rootView, contractUs, mobileInput,
          mobileTitle, nameInput, nameTitle, remarkInput, remarkTitle);
    }
    // Example: if contract_us is found but mobile_input is not, id is R.id.mobile_input and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
