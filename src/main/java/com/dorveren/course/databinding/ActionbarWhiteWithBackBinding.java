/*
 * Looks up each view of the actionbar_white_with_back layout by id and keeps it in a final field,
 * so callers reach the views directly. inflate builds the layout and hands its root to bind. bind
 * checks the ids in a fixed order and either returns a fully filled instance or throws a
 * NullPointerException naming the first id it did not find. The root LinearLayout is held twice:
 * privately as rootView for getRoot, and publicly as root.
 */
package com.dorveren.course.databinding;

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

import com.dorveren.course.R;

@SuppressWarnings("unchecked")
public final class ActionbarWhiteWithBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final ImageView actionbarBackArrow;

  @NonNull
  public final LinearLayout actionbarBackContainer;

  @NonNull
  public final TextView actionbarBackText;

  @NonNull
  public final View actionbarBottomLine;

  @NonNull
  public final LinearLayout actionbarCenterTitle;

  @NonNull
  public final LinearLayout actionbarRightContainer;

  @NonNull
  public final TextView actionbarTitleText;

  /**
   * Same object as rootView, because bind casts the layout root itself rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActionbarWhiteWithBackBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull ImageView actionbarBackArrow,
      @NonNull LinearLayout actionbarBackContainer, @NonNull TextView actionbarBackText,
      @NonNull View actionbarBottomLine, @NonNull LinearLayout actionbarCenterTitle,
      @NonNull LinearLayout root, @NonNull LinearLayout actionbarRightContainer,
      @NonNull TextView actionbarTitleText) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.actionbarBackArrow = actionbarBackArrow;
    this.actionbarBackContainer = actionbarBackContainer;
    this.actionbarBackText = actionbarBackText;
    this.actionbarBottomLine = actionbarBottomLine;
    this.actionbarCenterTitle = actionbarCenterTitle;
    this.root = root;
    this.actionbarRightContainer = actionbarRightContainer;
    this.actionbarTitleText = actionbarTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static ActionbarWhiteWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarWhiteWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root rather than parent, which
    // bind needs; attaching is then done by hand. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.actionbar_white_with_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarWhiteWithBackBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Each lookup stores its id before searching. A break out of this labeled block therefore
    // leaves id naming the missing view and falls through to the throw below. A complete match
    // returns from inside the block.
    missingId: {
      id = R.id.actionbar;
      RelativeLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.actionbar_back_arrow;
      ImageView actionbarBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (actionbarBackArrow == null) {
        break missingId;
      }

      id = R.id.actionbar_back_container;
      LinearLayout actionbarBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionbarBackContainer == null) {
        break missingId;
      }

      id = R.id.actionbar_back_text;
      TextView actionbarBackText = ViewBindings.findChildViewById(rootView, id);
      if (actionbarBackText == null) {
        break missingId;
      }

      id = R.id.actionbar_bottom_line;
      View actionbarBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (actionbarBottomLine == null) {
        break missingId;
      }

      id = R.id.actionbar_center_title;
      LinearLayout actionbarCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionbarCenterTitle == null) {
        break missingId;
      }

      // Casts the layout root itself and throws ClassCastException if the bound view is not a
      // LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.actionbar_right_container;
      LinearLayout actionbarRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionbarRightContainer == null) {
        break missingId;
      }

      id = R.id.actionbar_title_text;
      TextView actionbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTitleText == null) {
        break missingId;
      }

      return new ActionbarWhiteWithBackBinding((LinearLayout) rootView, actionbar,
          actionbarBackArrow, actionbarBackContainer, actionbarBackText, actionbarBottomLine,
          actionbarCenterTitle, root, actionbarRightContainer, actionbarTitleText);
    }
    // getResourceName yields the qualified package:type/entry name. For example, a missing
    // actionbar_title_text is reported by that name rather than by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
