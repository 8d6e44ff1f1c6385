/*
 * Wraps the fragment_beauty layout so callers reach its root ConstraintLayout and the rv_beauty
 * RecyclerView through fields instead of repeated lookups. Both inflate overloads pass the new
 * view tree to bind, which either returns the binding or throws a NullPointerException naming the
 * ID it could not find.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class FragmentBeautyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBeauty;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that rvBeauty
   * is non-null.
   */
  private FragmentBeautyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBeauty) {
    this.rootView = rootView;
    this.rvBeauty = rvBeauty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, and addView attaches it afterward. So parent only
    // supplies layout parameters here, and it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeautyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_beauty;
      RecyclerView rvBeauty = ViewBindings.findChildViewById(rootView, id);
      if (rvBeauty == null) {
        break missingId;
      }

      return new FragmentBeautyBinding((ConstraintLayout) rootView, rvBeauty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
