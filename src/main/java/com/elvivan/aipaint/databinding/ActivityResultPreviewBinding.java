/*
 * Binds the result-preview layout to typed references for its required children: a play control, a
 * list, text actions and a video container. The `inflate` overloads create the layout and pass its
 * root to `bind`. `bind` resolves the seven ids in a fixed order, stopping at the first missing
 * one. It then either throws a `NullPointerException` carrying that id's resource name, or returns
 * an immutable holder built by the private constructor.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;
import com.elvivan.implement_module_norbezo.meis.base.view.PlayControlView;

public final class ActivityResultPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final View bottomView;

  /**
   * The declared type is checked only when `bind` assigns the lookup result, where a mismatched
   * class throws `ClassCastException`.
   */
  @NonNull
  public final PlayControlView cutEditorPlayView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtLine;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final AppCompatTextView txtShare;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Reached only from `bind` once every lookup has returned non-null, so every public field here
   * is guaranteed present.
   */
  private ActivityResultPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull PlayControlView cutEditorPlayView,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtLine, @NonNull TextView txtSave,
      @NonNull AppCompatTextView txtShare, @NonNull RelativeLayout videoLayout) {
    this.rootLayout = rootView;
    this.bottomView = bottomView;
    this.cutEditorPlayView = cutEditorPlayView;
    this.recyclerView = recyclerView;
    this.txtLine = txtLine;
    this.txtSave = txtSave;
    this.txtShare = txtShare;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityResultPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the layout root itself; passing `parent` still lets that
    // root get matching layout params before any manual `addView`.
    View root = inflater.inflate(R.layout.activity_result_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block with `break` skips the `return` and falls through to the error
    // path, so a partial binding is never built.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cut_editor_play_view;
      PlayControlView cutEditorPlayView = ViewBindings.findChildViewById(rootView, id);
      if (cutEditorPlayView == null) {
        break missingId;
      }

      // This id is camel case while the others use underscores; the lookup depends only on the
      // generated constant, so the field name matches either way.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_line;
      TextView txtLine = ViewBindings.findChildViewById(rootView, id);
      if (txtLine == null) {
        break missingId;
      }

      id = R.id.txt_save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txt_share;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // All seven views are known to be non-null here; the root must also be a `ConstraintLayout`
      // for this cast to succeed.
      return new ActivityResultPreviewBinding((ConstraintLayout) rootView, bottomView,
          cutEditorPlayView, recyclerView, txtLine, txtSave, txtShare, videoLayout);
    }
    // Because `id` is updated before each lookup, the message names the first missing view in
    // lookup order. If `txt_save` is absent, it is named, and later views such as `txt_share` are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
