/*
 * Binds the x_pop_drawer_popup_view layout: a PopupDrawerLayout root, also exposed as
 * drawerLayout, and a FrameLayout child found under the drawerContentContainer ID. The inflate
 * overloads inflate without attaching, add the root to the parent if asked, and pass it to bind.
 * If the child is absent, bind throws with its resource name.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.third.pop.widget.PopupDrawerLayout;

public final class XPopDrawerPopupViewBinding implements ViewBinding {
  @NonNull
  private final PopupDrawerLayout rootView;

  /**
   * The only view found by ID; the other field is the root itself.
   */
  @NonNull
  public final FrameLayout drawerContentContainer;

  /**
   * Set to the root in bind, not looked up by ID.
   */
  @NonNull
  public final PopupDrawerLayout drawerLayout;

  private XPopDrawerPopupViewBinding(@NonNull PopupDrawerLayout rootView,
      @NonNull FrameLayout drawerContentContainer, @NonNull PopupDrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerContentContainer = drawerContentContainer;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public PopupDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XPopDrawerPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XPopDrawerPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.x_pop_drawer_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XPopDrawerPopupViewBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can break out of this block, so reaching the error path means
    // drawerContentContainer was not found.
    missingId: {
      id = R.id.drawerContentContainer;
      FrameLayout drawerContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerContentContainer == null) {
        break missingId;
      }

      // The child lookup runs before this cast, so a missing child is reported before a wrong root
      // type can raise a ClassCastException.
      PopupDrawerLayout drawerLayout = (PopupDrawerLayout) rootView;

      return new XPopDrawerPopupViewBinding((PopupDrawerLayout) rootView, drawerContentContainer,
          drawerLayout);
    }
    // id is always R.id.drawerContentContainer here, since it is the only ID assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
