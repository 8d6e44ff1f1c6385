/*
 * Holds typed references to the views of the hot_splash_activity layout, so callers need not look
 * them up by id. Either inflate overload builds the view tree and passes it to bind. bind finds
 * each required child under the root, casts the root to ConstraintLayout and returns the holder.
 * If any child is absent, bind throws an exception naming that child's id. Every field is final
 * and set once in the private constructor, so a binding keeps pointing at the views it was built
 * with.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

public final class HotSplashActivityBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat adContainerView;

  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final AppCompatImageView imageBottomLogo;

  @NonNull
  public final TextView txtSkipMAd;

  @NonNull
  public final View viewBottom;

  private HotSplashActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adContainerView, @NonNull ConstraintLayout adLayout,
      @NonNull AppCompatImageView imageBottomLogo, @NonNull TextView txtSkipMAd,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.adLayout = adLayout;
    this.imageBottomLogo = imageBottomLogo;
    this.txtSkipMAd = txtSkipMAd;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotSplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout params from a container, and
    // the caller must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater can use parent only to build layout
    // params; the attach happens separately below. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.hot_splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotSplashActivityBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id holding the missing view's id.
    int id;
    missingId: {
      // The lookups run in this fixed order. If several children are absent, the exception names
      // the first one in the sequence: with both ad_layout and view_bottom missing, it reports
      // ad_layout.
      id = R.id.ad_container_view;
      LinearLayoutCompat adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      ConstraintLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.image_bottom_logo;
      AppCompatImageView imageBottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomLogo == null) {
        break missingId;
      }

      id = R.id.txt_skip_mAd;
      TextView txtSkipMAd = ViewBindings.findChildViewById(rootView, id);
      if (txtSkipMAd == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast is unchecked, so a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException.
      return new HotSplashActivityBinding((ConstraintLayout) rootView, adContainerView, adLayout,
          imageBottomLogo, txtSkipMAd, viewBottom);
    }
    // getResourceName turns the numeric id left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
