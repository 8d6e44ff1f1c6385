/*
 * Binds ten views of the activity_vipcenter_first layout, rooted at a ConstraintLayout, to final
 * fields. Both inflate overloads end in bind. bind looks up the ids in a fixed order and reports
 * the first missing one through a NullPointerException. It calls the private constructor only when
 * all ten were found, so no field of an instance is null. Each call returns a new binding, and
 * bindings share no state.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.video.VideoView;

public final class ActivityVipcenterFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageFilterView imgTop;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView paymentAgreement;

  /**
   * Typed as a plain View, so code that needs a checked state or any other subclass API must cast
   * it.
   */
  @NonNull
  public final View paymentAgreementCheckbox;

  @NonNull
  public final AppCompatImageView paymentAgreementDesc;

  @NonNull
  public final AppCompatTextView spaceBtn;

  @NonNull
  public final LinearLayoutCompat spaceLayout;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * Stores the arguments unchanged, in the order bind passes them, and does not check them itself.
   */
  private ActivityVipcenterFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imgTop, @NonNull AppCompatImageView pageFinish,
      @NonNull AppCompatTextView paymentAgreement, @NonNull View paymentAgreementCheckbox,
      @NonNull AppCompatImageView paymentAgreementDesc, @NonNull AppCompatTextView spaceBtn,
      @NonNull LinearLayoutCompat spaceLayout, @NonNull AppCompatTextView startPay,
      @NonNull TextView txtDes, @NonNull VideoView videoPlayer) {
    this.rootLayout = rootView;
    this.imgTop = imgTop;
    this.pageFinish = pageFinish;
    this.paymentAgreement = paymentAgreement;
    this.paymentAgreementCheckbox = paymentAgreementCheckbox;
    this.paymentAgreementDesc = paymentAgreementDesc;
    this.spaceBtn = spaceBtn;
    this.spaceLayout = spaceLayout;
    this.startPay = startPay;
    this.txtDes = txtDes;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * A null parent means the root's layout_ attributes produce no LayoutParams until the caller
   * attaches the root somewhere.
   */
  @NonNull
  public static ActivityVipcenterFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipcenterFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams built from parent while keeping
    // the inflated root as the return value. When attachToParent is true, parent must be non-null
    // for the add below.
    View root = inflater.inflate(R.layout.activity_vipcenter_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipcenterFirstBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // A break carries the current id to the throw. For example, with img_top and page_finish found
    // but payment_agreement missing, id is R.id.payment_agreement and the later ids are never
    // looked up.
    missingId: {
      id = R.id.img_top;
      // The assignment casts the generic result, so a view of the wrong class under img_top fails
      // with ClassCastException rather than the missing-view error.
      ImageFilterView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.payment_agreement;
      AppCompatTextView paymentAgreement = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreement == null) {
        break missingId;
      }

      id = R.id.payment_agreement_checkbox;
      View paymentAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.payment_agreement_desc;
      AppCompatImageView paymentAgreementDesc = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementDesc == null) {
        break missingId;
      }

      id = R.id.space_btn;
      AppCompatTextView spaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (spaceBtn == null) {
        break missingId;
      }

      id = R.id.space_layout;
      LinearLayoutCompat spaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (spaceLayout == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters. Several share a type, so a
      // swap would compile yet bind the wrong view.
      return new ActivityVipcenterFirstBinding((ConstraintLayout) rootView, imgTop, pageFinish,
          paymentAgreement, paymentAgreementCheckbox, paymentAgreementDesc, spaceBtn, spaceLayout,
          startPay, txtDes, videoPlayer);
    }
    // The message uses the full resource name, in package:id/entry form, so a crash report shows
    // which id failed and not just an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
