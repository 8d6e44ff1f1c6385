/*
 * Holds typed references to the views of the activity_quadratic_make_result layout: a
 * ConstraintLayout root plus five ImageView and four TextView fields. Both inflate methods end in
 * bind, and callers with an already inflated root can call bind directly. bind looks up each child
 * by id in a fixed order. It either returns a binding whose fields are all non-null or throws,
 * naming the first id it could not find. Fields are final, so a binding never changes after
 * construction.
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

public final class ActivityQuadraticMakeResultBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ImageView originButton;

  @NonNull
  public final ImageView originImage;

  @NonNull
  public final TextView remakeButton;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView tishiText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityQuadraticMakeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView moreText, @NonNull ImageView originButton,
      @NonNull ImageView originImage, @NonNull TextView remakeButton,
      @NonNull ImageView resultImage, @NonNull TextView saveButton, @NonNull ImageView shareButton,
      @NonNull TextView tishiText) {
    this.root = rootView;
    this.closeButton = closeButton;
    this.moreText = moreText;
    this.originButton = originButton;
    this.originImage = originImage;
    this.remakeButton = remakeButton;
    this.resultImage = resultImage;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.tishiText = tishiText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityQuadraticMakeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuadraticMakeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done below, so inflate returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_quadratic_make_result, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuadraticMakeResultBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // For example, if origin_btn and save are both absent, the close and more lookups pass and the
    // block breaks at origin_btn. save is never looked up, so only origin_btn appears in the
    // message.
    missingId: {
      id = R.id.close;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. A view
      // with this id but another class throws ClassCastException here, not later.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.more;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.origin_btn;
      ImageView originButton = ViewBindings.findChildViewById(rootView, id);
      if (originButton == null) {
        break missingId;
      }

      id = R.id.origin_image;
      ImageView originImage = ViewBindings.findChildViewById(rootView, id);
      if (originImage == null) {
        break missingId;
      }

      id = R.id.remake;
      TextView remakeButton = ViewBindings.findChildViewById(rootView, id);
      if (remakeButton == null) {
        break missingId;
      }

      id = R.id.result_image;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.save;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tishi;
      TextView tishiText = ViewBindings.findChildViewById(rootView, id);
      if (tishiText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new ActivityQuadraticMakeResultBinding((ConstraintLayout) rootView, closeButton,
          moreText, originButton, originImage, remakeButton, resultImage, saveButton, shareButton,
          tishiText);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
