/*
 * Binds the fragment_guide_page_picture layout to its ConstraintLayout root and two image views,
 * guideImage and imageTitle. inflate inflates the layout and passes the root to bind. bind looks
 * up both ids in order and throws NullPointerException naming the first one missing; otherwise the
 * private constructor stores the three references.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

public final class FragmentGuidePagePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView guideImage;

  @NonNull
  public final ImageFilterView imageTitle;

  private FragmentGuidePagePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView guideImage, @NonNull ImageFilterView imageTitle) {
    this.rootView = rootView;
    this.guideImage = guideImage;
    this.imageTitle = imageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidePagePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePagePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root rather than parent is returned. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_guide_page_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidePagePictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If guide_image is absent, id still holds R.id.guide_image at the break, and image_title is
      // never checked.
      id = R.id.guide_image;
      AppCompatImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.image_title;
      ImageFilterView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragmentGuidePagePictureBinding((ConstraintLayout) rootView, guideImage,
          imageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
