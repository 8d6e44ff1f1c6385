/*
 * Gives typed access to the views of the item_transition layout: a root LinearLayout holding two
 * ImageViews, two RelativeLayouts and a TextView. The inflate overloads build the tree and hand
 * its root to bind. bind resolves the five children by id in a fixed order and constructs the
 * binding only when none is missing. The instance just holds these references, set once and never
 * changed.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class ItemTransitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView imageAsset;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final RelativeLayout layoutAsset;

  @NonNull
  public final TextView nameAsset;

  @NonNull
  public final RelativeLayout selectedCoverLayout;

  private ItemTransitionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageView imageAsset, @NonNull ImageView imageBackground,
      @NonNull RelativeLayout layoutAsset, @NonNull TextView nameAsset,
      @NonNull RelativeLayout selectedCoverLayout) {
    this.rootView = rootView;
    this.layout = layout;
    this.imageAsset = imageAsset;
    this.imageBackground = imageBackground;
    this.layoutAsset = layoutAsset;
    this.nameAsset = nameAsset;
    this.selectedCoverLayout = selectedCoverLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params
    // from the parent without adding it. The addView below adds it only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_transition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransitionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is reused as layout before any lookup. A root of another type therefore fails
      // here with ClassCastException, not with the missing-view error below.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.imageAsset;
      ImageView imageAsset = ViewBindings.findChildViewById(rootView, id);
      if (imageAsset == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.layoutAsset;
      RelativeLayout layoutAsset = ViewBindings.findChildViewById(rootView, id);
      if (layoutAsset == null) {
        break missingId;
      }

      id = R.id.nameAsset;
      TextView nameAsset = ViewBindings.findChildViewById(rootView, id);
      if (nameAsset == null) {
        break missingId;
      }

      id = R.id.selected_cover_layout;
      RelativeLayout selectedCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedCoverLayout == null) {
        break missingId;
      }

      return new ItemTransitionBinding((LinearLayout) rootView, layout, imageAsset, imageBackground,
          layoutAsset, nameAsset, selectedCoverLayout);
    }
    // Reached only through a break, when id names the first child not found. For example, with
    // imageBackground absent the message ends in :id/imageBackground and layoutAsset is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
