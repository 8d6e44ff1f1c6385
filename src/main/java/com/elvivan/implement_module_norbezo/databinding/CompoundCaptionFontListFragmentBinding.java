/*
 * Binds the compound_caption_font_list_fragment layout, exposing a font list and an italic button
 * as fields. inflate builds the view tree, and bind finds the list, then the button. It returns a
 * binding around the RelativeLayout root only if both exist, and otherwise throws with the name of
 * the first missing id.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class CompoundCaptionFontListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView fontRecyclerView;

  @NonNull
  public final Button italicButton;

  /**
   * Reachable only from bind, after both children have been checked for null.
   */
  private CompoundCaptionFontListFragmentBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView fontRecyclerView, @NonNull Button italicButton) {
    this.rootLayout = rootLayout;
    this.fontRecyclerView = fontRecyclerView;
    this.italicButton = italicButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CompoundCaptionFontListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompoundCaptionFontListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false returns the layout's own root for bind; parent, if given, only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.compound_caption_font_list_fragment, parent, false);
    // Needs parent to be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompoundCaptionFontListFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // The list is looked up before the button, so when both are absent the message names
    // captionFontRecycleView.
    missingId: {
      id = R.id.captionFontRecycleView;
      RecyclerView fontRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fontRecyclerView == null) {
        break missingId;
      }

      id = R.id.italicButton;
      Button italicButton = ViewBindings.findChildViewById(rootView, id);
      if (italicButton == null) {
        break missingId;
      }

      // A non-RelativeLayout root throws ClassCastException at this cast.
      return new CompoundCaptionFontListFragmentBinding((RelativeLayout) rootView, fontRecyclerView,
          italicButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
