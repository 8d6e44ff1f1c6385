/*
 * Holds typed references to the views of the activity_set_up layout: a ConstraintLayout root,
 * fifteen SettingBar fields, three AppCompatTextView fields and one Layer. The inflate overloads
 * both delegate to bind, which resolves all nineteen children by id in a fixed order. Any missing
 * child aborts construction with an exception that names that child's id. A returned binding
 * therefore always has every field set, and none of the fields can be reassigned afterwards.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

import me.charity.core.frame.SettingBar;

public final class ActivitySetUpBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot, holding the same object passed to bind.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final SettingBar btnFaceBeian;

  @NonNull
  public final SettingBar buildTypName;

  @NonNull
  public final SettingBar checkVersion;

  @NonNull
  public final SettingBar hostUrl;

  /**
   * Layer is a ConstraintLayout helper rather than a content view. It still has its own id and is
   * required and resolved exactly like the rows.
   */
  @NonNull
  public final Layer layerCompany;

  @NonNull
  public final SettingBar logoff;

  @NonNull
  public final SettingBar logout;

  @NonNull
  public final SettingBar mobileOaid;

  @NonNull
  public final SettingBar pureMode;

  @NonNull
  public final SettingBar pushDevice;

  @NonNull
  public final SettingBar serviceIssueId;

  @NonNull
  public final AppCompatTextView txtCompany;

  @NonNull
  public final AppCompatTextView txtFaceBeian;

  @NonNull
  public final AppCompatTextView txtNum;

  @NonNull
  public final SettingBar userAgent;

  @NonNull
  public final SettingBar userAgreement;

  @NonNull
  public final SettingBar userMobile;

  @NonNull
  public final SettingBar userPrivacy;

  @NonNull
  public final SettingBar userToken;

  /**
   * Argument order must match the call at the end of bind. Most parameters share the SettingBar
   * type, so a swapped pair still compiles and silently binds the wrong row to a field.
   */
  private ActivitySetUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingBar btnFaceBeian, @NonNull SettingBar buildTypName,
      @NonNull SettingBar checkVersion, @NonNull SettingBar hostUrl,
      @NonNull Layer layerCompany, @NonNull SettingBar logoff, @NonNull SettingBar logout,
      @NonNull SettingBar mobileOaid, @NonNull SettingBar pureMode,
      @NonNull SettingBar pushDevice, @NonNull SettingBar serviceIssueId,
      @NonNull AppCompatTextView txtCompany, @NonNull AppCompatTextView txtFaceBeian,
      @NonNull AppCompatTextView txtNum, @NonNull SettingBar userAgent,
      @NonNull SettingBar userAgreement, @NonNull SettingBar userMobile,
      @NonNull SettingBar userPrivacy, @NonNull SettingBar userToken) {
    this.root = rootView;
    this.btnFaceBeian = btnFaceBeian;
    this.buildTypName = buildTypName;
    this.checkVersion = checkVersion;
    this.hostUrl = hostUrl;
    this.layerCompany = layerCompany;
    this.logoff = logoff;
    this.logout = logout;
    this.mobileOaid = mobileOaid;
    this.pureMode = pureMode;
    this.pushDevice = pushDevice;
    this.serviceIssueId = serviceIssueId;
    this.txtCompany = txtCompany;
    this.txtFaceBeian = txtFaceBeian;
    this.txtNum = txtNum;
    this.userAgent = userAgent;
    this.userAgreement = userAgreement;
    this.userMobile = userMobile;
    this.userPrivacy = userPrivacy;
    this.userToken = userToken;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root; attaching, when
    // asked, happens in the next step.
    View root = inflater.inflate(R.layout.activity_set_up, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The nineteen checks run in field order, from btn_face_beian to user_token. If both logout
    // and user_token are missing, the break happens at logout and the exception names only logout.
    missingId: {
      id = R.id.btn_face_beian;
      SettingBar btnFaceBeian = ViewBindings.findChildViewById(rootView, id);
      if (btnFaceBeian == null) {
        break missingId;
      }

      id = R.id.build_typ_name;
      SettingBar buildTypName = ViewBindings.findChildViewById(rootView, id);
      if (buildTypName == null) {
        break missingId;
      }

      id = R.id.check_version;
      SettingBar checkVersion = ViewBindings.findChildViewById(rootView, id);
      if (checkVersion == null) {
        break missingId;
      }

      id = R.id.host_url;
      SettingBar hostUrl = ViewBindings.findChildViewById(rootView, id);
      if (hostUrl == null) {
        break missingId;
      }

      id = R.id.layer_company;
      // The generic lookup casts at this assignment, so a view with this id that is not a Layer
      // throws ClassCastException here.
      Layer layerCompany = ViewBindings.findChildViewById(rootView, id);
      if (layerCompany == null) {
        break missingId;
      }

      id = R.id.logoff;
      SettingBar logoff = ViewBindings.findChildViewById(rootView, id);
      if (logoff == null) {
        break missingId;
      }

      id = R.id.logout;
      SettingBar logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.mobile_oaid;
      SettingBar mobileOaid = ViewBindings.findChildViewById(rootView, id);
      if (mobileOaid == null) {
        break missingId;
      }

      id = R.id.pure_mode;
      SettingBar pureMode = ViewBindings.findChildViewById(rootView, id);
      if (pureMode == null) {
        break missingId;
      }

      id = R.id.push_device;
      SettingBar pushDevice = ViewBindings.findChildViewById(rootView, id);
      if (pushDevice == null) {
        break missingId;
      }

      id = R.id.service_issue_id;
      SettingBar serviceIssueId = ViewBindings.findChildViewById(rootView, id);
      if (serviceIssueId == null) {
        break missingId;
      }

      id = R.id.txt_company;
      // The three text fields use AppCompatTextView, so a plain TextView under one of these ids
      // fails the cast at assignment.
      AppCompatTextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txt_face_beian;
      AppCompatTextView txtFaceBeian = ViewBindings.findChildViewById(rootView, id);
      if (txtFaceBeian == null) {
        break missingId;
      }

      id = R.id.txt_num;
      AppCompatTextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.user_agent;
      SettingBar userAgent = ViewBindings.findChildViewById(rootView, id);
      if (userAgent == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      SettingBar userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      SettingBar userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.user_privacy;
      SettingBar userPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (userPrivacy == null) {
        break missingId;
      }

      id = R.id.user_token;
      SettingBar userToken = ViewBindings.findChildViewById(rootView, id);
      if (userToken == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ActivitySetUpBinding((ConstraintLayout) rootView, btnFaceBeian, buildTypName,
          checkVersion, hostUrl, layerCompany, logoff, logout, mobileOaid, pureMode, pushDevice,
          serviceIssueId, txtCompany, txtFaceBeian, txtNum, userAgent, userAgreement, userMobile,
          userPrivacy, userToken);
    }
    // getResourceName expands the int id into its resource name for the message. It throws
    // Resources.NotFoundException instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
