/*
 * Binds the notify_remote_view layout, a RelativeLayout root with back, bg_image, check, image,
 * jiantou and title children. inflate builds the tree, and bind resolves each child in that order,
 * stopping at the first one not found and throwing with its resource name. The arrowImage field is
 * filled from the jiantou id. rootContainer is the root view itself rather than a looked-up child.
 */
package com.elvivan.module.common.databinding;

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

import com.elvivan.module.common.R;

public final class NotifyRemoteViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView check;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView arrowImage;

  /**
   * Same object that getRoot returns, since bind passes the cast root view for both.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView title;

  /**
   * Parameter names follow the layout ids: jiantou becomes arrowImage and root becomes
   * rootContainer.
   */
  private NotifyRemoteViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView bgImage, @NonNull TextView check, @NonNull ImageView image,
      @NonNull ImageView jiantou, @NonNull RelativeLayout root, @NonNull TextView title) {
    this.rootLayout = rootView;
    this.back = back;
    this.bgImage = bgImage;
    this.check = check;
    this.image = image;
    this.arrowImage = jiantou;
    this.rootContainer = root;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NotifyRemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyRemoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through addView, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.notify_remote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyRemoteViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.check;
      TextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.jiantou;
      ImageView jiantou = ViewBindings.findChildViewById(rootView, id);
      if (jiantou == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id keeps the jiantou value until the
      // title lookup overwrites it. A root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NotifyRemoteViewBinding((RelativeLayout) rootView, back, bgImage, check, image, jiantou, root, title);
    }
    // Builds the message from the id of the first lookup that broke out; for example, a layout
    // lacking title reports the name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
