/*
 * Binds the four ImageViews of the activity_wallpapper layout, under a ConstraintLayout root, to
 * final fields. Either inflate overload inflates the layout and hands its root to bind. bind
 * checks bg_image, center_image, finish_btn and gotoVIP in that order and builds the binding only
 * when all four are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class ActivityWallpapperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ImageView finishBtn;

  @NonNull
  public final ImageView gotoVIP;

  /**
   * Called only from bind, so every field of an instance is non-null.
   */
  private ActivityWallpapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull ImageView centerImage, @NonNull ImageView finishBtn,
      @NonNull ImageView gotoVIP) {
    this.rootLayout = rootView;
    this.bgImage = bgImage;
    this.centerImage = centerImage;
    this.finishBtn = finishBtn;
    this.gotoVIP = gotoVIP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWallpapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root and not parent. Any attaching
    // happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallpapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpapperBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // If finish_btn is absent, id still holds R.id.finish_btn when the break reaches the throw,
    // and gotoVIP is never looked up.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.center_image;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.finish_btn;
      ImageView finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.gotoVIP;
      ImageView gotoVIP = ViewBindings.findChildViewById(rootView, id);
      if (gotoVIP == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout, even though all
      // four lookups succeeded.
      return new ActivityWallpapperBinding((ConstraintLayout) rootView, bgImage, centerImage,
          finishBtn, gotoVIP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
