/*
 * Wraps the nv_layout_custom_compile_params layout in typed fields. inflate builds the view tree
 * from that layout resource and hands the root to bind. bind looks up four child views by id, then
 * either returns one object holding them with the root or throws an error naming the first id it
 * could not find. Callers with an already inflated layout call bind directly, and getRoot returns
 * the LinearLayout to attach or show.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class NvLayoutCustomCompileParamsBinding implements ViewBinding {
  /**
   * The inflated layout itself. bind casts it to LinearLayout, so a root of another type fails
   * with ClassCastException instead of the missing-id error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout data;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final LinearLayout viewMask;

  @NonNull
  public final View viewShadow;

  private NvLayoutCustomCompileParamsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout data, @NonNull View viewBackground, @NonNull LinearLayout viewMask,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.data = data;
    this.viewBackground = viewBackground;
    this.viewMask = viewMask;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvLayoutCustomCompileParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build the root's LayoutParams from, so the
    // root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvLayoutCustomCompileParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive the root's LayoutParams from
    // parent while leaving the attaching to the next step. attachToParent true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.nv_layout_custom_compile_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvLayoutCustomCompileParamsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Each step assigns id before its lookup. A break therefore leaves id holding the view that
    // came back null, and no later lookup runs.
    missingId: {
      id = R.id.data;
      LinearLayout data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_mask;
      LinearLayout viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new NvLayoutCustomCompileParamsBinding((LinearLayout) rootView, data, viewBackground,
          viewMask, viewShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
