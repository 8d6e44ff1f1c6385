/*
 * Binds the cut_same_tablayout_tab_layout layout, a LinearLayout root with an image and a title,
 * to two typed fields. Either inflate overload inflates the layout and hands it to bind, which
 * requires both children and throws otherwise.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class CutSameTablayoutTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cutEditorTabImg;

  @NonNull
  public final TextView cutEditorTabTitle;

  private CutSameTablayoutTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cutEditorTabImg, @NonNull TextView cutEditorTabTitle) {
    this.rootView = rootView;
    this.cutEditorTabImg = cutEditorTabImg;
    this.cutEditorTabTitle = cutEditorTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CutSameTablayoutTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and is never attached; the
    // caller adds it to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutSameTablayoutTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cut_same_tablayout_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutSameTablayoutTabLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report that id's resource name.
    int id;
    missingId: {
      id = R.id.cut_editor_tab_img;
      ImageView cutEditorTabImg = ViewBindings.findChildViewById(rootView, id);
      if (cutEditorTabImg == null) {
        break missingId;
      }

      id = R.id.cut_editor_tab_title;
      TextView cutEditorTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (cutEditorTabTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; both children are already known
      // to be non-null here.
      return new CutSameTablayoutTabLayoutBinding((LinearLayout) rootView, cutEditorTabImg,
          cutEditorTabTitle);
    }
    // id is cut_editor_tab_img if the image was absent, else cut_editor_tab_title; the message
    // carries the full resource name, as in package:id/cut_editor_tab_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
