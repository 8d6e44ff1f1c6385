/*
 * Binds the views of the activity_splash layout so callers reach them through typed fields instead
 * of repeated lookups. Callers either inflate the layout, which then calls bind, or pass an
 * already inflated root straight to bind. Either way, bind resolves nineteen child views by id and
 * fails on the first one it cannot find. The finished object only holds references, so each field
 * is the live view inside the tree returned by getRoot.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.aipaint.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the passed view to ConstraintLayout, so this view is
   * never looked up by id; it is kept only to be returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat adContainerView;

  @NonNull
  public final ConstraintLayout adLayout;

  /**
   * ConstraintLayout Group helper: changing a Group's visibility is applied to the views it
   * references in the layout, not to children of its own.
   */
  @NonNull
  public final Group loginGroup;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final AppCompatImageView bottomLogoImage;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final AppCompatEditText mobileInput;

  @NonNull
  public final AppCompatTextView mobileLoginButton;

  @NonNull
  public final ConstraintLayout mobileLoginLayout;

  /**
   * Typed as ProgressBar, so a SeekBar under seek_bar also fits, since SeekBar extends
   * ProgressBar. A view of any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ProgressBar seekBar;

  @NonNull
  public final AppCompatTextView sendSmsCodeButton;

  @NonNull
  public final AppCompatEditText smsCodeInput;

  @NonNull
  public final TextView loadingWaitText;

  @NonNull
  public final TextView skipAdText;

  @NonNull
  public final AppCompatTextView userAgreementText;

  @NonNull
  public final AppCompatTextView userAgreementContent;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View lineView;

  @NonNull
  public final View bottomLineView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adContainerView, @NonNull ConstraintLayout adLayout,
      @NonNull Group loginGroup, @NonNull Group progressGroup,
      @NonNull AppCompatImageView bottomLogoImage, @NonNull LottieAnimationView loadingAnimation,
      @NonNull AppCompatEditText mobileInput, @NonNull AppCompatTextView mobileLoginButton,
      @NonNull ConstraintLayout mobileLoginLayout, @NonNull ProgressBar seekBar,
      @NonNull AppCompatTextView sendSmsCodeButton, @NonNull AppCompatEditText smsCodeInput,
      @NonNull TextView loadingWaitText, @NonNull TextView skipAdText,
      @NonNull AppCompatTextView userAgreementText, @NonNull AppCompatTextView userAgreementContent,
      @NonNull View bottomView, @NonNull View lineView, @NonNull View bottomLineView) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.adLayout = adLayout;
    this.loginGroup = loginGroup;
    this.progressGroup = progressGroup;
    this.bottomLogoImage = bottomLogoImage;
    this.loadingAnimation = loadingAnimation;
    this.mobileInput = mobileInput;
    this.mobileLoginButton = mobileLoginButton;
    this.mobileLoginLayout = mobileLoginLayout;
    this.seekBar = seekBar;
    this.sendSmsCodeButton = sendSmsCodeButton;
    this.smsCodeInput = smsCodeInput;
    this.loadingWaitText = loadingWaitText;
    this.skipAdText = skipAdText;
    this.userAgreementText = userAgreementText;
    this.userAgreementContent = userAgreementContent;
    this.bottomView = bottomView;
    this.lineView = lineView;
    this.bottomLineView = bottomLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_splash and binds it. parent may be null only when attachToParent is false,
   * because addView is called on it otherwise.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The add happens below, so root is always the inflated layout itself
    // and never parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws after the view is already attached to
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and builds the binding only when all nineteen
   * are found.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first missing view.
    int id;
    // Any break leaves this labeled block and falls through to the error path below. Reaching the
    // end of the block means every lookup succeeded, and the method returns from inside it.
    missingId: {
      id = R.id.ad_container_view;
      // findChildViewById returns null when no view with this id is found under rootView.
      LinearLayoutCompat adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      ConstraintLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.group_login_layout;
      Group loginGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginGroup == null) {
        break missingId;
      }

      id = R.id.group_progress;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.image_bottom_logo;
      AppCompatImageView bottomLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogoImage == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.mobile_input;
      AppCompatEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.mobile_login;
      AppCompatTextView mobileLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (mobileLoginButton == null) {
        break missingId;
      }

      id = R.id.mobile_login_layout;
      ConstraintLayout mobileLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLoginLayout == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      ProgressBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.send_sms_code;
      AppCompatTextView sendSmsCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsCodeButton == null) {
        break missingId;
      }

      id = R.id.sms_code_input;
      AppCompatEditText smsCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeInput == null) {
        break missingId;
      }

      id = R.id.txt_loading_wait;
      TextView loadingWaitText = ViewBindings.findChildViewById(rootView, id);
      if (loadingWaitText == null) {
        break missingId;
      }

      id = R.id.txt_skip_mAd;
      TextView skipAdText = ViewBindings.findChildViewById(rootView, id);
      if (skipAdText == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      AppCompatTextView userAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementText == null) {
        break missingId;
      }

      id = R.id.user_agreement_content;
      AppCompatTextView userAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementContent == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // children were found.
      return new ActivitySplashBinding((ConstraintLayout) rootView, adContainerView, adLayout,
          loginGroup, progressGroup, bottomLogoImage, loadingAnimation, mobileInput,
          mobileLoginButton, mobileLoginLayout, seekBar, sendSmsCodeButton, smsCodeInput,
          loadingWaitText, skipAdText, userAgreementText, userAgreementContent, bottomView, lineView,
          bottomLineView);
    }
    // Turns the numeric id into its resource name for the message. For example, if group_progress
    // were absent, id would still hold R.id.group_progress and the message would name that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
