/*
 * Binds the dialog_download_simple layout, a RelativeLayout root holding a ProgressBar and a tip
 * TextView, to typed fields. Both inflate overloads end in bind, which finds the two children by
 * id and throws on the first one absent, so a returned binding never holds null views.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class DialogDownloadSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tipsText;

  private DialogDownloadSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is attached by the addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_download_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadSimpleBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report that id's resource name.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tipsText;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogDownloadSimpleBinding((RelativeLayout) rootView, progressBar, tipsText);
    }
    // If progressBar is absent, id is still its id and tipsText is never looked up; the message
    // then names package:id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
