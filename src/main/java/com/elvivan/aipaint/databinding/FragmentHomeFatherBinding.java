/*
 * Binds the fragment_home_father layout, a ConstraintLayout root holding a ViewPager2, a sliding
 * tab strip and an image view. Either inflate overload builds the tree and passes its root to
 * bind. bind looks up the three children in a fixed order and returns a holder with every field
 * set, or throws naming the first view it could not find.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.aipaint.R;

import me.charity.core.frame.tablayout.SlidingTabExLayout;

public final class FragmentHomeFatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ViewPager2 bottomViewpager;

  @NonNull
  public final SlidingTabExLayout slidingTabLayout;

  @NonNull
  public final AppCompatImageView vipImage;

  private FragmentHomeFatherBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ViewPager2 bottomViewpager, @NonNull SlidingTabExLayout slidingTabLayout,
      @NonNull AppCompatImageView vipImage) {
    this.rootLayout = rootLayout;
    this.bottomViewpager = bottomViewpager;
    this.slidingTabLayout = slidingTabLayout;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeFatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when a parent is given. The parent only shapes the layout
    // parameters, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_home_father, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFatherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view; with both
    // bottom_viewpager and vip_image missing, only bottom_viewpager is reported.
    missingId: {
      id = R.id.bottom_viewpager;
      ViewPager2 bottomViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewpager == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabExLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.vip_image;
      AppCompatImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentHomeFatherBinding((ConstraintLayout) rootView, bottomViewpager,
          slidingTabLayout, vipImage);
    }
    // getResourceName gives the full package:id/name form of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
