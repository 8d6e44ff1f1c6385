/*
 * Binds the item_background_blur layout: a RelativeLayout root with a plain View named mask, an
 * inner RelativeLayout and a TextView. inflate builds the tree and calls bind. bind resolves the
 * three children in order and returns an instance only if all are found; otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class ItemBackgroundBlurBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Typed only as View, so any view class placed under this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  private ItemBackgroundBlurBinding(@NonNull RelativeLayout rootLayout, @NonNull View mask,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvContent) {
    this.rootLayout = rootLayout;
    this.mask = mask;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemBackgroundBlurBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_background_blur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundBlurBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // For example, if mask is present but rl_content is absent, the block is left with id set to
      // R.id.rl_content and tv_content is never searched.
      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown.
      return new ItemBackgroundBlurBinding((RelativeLayout) rootView, mask, rlContent, tvContent);
    }
    // The message carries the resource name of whichever id was being looked up when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
