/*
 * Binds the xpopup_hot_select_layout layout, exposing a background image, a close image, a text
 * view and a RecyclerView. inflate builds the tree and then passes it to bind. bind looks up the
 * four ids in order and throws a NullPointerException naming the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * @noinspection unused
 */
public final class XpopupHotSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView moreChoice;

  /**
   * Only the view is bound here; nothing in this class sets an adapter or layout manager, so those
   * stay with whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private XpopupHotSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull ImageView close, @NonNull TextView moreChoice,
      @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.bgImage = bgImage;
    this.close = close;
    this.moreChoice = moreChoice;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XpopupHotSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupHotSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here because attachToRoot is false; the addView below
    // attaches the root when requested.
    View root = inflater.inflate(R.layout.xpopup_hot_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupHotSelectLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      // The id is simply close; it is the same R.id constant that other bindings in this module
      // look up for an id of that name.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.more_choice;
      TextView moreChoice = ViewBindings.findChildViewById(rootView, id);
      if (moreChoice == null) {
        break missingId;
      }

      // As the last lookup, recycler_view is reported only when the three ids before it were all
      // found.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must also be a ConstraintLayout, or this cast throws ClassCastException.
      return new XpopupHotSelectLayoutBinding((ConstraintLayout) rootView, bgImage, close,
          moreChoice, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
