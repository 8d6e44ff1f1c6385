/*
 * Wraps the item_media_select_head layout, whose only view is a TextView root, so no child lookup
 * is needed. The inflate overloads build the view and call bind, or bind can be given an existing
 * view.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_norbezo.R;

public final class ItemMediaSelectHeadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headText;

  private ItemMediaSelectHeadBinding(@NonNull TextView rootView, @NonNull TextView headText) {
    this.rootView = rootView;
    this.headText = headText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaSelectHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaSelectHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media_select_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaSelectHeadBinding bind(@NonNull View rootView) {
    // A null view is rejected here with a message naming the parameter, before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // headText is the root cast to TextView, so headText and getRoot() are one object. A root of
    // another type throws ClassCastException.
    TextView headText = (TextView) rootView;

    return new ItemMediaSelectHeadBinding((TextView) rootView, headText);
  }
}
