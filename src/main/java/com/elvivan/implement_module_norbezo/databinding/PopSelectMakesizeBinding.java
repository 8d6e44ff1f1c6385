/*
 * Binds the pop_select_makesize layout, a LinearLayout root holding eleven buttons, to typed
 * fields. inflate builds the tree from the layout resource and passes the root to bind. bind finds
 * each button by id in a fixed order and stops at the first one absent, throwing an error that
 * names that id. When every button is present, bind returns one object holding the buttons, with
 * the root stored both as the root and as container.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class PopSelectMakesizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the eleven button fields is filled from an id that puts the word first, for example
   * button16v9 for ratio16v9Button. A change of id in the layout must be matched in bind, not in
   * the field name.
   */
  @NonNull
  public final Button ratio16v9Button;

  @NonNull
  public final Button ratio18v9Button;

  @NonNull
  public final Button ratio1v1Button;

  @NonNull
  public final Button ratio21v9Button;

  @NonNull
  public final Button ratio3v4Button;

  @NonNull
  public final Button ratio4v3Button;

  @NonNull
  public final Button ratio6v7Button;

  @NonNull
  public final Button ratio7v6Button;

  @NonNull
  public final Button ratio9v16Button;

  @NonNull
  public final Button ratio9v18Button;

  @NonNull
  public final Button ratio9v21Button;

  /**
   * Not a child view: bind fills it with the root itself, so container and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  private PopSelectMakesizeBinding(@NonNull LinearLayout rootView,
      @NonNull Button ratio16v9Button, @NonNull Button ratio18v9Button,
      @NonNull Button ratio1v1Button, @NonNull Button ratio21v9Button,
      @NonNull Button ratio3v4Button, @NonNull Button ratio4v3Button,
      @NonNull Button ratio6v7Button, @NonNull Button ratio7v6Button,
      @NonNull Button ratio9v16Button, @NonNull Button ratio9v18Button,
      @NonNull Button ratio9v21Button, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.ratio16v9Button = ratio16v9Button;
    this.ratio18v9Button = ratio18v9Button;
    this.ratio1v1Button = ratio1v1Button;
    this.ratio21v9Button = ratio21v9Button;
    this.ratio3v4Button = ratio3v4Button;
    this.ratio4v3Button = ratio4v3Button;
    this.ratio6v7Button = ratio6v7Button;
    this.ratio7v6Button = ratio7v6Button;
    this.ratio9v16Button = ratio9v16Button;
    this.ratio9v18Button = ratio9v18Button;
    this.ratio9v21Button = ratio9v21Button;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectMakesizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller adds getRoot() to a parent itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectMakesizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies LayoutParams here. attachToParent true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.pop_select_makesize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectMakesizeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups run in the fields' declaration order. For example, if button3v4 and button9v21 are
    // both absent, the error names button3v4, because the block breaks on the first null.
    missingId: {
      id = R.id.button16v9;
      Button ratio16v9Button = ViewBindings.findChildViewById(rootView, id);
      if (ratio16v9Button == null) {
        break missingId;
      }

      id = R.id.button18v9;
      Button ratio18v9Button = ViewBindings.findChildViewById(rootView, id);
      if (ratio18v9Button == null) {
        break missingId;
      }

      id = R.id.button1v1;
      Button ratio1v1Button = ViewBindings.findChildViewById(rootView, id);
      if (ratio1v1Button == null) {
        break missingId;
      }

      id = R.id.button21v9;
      Button ratio21v9Button = ViewBindings.findChildViewById(rootView, id);
      if (ratio21v9Button == null) {
        break missingId;
      }

      id = R.id.button3v4;
      Button ratio3v4Button = ViewBindings.findChildViewById(rootView, id);
      if (ratio3v4Button == null) {
        break missingId;
      }

      id = R.id.button4v3;
      Button ratio4v3Button = ViewBindings.findChildViewById(rootView, id);
      if (ratio4v3Button == null) {
        break missingId;
      }

      id = R.id.button6v7;
      Button ratio6v7Button = ViewBindings.findChildViewById(rootView, id);
      if (ratio6v7Button == null) {
        break missingId;
      }

      id = R.id.button7v6;
      Button ratio7v6Button = ViewBindings.findChildViewById(rootView, id);
      if (ratio7v6Button == null) {
        break missingId;
      }

      id = R.id.button9v16;
      Button ratio9v16Button = ViewBindings.findChildViewById(rootView, id);
      if (ratio9v16Button == null) {
        break missingId;
      }

      id = R.id.button9v18;
      Button ratio9v18Button = ViewBindings.findChildViewById(rootView, id);
      if (ratio9v18Button == null) {
        break missingId;
      }

      id = R.id.button9v21;
      Button ratio9v21Button = ViewBindings.findChildViewById(rootView, id);
      if (ratio9v21Button == null) {
        break missingId;
      }

      // The cast comes after all eleven lookups. A root that is not a LinearLayout but also lacks
      // a button reports the missing id rather than a ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      return new PopSelectMakesizeBinding((LinearLayout) rootView, ratio16v9Button, ratio18v9Button,
          ratio1v1Button, ratio21v9Button, ratio3v4Button, ratio4v3Button, ratio6v7Button,
          ratio7v6Button, ratio9v16Button, ratio9v18Button, ratio9v21Button, container);
    }
    // getResourceName returns the package:type/entry form of id, so the message ends with the full
    // resource name, such as one ending in id/button1v1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
