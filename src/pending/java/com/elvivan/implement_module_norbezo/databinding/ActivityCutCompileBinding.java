/*
 * Holds typed references to the seven required views of the activity_cut_compile layout under a
 * LinearLayout root. These are cancel and OK buttons, a close icon, a CompileProgress view with
 * its progress text, a source image and a tip text. inflate builds the tree and passes it to bind,
 * or bind can wrap a tree that already exists. bind fills every field before constructing, so the
 * binding never holds a null view.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.view.CompileProgress;

public final class ActivityCutCompileBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cutCompileCancel;

  @NonNull
  public final ImageView cutCompileClose;

  @NonNull
  public final Button cutCompileOk;

  @NonNull
  public final CompileProgress cutCompileProgress;

  @NonNull
  public final TextView cutCompileProgressText;

  @NonNull
  public final ImageView cutCompileSource;

  @NonNull
  public final TextView cutCompileTip;

  /**
   * Only bind calls this, after each of the seven views has been found.
   */
  private ActivityCutCompileBinding(@NonNull LinearLayout rootView, @NonNull Button cutCompileCancel,
      @NonNull ImageView cutCompileClose, @NonNull Button cutCompileOk,
      @NonNull CompileProgress cutCompileProgress, @NonNull TextView cutCompileProgressText,
      @NonNull ImageView cutCompileSource, @NonNull TextView cutCompileTip) {
    this.rootView = rootView;
    this.cutCompileCancel = cutCompileCancel;
    this.cutCompileClose = cutCompileClose;
    this.cutCompileOk = cutCompileOk;
    this.cutCompileProgress = cutCompileProgress;
    this.cutCompileProgressText = cutCompileProgressText;
    this.cutCompileSource = cutCompileSource;
    this.cutCompileTip = cutCompileTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCutCompileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCutCompileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below so the returned root is the layout's own view; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cut_compile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCutCompileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order; a view found under an id but of another class throws
      // ClassCastException at assignment instead of being reported missing.
      id = R.id.cut_compile_cancel;
      Button cutCompileCancel = ViewBindings.findChildViewById(rootView, id);
      if (cutCompileCancel == null) {
        break missingId;
      }

      id = R.id.cut_compile_close;
      ImageView cutCompileClose = ViewBindings.findChildViewById(rootView, id);
      if (cutCompileClose == null) {
        break missingId;
      }

      id = R.id.cut_compile_ok;
      Button cutCompileOk = ViewBindings.findChildViewById(rootView, id);
      if (cutCompileOk == null) {
        break missingId;
      }

      id = R.id.cut_compile_progress;
      CompileProgress cutCompileProgress = ViewBindings.findChildViewById(rootView, id);
      if (cutCompileProgress == null) {
        break missingId;
      }

      id = R.id.cut_compile_progress_text;
      TextView cutCompileProgressText = ViewBindings.findChildViewById(rootView, id);
      if (cutCompileProgressText == null) {
        break missingId;
      }

      id = R.id.cut_compile_source;
      ImageView cutCompileSource = ViewBindings.findChildViewById(rootView, id);
      if (cutCompileSource == null) {
        break missingId;
      }

      id = R.id.cut_compile_tip;
      TextView cutCompileTip = ViewBindings.findChildViewById(rootView, id);
      if (cutCompileTip == null) {
        break missingId;
      }

      // All seven lookups passed, but the cast still throws if the layout's root is not a
      // LinearLayout.
      return new ActivityCutCompileBinding((LinearLayout) rootView, cutCompileCancel,
          cutCompileClose, cutCompileOk, cutCompileProgress, cutCompileProgressText,
          cutCompileSource, cutCompileTip);
    }
    // If cut_compile_ok and cut_compile_tip are both absent, id is cut_compile_ok when the break
    // happens, so the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
