/*
 * Holds typed references for the fragment_quadratic layout: an app bar, a Banner, a sliding tab
 * strip, a ViewPager2 and three plain views. Both inflate overloads end in bind, which resolves
 * each id in declaration order and builds the binding only once all seven are found, so every
 * public field is non-null. The first absent id is reported through a NullPointerException
 * carrying its resource name, and the root must be a ConstraintLayout because bind casts it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.elvivan.aipaint.R;
import com.youth.banner.Banner;

import me.charity.core.frame.tablayout.SlidingTabExLayout;

public final class FragmentQuadraticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final SlidingTabExLayout slidingTabLayout;

  /**
   * topView, topViewSlidBg and viewPlace are typed as plain View, so only View members are
   * available through them.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final View topViewSlidBg;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewPlace;

  private FragmentQuadraticBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner,
      @NonNull SlidingTabExLayout slidingTabLayout, @NonNull View topView,
      @NonNull View topViewSlidBg, @NonNull ViewPager2 viewPager, @NonNull View viewPlace) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.slidingTabLayout = slidingTabLayout;
    this.topView = topView;
    this.topViewSlidBg = topViewSlidBg;
    this.viewPager = viewPager;
    this.viewPlace = viewPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuadraticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds by hand so the result is the layout root rather than parent; parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentQuadraticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quadratic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuadraticBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup so a break leaves it on the missing view. If
    // top_view_slidbg is missing, for example, the first four lookups succeed, id holds
    // R.id.top_view_slidbg, and the viewPager and view_place lookups never run.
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

      id = R.id.sliding_tab_layout;
      SlidingTabExLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.top_view_slidbg;
      // The local is spelled topViewSlidbg while the field is topViewSlidBg; the two are matched
      // by constructor position, not by name.
      View topViewSlidbg = ViewBindings.findChildViewById(rootView, id);
      if (topViewSlidbg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_place;
      View viewPlace = ViewBindings.findChildViewById(rootView, id);
      if (viewPlace == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentQuadraticBinding((ConstraintLayout) rootView, appBarLayout, banner,
          slidingTabLayout, topView, topViewSlidbg, viewPager, viewPlace);
    }
    // Converts the stored id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
