/*
 * Wraps the base_play_seek_bar layout and exposes its play image, seek bar and two text views as
 * fields, so callers need no id lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the four children in a fixed order and builds the instance only when
 * all are found; otherwise it throws with the missing child's resource name, so every field of a
 * built binding is non-null.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class BasePlaySeekBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final TextView startText;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private BasePlaySeekBarBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView playImage,
      @NonNull SeekBar seekBar, @NonNull TextView currentText, @NonNull TextView startText) {
    this.rootLayout = rootLayout;
    this.playImage = playImage;
    this.seekBar = seekBar;
    this.currentText = currentText;
    this.startText = startText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BasePlaySeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePlaySeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than the parent, while
    // parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.base_play_seek_bar, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePlaySeekBarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.base_play_img;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.base_seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.base_tv_current_text;
      TextView currentText = ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }

      id = R.id.base_tv_start_text;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new BasePlaySeekBarBinding((RelativeLayout) rootView, playImage, seekBar, currentText,
          startText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
