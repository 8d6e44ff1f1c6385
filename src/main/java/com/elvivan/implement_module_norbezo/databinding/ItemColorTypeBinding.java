/*
 * Wraps the item_color_type layout, whose root is a LinearLayout holding a TextView with id name,
 * and exposes both views as typed fields. Each inflate overload ends in bind, and bind can also
 * take a view that is already inflated. bind finds each child once, so later code reads fields
 * instead of searching the tree.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class ItemColorTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView name;

  private ItemColorTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgLayout,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it. attachToRoot stays false
    // so that inflate returns the item root rather than the parent, and attaching is done by hand
    // below. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_color_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bgLayout is the root view itself, so bgLayout and getRoot() return the same LinearLayout.
      // A root of any other type fails this cast with ClassCastException.
      LinearLayout bgLayout = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      // id still holds R.id.name when the loop breaks out here, so the exception below names the
      // child that was not found.
      if (name == null) {
        break missingId;
      }

      return new ItemColorTypeBinding((LinearLayout) rootView, bgLayout, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
