/*
 * Binds the activity_video_edit layout, rooted at a RelativeLayout, to five typed child views: a
 * RecyclerView, a CustomTitleBar and three RelativeLayouts. inflate builds that layout and passes
 * it to bind. bind finds each child by id and constructs the instance only when all five exist;
 * otherwise it throws, naming the first missing id.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.edit.view.CustomTitleBar;

public final class ActivityVideoEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView assetRecycleList;

  /**
   * Filled from the bottomLayout id, a different id from the bottom_layout that
   * ActivityTransitionBinding uses, and typed RelativeLayout here rather than LinearLayout.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout compilePage;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Three arguments are RelativeLayouts, so their order must match the call in bind; a swap among
   * them still compiles.
   */
  private ActivityVideoEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView assetRecycleList, @NonNull RelativeLayout bottomLayout,
      @NonNull RelativeLayout compilePage, @NonNull CustomTitleBar titleBar,
      @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.assetRecycleList = assetRecycleList;
    this.bottomLayout = bottomLayout;
    this.compilePage = compilePage;
    this.titleBar = titleBar;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root is returned for bind; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_video_edit, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.assetRecycleList;
      RecyclerView assetRecycleList = ViewBindings.findChildViewById(rootView, id);
      if (assetRecycleList == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.compilePage;
      RelativeLayout compilePage = ViewBindings.findChildViewById(rootView, id);
      if (compilePage == null) {
        break missingId;
      }

      // title_bar and video_layout are the same R.id constants that ActivityTransitionBinding
      // looks up; each search stays under this root, so the two layouts do not interfere.
      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityVideoEditBinding((RelativeLayout) rootView, assetRecycleList, bottomLayout,
          compilePage, titleBar, videoLayout);
    }
    // For example, a layout that has assetRecycleList and bottomLayout but lacks compilePage
    // reports ":id/compilePage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
