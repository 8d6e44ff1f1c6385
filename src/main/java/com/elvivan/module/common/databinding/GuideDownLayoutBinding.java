/*
 * Gives typed access to the views of the guide_down_layout resource, so callers avoid repeated id
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind resolves six
 * child views by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find; otherwise it hands them to the private constructor. getRoot and rootContainer
 * return the same ConstraintLayout, the layout's top view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class GuideDownLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View guideBgView;

  @NonNull
  public final TextView guideDesc;

  @NonNull
  public final TextView guideNextStep;

  @NonNull
  public final TextView guideTitle;

  /**
   * This is the same object as the private rootView: the root is cast, not looked up as a child,
   * so bind can never report it missing.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView sanjiaoImage;

  @NonNull
  public final ImageView sanjiaoImageDown;

  private GuideDownLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View guideBgView,
      @NonNull TextView guideDesc, @NonNull TextView guideNextStep, @NonNull TextView guideTitle,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView sanjiaoImage,
      @NonNull ImageView sanjiaoImageDown) {
    this.rootView = rootView;
    this.guideBgView = guideBgView;
    this.guideDesc = guideDesc;
    this.guideNextStep = guideNextStep;
    this.guideTitle = guideTitle;
    this.rootContainer = rootContainer;
    this.sanjiaoImage = sanjiaoImage;
    this.sanjiaoImageDown = sanjiaoImageDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout params.
   * The add happens below instead, which means attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static GuideDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_down_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideDownLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Each step sets id before searching. If guide_title is absent, the three earlier lookups
    // succeed, id ends on R.id.guide_title, and the two sanjiao views are never searched.
    missingId: {
      id = R.id.guide_bg_view;
      View guideBgView = ViewBindings.findChildViewById(rootView, id);
      if (guideBgView == null) {
        break missingId;
      }

      id = R.id.guide_desc;
      TextView guideDesc = ViewBindings.findChildViewById(rootView, id);
      if (guideDesc == null) {
        break missingId;
      }

      id = R.id.guide_next_step;
      TextView guideNextStep = ViewBindings.findChildViewById(rootView, id);
      if (guideNextStep == null) {
        break missingId;
      }

      id = R.id.guide_title;
      TextView guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after the
      // first four lookups have succeeded.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.sanjiao_image;
      ImageView sanjiaoImage = ViewBindings.findChildViewById(rootView, id);
      if (sanjiaoImage == null) {
        break missingId;
      }

      id = R.id.sanjiao_image_down;
      ImageView sanjiaoImageDown = ViewBindings.findChildViewById(rootView, id);
      if (sanjiaoImageDown == null) {
        break missingId;
      }

      return new GuideDownLayoutBinding((ConstraintLayout) rootView, guideBgView, guideDesc,
          guideNextStep, guideTitle, rootContainer, sanjiaoImage, sanjiaoImageDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
