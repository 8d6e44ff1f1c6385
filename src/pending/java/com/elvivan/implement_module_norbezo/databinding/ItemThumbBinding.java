/*
 * Gives typed access to the views of the item_thumb layout: a root LinearLayout with a
 * RoundImageView, an ImageView and a nested LinearLayout. The inflate overloads build the tree and
 * pass its root to bind. bind reuses the root as layout, then finds the other three by id in
 * order, and constructs the binding only when all exist.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.view.RoundImageView;

public final class ItemThumbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind obtains it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RoundImageView imageThumbView;

  @NonNull
  public final ImageView imageTransition;

  @NonNull
  public final LinearLayout layoutAsset;

  private ItemThumbBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull RoundImageView imageThumbView, @NonNull ImageView imageTransition,
      @NonNull LinearLayout layoutAsset) {
    this.rootView = rootView;
    this.layout = layout;
    this.imageThumbView = imageThumbView;
    this.imageTransition = imageTransition;
    this.layoutAsset = layoutAsset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for the root's layout params at this step. Attachment happens below
    // on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThumbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id naming the missing view, so only the first gap is reported.
    // For instance, without imageTransition the message ends in :id/imageTransition and
    // layoutAsset is not searched.
    missingId: {
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.imageThumbView;
      RoundImageView imageThumbView = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbView == null) {
        break missingId;
      }

      id = R.id.imageTransition;
      ImageView imageTransition = ViewBindings.findChildViewById(rootView, id);
      if (imageTransition == null) {
        break missingId;
      }

      id = R.id.layoutAsset;
      LinearLayout layoutAsset = ViewBindings.findChildViewById(rootView, id);
      if (layoutAsset == null) {
        break missingId;
      }

      return new ItemThumbBinding((LinearLayout) rootView, layout, imageThumbView, imageTransition,
          layoutAsset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
