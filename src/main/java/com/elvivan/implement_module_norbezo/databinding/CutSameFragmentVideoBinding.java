/*
 * Binds the cut_same_fragment_video layout to typed fields for a CaptionBox, an ImageView, an
 * MSLiveWindow and an inner RelativeLayout under a RelativeLayout root. Either inflate overload
 * ends in bind, which looks the four views up in order and returns a fully populated binding or
 * throws. Each lookup result is assigned to its declared view type, so the layout must declare
 * those ids with matching classes or binding fails with a ClassCastException.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.view.MSLiveWindow;
import com.elvivan.implement_module_norbezo.meis.mcutsame.view.CaptionBox;

public final class CutSameFragmentVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CaptionBox captionBox;

  @NonNull
  public final ImageView fragmentBaseButton;

  @NonNull
  public final MSLiveWindow fragmentBaseLiveWindow;

  /**
   * Found by its own id lookup, so this is a child of the root, not the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout fragmentBaseParent;

  private CutSameFragmentVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull CaptionBox captionBox, @NonNull ImageView fragmentBaseButton,
      @NonNull MSLiveWindow fragmentBaseLiveWindow, @NonNull RelativeLayout fragmentBaseParent) {
    this.rootView = rootView;
    this.captionBox = captionBox;
    this.fragmentBaseButton = fragmentBaseButton;
    this.fragmentBaseLiveWindow = fragmentBaseLiveWindow;
    this.fragmentBaseParent = fragmentBaseParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CutSameFragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutSameFragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching is controlled only by attachToParent; parent still
    // supplies layout params when given.
    View root = inflater.inflate(R.layout.cut_same_fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutSameFragmentVideoBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report that id's resource name.
    int id;
    missingId: {
      id = R.id.caption_box;
      CaptionBox captionBox = ViewBindings.findChildViewById(rootView, id);
      if (captionBox == null) {
        break missingId;
      }

      id = R.id.fragment_base_button;
      ImageView fragmentBaseButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseButton == null) {
        break missingId;
      }

      id = R.id.fragment_base_live_window;
      MSLiveWindow fragmentBaseLiveWindow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseLiveWindow == null) {
        break missingId;
      }

      id = R.id.fragment_base_parent;
      RelativeLayout fragmentBaseParent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseParent == null) {
        break missingId;
      }

      return new CutSameFragmentVideoBinding((RelativeLayout) rootView, captionBox,
          fragmentBaseButton, fragmentBaseLiveWindow, fragmentBaseParent);
    }
    // id holds the first null lookup; e.g. a layout lacking fragment_base_live_window gives a
    // message naming package:id/fragment_base_live_window, and fragment_base_parent is not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
