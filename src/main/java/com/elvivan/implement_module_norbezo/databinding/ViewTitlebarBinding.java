/*
 * Binds the view_titlebar layout: a RelativeLayout root with back and forward layouts, a back
 * image, and center and right text views. Both inflate overloads inflate without attaching, add
 * the root to the parent if asked, and then call bind. bind finds each child by ID in order and
 * throws with the name of the first one absent. The root is exposed twice, through getRoot and as
 * titleBarLayout.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class ViewTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final ImageView backLayoutImage;

  @NonNull
  public final RelativeLayout forwardLayout;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView rightText;

  private ViewTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backLayout,
      @NonNull ImageView backLayoutImage, @NonNull RelativeLayout forwardLayout,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView centerText,
      @NonNull TextView rightText) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.backLayoutImage = backLayoutImage;
    this.forwardLayout = forwardLayout;
    this.titleBarLayout = titleBarLayout;
    this.centerText = centerText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that attaching is done only by addView below; attachToParent true
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitlebarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A failed lookup leaves the block with id set to the ID that was searched for, which the code
    // after the block turns into a message.
    missingId: {
      id = R.id.backLayout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      // The ID named back_layout_imageView feeds the field backLayoutImage.
      id = R.id.back_layout_imageView;
      ImageView backLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (backLayoutImage == null) {
        break missingId;
      }

      id = R.id.forwardLayout;
      RelativeLayout forwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (forwardLayout == null) {
        break missingId;
      }

      // No lookup here because the root is reused; this step cannot take the missing-ID path, but
      // it throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout titleBarLayout = (RelativeLayout) rootView;

      id = R.id.text_center;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // The root is passed both as rootView and as titleBarLayout, so both refer to one view.
      return new ViewTitlebarBinding((RelativeLayout) rootView, backLayout, backLayoutImage,
          forwardLayout, titleBarLayout, centerText, rightText);
    }
    // Example: if text_center is present but text_right is absent, id was last set to
    // R.id.text_right, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
