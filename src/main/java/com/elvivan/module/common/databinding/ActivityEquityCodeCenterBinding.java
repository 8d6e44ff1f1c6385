/*
 * Binds the activity_equity_code_center layout to a banner image, a text input and a text view.
 * inflate builds the views from the layout, bind looks up the three by id under the root, and the
 * constructor stores them with the root that getRoot returns. A missing id makes bind throw
 * instead of returning a binding.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class ActivityEquityCodeCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView equityCodeBanner;

  /**
   * An AppCompatEditText; callers read the typed text through it, and nothing in this binding
   * reads or changes its content.
   */
  @NonNull
  public final AppCompatEditText equityInput;

  @NonNull
  public final AppCompatTextView openEquity;

  private ActivityEquityCodeCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView equityCodeBanner, @NonNull AppCompatEditText equityInput,
      @NonNull AppCompatTextView openEquity) {
    this.rootLayout = rootView;
    this.equityCodeBanner = equityCodeBanner;
    this.equityInput = equityInput;
    this.openEquity = openEquity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEquityCodeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquityCodeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by hand below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_equity_code_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquityCodeCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order is banner, input, then open_equity; if the input and open_equity were both
    // missing, id stays R.id.equity_input and only that name is reported.
    missingId: {
      id = R.id.equity_code_banner;
      AppCompatImageView equityCodeBanner = ViewBindings.findChildViewById(rootView, id);
      if (equityCodeBanner == null) {
        break missingId;
      }

      id = R.id.equity_input;
      AppCompatEditText equityInput = ViewBindings.findChildViewById(rootView, id);
      if (equityInput == null) {
        break missingId;
      }

      id = R.id.open_equity;
      AppCompatTextView openEquity = ViewBindings.findChildViewById(rootView, id);
      if (openEquity == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // after the three lookups.
      return new ActivityEquityCodeCenterBinding((ConstraintLayout) rootView, equityCodeBanner,
          equityInput, openEquity);
    }
    // getResourceName maps the id held at the break to a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
