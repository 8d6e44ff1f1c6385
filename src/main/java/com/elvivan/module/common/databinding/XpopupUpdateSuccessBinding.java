/*
 * Maps the xpopup_update_success layout onto six typed fields: a close image, a nested
 * ConstraintLayout, three TextViews and the module's VideoView. bind is the single place that
 * builds an instance, and both inflate overloads end in it. It returns only when all six ids
 * resolve beneath the root, and throws for the first one that does not.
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

public final class XpopupUpdateSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeView;

  /**
   * Found by the constraint_son id below the root, so it is a separate object from rootView even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintSon;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView startMakeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final VideoView videoView;

  private XpopupUpdateSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeView, @NonNull ConstraintLayout constraintSon,
      @NonNull TextView descText, @NonNull TextView startMakeText, @NonNull TextView titleText,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.constraintSon = constraintSon;
    this.descText = descText;
    this.startMakeText = startMakeText;
    this.titleText = titleText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the
    // layout_ attributes of the top element are not applied as params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_update_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupUpdateSuccessBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.close;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.constraint_son;
      ConstraintLayout constraintSon = ViewBindings.findChildViewById(rootView, id);
      if (constraintSon == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.start_make;
      TextView startMakeText = ViewBindings.findChildViewById(rootView, id);
      if (startMakeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // All six lookups must pass to reach this line. constraint_son is searched before desc, so
      // if both are missing the exception names constraint_son.
      return new XpopupUpdateSuccessBinding((ConstraintLayout) rootView, closeView, constraintSon,
          descText, startMakeText, titleText, videoView);
    }
    // The resources come from the root view, so the message shows the package, type and entry name
    // of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
