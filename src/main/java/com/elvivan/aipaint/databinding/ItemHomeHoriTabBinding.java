/*
 * Binds item_home_hori_tab, holding an ImageFilterView and an AppCompatTextView from a
 * ConstraintLayout root. inflate creates the view tree, optionally attaches it to a parent, then
 * calls bind. bind looks up imageView and then txt_title, and throws a NullPointerException naming
 * whichever is found missing first.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

public final class ItemHomeHoriTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemHomeHoriTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageView, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHoriTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHoriTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params. The attach is done by
    // addView below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_hori_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHoriTabBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id holding the missing view's id.
    int id;
    missingId: {
      // The id is imageView, written as it appears in the layout, unlike the snake_case txt_title.
      // Renaming it in the layout changes the R.id field this line uses.
      id = R.id.imageView;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Both lookups succeeded by this point, so neither field is null. The root must be a
      // ConstraintLayout for the cast to pass.
      return new ItemHomeHoriTabBinding((ConstraintLayout) rootView, imageView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
