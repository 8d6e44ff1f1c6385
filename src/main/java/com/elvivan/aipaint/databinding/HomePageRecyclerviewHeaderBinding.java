/*
 * Binds home_page_recyclerview_header: inflate creates the view tree, and bind finds four required
 * children by id before storing them with the root. The four are a Banner, the ConstraintLayout
 * around it, a text view and a ViewPager2. Lookup stops at the first absent view and throws a
 * NullPointerException naming it, so the constructor is reached only with every view present.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.aipaint.R;
import com.youth.banner.Banner;

public final class HomePageRecyclerviewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * A nested ConstraintLayout found by id, distinct from the root even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final TextView hotText;

  @NonNull
  public final ViewPager2 viewPager;

  private HomePageRecyclerviewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout bannerLayout, @NonNull TextView hotText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.hotText = hotText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageRecyclerviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageRecyclerviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_page_recyclerview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageRecyclerviewHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Order here is banner, banner_layout, hot_text, viewPager; id tracks the current one so the
    // code after the block can name it.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.hot_text;
      TextView hotText = ViewBindings.findChildViewById(rootView, id);
      if (hotText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new HomePageRecyclerviewHeaderBinding((ConstraintLayout) rootView, banner,
          bannerLayout, hotText, viewPager);
    }
    // Example: with banner present but banner_layout absent, the block exits with id equal to
    // R.id.banner_layout, and that name appears after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
