/*
 * Wraps the item_head_media layout, whose root is a RelativeLayout holding two TextViews, and
 * keeps references to them for callers. The inflate overloads create the view tree and then call
 * bind. bind can also be called on its own with a view that already exists. bind fails as soon as
 * one required child is absent, so a binding is never built with a null field.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class ItemHeadMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mediaHeadSelectAll;

  @NonNull
  public final TextView mediaHeadTime;

  private ItemHeadMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mediaHeadSelectAll, @NonNull TextView mediaHeadTime) {
    this.rootView = rootView;
    this.mediaHeadSelectAll = mediaHeadSelectAll;
    this.mediaHeadTime = mediaHeadTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root, while the parent still supplies
    // layout params. Attaching is done by addView only when asked, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_head_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. id is reassigned before each one, so after a break it holds
      // the first id that was not found.
      id = R.id.meida_head_selectAll;
      TextView mediaHeadSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeadSelectAll == null) {
        break missingId;
      }

      id = R.id.meida_head_time;
      TextView mediaHeadTime = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeadTime == null) {
        break missingId;
      }

      return new ItemHeadMediaBinding((RelativeLayout) rootView, mediaHeadSelectAll, mediaHeadTime);
    }
    // The numeric id is turned into its resource name so the message is readable. For example, an
    // absent time view reports meida_head_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
