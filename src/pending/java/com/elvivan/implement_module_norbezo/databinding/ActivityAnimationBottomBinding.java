/*
 * View binding for the activity_animation_bottom layout: it takes an inflated tree and resolves
 * each required child by ID into a public final field, keeping the root LinearLayout for getRoot.
 * Instances come only from inflate or bind. Both inflate overloads end in bind, which either finds
 * all eight children or throws, so no field of a returned binding is ever null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.view.MagicSeekBar;

public final class ActivityAnimationBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animationAssetFinish;

  @NonNull
  public final RecyclerView animationList;

  @NonNull
  public final MagicSeekBar animationSeekBar;

  @NonNull
  public final ImageView downloadImage;

  @NonNull
  public final TextView downloadMoreText;

  @NonNull
  public final RelativeLayout downloadMoreBtn;

  @NonNull
  public final LinearLayout llAnimationItem;

  @NonNull
  public final LinearLayout llProgress;

  private ActivityAnimationBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView animationAssetFinish, @NonNull RecyclerView animationList,
      @NonNull MagicSeekBar animationSeekBar, @NonNull ImageView downloadImage,
      @NonNull TextView downloadMoreText, @NonNull RelativeLayout downloadMoreBtn,
      @NonNull LinearLayout llAnimationItem, @NonNull LinearLayout llProgress) {
    this.rootView = rootView;
    this.animationAssetFinish = animationAssetFinish;
    this.animationList = animationList;
    this.animationSeekBar = animationSeekBar;
    this.downloadImage = downloadImage;
    this.downloadMoreText = downloadMoreText;
    this.downloadMoreBtn = downloadMoreBtn;
    this.llAnimationItem = llAnimationItem;
    this.llProgress = llProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimationBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimationBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root for bind. A
    // non-null parent still supplies the layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_animation_bottom, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimationBottomBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Lookups run in field order and stop at the first null. For example, if animation_seekBar is
    // absent, the two earlier views are found, id stays R.id.animation_seekBar, and the rest are
    // never searched.
    missingId: {
      id = R.id.animationAssetFinish;
      ImageView animationAssetFinish = ViewBindings.findChildViewById(rootView, id);
      if (animationAssetFinish == null) {
        break missingId;
      }

      id = R.id.animation_list;
      RecyclerView animationList = ViewBindings.findChildViewById(rootView, id);
      if (animationList == null) {
        break missingId;
      }

      id = R.id.animation_seekBar;
      MagicSeekBar animationSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (animationSeekBar == null) {
        break missingId;
      }

      id = R.id.dowanloadImage;
      ImageView downloadImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadImage == null) {
        break missingId;
      }

      id = R.id.dowanloadMoreText;
      TextView downloadMoreText = ViewBindings.findChildViewById(rootView, id);
      if (downloadMoreText == null) {
        break missingId;
      }

      id = R.id.download_more_btn;
      RelativeLayout downloadMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadMoreBtn == null) {
        break missingId;
      }

      id = R.id.ll_animation_item;
      LinearLayout llAnimationItem = ViewBindings.findChildViewById(rootView, id);
      if (llAnimationItem == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAnimationBottomBinding((LinearLayout) rootView, animationAssetFinish,
          animationList, animationSeekBar, downloadImage, downloadMoreText, downloadMoreBtn,
          llAnimationItem, llProgress);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
