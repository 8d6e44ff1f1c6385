/*
 * Wraps the activity_guide layout, whose root view is itself the ViewPager2, so binding needs no
 * child lookup and is a single cast.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.aipaint.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityGuideBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView instead of later at the cast or in the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // A root that is not a ViewPager2 throws ClassCastException here.
    ViewPager2 vb = (ViewPager2) rootView;

    // The same pager is passed as both root and viewPager, so getRoot() and the viewPager field
    // return one object.
    return new ActivityGuideBinding(vb, vb);
  }
}
