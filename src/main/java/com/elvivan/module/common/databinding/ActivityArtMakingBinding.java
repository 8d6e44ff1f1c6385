/*
 * Binds the activity_art_making layout to typed fields. Both inflate overloads build the view tree
 * and pass its root to bind, which looks up each required child by id in a fixed order. bind
 * builds the binding only when every child is found; the first missing child ends the lookup and
 * throws NullPointerException with that id's resource name.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.view.HorizontalProgressBar;
import com.youth.banner.Banner;

public final class ActivityArtMakingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView haoshiText;

  @NonNull
  public final HorizontalProgressBar progressBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so every instance comes from bind after each view has passed its null check.
   */
  private ActivityArtMakingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImage, @NonNull ImageView topImage, @NonNull TextView haoshiText, @NonNull HorizontalProgressBar progressBar, @NonNull Banner banner, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.topImage = topImage;
    this.haoshiText = haoshiText;
    this.progressBar = progressBar;
    this.banner = banner;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtMakingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself: parent only lets it build layout params for the root,
    // and addView attaches when asked. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_art_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtMakingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The block always ends in a return, so the code after it runs only after a break, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.close;
      // Field and id names differ here: closeImage binds R.id.close and haoshiText binds
      // R.id.haoshi.
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.haoshi;
      TextView haoshiText = ViewBindings.findChildViewById(rootView, id);
      if (haoshiText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      HorizontalProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException even
      // though all six lookups passed.
      return new ActivityArtMakingBinding((ConstraintLayout) rootView, closeImage, topImage, haoshiText, progressBar, banner, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
