/*
 * Wraps the fragment_cut_editor_item layout, exposing nine child views under a LinearLayout root.
 * The inflate overloads build the view tree and hand it to bind. bind looks up each child in a
 * fixed order and either builds the binding with all nine references or throws for the first one
 * it cannot find. Instances are immutable, since the private constructor assigns every field
 * exactly once.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class FragmentCutEditorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editorShadow;

  @NonNull
  public final RelativeLayout fragmentEditorItemContainer;

  @NonNull
  public final TextView fragmentEditorItemCount;

  @NonNull
  public final ImageView fragmentEditorItemEditorClock;

  @NonNull
  public final LinearLayout fragmentEditorItemEditorCover;

  @NonNull
  public final ImageView fragmentEditorItemEditorEditIcon;

  @NonNull
  public final TextView fragmentEditorItemEditorEditText;

  @NonNull
  public final ImageView fragmentEditorItemImg;

  @NonNull
  public final TextView fragmentEditorItemText;

  /**
   * Private, so instances come only from bind. By the time it runs, every argument has been
   * checked to be non-null.
   */
  private FragmentCutEditorItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView editorShadow, @NonNull RelativeLayout fragmentEditorItemContainer,
      @NonNull TextView fragmentEditorItemCount, @NonNull ImageView fragmentEditorItemEditorClock,
      @NonNull LinearLayout fragmentEditorItemEditorCover,
      @NonNull ImageView fragmentEditorItemEditorEditIcon,
      @NonNull TextView fragmentEditorItemEditorEditText, @NonNull ImageView fragmentEditorItemImg,
      @NonNull TextView fragmentEditorItemText) {
    this.rootView = rootView;
    this.editorShadow = editorShadow;
    this.fragmentEditorItemContainer = fragmentEditorItemContainer;
    this.fragmentEditorItemCount = fragmentEditorItemCount;
    this.fragmentEditorItemEditorClock = fragmentEditorItemEditorClock;
    this.fragmentEditorItemEditorCover = fragmentEditorItemEditorCover;
    this.fragmentEditorItemEditorEditIcon = fragmentEditorItemEditorEditIcon;
    this.fragmentEditorItemEditorEditText = fragmentEditorItemEditorEditText;
    this.fragmentEditorItemImg = fragmentEditorItemImg;
    this.fragmentEditorItemText = fragmentEditorItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCutEditorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCutEditorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches manually afterward, so bind sees the same root either
    // way. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_cut_editor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCutEditorItemBinding bind(@NonNull View rootView) {
    // id is written before each lookup and never reset. When a lookup fails, the break therefore
    // leaves the ID of that failed view in id for the error message.
    int id;
    // The labeled block gives every failed lookup a single exit: break skips the return and falls
    // through to the throw.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if editor_shadow
      // resolves but fragment_editor_item_container does not, id holds the container's ID at the
      // break. The remaining seven lookups never run, and the message names only the container
      // even if others are also absent.
      id = R.id.editor_shadow;
      ImageView editorShadow = ViewBindings.findChildViewById(rootView, id);
      if (editorShadow == null) {
        break missingId;
      }

      id = R.id.fragment_editor_item_container;
      RelativeLayout fragmentEditorItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditorItemContainer == null) {
        break missingId;
      }

      id = R.id.fragment_editor_item_count;
      TextView fragmentEditorItemCount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditorItemCount == null) {
        break missingId;
      }

      id = R.id.fragment_editor_item_editor_clock;
      ImageView fragmentEditorItemEditorClock = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditorItemEditorClock == null) {
        break missingId;
      }

      id = R.id.fragment_editor_item_editor_cover;
      LinearLayout fragmentEditorItemEditorCover = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditorItemEditorCover == null) {
        break missingId;
      }

      id = R.id.fragment_editor_item_editor_edit_icon;
      ImageView fragmentEditorItemEditorEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditorItemEditorEditIcon == null) {
        break missingId;
      }

      id = R.id.fragment_editor_item_editor_edit_text;
      TextView fragmentEditorItemEditorEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditorItemEditorEditText == null) {
        break missingId;
      }

      id = R.id.fragment_editor_item_img;
      ImageView fragmentEditorItemImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditorItemImg == null) {
        break missingId;
      }

      id = R.id.fragment_editor_item_text;
      TextView fragmentEditorItemText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditorItemText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentCutEditorItemBinding((LinearLayout) rootView, editorShadow,
          fragmentEditorItemContainer, fragmentEditorItemCount, fragmentEditorItemEditorClock,
          fragmentEditorItemEditorCover, fragmentEditorItemEditorEditIcon,
          fragmentEditorItemEditorEditText, fragmentEditorItemImg, fragmentEditorItemText);
    }
    // getResourceName turns the numeric ID back into its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
