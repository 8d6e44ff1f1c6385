/*
 * Wraps item_quadratic_list: a ConstraintLayout root holding an ImageView icon, an ImageFilterView
 * image, a TextView title and the common module's VideoView. bind finds the four by id in that
 * order. It builds the binding when all exist and otherwise throws an exception naming the first
 * missing one. Both inflate overloads end in bind.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;
import com.elvivan.module.common.widget.video.VideoView;

public final class ItemQuadraticListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView title;

  /**
   * Typed as the VideoView from the common widget module, so the view under R.id.video must be
   * that class for the assignment in bind to succeed rather than throw ClassCastException.
   */
  @NonNull
  public final VideoView video;

  private ItemQuadraticListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageFilterView image, @NonNull TextView title, @NonNull VideoView video) {
    this.rootView = rootView;
    this.icon = icon;
    this.image = image;
    this.title = title;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuadraticListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuadraticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the attach flag false and parent given, parent shapes the root's layout params. A true
    // attachToParent then adds the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_quadratic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuadraticListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id set to that view's id, so if icon is present but title
    // is absent, the message names title.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new ItemQuadraticListBinding((ConstraintLayout) rootView, icon, image, title, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
