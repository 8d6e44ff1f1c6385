/*
 * Binds the compound_caption_color_fragment layout to three fields: a colour list, an opacity seek
 * bar and a text view for the opacity value. Either inflate overload inflates the layout and
 * passes the root to bind. bind resolves the ids in that order and throws on the first one it
 * cannot find. The first two ids are the same constants the background fragment binding uses.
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

public final class CompoundCaptionColorFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final SeekBar opacitySeekBar;

  /**
   * The only view this layout adds beyond the background fragment's list and seek bar, found
   * through R.id.seekBarOpacityValue.
   */
  @NonNull
  public final TextView opacityValue;

  /**
   * Argument order matches the lookup order in bind.
   */
  private CompoundCaptionColorFragmentBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView colorRecyclerView, @NonNull SeekBar opacitySeekBar,
      @NonNull TextView opacityValue) {
    this.rootLayout = rootLayout;
    this.colorRecyclerView = colorRecyclerView;
    this.opacitySeekBar = opacitySeekBar;
    this.opacityValue = opacityValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CompoundCaptionColorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompoundCaptionColorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the call returns this layout's root rather than parent, so bind always receives
    // the RelativeLayout it casts.
    View root = inflater.inflate(R.layout.compound_caption_color_fragment, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompoundCaptionColorFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // Three lookups in a fixed order. A layout that has the list and seek bar but no
    // seekBarOpacityValue passes the first two checks and exits on the third, naming that id.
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

      id = R.id.seekBarOpacityValue;
      TextView opacityValue = ViewBindings.findChildViewById(rootView, id);
      if (opacityValue == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout; another root type throws ClassCastException.
      return new CompoundCaptionColorFragmentBinding((RelativeLayout) rootView, colorRecyclerView,
          opacitySeekBar, opacityValue);
    }
    // The id still holds the value set just before the failed lookup, so the message names that
    // one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
