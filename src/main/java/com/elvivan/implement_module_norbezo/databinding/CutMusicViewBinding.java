/*
 * Binds the cut_music_view layout to typed fields: left and right handle ImageViews, their time
 * TextViews, an indicator View and two inner RelativeLayouts under a RelativeLayout root. Both
 * inflate overloads funnel into bind, which checks seven children in field order and stops at the
 * first absent one. The eighth public field, rootContainer, is the root itself, so a built binding
 * has all eight public fields non-null.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class CutMusicViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomTimeLayout;

  @NonNull
  public final RelativeLayout handleLayout;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final ImageView leftHandle;

  @NonNull
  public final TextView leftTime;

  /**
   * Alias of rootView, set by casting the root rather than by lookup; changes made through either
   * field affect the same view.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final ImageView rightHandle;

  @NonNull
  public final TextView rightTime;

  private CutMusicViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomTimeLayout, @NonNull RelativeLayout handleLayout,
      @NonNull View indicatorView, @NonNull ImageView leftHandle, @NonNull TextView leftTime,
      @NonNull RelativeLayout rootContainer, @NonNull ImageView rightHandle,
      @NonNull TextView rightTime) {
    this.rootView = rootView;
    this.bottomTimeLayout = bottomTimeLayout;
    this.handleLayout = handleLayout;
    this.indicatorView = indicatorView;
    this.leftHandle = leftHandle;
    this.leftTime = leftTime;
    this.rootContainer = rootContainer;
    this.rightHandle = rightHandle;
    this.rightTime = rightTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CutMusicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutMusicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives root layout params suited to parent,
    // while the flag below decides whether it is attached.
    View root = inflater.inflate(R.layout.cut_music_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutMusicViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report that id's resource name.
    int id;
    missingId: {
      id = R.id.bottom_time_layout;
      RelativeLayout bottomTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTimeLayout == null) {
        break missingId;
      }

      id = R.id.handle_layout;
      RelativeLayout handleLayout = ViewBindings.findChildViewById(rootView, id);
      if (handleLayout == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.leftHandle;
      ImageView leftHandle = ViewBindings.findChildViewById(rootView, id);
      if (leftHandle == null) {
        break missingId;
      }

      id = R.id.leftTime;
      TextView leftTime = ViewBindings.findChildViewById(rootView, id);
      if (leftTime == null) {
        break missingId;
      }

      // The root itself, so unlike its neighbours it needs no null check and cannot cause the
      // exception below.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.rightHandle;
      ImageView rightHandle = ViewBindings.findChildViewById(rootView, id);
      if (rightHandle == null) {
        break missingId;
      }

      id = R.id.rightTime;
      TextView rightTime = ViewBindings.findChildViewById(rootView, id);
      if (rightTime == null) {
        break missingId;
      }

      return new CutMusicViewBinding((RelativeLayout) rootView, bottomTimeLayout, handleLayout,
          indicatorView, leftHandle, leftTime, rootContainer, rightHandle, rightTime);
    }
    // id names the first failed lookup; e.g. if handle_layout is absent, the message names
    // package:id/handle_layout and indicator_view through rightTime are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
