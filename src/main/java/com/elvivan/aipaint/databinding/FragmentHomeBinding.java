/*
 * Holds typed references to the views of the fragment_home layout so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * can also be called directly on a view that is already inflated. It finds each of the fourteen
 * child views by id and passes them to the private constructor. A returned binding has every field
 * set and final, while one missing view makes bind throw instead of returning a partial binding.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.elvivan.aipaint.R;
import com.elvivan.module.common.widget.video.VideoView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import me.charity.core.frame.tablayout.SlidingTabExLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private so that the root is reached only through getRoot, which returns it as the layout's
   * top-level ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ViewPager2 bottomViewpager;

  @NonNull
  public final ConstraintLayout constraintHideOrNot;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RecyclerView recyclerTab;

  @NonNull
  public final RecyclerView recyclerTabSmall;

  @NonNull
  public final ConstraintLayout recyclerViewContainer;

  @NonNull
  public final RecyclerView recyclerViewHoriTab;

  @NonNull
  public final SlidingTabExLayout slidingTabLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final VideoView videoView;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner,
      @NonNull ViewPager2 bottomViewpager, @NonNull ConstraintLayout constraintHideOrNot,
      @NonNull CoordinatorLayout coordinator, @NonNull CircleIndicator indicator,
      @NonNull RecyclerView recyclerTab, @NonNull RecyclerView recyclerTabSmall,
      @NonNull ConstraintLayout recyclerViewContainer, @NonNull RecyclerView recyclerViewHoriTab,
      @NonNull SlidingTabExLayout slidingTabLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull View topView, @NonNull VideoView videoView) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.bottomViewpager = bottomViewpager;
    this.constraintHideOrNot = constraintHideOrNot;
    this.coordinator = coordinator;
    this.indicator = indicator;
    this.recyclerTab = recyclerTab;
    this.recyclerTabSmall = recyclerTabSmall;
    this.recyclerViewContainer = recyclerViewContainer;
    this.recyclerViewHoriTab = recyclerViewHoriTab;
    this.slidingTabLayout = slidingTabLayout;
    this.titleLayout = titleLayout;
    this.topView = topView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against any container
    // and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be built for it; attaching is
    // always left to the next step. If attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found. The checks run in this fixed order, so when several views are absent only the first
    // one is reported.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and gives
      // null when nothing matches.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_viewpager;
      ViewPager2 bottomViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewpager == null) {
        break missingId;
      }

      id = R.id.constraint_hide_ornot;
      ConstraintLayout constraintHideOrnot = ViewBindings.findChildViewById(rootView, id);
      if (constraintHideOrnot == null) {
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

      id = R.id.recycler_tab;
      RecyclerView recyclerTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTab == null) {
        break missingId;
      }

      id = R.id.recycler_tab_small;
      RecyclerView recyclerTabSmall = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTabSmall == null) {
        break missingId;
      }

      id = R.id.recyclerView_container;
      ConstraintLayout recyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView_hori_tab;
      RecyclerView recyclerViewHoriTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHoriTab == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabExLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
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

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type fails
      // here with ClassCastException rather than the missing-view error.
      return new FragmentHomeBinding((ConstraintLayout) rootView, appBarLayout, banner,
          bottomViewpager, constraintHideOrnot, coordinator, indicator, recyclerTab,
          recyclerTabSmall, recyclerViewContainer, recyclerViewHoriTab, slidingTabLayout,
          titleLayout, topView, videoView);
    }
    // Reached only through a break. For example, if app_bar_layout is found but banner is not, id
    // still holds R.id.banner, and getResourceName turns it into the full package:id/banner form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
