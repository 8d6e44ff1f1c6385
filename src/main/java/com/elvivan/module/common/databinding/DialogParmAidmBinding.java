/*
 * Binds the dialog_parm_aidm layout to typed references for its four required child views: close,
 * recyclerView_style_more, txt_title and video_view. Inflating goes through bind, which checks the
 * ids in that order and throws a NullPointerException naming the first one absent under the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.video.VideoView;

public final class DialogParmAidmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerViewStyleMore;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final VideoView videoView;

  /**
   * Called only from bind after all four views were found, so no field is ever null.
   */
  private DialogParmAidmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView recyclerViewStyleMore, @NonNull TextView txtTitle,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.close = close;
    this.recyclerViewStyleMore = recyclerViewStyleMore;
    this.txtTitle = txtTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParmAidmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParmAidmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching, when asked for,
    // is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_parm_aidm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParmAidmBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each lookup records its id before searching; for example, with close found but
    // recyclerView_style_more missing, the break leaves id at R.id.recyclerView_style_more.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recyclerView_style_more;
      RecyclerView recyclerViewStyleMore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStyleMore == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogParmAidmBinding((ConstraintLayout) rootView, close, recyclerViewStyleMore,
          txtTitle, videoView);
    }
    // The resource name of the failing id becomes part of the message, so the log shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
