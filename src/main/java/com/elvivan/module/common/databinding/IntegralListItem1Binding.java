/*
 * Binds the integral_list_item1 layout. bind looks up integral, price and the view whose id is
 * root, in that order, below the given view. It throws a NullPointerException naming the first id
 * it cannot find; otherwise it builds the binding around the given view cast to ConstraintLayout.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class IntegralListItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView integral;

  @NonNull
  public final AppCompatTextView price;

  /**
   * This is the child found under the resource id root. It is a separate lookup from rootView,
   * which is what getRoot returns.
   */
  @NonNull
  public final View itemRoot;

  private IntegralListItem1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView integral,
      @NonNull AppCompatTextView price, @NonNull View itemRoot) {
    this.rootView = rootView;
    this.integral = integral;
    this.price = price;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralListItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. When attachToParent is true, parent
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static IntegralListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.integral_list_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralListItem1Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // The lookup order decides what gets reported. With both price and root absent, the chain
    // breaks at price, so id stays R.id.price and the message names price.
    missingId: {
      id = R.id.integral;
      TextView integral = ViewBindings.findChildViewById(rootView, id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.root;
      View itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root of another type throws
      // ClassCastException here.
      return new IntegralListItem1Binding((ConstraintLayout) rootView, integral, price, itemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
