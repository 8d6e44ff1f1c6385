/*
 * Binds the pop_video_edit layout: a LinearLayout root exposed as container, plus two TextViews
 * found by id. inflate builds the tree and passes the root to bind. bind looks up tv_cut and then
 * tv_replace, returning the binding if both exist or throwing with the name of the first one
 * missing.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class PopVideoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView cutText;

  @NonNull
  public final TextView replaceText;

  private PopVideoEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView cutText, @NonNull TextView replaceText) {
    this.rootView = rootView;
    this.container = container;
    this.cutText = cutText;
    this.replaceText = replaceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_video_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // Unlike the lookups below, this cast runs before any id is set. A root that is not a
      // LinearLayout throws ClassCastException at once, even when tv_cut or tv_replace is also
      // absent.
      LinearLayout container = (LinearLayout) rootView;

      // If tv_cut is missing, the block breaks here and tv_replace is never looked up, so the
      // error names tv_cut.
      id = R.id.tv_cut;
      TextView cutText = ViewBindings.findChildViewById(rootView, id);
      if (cutText == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      TextView replaceText = ViewBindings.findChildViewById(rootView, id);
      if (replaceText == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as container, so both fields refer to the same
      // LinearLayout.
      return new PopVideoEditBinding((LinearLayout) rootView, container, cutText, replaceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
