/*
 * Gives typed access to the item_animation_clip layout, a FrameLayout root over a RoundImageView,
 * a TextView and a frame view. bind checks three children in order, imageAsset, nameAsset, then
 * view_frame, and throws naming the first absent one; the inflate overloads always end in bind.
 * container and the root are the same FrameLayout, so holding either gives the same view.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.view.RoundImageView;

public final class ItemAnimationClipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * The layout must declare a RoundImageView under this id; any other view class found there makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundImageView imageAsset;

  @NonNull
  public final TextView nameAsset;

  @NonNull
  public final View viewFrame;

  private ItemAnimationClipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull RoundImageView imageAsset, @NonNull TextView nameAsset, @NonNull View viewFrame) {
    this.rootView = rootView;
    this.container = container;
    this.imageAsset = imageAsset;
    this.nameAsset = nameAsset;
    this.viewFrame = viewFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimationClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimationClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attachment, if requested, happens only through the addView call
    // below.
    View root = inflater.inflate(R.layout.item_animation_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimationClipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting the root first means a root that is not a FrameLayout throws ClassCastException
      // before any child is looked up.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.imageAsset;
      RoundImageView imageAsset = ViewBindings.findChildViewById(rootView, id);
      if (imageAsset == null) {
        break missingId;
      }

      id = R.id.nameAsset;
      TextView nameAsset = ViewBindings.findChildViewById(rootView, id);
      if (nameAsset == null) {
        break missingId;
      }

      // Checked last, so when nameAsset and view_frame are both absent the message names
      // nameAsset.
      id = R.id.view_frame;
      View viewFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewFrame == null) {
        break missingId;
      }

      return new ItemAnimationClipBinding((FrameLayout) rootView, container, imageAsset, nameAsset,
          viewFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
