/*
 * Binds the dialog_sameperson_more layout to typed references for close, txt_selected, txt_title
 * and viewpager_magic, the same four ids and types that DialogRecommendMoreBinding binds. Both
 * inflate methods pass the new root to bind, which checks the ids in that order and throws for the
 * first one absent.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.common.R;

public final class DialogSamepersonMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView txtSelected;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager2 viewpagerMagic;

  /**
   * Only bind calls this, and only with views it has already found.
   */
  private DialogSamepersonMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView txtSelected, @NonNull TextView txtTitle,
      @NonNull ViewPager2 viewpagerMagic) {
    this.rootView = rootView;
    this.close = close;
    this.txtSelected = txtSelected;
    this.txtTitle = txtTitle;
    this.viewpagerMagic = viewpagerMagic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSamepersonMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; adding the root to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSamepersonMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the third argument the inflater returns the layout root, to which parent, if
    // any, only gives layout params; a true attachToParent then needs parent to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_sameperson_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSamepersonMoreBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id keeps the value of the lookup that failed; for example, a layout lacking only txt_title
    // exits after the third lookup with id set to R.id.txt_title.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.txt_selected;
      TextView txtSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtSelected == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_magic;
      ViewPager2 viewpagerMagic = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMagic == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and would throw ClassCastException if it were any
      // other type.
      return new DialogSamepersonMoreBinding((ConstraintLayout) rootView, close, txtSelected,
          txtTitle, viewpagerMagic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
