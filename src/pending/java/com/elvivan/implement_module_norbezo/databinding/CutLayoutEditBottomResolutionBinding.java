/*
 * Binds the cut_layout_edit_bottom_resolution layout to typed fields: an ImageView, a
 * CustomCompileParamView and three TextViews under a ConstraintLayout root. Either inflate
 * overload inflates the layout and passes it to bind, which looks up the five children in field
 * order. A binding is created only after all five lookups succeed; otherwise bind throws with the
 * resource name of the first absent id, so callers can rely on every field being set.
 */
package com.elvivan.implement_module_norbezo.databinding;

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

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.view.CustomCompileParamView;

public final class CutLayoutEditBottomResolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cutDialogResolutionBack;

  /**
   * The lookup result is assigned straight to this type, so the view declared with this id must be
   * a CustomCompileParamView or bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomCompileParamView cutDialogResolutionParamView;

  @NonNull
  public final TextView cutDialogResolutionSure;

  @NonNull
  public final TextView cutDialogResolutionTextSize;

  @NonNull
  public final TextView cutDialogResolutionTextTip1;

  private CutLayoutEditBottomResolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cutDialogResolutionBack,
      @NonNull CustomCompileParamView cutDialogResolutionParamView,
      @NonNull TextView cutDialogResolutionSure, @NonNull TextView cutDialogResolutionTextSize,
      @NonNull TextView cutDialogResolutionTextTip1) {
    this.rootView = rootView;
    this.cutDialogResolutionBack = cutDialogResolutionBack;
    this.cutDialogResolutionParamView = cutDialogResolutionParamView;
    this.cutDialogResolutionSure = cutDialogResolutionSure;
    this.cutDialogResolutionTextSize = cutDialogResolutionTextSize;
    this.cutDialogResolutionTextTip1 = cutDialogResolutionTextTip1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CutLayoutEditBottomResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutLayoutEditBottomResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cut_layout_edit_bottom_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutLayoutEditBottomResolutionBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report that id's resource name.
    int id;
    missingId: {
      id = R.id.cut_dialog_resolution_back;
      ImageView cutDialogResolutionBack = ViewBindings.findChildViewById(rootView, id);
      if (cutDialogResolutionBack == null) {
        break missingId;
      }

      id = R.id.cut_dialog_resolution_param_view;
      CustomCompileParamView cutDialogResolutionParamView = ViewBindings.findChildViewById(rootView, id);
      if (cutDialogResolutionParamView == null) {
        break missingId;
      }

      id = R.id.cut_dialog_resolution_sure;
      TextView cutDialogResolutionSure = ViewBindings.findChildViewById(rootView, id);
      if (cutDialogResolutionSure == null) {
        break missingId;
      }

      id = R.id.cut_dialog_resolution_text_size;
      TextView cutDialogResolutionTextSize = ViewBindings.findChildViewById(rootView, id);
      if (cutDialogResolutionTextSize == null) {
        break missingId;
      }

      id = R.id.cut_dialog_resolution_text_tip1;
      TextView cutDialogResolutionTextTip1 = ViewBindings.findChildViewById(rootView, id);
      if (cutDialogResolutionTextTip1 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws a ClassCastException
      // here, after all five child lookups have passed.
      return new CutLayoutEditBottomResolutionBinding((ConstraintLayout) rootView,
          cutDialogResolutionBack, cutDialogResolutionParamView, cutDialogResolutionSure,
          cutDialogResolutionTextSize, cutDialogResolutionTextTip1);
    }
    // id is the first failed lookup; e.g. with cut_dialog_resolution_text_size absent, the message
    // names package:id/cut_dialog_resolution_text_size and cut_dialog_resolution_text_tip1 is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
