/*
 * Binds the fragment_aipait_father layout: a ConstraintLayout root holding a SlidingTabExLayout, a
 * ViewPager2 and an ImageFilterView. inflate builds the tree and calls bind, which finds the three
 * children by id in a fixed order. bind throws a NullPointerException naming the first missing
 * one. Callers reach the views only through the returned object's public fields and getRoot.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.aipaint.R;

import me.charity.core.frame.tablayout.SlidingTabExLayout;

public final class FragmentAipaitFatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 bottomViewPager;

  @NonNull
  public final ImageFilterView explainImage;

  @NonNull
  public final SlidingTabExLayout slidingTabLayout;

  private FragmentAipaitFatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 bottomViewPager, @NonNull ImageFilterView explainImage,
      @NonNull SlidingTabExLayout slidingTabLayout) {
    this.rootView = rootView;
    this.bottomViewPager = bottomViewPager;
    this.explainImage = explainImage;
    this.slidingTabLayout = slidingTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAipaitFatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAipaitFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment is left to the addView call below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_aipait_father, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAipaitFatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_viewpager;
      ViewPager2 bottomViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewPager == null) {
        break missingId;
      }

      // The image field is filled from the id shadowlayout_explain. The found view must be an
      // ImageFilterView, or the assignment throws ClassCastException.
      id = R.id.shadowlayout_explain;
      ImageFilterView explainImage = ViewBindings.findChildViewById(rootView, id);
      if (explainImage == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabExLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      return new FragmentAipaitFatherBinding((ConstraintLayout) rootView, bottomViewPager,
          explainImage, slidingTabLayout);
    }
    // Reached only after a break, with id still holding the failed lookup. For example, id is
    // R.id.sliding_tab_layout when the first two views were found and the tab layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
