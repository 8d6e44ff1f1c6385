/*
 * Binds the item_imagetoimage_layout hierarchy: a root ConstraintLayout holding text and image
 * buttons, an image, an XRecyclerView, two text labels and a VideoView from the module's own
 * widget package. The static inflate methods build the views and then call bind. bind finds all
 * eight children by id before the private constructor stores them, so a returned binding never
 * holds a null field. If a child is absent, bind throws a NullPointerException carrying the
 * resource name of the first one missing.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.video.VideoView;

import me.charity.core.frame.XRecyclerView;

/**
 * A view binding for a layout resource.
 * Call {@code inflate()} or {@code bind()} to get a strongly-typed reference to the views.
 * Use the static {@code inflate()} methods to inflate a new layout; use {@code bind()} to
 * bind to an existing view hierarchy.
 */
public final class ItemImagetoimageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beginMakeButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView image;

  /**
   * Because the field is typed as XRecyclerView, the view with id recyclerView must be that class
   * or a subclass. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView takePicTipText;

  @NonNull
  public final TextView title;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * The fields are renamed from the ids: begin_make goes to beginMakeButton, close to closeButton,
   * share to shareButton and take_pic_tishi to takePicTipText.
   */
  private ItemImagetoimageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView beginMake, @NonNull ImageView close, @NonNull ImageView image,
      @NonNull XRecyclerView recyclerView, @NonNull ImageView share, @NonNull TextView takePicTishi,
      @NonNull TextView title, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.beginMakeButton = beginMake;
    this.closeButton = close;
    this.image = image;
    this.recyclerView = recyclerView;
    this.shareButton = share;
    this.takePicTipText = takePicTishi;
    this.title = title;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagetoimageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagetoimageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the layout's own root rather than
    // the parent, which is what bind needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_imagetoimage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagetoimageLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; id keeps the one that was not found.
    int id;
    // Lookups run in field order, and each one breaks out on null. For example, if close is found
    // but image is missing, id stays R.id.image and no later lookup runs.
    missingId: {
      id = R.id.begin_make;
      TextView beginMake = ViewBindings.findChildViewById(rootView, id);
      if (beginMake == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.take_pic_tishi;
      TextView takePicTishi = ViewBindings.findChildViewById(rootView, id);
      if (takePicTishi == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The import makes VideoView the module's own class rather than android.widget.VideoView, so
      // the view with id video_player must be of that type.
      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is checked only after all eight children are found.
      return new ItemImagetoimageLayoutBinding((ConstraintLayout) rootView, beginMake, close, image,
          recyclerView, share, takePicTishi, title, videoPlayer);
    }
    // This converts the stored int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
