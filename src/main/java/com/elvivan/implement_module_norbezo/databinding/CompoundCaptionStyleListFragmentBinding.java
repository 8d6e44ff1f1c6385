/*
 * Binds the compound_caption_style_list_fragment layout, exposing a style list plus an image, a
 * text and a RelativeLayout for its download_more area as fields. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up the four ids in a fixed order and either
 * returns a binding around the RelativeLayout root or throws with the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class CompoundCaptionStyleListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView styleRecyclerView;

  /**
   * Found through R.id.dowanloadImage; the field name and the id name differ, so searches for one
   * will not match the other.
   */
  @NonNull
  public final ImageView downloadImage;

  /**
   * Found through R.id.dowanloadMoreText, with the same difference between field and id name.
   */
  @NonNull
  public final TextView downloadMoreText;

  /**
   * Found through R.id.download_more; it has the same RelativeLayout type as the root but is a
   * separate child view.
   */
  @NonNull
  public final RelativeLayout downloadMoreLayout;

  /**
   * The root and downloadMoreLayout are both RelativeLayout, so swapping them would compile; the
   * argument order must match the lookups in bind.
   */
  private CompoundCaptionStyleListFragmentBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView styleRecyclerView, @NonNull ImageView downloadImage,
      @NonNull TextView downloadMoreText, @NonNull RelativeLayout downloadMoreLayout) {
    this.rootLayout = rootLayout;
    this.styleRecyclerView = styleRecyclerView;
    this.downloadImage = downloadImage;
    this.downloadMoreText = downloadMoreText;
    this.downloadMoreLayout = downloadMoreLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CompoundCaptionStyleListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is neither attached nor given layout params by
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompoundCaptionStyleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root for bind; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.compound_caption_style_list_fragment, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompoundCaptionStyleListFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // Four lookups run in order. A layout without download_more passes the first three and exits
    // on the last, so the message names download_more.
    missingId: {
      id = R.id.captionStyleRecycleView;
      RecyclerView styleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (styleRecyclerView == null) {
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

      id = R.id.download_more;
      RelativeLayout downloadMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadMoreLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new CompoundCaptionStyleListFragmentBinding((RelativeLayout) rootView,
          styleRecyclerView, downloadImage, downloadMoreText, downloadMoreLayout);
    }
    // getResourceName runs only after a failed lookup and yields the full resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
