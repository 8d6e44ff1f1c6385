/*
 * Binds the empty_view_collect layout, whose root is a single TextView that serves as both the
 * root and contentText.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.aipaint.R;

public final class EmptyViewCollectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView contentText;

  private EmptyViewCollectBinding(@NonNull TextView rootView, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No lookup is made because the layout has no children to find. The root is cast to TextView and
   * reused for both fields, so contentText and getRoot return the same object.
   */
  @NonNull
  public static EmptyViewCollectBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would pass the cast and leave
    // both fields null despite their @NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView contentText = (TextView) rootView;

    return new EmptyViewCollectBinding((TextView) rootView, contentText);
  }
}
