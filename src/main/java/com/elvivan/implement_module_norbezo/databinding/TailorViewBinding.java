/*
 * Binds the tailor_view layout, a RelativeLayout root with three children found by id: cover,
 * scroller and a MultiThumbnailSequenceView2. inflate builds the tree from the layout resource and
 * passes the root to bind. bind looks the children up in that order and stops at the first one
 * missing, throwing an error that names its id. Otherwise bind returns one object holding all
 * three with the root.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.mcutsame.view.MultiThumbnailSequenceView2;

public final class TailorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View cover;

  @NonNull
  public final View scroller;

  /**
   * findChildViewById is generic in its return type. A view of another type under
   * tailor_view_sequence therefore fails with ClassCastException at the assignment in bind, not
   * with the missing-id error.
   */
  @NonNull
  public final MultiThumbnailSequenceView2 sequenceView;

  private TailorViewBinding(@NonNull RelativeLayout rootView, @NonNull View cover,
      @NonNull View scroller, @NonNull MultiThumbnailSequenceView2 sequenceView) {
    this.rootView = rootView;
    this.cover = cover;
    this.scroller = scroller;
    this.sequenceView = sequenceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TailorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TailorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams during inflation; attaching happens on the next line, and
    // only when asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tailor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TailorViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // cover and scroller are held as plain View, so any view type under these ids is accepted.
      id = R.id.tailor_view_cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tailor_view_scroller;
      View scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.tailor_view_sequence;
      MultiThumbnailSequenceView2 sequenceView = ViewBindings.findChildViewById(rootView, id);
      if (sequenceView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new TailorViewBinding((RelativeLayout) rootView, cover, scroller, sequenceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
