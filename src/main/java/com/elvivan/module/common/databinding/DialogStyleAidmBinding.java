/*
 * Binds the dialog_style_aidm layout to typed fields: a close ImageView, a confirm TextView, a
 * RecyclerView and a title TextView. The inflate overloads inflate the layout and hand the root to
 * bind, which resolves the four children in a fixed order and stops at the first one that is
 * absent. Any binding that is returned therefore has all four fields set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class DialogStyleAidmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * Declared as a TextView even though the name says image, matching the cast in bind; code that
   * expects an ImageView here will not compile.
   */
  @NonNull
  public final TextView confirmImage;

  @NonNull
  public final RecyclerView styleMoreList;

  @NonNull
  public final TextView titleText;

  private DialogStyleAidmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImage,
      @NonNull TextView confirmImage, @NonNull RecyclerView styleMoreList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.confirmImage = confirmImage;
    this.styleMoreList = styleMoreList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStyleAidmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStyleAidmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root is added to a parent at most once, by the
    // addView call below.
    View root = inflater.inflate(R.layout.dialog_style_aidm, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStyleAidmBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in the order close, image_confirm, recyclerView_style_more, txt_title. If, say,
    // close and image_confirm are found but recyclerView_style_more is not, id still holds
    // R.id.recyclerView_style_more at the break, and that name ends up in the exception.
    missingId: {
      id = R.id.close;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.image_confirm;
      TextView confirmImage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmImage == null) {
        break missingId;
      }

      id = R.id.recyclerView_style_more;
      RecyclerView styleMoreList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (styleMoreList == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new DialogStyleAidmBinding((ConstraintLayout) rootView, closeImage, confirmImage,
          styleMoreList, titleText);
    }
    // Only reached by a break, with id holding the first ID whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
