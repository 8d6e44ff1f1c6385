/*
 * Binds the activity_guide_page layout: an ImageFilterView, a MagicIndicator, two TextViews and a
 * SideViewPager, all found below a ConstraintLayout root. inflate builds the tree and hands it to
 * bind. bind resolves each id in turn and only then calls the private constructor, so every field
 * is non-null once an instance exists.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;
import com.elvivan.aipaint.view.SideViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGuidePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageMakeSoon;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Holds the view whose id is R.id.shadow_statrt, not an id spelled shadow_start.
   */
  @NonNull
  public final TextView shadowStart;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final SideViewPager viewPager2;

  private ActivityGuidePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageMakeSoon, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView shadowStart, @NonNull TextView txtSkip,
      @NonNull SideViewPager viewPager2) {
    this.rootView = rootView;
    this.imageMakeSoon = imageMakeSoon;
    this.magicIndicator = magicIndicator;
    this.shadowStart = shadowStart;
    this.txtSkip = txtSkip;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, which bind expects;
    // attaching, when requested, is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePageBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If image_make_soon is absent, the break fires with id still equal to R.id.image_make_soon,
      // and no later view is looked up.
      id = R.id.image_make_soon;
      ImageFilterView imageMakeSoon = ViewBindings.findChildViewById(rootView, id);
      if (imageMakeSoon == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The id here is shadow_statrt; renaming it in the layout without changing this line makes
      // every bind call throw.
      id = R.id.shadow_statrt;
      TextView shadowStatrt = ViewBindings.findChildViewById(rootView, id);
      if (shadowStatrt == null) {
        break missingId;
      }

      id = R.id.txt_skip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      SideViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, with shadowStatrt stored in shadowStart.
      return new ActivityGuidePageBinding((ConstraintLayout) rootView, imageMakeSoon,
          magicIndicator, shadowStatrt, txtSkip, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
