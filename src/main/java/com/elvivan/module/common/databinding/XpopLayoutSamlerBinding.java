/*
 * Wraps the xpop_layout_samler layout, whose ConstraintLayout root holds a single RecyclerView, so
 * a popup can reach that list without its own lookup. The inflate overloads build the tree and
 * defer to bind, which checks that the RecyclerView is present before creating the binding.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopLayoutSamlerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSamler;

  private XpopLayoutSamlerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewSamler) {
    this.rootView = rootView;
    this.recyclerViewSamler = recyclerViewSamler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopLayoutSamlerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopLayoutSamlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added with addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.xpop_layout_samler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopLayoutSamlerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the labeled block either returns below or falls through to the error
      // for recyclerView_samler.
      id = R.id.recyclerView_samler;
      RecyclerView recyclerViewSamler = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSamler == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new XpopLayoutSamlerBinding((ConstraintLayout) rootView, recyclerViewSamler);
    }
    // id can only be recyclerView_samler here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
