/*
 * Binds the x_pop_attach_popup_view layout, whose root is a PartShadowContainer exposed both
 * through getRoot and as contentContainer. Both inflate overloads pass the inflated root to bind,
 * which looks up no children: it only rejects a null root and casts it.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.third.pop.widget.PartShadowContainer;

public final class XPopAttachPopupViewBinding implements ViewBinding {
  @NonNull
  private final PartShadowContainer rootView;

  /**
   * An alias of the root view, not a child found by ID.
   */
  @NonNull
  public final PartShadowContainer contentContainer;

  private XPopAttachPopupViewBinding(@NonNull PartShadowContainer rootView,
      @NonNull PartShadowContainer contentContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public PartShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static XPopAttachPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XPopAttachPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.x_pop_attach_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XPopAttachPopupViewBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is what stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a PartShadowContainer.
    PartShadowContainer contentContainer = (PartShadowContainer) rootView;

    return new XPopAttachPopupViewBinding((PartShadowContainer) rootView, contentContainer);
  }
}
