/*
 * Binds the four named child views of the xpopup_mirror_select layout, which has a
 * ConstraintLayout root, to typed final fields. inflate builds the tree and hands it to bind, and
 * bind can also be called directly on an existing tree. bind checks close, select_photo_view,
 * take_photo_view and txt_title in that order and throws on the first one that is absent, so an
 * instance only exists when all four are present.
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

public final class XpopupMirrorSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * This field and takePhotoView are typed as plain View, so only View methods such as click
   * listeners and visibility are available without a cast.
   */
  @NonNull
  public final View selectPhotoView;

  @NonNull
  public final View takePhotoView;

  @NonNull
  public final TextView txtTitle;

  private XpopupMirrorSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull View selectPhotoView, @NonNull View takePhotoView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.close = close;
    this.selectPhotoView = selectPhotoView;
    this.takePhotoView = takePhotoView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMirrorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMirrorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_mirror_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMirrorSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // After a break, id still names the failed lookup; for example, a missing take_photo_view
    // stops the search after close and select_photo_view are found, and txt_title is never
    // searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.select_photo_view;
      View selectPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoView == null) {
        break missingId;
      }

      id = R.id.take_photo_view;
      View takePhotoView = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast; any other root type throws
      // ClassCastException.
      return new XpopupMirrorSelectBinding((ConstraintLayout) rootView, close, selectPhotoView,
          takePhotoView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
