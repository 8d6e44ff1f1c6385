/*
 * Gives typed access to R.layout.fragment_style_list, whose root is a NestedScroll3ableHost
 * wrapping a RecyclerView. inflate builds the layout and calls bind, which casts the root and then
 * requires recyclerView. root and host hold the same object.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.view.NestedScroll3ableHost;

public final class FragmentStyleListBinding implements ViewBinding {
  @NonNull
  private final NestedScroll3ableHost root;

  /**
   * Same object as root, exposed publicly under its own name.
   */
  @NonNull
  public final NestedScroll3ableHost host;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentStyleListBinding(@NonNull NestedScroll3ableHost rootView,
      @NonNull NestedScroll3ableHost host, @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.host = host;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScroll3ableHost getRoot() {
    return root;
  }

  @NonNull
  public static FragmentStyleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself for bind. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_style_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStyleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id lookup, so a root of another type fails with
      // ClassCastException even when recyclerView exists.
      NestedScroll3ableHost host = (NestedScroll3ableHost) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentStyleListBinding((NestedScroll3ableHost) rootView, host, recyclerView);
    }
    // Only recyclerView is looked up, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
