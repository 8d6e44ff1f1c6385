/*
 * Binds the xpopup_makingart_failed layout to typed fields. Both inflate paths end in bind. bind
 * resolves the three required children in order and either returns a fixed instance holding them
 * or throws naming the first absent one.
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

/**
 * The binding never re-queries the tree after bind, so fields point at the views found at that
 * moment.
 */
public final class XpopupMakingartFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView failedText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView remake;

  private XpopupMakingartFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView failedText, @NonNull ImageView image, @NonNull TextView remake) {
    this.rootView = rootView;
    this.failedText = failedText;
    this.image = image;
    this.remake = remake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMakingartFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached anywhere yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMakingartFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, not parent.
    View root = inflater.inflate(R.layout.xpopup_makingart_failed, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMakingartFailedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The block exits on the first null with id left at that view. If image is missing, id is
    // R.id.image and remake is skipped.
    missingId: {
      id = R.id.failed_text;
      TextView failedText = ViewBindings.findChildViewById(rootView, id);
      if (failedText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.remake;
      TextView remake = ViewBindings.findChildViewById(rootView, id);
      if (remake == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a ConstraintLayout.
      return new XpopupMakingartFailedBinding((ConstraintLayout) rootView, failedText, image,
          remake);
    }
    // Names the missing child via its resource name instead of the raw id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
