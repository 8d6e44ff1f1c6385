/*
 * Binds the activity_user_report layout, exposing two text inputs, a list and a button as typed
 * fields. inflate creates the tree and delegates to bind, which resolves the four children by id
 * in declared order. bind stops at the first absent child and reports its resource name in a
 * NullPointerException. The root is cast to ConstraintLayout, so a layout with a different root
 * type fails in bind even when all children exist.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

import me.charity.core.frame.XRecyclerView;

public final class ActivityUserReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText mobileInput;

  @NonNull
  public final AppCompatEditText reasonInput;

  /**
   * Typed as XRecyclerView. The view under recycler_view must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView startReportButton;

  private ActivityUserReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText mobileInput, @NonNull AppCompatEditText reasonInput,
      @NonNull XRecyclerView recyclerView, @NonNull AppCompatTextView startReportButton) {
    this.rootView = rootView;
    this.mobileInput = mobileInput;
    this.reasonInput = reasonInput;
    this.recyclerView = recyclerView;
    this.startReportButton = startReportButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent can set layout params. addView below
    // attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserReportBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the error lines with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.mobile_input;
      AppCompatEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.reason_input;
      AppCompatEditText reasonInput = ViewBindings.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_report;
      AppCompatTextView startReportButton = ViewBindings.findChildViewById(rootView, id);
      if (startReportButton == null) {
        break missingId;
      }

      return new ActivityUserReportBinding((ConstraintLayout) rootView, mobileInput, reasonInput,
          recyclerView, startReportButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
