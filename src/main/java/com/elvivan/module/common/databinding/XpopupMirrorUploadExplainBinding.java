/*
 * Binds the three required children of the xpopup_mirror_upload_explain layout, a close
 * ImageFilterView and two TextViews, under a ConstraintLayout root. inflate creates the tree from
 * the layout and passes it to bind. bind looks up image_close, txt_iknow and txt_title in that
 * order, throws on the first one that is missing, and otherwise returns an instance with every
 * field set.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupMirrorUploadExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageClose;

  @NonNull
  public final TextView txtIknow;

  @NonNull
  public final TextView txtTitle;

  private XpopupMirrorUploadExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageClose, @NonNull TextView txtIknow, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.txtIknow = txtIknow;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMirrorUploadExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMirrorUploadExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, this fails at addView with a
    // NullPointerException, after the inflation has already run.
    View root = inflater.inflate(R.layout.xpopup_mirror_upload_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMirrorUploadExplainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets one throw serve all three checks; id holds whichever id failed, for
    // example txt_title's when only that view is absent.
    missingId: {
      id = R.id.image_close;
      ImageFilterView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.txt_iknow;
      TextView txtIknow = ViewBindings.findChildViewById(rootView, id);
      if (txtIknow == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new XpopupMirrorUploadExplainBinding((ConstraintLayout) rootView, imageClose, txtIknow,
          txtTitle);
    }
    // The message carries the resource name of that id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
