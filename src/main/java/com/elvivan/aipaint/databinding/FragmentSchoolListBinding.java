/*
 * Binds the fragment_school_list layout: inflate builds the tree, and bind finds its two required
 * children by id, a recycler view and a refresh layout, before the private constructor stores
 * them. A missing child aborts with a NullPointerException naming its id, so an instance exists
 * only with both views present and a ConstraintLayout root.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class FragmentSchoolListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView recyclerSchool;

  @NonNull
  public final SmartRefreshLayout smartRefreshSchool;

  private FragmentSchoolListBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView recyclerSchool, @NonNull SmartRefreshLayout smartRefreshSchool) {
    this.rootView = rootView;
    this.recyclerSchool = recyclerSchool;
    this.smartRefreshSchool = smartRefreshSchool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; attaching, if
    // asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_school_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown; id is left at the one that failed, and the code after the
    // block turns it into the error message.
    missingId: {
      id = R.id.recyclerSchool;
      XRecyclerView recyclerSchool = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSchool == null) {
        break missingId;
      }

      id = R.id.smart_refresh_school;
      SmartRefreshLayout smartRefreshSchool = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshSchool == null) {
        break missingId;
      }

      // The root is cast, not looked up, and throws ClassCastException if bind is given a view
      // that is not a ConstraintLayout.
      return new FragmentSchoolListBinding((ConstraintLayout) rootView, recyclerSchool,
          smartRefreshSchool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
