/*
 * Gives typed access to the item_start_create layout, whose root view is itself the only
 * BLTextView, so root and textView hold the same object. Both inflate overloads end in bind.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.aipaint.R;
import com.noober.background.view.BLTextView;

public final class ItemStartCreateBinding implements ViewBinding {
  @NonNull
  private final BLTextView root;

  @NonNull
  public final BLTextView textView;

  private ItemStartCreateBinding(@NonNull BLTextView rootView, @NonNull BLTextView textView) {
    this.root = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemStartCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent
    // without adding the view. The add happens just below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_start_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartCreateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is any other view type.
    BLTextView textView = (BLTextView) rootView;

    return new ItemStartCreateBinding((BLTextView) rootView, textView);
  }
}
