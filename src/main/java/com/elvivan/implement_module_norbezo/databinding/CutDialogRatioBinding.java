/*
 * Binds the cut_dialog_ratio layout, a RelativeLayout root holding a close ImageView, a title
 * TextView and a RecyclerView, to typed fields. Both inflate overloads inflate the layout and pass
 * it to bind, which looks up the three children in order and throws on the first one it cannot
 * find.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class CutDialogRatioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking up a
   * child, so it can never be absent.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RecyclerView rvRatio;

  @NonNull
  public final TextView tvTitle;

  private CutDialogRatioBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout parent, @NonNull RecyclerView rvRatio, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.parent = parent;
    this.rvRatio = rvRatio;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CutDialogRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutDialogRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cut_dialog_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutDialogRatioBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report that id's resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No lookup or null check here, because parent is the root view; only iv_close, rvRatio and
      // tv_title can trigger the exception below.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.rvRatio;
      RecyclerView rvRatio = ViewBindings.findChildViewById(rootView, id);
      if (rvRatio == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CutDialogRatioBinding((RelativeLayout) rootView, ivClose, parent, rvRatio,
          tvTitle);
    }
    // id still holds the failed lookup's id; e.g. a layout without rvRatio yields a message naming
    // package:id/rvRatio, and tv_title is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
