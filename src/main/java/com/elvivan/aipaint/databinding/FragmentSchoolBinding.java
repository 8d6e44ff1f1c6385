/*
 * Wraps the views of the fragment_school layout in one object, so callers reach them through typed
 * final fields instead of repeated findViewById calls. The inflate overloads build the view tree
 * from the layout and pass its root to bind. bind looks up eight child views by id and stops at
 * the first one it cannot find. Only after all eight are found does it call the private
 * constructor, so every instance holds all its views, none null, and its root must be a
 * ConstraintLayout.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.elvivan.aipaint.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import me.charity.core.frame.tablayout.SlidingTabExLayout;

public final class FragmentSchoolBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns the same view object that
   * bind received, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final SlidingTabExLayout slidingSchool;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager2 viewpagerSchool;

  /**
   * Private so that bind is the only way to build an instance, which keeps the non-null promise of
   * the fields; it stores references as given and checks nothing itself.
   */
  private FragmentSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner,
      @NonNull CoordinatorLayout coordinator, @NonNull CircleIndicator indicator,
      @NonNull SlidingTabExLayout slidingSchool, @NonNull ConstraintLayout titleLayout,
      @NonNull View topView, @NonNull ViewPager2 viewpagerSchool) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.coordinator = coordinator;
    this.indicator = indicator;
    this.slidingSchool = slidingSchool;
    this.titleLayout = titleLayout;
    this.topView = topView;
    this.viewpagerSchool = viewpagerSchool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true: the parent still supplies
    // layout params for the root, and attaching is done below by hand, so root is the layout's own
    // root view that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.fragment_school, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so when the labeled block is left early it names the
    // view that was missing; the error path after the block reads it.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.sliding_school;
      SlidingTabExLayout slidingSchool = ViewBindings.findChildViewById(rootView, id);
      if (slidingSchool == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewpager_school;
      ViewPager2 viewpagerSchool = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSchool == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentSchoolBinding((ConstraintLayout) rootView, appBarLayout, banner,
          coordinator, indicator, slidingSchool, titleLayout, topView, viewpagerSchool);
    }
    // Example: if the layout had no banner, the block breaks with id equal to R.id.banner and the
    // message ends with that id's full resource name in package:type/entry form; only the first
    // missing view in lookup order is reported, not all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
