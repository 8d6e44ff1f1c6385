/*
 * Binds the fragment_guide_page_video layout to its ConstraintLayout root, imageTitle, and
 * videoPlayer of the imported VideoView type. inflate inflates the layout and passes the root to
 * bind. bind checks image_title, then video_player, and throws NullPointerException with the
 * resource name of the first one missing; only when both are found does the private constructor
 * store the references.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;
import com.elvivan.module.common.widget.video.VideoView;

public final class FragmentGuidePageVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageTitle;

  @NonNull
  public final VideoView videoPlayer;

  private FragmentGuidePageVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageTitle, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.imageTitle = imageTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidePageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params, but attaching is left to the addView below, so
    // this returns the layout root itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide_page_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidePageVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_title;
      ImageFilterView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      // Reached only when image_title was found; if video_player is missing, the message names it.
      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new FragmentGuidePageVideoBinding((ConstraintLayout) rootView, imageTitle,
          videoPlayer);
    }
    // id keeps the last id tried, which is the missing one, because each lookup sets it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
