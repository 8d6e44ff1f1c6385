/*
 * Holds typed references to the six child views of the activity_partner_recruitment layout. The
 * inflate methods inflate the layout and pass the root to bind, and bind checks each required id
 * in turn, throwing with the resource name of the first one missing. Only a full set reaches the
 * private constructor.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.elvivan.module.common.R;

/**
 * Fields are final and set once, so a binding always refers to the tree it was bound from.
 */
public final class ActivityPartnerRecruitmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contractUs;

  @NonNull
  public final ImageFilterView imageBottom;

  @NonNull
  public final ImageFilterView imageQrCode;

  @NonNull
  public final ImageFilterView imageTarget;

  @NonNull
  public final AppCompatTextView imgDownloadQrcode;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Reached only through bind, after every argument has been null-checked.
   */
  private ActivityPartnerRecruitmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contractUs, @NonNull ImageFilterView imageBottom,
      @NonNull ImageFilterView imageQrCode, @NonNull ImageFilterView imageTarget,
      @NonNull AppCompatTextView imgDownloadQrcode, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.contractUs = contractUs;
    this.imageBottom = imageBottom;
    this.imageQrCode = imageQrCode;
    this.imageTarget = imageTarget;
    this.imgDownloadQrcode = imgDownloadQrcode;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_partner_recruitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerRecruitmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that after a break it names the view that was missing;
    // for example, a missing image_qr_code is reported under that id even though contract_us and
    // image_bottom were found.
    missingId: {
      id = R.id.contract_us;
      AppCompatTextView contractUs = ViewBindings.findChildViewById(rootView, id);
      if (contractUs == null) {
        break missingId;
      }

      id = R.id.image_bottom;
      ImageFilterView imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.image_qr_code;
      ImageFilterView imageQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imageQrCode == null) {
        break missingId;
      }

      id = R.id.image_target;
      ImageFilterView imageTarget = ViewBindings.findChildViewById(rootView, id);
      if (imageTarget == null) {
        break missingId;
      }

      id = R.id.img_download_qrcode;
      AppCompatTextView imgDownloadQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadQrcode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root class throws ClassCastException
      // here.
      return new ActivityPartnerRecruitmentBinding((ConstraintLayout) rootView, contractUs,
          imageBottom, imageQrCode, imageTarget, imgDownloadQrcode, titleBar);
    }
    // The message uses the full resource name, not the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
