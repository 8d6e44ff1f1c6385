/*
 * Binds dialog_free_pop: a ConstraintLayout root with three ImageFilterView children and one
 * TextView. bind, which both inflate overloads call, fills image, closeImage, startPay and
 * useFreeText from the ids image, image_cloase, start_pay and txt_use_free, in that order. It
 * throws on the first id it cannot find.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class DialogFreePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageFilterView image;

  /**
   * Backed by the id image_cloase. The constructor parameter imageCloase keeps that spelling while
   * this field does not.
   */
  @NonNull
  public final ImageFilterView closeImage;

  @NonNull
  public final ImageFilterView startPay;

  @NonNull
  public final TextView useFreeText;

  private DialogFreePopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView image,
      @NonNull ImageFilterView imageCloase, @NonNull ImageFilterView startPay,
      @NonNull TextView txtUseFree) {
    this.root = rootView;
    this.image = image;
    this.closeImage = imageCloase;
    this.startPay = startPay;
    this.useFreeText = txtUseFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogFreePopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off here so the returned view is the inflated root bind expects. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_free_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreePopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_cloase;
      ImageFilterView imageCloase = ViewBindings.findChildViewById(rootView, id);
      if (imageCloase == null) {
        break missingId;
      }

      id = R.id.start_pay;
      ImageFilterView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.txt_use_free;
      TextView txtUseFree = ViewBindings.findChildViewById(rootView, id);
      if (txtUseFree == null) {
        break missingId;
      }

      // All four lookups have succeeded by this point. The cast of rootView is unchecked until
      // now, so a root of another type fails here and not on the missing-id path.
      return new DialogFreePopBinding((ConstraintLayout) rootView, image, imageCloase, startPay,
          txtUseFree);
    }
    // For example, if only txt_use_free is missing, id holds R.id.txt_use_free when the block is
    // left, so the text is the fixed prefix followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
