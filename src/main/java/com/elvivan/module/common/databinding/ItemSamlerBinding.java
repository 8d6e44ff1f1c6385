/*
 * Binds item_samler, whose root is itself the only view. bind checks that the root is non-null,
 * casts it to AppCompatTextView and stores that one instance as both the root and txtSamplerItem.
 * There are no child lookups, so binding fails only on a null root or a root of another type.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;

public final class ItemSamlerBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView txtSamplerItem;

  private ItemSamlerBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView txtSamplerItem) {
    this.rootView = rootView;
    this.txtSamplerItem = txtSamplerItem;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSamlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSamlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_samler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSamlerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would pass the cast below
    // and the binding would hold nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView txtSamplerItem = (AppCompatTextView) rootView;

    return new ItemSamlerBinding((AppCompatTextView) rootView, txtSamplerItem);
  }
}
