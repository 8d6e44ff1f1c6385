/*
 * Inflates the xpopup_cancle_bg layout and binds four TextViews under a ConstraintLayout root.
 * bind looks up each id and builds the binding only when all are present, otherwise throwing for
 * the first missing one.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupCancleBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The public fields drop the txt_ prefix: content, left, right and title come from the ids
   * txt_content, txt_left, txt_right and txt_title.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView title;

  private XpopupCancleBgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtContent,
      @NonNull TextView txtLeft, @NonNull TextView txtRight, @NonNull TextView txtTitle) {
    this.root = rootView;
    this.content = txtContent;
    this.left = txtLeft;
    this.right = txtRight;
    this.title = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XpopupCancleBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupCancleBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root; a given parent only supplies
    // layout params, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.xpopup_cancle_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupCancleBgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_left;
      TextView txtLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtLeft == null) {
        break missingId;
      }

      id = R.id.txt_right;
      TextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Constructor arguments keep the txt names and are stored in the shorter fields; the root
      // must be a ConstraintLayout or the cast throws.
      return new XpopupCancleBgBinding((ConstraintLayout) rootView, txtContent, txtLeft, txtRight,
          txtTitle);
    }
    // Reached only through a break; if txt_left is missing the message ends in id/txt_left, and
    // txt_right and txt_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
