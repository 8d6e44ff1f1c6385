/*
 * Exposes the root and eight child views of the activity_template_material layout as final, typed
 * fields, set once by the private constructor. Callers get an instance through inflate, which
 * inflates the layout and forwards to bind, or by calling bind on an already inflated root. bind
 * resolves the children by id in a fixed order and stops at the first one not found, throwing with
 * that id's resource name. Otherwise it casts the root to LinearLayout and builds the binding.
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
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.third.tablayout.SlidingTabLayout;

public final class ActivityTemplateMaterialBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, typed as the LinearLayout the root is cast to in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePoint;

  @NonNull
  public final RelativeLayout rlMediaSelected;

  @NonNull
  public final RecyclerView rvSelectedList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SlidingTabLayout tlSelectMedia;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSelectedNum;

  @NonNull
  public final ViewPager vpSelectMedia;

  private ActivityTemplateMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePoint, @NonNull RelativeLayout rlMediaSelected,
      @NonNull RecyclerView rvSelectedList, @NonNull TitleBar titleBar,
      @NonNull SlidingTabLayout tlSelectMedia, @NonNull TextView tvNext,
      @NonNull TextView tvSelectedNum, @NonNull ViewPager vpSelectMedia) {
    this.rootView = rootView;
    this.imagePoint = imagePoint;
    this.rlMediaSelected = rlMediaSelected;
    this.rvSelectedList = rvSelectedList;
    this.titleBar = titleBar;
    this.tlSelectMedia = tlSelectMedia;
    this.tvNext = tvNext;
    this.tvSelectedNum = tvSelectedNum;
    this.vpSelectMedia = vpSelectMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent, when present, only shapes the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_template_material, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateMaterialBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.image_point;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment rather than yielding null.
      ImageView imagePoint = ViewBindings.findChildViewById(rootView, id);
      if (imagePoint == null) {
        break missingId;
      }

      id = R.id.rl_media_selected;
      RelativeLayout rlMediaSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlMediaSelected == null) {
        break missingId;
      }

      id = R.id.rv_selected_list;
      RecyclerView rvSelectedList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tl_select_media;
      SlidingTabLayout tlSelectMedia = ViewBindings.findChildViewById(rootView, id);
      if (tlSelectMedia == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_selected_num;
      TextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      id = R.id.vp_select_media;
      // This is the last lookup. If only the ViewPager is missing, seven lookups succeed first and
      // the message ends with id/vp_select_media.
      ViewPager vpSelectMedia = ViewBindings.findChildViewById(rootView, id);
      if (vpSelectMedia == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityTemplateMaterialBinding((LinearLayout) rootView, imagePoint,
          rlMediaSelected, rvSelectedList, titleBar, tlSelectMedia, tvNext, tvSelectedNum,
          vpSelectMedia);
    }
    // Reached only through break missingId, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
