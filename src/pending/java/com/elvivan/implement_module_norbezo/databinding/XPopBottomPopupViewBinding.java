/*
 * Binds the x_pop_bottom_popup_view layout, whose root is a SmartDragLayout exposed through
 * getRoot and again as contentLayout. Both inflate overloads end in bind, which rejects a null
 * root and casts it without looking up any children.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.third.pop.widget.SmartDragLayout;

public final class XPopBottomPopupViewBinding implements ViewBinding {
  @NonNull
  private final SmartDragLayout rootView;

  /**
   * Refers to the root itself; bind passes the same view for both fields.
   */
  @NonNull
  public final SmartDragLayout contentLayout;

  private XPopBottomPopupViewBinding(@NonNull SmartDragLayout rootView,
      @NonNull SmartDragLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public SmartDragLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XPopBottomPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XPopBottomPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that addView below does the attaching; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.x_pop_bottom_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XPopBottomPopupViewBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unnoticed, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a SmartDragLayout.
    SmartDragLayout contentLayout = (SmartDragLayout) rootView;

    return new XPopBottomPopupViewBinding((SmartDragLayout) rootView, contentLayout);
  }
}
