/*
 * Binds the compound_caption_outline_fragment layout: an outline list, two seek bars for opacity
 * and width, and a value text for each. Either inflate overload inflates the layout and hands its
 * root to bind. bind checks the five ids in a fixed order and builds the binding only when all are
 * present. The first id it finds missing is reported by resource name in a NullPointerException,
 * so the public fields are never null.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class CompoundCaptionOutlineFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView outlineRecyclerView;

  /**
   * Found through R.id.captonOutlineOpacitySeekBar; outlineOpacityValue is a separate view bound
   * in bind, so nothing here links the two.
   */
  @NonNull
  public final SeekBar outlineOpacitySeekBar;

  /**
   * Found through R.id.captonOutlineWidthSeekBar, checked after the opacity seek bar.
   */
  @NonNull
  public final SeekBar outlineWidthSeekBar;

  @NonNull
  public final TextView outlineOpacityValue;

  @NonNull
  public final TextView outlineWidthValue;

  /**
   * The two SeekBar parameters and the two TextView parameters have the same types, so swapping
   * them compiles but would attach opacity and width views to the wrong fields; the order must
   * match the lookups in bind.
   */
  private CompoundCaptionOutlineFragmentBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView outlineRecyclerView, @NonNull SeekBar outlineOpacitySeekBar,
      @NonNull SeekBar outlineWidthSeekBar, @NonNull TextView outlineOpacityValue,
      @NonNull TextView outlineWidthValue) {
    this.rootLayout = rootLayout;
    this.outlineRecyclerView = outlineRecyclerView;
    this.outlineOpacitySeekBar = outlineOpacitySeekBar;
    this.outlineWidthSeekBar = outlineWidthSeekBar;
    this.outlineOpacityValue = outlineOpacityValue;
    this.outlineWidthValue = outlineWidthValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CompoundCaptionOutlineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompoundCaptionOutlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's RelativeLayout root, which bind needs,
    // instead of parent.
    View root = inflater.inflate(R.layout.compound_caption_outline_fragment, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompoundCaptionOutlineFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // Five lookups in a fixed order. If only the two value texts are missing, the first three
    // checks pass and the block exits at seekBarOutlineOpacityValue, which becomes the only id
    // reported.
    missingId: {
      id = R.id.captionOutlineRecyerView;
      RecyclerView outlineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (outlineRecyclerView == null) {
        break missingId;
      }

      id = R.id.captonOutlineOpacitySeekBar;
      SeekBar outlineOpacitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (outlineOpacitySeekBar == null) {
        break missingId;
      }

      id = R.id.captonOutlineWidthSeekBar;
      SeekBar outlineWidthSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (outlineWidthSeekBar == null) {
        break missingId;
      }

      id = R.id.seekBarOutlineOpacityValue;
      TextView outlineOpacityValue = ViewBindings.findChildViewById(rootView, id);
      if (outlineOpacityValue == null) {
        break missingId;
      }

      id = R.id.seekBarOutlineWidthValue;
      TextView outlineWidthValue = ViewBindings.findChildViewById(rootView, id);
      if (outlineWidthValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new CompoundCaptionOutlineFragmentBinding((RelativeLayout) rootView,
          outlineRecyclerView, outlineOpacitySeekBar, outlineWidthSeekBar, outlineOpacityValue,
          outlineWidthValue);
    }
    // Converts the id held at the point of the break into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
