/*
 * Wraps the view tree of layout xpopup_newuser_guide in an object whose public fields point
 * straight at its six named child views. Either inflate overload builds the tree and passes its
 * root to bind, which looks each child up by id and stops at the first one absent. A binding
 * therefore exists only when every child was found, and its final fields are set once in the
 * private constructor.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupNewuserGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group bottomBtnGroup;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView hand;

  @NonNull
  public final ImageView line;

  @NonNull
  public final EditText styleEdit;

  @NonNull
  public final TextView text;

  private XpopupNewuserGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group bottomBtnGroup, @NonNull TextView btn, @NonNull ImageView hand,
      @NonNull ImageView line, @NonNull EditText styleEdit, @NonNull TextView text) {
    this.rootView = rootView;
    this.bottomBtnGroup = bottomBtnGroup;
    this.btn = btn;
    this.hand = hand;
    this.line = line;
    this.styleEdit = styleEdit;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupNewuserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached, so the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupNewuserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. Attaching is done by hand below, and when attachToParent is true parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.xpopup_newuser_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupNewuserGuideBinding bind(@NonNull View rootView) {
    // After a break this still holds the id of the lookup that failed, which is what the exception
    // reports.
    int id;
    missingId: {
      id = R.id.bottom_btn_group;
      Group bottomBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnGroup == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.hand;
      ImageView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.style_edit;
      EditText styleEdit = ViewBindings.findChildViewById(rootView, id);
      if (styleEdit == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException.
      return new XpopupNewuserGuideBinding((ConstraintLayout) rootView, bottomBtnGroup, btn, hand,
          line, styleEdit, text);
    }
    // Only reached through a break; getResourceName gives the package-qualified name, so a missing
    // btn yields a message ending in id/btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
