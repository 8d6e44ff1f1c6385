/*
 * Gives typed access to R.layout.fragment_person_list: a ConstraintLayout root holding an
 * XRecyclerView and a SmartRefreshLayout, both found by id. inflate builds the layout and hands
 * its root to bind. bind checks recyclerViewPersonList first, then smart_refresh_magic, and throws
 * naming the first id it cannot find.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class FragmentPersonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final XRecyclerView recyclerViewPersonList;

  /**
   * Here the refresh layout is a child found by id, not the root view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshMagic;

  private FragmentPersonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView recyclerViewPersonList,
      @NonNull SmartRefreshLayout smartRefreshMagic) {
    this.root = rootView;
    this.recyclerViewPersonList = recyclerViewPersonList;
    this.smartRefreshMagic = smartRefreshMagic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root that bind expects. parent must be
    // non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewPersonList;
      // A view with this id but of another type fails with ClassCastException on this assignment,
      // before the null check.
      XRecyclerView recyclerViewPersonList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPersonList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_magic;
      SmartRefreshLayout smartRefreshMagic = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshMagic == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPersonListBinding((ConstraintLayout) rootView, recyclerViewPersonList,
          smartRefreshMagic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if recyclerViewPersonList is present but smart_refresh_magic is not, id still holds
    // smart_refresh_magic and the message ends in its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
