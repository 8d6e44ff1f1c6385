/*
 * Wraps the item_media_select layout, whose RelativeLayout root holds a cover ImageView and two
 * TextViews. The inflate overloads create the tree and delegate to bind, which can also be used on
 * an existing view such as a recycled item. bind searches for the three children in order and
 * builds the binding only when all three are found. Otherwise it throws, naming the first child it
 * could not find.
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

public final class ItemMediaSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView selectedText;

  private ItemMediaSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coverImage,
      @NonNull TextView durationText, @NonNull TextView selectedText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.durationText = durationText;
    this.selectedText = selectedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root while the parent still shapes its
    // layout params. Attaching happens below only when requested, and then the parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_media_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result breaks out of the labeled block with id still set to the id just tried. That
      // id is what the error message reports.
      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView selectedText = ViewBindings.findChildViewById(rootView, id);
      if (selectedText == null) {
        break missingId;
      }

      // The root is cast only once all children are found. A root that is not a RelativeLayout
      // therefore fails with ClassCastException after the lookups succeed.
      return new ItemMediaSelectBinding((RelativeLayout) rootView, coverImage, durationText,
          selectedText);
    }
    // For example, a layout without tv_selected passes the first two lookups and then reports
    // tv_selected here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
