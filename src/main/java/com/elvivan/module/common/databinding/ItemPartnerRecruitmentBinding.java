/*
 * Binds the item_partner_recruitment layout, whose root is itself the single AppCompatImageView,
 * so rootView and partnerImage refer to the same object. bind does no child lookup at all: it only
 * rejects null and casts the view it is given.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;

public final class ItemPartnerRecruitmentBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView partnerImage;

  private ItemPartnerRecruitmentBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView partnerImage) {
    this.rootView = rootView;
    this.partnerImage = partnerImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_partner_recruitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerRecruitmentBinding bind(@NonNull View rootView) {
    // The check is explicit despite the NonNull annotation, because annotations are not enforced
    // at run time; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not an AppCompatImageView.
    AppCompatImageView partnerImage = (AppCompatImageView) rootView;

    return new ItemPartnerRecruitmentBinding((AppCompatImageView) rootView, partnerImage);
  }
}
