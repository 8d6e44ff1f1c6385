/*
 * View binding for the activity_asset_download layout, which checks for its two required children,
 * a FrameLayout and a CustomTitleBar, and keeps them with the root LinearLayout. inflate creates
 * the tree and hands it to bind. bind returns a fully populated instance or throws, naming the
 * missing ID.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.edit.view.CustomTitleBar;

public final class ActivityAssetDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout spaceLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityAssetDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout spaceLayout, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.spaceLayout = spaceLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind receives the layout's own root and not parent.
    View root = inflater.inflate(R.layout.activity_asset_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetDownloadBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still set to it. If spaceLayout is missing,
    // title_bar is never searched.
    missingId: {
      id = R.id.spaceLayout;
      FrameLayout spaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (spaceLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new ActivityAssetDownloadBinding((LinearLayout) rootView, spaceLayout, titleBar);
    }
    // Reached only after a break; the message carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
