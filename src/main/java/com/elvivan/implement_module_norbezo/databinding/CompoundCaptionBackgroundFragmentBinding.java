/*
 * Binds the compound_caption_background_fragment layout, exposing its colour list and opacity seek
 * bar as fields. inflate creates the view tree, and bind looks up the two children, the list
 * first. It returns a binding around the RelativeLayout root, or throws with the name of the first
 * id not found.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class CompoundCaptionBackgroundFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Found through R.id.captionColorRecyerView, the same id CompoundCaptionColorFragmentBinding
   * looks up, so one id constant serves both layouts.
   */
  @NonNull
  public final RecyclerView colorRecyclerView;

  /**
   * Found through R.id.captonOpacitySeekBar, an id this layout also shares with the colour
   * fragment layout.
   */
  @NonNull
  public final SeekBar opacitySeekBar;

  private CompoundCaptionBackgroundFragmentBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView colorRecyclerView, @NonNull SeekBar opacitySeekBar) {
    this.rootLayout = rootLayout;
    this.colorRecyclerView = colorRecyclerView;
    this.opacitySeekBar = opacitySeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CompoundCaptionBackgroundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompoundCaptionBackgroundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's RelativeLayout root for bind, not the parent; any
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.compound_caption_background_fragment, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompoundCaptionBackgroundFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // If neither view is present, the block exits after the first lookup, so the message names
    // captionColorRecyerView, not the seek bar id.
    missingId: {
      id = R.id.captionColorRecyerView;
      RecyclerView colorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorRecyclerView == null) {
        break missingId;
      }

      id = R.id.captonOpacitySeekBar;
      SeekBar opacitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (opacitySeekBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new CompoundCaptionBackgroundFragmentBinding((RelativeLayout) rootView,
          colorRecyclerView, opacitySeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
