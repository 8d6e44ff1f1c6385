/*
 * Wraps the item_guide_indicator layout, whose root view is itself the only bound view. No child
 * lookup is performed, so bind cannot fail on a missing id, only on a null argument.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.aipaint.R;

public final class ItemGuideIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View indicator;

  private ItemGuideIndicatorBinding(@NonNull View rootView, @NonNull View indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guide_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideIndicatorBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at run time, so this check throws with the
    // parameter name rather than building a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the indicator.
    View indicator = rootView;

    // rootView and indicator are the same object, so getRoot and indicator can be used
    // interchangeably.
    return new ItemGuideIndicatorBinding(rootView, indicator);
  }
}
