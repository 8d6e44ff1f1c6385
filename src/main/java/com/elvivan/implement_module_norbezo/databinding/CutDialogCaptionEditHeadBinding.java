/*
 * Binds the cut_dialog_caption_edit_head layout to typed fields: an ImageView, an EditText, a
 * TextView and a plain View under a LinearLayout root. Both inflate overloads end in bind, and
 * bind can also take a view that is already inflated. bind checks the four children in field order
 * and builds the object only when all are found, so every public field is non-null.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class CutDialogCaptionEditHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cutCommit;

  @NonNull
  public final EditText cutEtCaption;

  @NonNull
  public final TextView cutTvCaption;

  @NonNull
  public final View cutViewBreak;

  private CutDialogCaptionEditHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cutCommit, @NonNull EditText cutEtCaption, @NonNull TextView cutTvCaption,
      @NonNull View cutViewBreak) {
    this.rootView = rootView;
    this.cutCommit = cutCommit;
    this.cutEtCaption = cutEtCaption;
    this.cutTvCaption = cutTvCaption;
    this.cutViewBreak = cutViewBreak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CutDialogCaptionEditHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutDialogCaptionEditHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.cut_dialog_caption_edit_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutDialogCaptionEditHeadBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report that id's resource name.
    int id;
    missingId: {
      id = R.id.cut_commit;
      ImageView cutCommit = ViewBindings.findChildViewById(rootView, id);
      if (cutCommit == null) {
        break missingId;
      }

      id = R.id.cut_et_caption;
      EditText cutEtCaption = ViewBindings.findChildViewById(rootView, id);
      if (cutEtCaption == null) {
        break missingId;
      }

      id = R.id.cut_tv_caption;
      TextView cutTvCaption = ViewBindings.findChildViewById(rootView, id);
      if (cutTvCaption == null) {
        break missingId;
      }

      id = R.id.cut_view_break;
      View cutViewBreak = ViewBindings.findChildViewById(rootView, id);
      if (cutViewBreak == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new CutDialogCaptionEditHeadBinding((LinearLayout) rootView, cutCommit, cutEtCaption,
          cutTvCaption, cutViewBreak);
    }
    // Reached only through a break, so id holds the first lookup that returned null; e.g. if
    // cut_et_caption is absent, the message names package:id/cut_et_caption and cut_tv_caption is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
