/*
 * Binds the rich-text screen, whose root is a scroll view, to its single required text view. The
 * `inflate` overloads build the layout and pass the root to `bind`. `bind` returns a binding if
 * the text view is found, and otherwise throws naming its id.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

import me.charity.core.frame.XNestedScrollView;

/**
 * The root here is the custom scroll view rather than a `ConstraintLayout`, so `getRoot` returns
 * that type.
 */
public final class ActivityRichTextBinding implements ViewBinding {
  @NonNull
  private final XNestedScrollView rootScrollView;

  @NonNull
  public final AppCompatTextView richTextView;

  private ActivityRichTextBinding(@NonNull XNestedScrollView rootView,
      @NonNull AppCompatTextView richTextView) {
    this.rootScrollView = rootView;
    this.richTextView = richTextView;
  }

  @Override
  @NonNull
  public XNestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static ActivityRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the scroll view itself, which is
    // what `bind` casts.
    View root = inflater.inflate(R.layout.activity_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRichTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rich_text_view;
      AppCompatTextView richTextView = ViewBindings.findChildViewById(rootView, id);
      if (richTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be an `XNestedScrollView`; the text view is searched
      // for beneath it.
      return new ActivityRichTextBinding((XNestedScrollView) rootView, richTextView);
    }
    // With only one lookup, `id` is always `R.id.rich_text_view` when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
