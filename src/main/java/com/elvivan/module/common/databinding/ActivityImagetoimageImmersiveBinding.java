/*
 * Wraps the immersive image-to-image layout so callers get typed references to its Lottie guide
 * animation, the guide's container and a ViewPager2 without looking them up themselves. Both
 * inflate overloads hand the inflated root to bind, which resolves each child by resource id and
 * builds the holder, so every public field is non-null once an instance exists.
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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.module.common.R;

public final class ActivityImagetoimageImmersiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView guide;

  @NonNull
  public final ConstraintLayout guideLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityImagetoimageImmersiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView guide, @NonNull ConstraintLayout guideLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.guide = guide;
    this.guideLayout = guideLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagetoimageImmersiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagetoimageImmersiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params;
    // attaching happens explicitly below, which means attachToParent true needs a non-null parent
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_imagetoimage_immersive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagetoimageImmersiveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labelled block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.guide;
      LottieAnimationView guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      ConstraintLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityImagetoimageImmersiveBinding((ConstraintLayout) rootView, guide,
          guideLayout, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form so the error message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
