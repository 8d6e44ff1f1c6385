/*
 * Gives typed access to the three required children of the xpopup_vip_center_retain layout.
 * Inflating and binding follow one path: inflate creates the tree, and bind looks up each child
 * and throws if any is absent. Callers then use the fields and getRoot.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupVipCenterRetainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView pageFinish;

  @NonNull
  public final AppCompatImageView retainImage;

  /**
   * Here the close control is a text view. The discount and upgrade bindings bind the same ID as
   * an image view, so code shared across these popups cannot treat the field as one type.
   */
  @NonNull
  public final AppCompatTextView xpopupClose;

  private XpopupVipCenterRetainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView pageFinish, @NonNull AppCompatImageView retainImage,
      @NonNull AppCompatTextView xpopupClose) {
    this.rootView = rootView;
    this.pageFinish = pageFinish;
    this.retainImage = retainImage;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupVipCenterRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVipCenterRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this point, so the inflater returns the layout root, and addView
    // below places it in the parent when requested.
    View root = inflater.inflate(R.layout.xpopup_vip_center_retain, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVipCenterRetainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // and its ID is reported in the exception.
    int id;
    missingId: {
      id = R.id.page_finish;
      AppCompatTextView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.retain_image;
      AppCompatImageView retainImage = ViewBindings.findChildViewById(rootView, id);
      if (retainImage == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatTextView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast. Any other root type throws
      // ClassCastException.
      return new XpopupVipCenterRetainBinding((ConstraintLayout) rootView, pageFinish, retainImage,
          xpopupClose);
    }
    // For example, a missing page_finish child produces a message ending in id/page_finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
