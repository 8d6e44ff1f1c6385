/*
 * Wraps the dialog_video_recerse layout, exposing a CompileProgress and two TextViews, tv_cancel
 * and tv_progress, under a LinearLayout root. The inflate overloads build the view tree and
 * delegate to bind. bind resolves the three children in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first missing ID. Fields are final and set
 * only by the private constructor.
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
import com.elvivan.implement_module_norbezo.meis.base.view.CompileProgress;

public final class DialogVideoRecerseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompileProgress cutCompileProgress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so instances come only from bind, where each argument has been checked to be
   * non-null.
   */
  private DialogVideoRecerseBinding(@NonNull LinearLayout rootView,
      @NonNull CompileProgress cutCompileProgress, @NonNull TextView tvCancel,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.cutCompileProgress = cutCompileProgress;
    this.tvCancel = tvCancel;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoRecerseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoRecerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with addView doing any attachment afterward. Passing
    // attachToParent true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.dialog_video_recerse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoRecerseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run cut_compile_progress, tv_cancel, tv_progress and stop at the first miss. For
      // example, if tv_cancel is absent, id holds its ID at the break, tv_progress is never looked
      // up, and the message names tv_cancel.
      id = R.id.cut_compile_progress;
      CompileProgress cutCompileProgress = ViewBindings.findChildViewById(rootView, id);
      if (cutCompileProgress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires a LinearLayout root,
      // otherwise ClassCastException is thrown.
      return new DialogVideoRecerseBinding((LinearLayout) rootView, cutCompileProgress, tvCancel,
          tvProgress);
    }
    // id holds the ID of the lookup that failed, because each lookup overwrote it just before
    // running.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
