/*
 * Binds the item_asset_download_footer layout: a RelativeLayout root holding a FrameLayout and a
 * LinearLayout that callers reach through final fields. inflate creates the tree and passes it to
 * bind. bind checks both children in turn and builds the instance only when each is present;
 * otherwise it throws a NullPointerException carrying the absent id's resource name.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class ItemAssetDownloadFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout loadFailTips;

  @NonNull
  public final LinearLayout loadLayout;

  private ItemAssetDownloadFooterBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout loadFailTips, @NonNull LinearLayout loadLayout) {
    this.rootLayout = rootLayout;
    this.loadFailTips = loadFailTips;
    this.loadLayout = loadLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAssetDownloadFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and carries no parent-specific
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetDownloadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches. Attaching happens through addView and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_asset_download_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetDownloadFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If loadFailTips is absent, loadLayout is never looked up and the message names
      // loadFailTips, even when both ids are absent.
      id = R.id.loadFailTips;
      FrameLayout loadFailTips = ViewBindings.findChildViewById(rootView, id);
      if (loadFailTips == null) {
        break missingId;
      }

      id = R.id.loadLayout;
      LinearLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown after both lookups have passed.
      return new ItemAssetDownloadFooterBinding((RelativeLayout) rootView, loadFailTips,
          loadLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
