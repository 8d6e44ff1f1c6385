/*
 * Binds guide_adapter_item: bind takes the root of that layout and uses it directly as the
 * container field. It then finds an image and two text views beneath it by id before building the
 * instance. inflate creates the tree and then calls bind; bind can also be called directly on a
 * view inflated elsewhere.
 */
package com.elvivan.aipaint.databinding;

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

import com.elvivan.aipaint.R;

public final class GuideAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so getRoot() and container return the same view; it is not a separate
   * child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final TextView skipGuide;

  private GuideAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView image, @NonNull TextView nextStep,
      @NonNull TextView skipGuide) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.nextStep = nextStep;
    this.skipGuide = skipGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the branch below so that
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.guide_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root plays the container role itself, so it is cast rather than searched for:
      // findChildViewById looks only among the root's children and would not match the root.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.skip_guide;
      TextView skipGuide = ViewBindings.findChildViewById(rootView, id);
      if (skipGuide == null) {
        break missingId;
      }

      return new GuideAdapterItemBinding((ConstraintLayout) rootView, container, image, nextStep,
          skipGuide);
    }
    // Example: a layout without skip_guide passes the first two checks, breaks with id set to
    // R.id.skip_guide, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
