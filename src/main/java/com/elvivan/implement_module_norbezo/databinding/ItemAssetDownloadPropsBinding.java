/*
 * Binds the item_asset_download_props layout, holding final typed references to its RelativeLayout
 * root and eleven child views. Unlike the filter item binding, it carries tvType and has no
 * assetAdjust. Inflation goes through bind, which resolves the children one by one in field order
 * and builds an instance only if every one is found. The first absent id ends the search and is
 * reported, by resource name, in a NullPointerException.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class ItemAssetDownloadPropsBinding implements ViewBinding {
  /**
   * Set once from the view passed to bind and returned by getRoot; it is the whole item, while the
   * public fields are views below it.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout flTopContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ProgressBar pbDownloadBar;

  @NonNull
  public final RelativeLayout rlTipParent;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as a plain View, so no widget-specific methods are reachable without a cast.
   */
  @NonNull
  public final View vLine;

  private ItemAssetDownloadPropsBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout flTopContainer, @NonNull ImageView ivCover, @NonNull ImageView ivTip,
      @NonNull ProgressBar pbDownloadBar, @NonNull RelativeLayout rlTipParent,
      @NonNull TextView tvDownload, @NonNull TextView tvName, @NonNull TextView tvSize,
      @NonNull TextView tvTip, @NonNull TextView tvType, @NonNull View vLine) {
    this.rootLayout = rootLayout;
    this.flTopContainer = flTopContainer;
    this.ivCover = ivCover;
    this.ivTip = ivTip;
    this.pbDownloadBar = pbDownloadBar;
    this.rlTipParent = rlTipParent;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTip = tvTip;
    this.tvType = tvType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAssetDownloadPropsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetDownloadPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. The parent only supplies LayoutParams, and attaching is
    // done by addView when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_asset_download_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetDownloadPropsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for the error: the first id found absent is the one left in id, and every
      // later lookup is skipped.
      id = R.id.fl_top_container;
      FrameLayout flTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTopContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.pb_download_bar;
      ProgressBar pbDownloadBar = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadBar == null) {
        break missingId;
      }

      id = R.id.rl_tip_parent;
      RelativeLayout rlTipParent = ViewBindings.findChildViewById(rootView, id);
      if (rlTipParent == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // This lookup sits after tv_tip. If both tv_tip and tv_type are absent, the message names
      // tv_tip.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a RelativeLayout; any other root class throws a
      // ClassCastException here, after all lookups have passed.
      return new ItemAssetDownloadPropsBinding((RelativeLayout) rootView, flTopContainer, ivCover,
          ivTip, pbDownloadBar, rlTipParent, tvDownload, tvName, tvSize, tvTip, tvType, vLine);
    }
    // Converts the failing int id into its package:type/entry resource name so the message reads
    // as an id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
