/*
 * Gives typed access to the views of the activity_aidm layout: a LinearLayout root that holds the
 * free-count text, the hot-work and style lists, and the make-video button. inflate builds the
 * layout and hands its root to bind. bind looks up each required child by id, so a layout missing
 * any of them fails right away rather than leaving a null field.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

public final class ActivityAidmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView freeNumber;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final TextView makeVideo;

  @NonNull
  public final RecyclerView styleRecyclerView;

  private ActivityAidmBinding(@NonNull LinearLayout rootView, @NonNull TextView freeNumber,
      @NonNull RecyclerView hotRecyclerView, @NonNull TextView makeVideo,
      @NonNull RecyclerView styleRecyclerView) {
    this.rootView = rootView;
    this.freeNumber = freeNumber;
    this.hotRecyclerView = hotRecyclerView;
    this.makeVideo = makeVideo;
    this.styleRecyclerView = styleRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAidmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAidmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand, so bind receives the layout's
    // own root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_aidm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAidmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it checks the result. Breaking out of the labelled block
    // therefore leaves id naming the first missing view, and the message below reports that view
    // by its resource name.
    missingId: {
      id = R.id.free_number;
      TextView freeNumber = ViewBindings.findChildViewById(rootView, id);
      if (freeNumber == null) {
        break missingId;
      }

      id = R.id.hot_recycler_view;
      RecyclerView hotRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyclerView == null) {
        break missingId;
      }

      id = R.id.make_video;
      TextView makeVideo = ViewBindings.findChildViewById(rootView, id);
      if (makeVideo == null) {
        break missingId;
      }

      id = R.id.style_recycler_view;
      RecyclerView styleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (styleRecyclerView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAidmBinding((LinearLayout) rootView, freeNumber, hotRecyclerView,
          makeVideo, styleRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
