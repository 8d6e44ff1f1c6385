/*
 * Holds typed references to the views of the popup_app_update layout so callers can reach the
 * version name, content text, image, progress bar, start-update controls and close icon without
 * their own lookups. A caller either inflates the layout through one of the inflate methods or
 * hands an already inflated root to bind. Both paths end in bind, which is the only place an
 * instance is built. bind fails fast with an exception naming the first required child it cannot
 * find, so a binding that exists holds all eight views.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

import me.charity.core.frame.NumberProgressBar;

public final class PopupAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references in the layout at once.
   */
  @NonNull
  public final Group groupStartUpdate;

  @NonNull
  public final AppCompatImageView startUpdate;

  @NonNull
  public final AppCompatTextView startUpdateText;

  @NonNull
  public final AppCompatTextView updateContent;

  @NonNull
  public final AppCompatImageView updateImage;

  @NonNull
  public final me.charity.core.frame.NumberProgressBar updateProgress;

  @NonNull
  public final AppCompatTextView updateVersionName;

  @NonNull
  public final AppCompatImageView xpopupClose;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found.
   */
  private PopupAppUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupStartUpdate, @NonNull AppCompatImageView startUpdate,
      @NonNull AppCompatTextView startUpdateText, @NonNull AppCompatTextView updateContent,
      @NonNull AppCompatImageView updateImage,
      @NonNull me.charity.core.frame.NumberProgressBar updateProgress,
      @NonNull AppCompatTextView updateVersionName, @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.groupStartUpdate = groupStartUpdate;
    this.startUpdate = startUpdate;
    this.startUpdateText = startUpdateText;
    this.updateContent = updateContent;
    this.updateImage = updateImage;
    this.updateProgress = updateProgress;
    this.updateVersionName = updateVersionName;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false and attaching is done by addView below. With false, the
    // inflater returns the layout root itself rather than parent, while passing parent still lets
    // it build layout params for the root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.popup_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the code after the block, where id still holds the
    // identifier of the view that was not found.
    missingId: {
      id = R.id.group_start_update;
      // findChildViewById searches the views below rootView, not rootView itself.
      Group groupStartUpdate = ViewBindings.findChildViewById(rootView, id);
      if (groupStartUpdate == null) {
        break missingId;
      }

      id = R.id.start_update;
      AppCompatImageView startUpdate = ViewBindings.findChildViewById(rootView, id);
      if (startUpdate == null) {
        break missingId;
      }

      id = R.id.start_update_text;
      AppCompatTextView startUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (startUpdateText == null) {
        break missingId;
      }

      id = R.id.update_content;
      AppCompatTextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.update_image;
      AppCompatImageView updateImage = ViewBindings.findChildViewById(rootView, id);
      if (updateImage == null) {
        break missingId;
      }

      id = R.id.update_progress;
      me.charity.core.frame.NumberProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      id = R.id.update_version_name;
      AppCompatTextView updateVersionName = ViewBindings.findChildViewById(rootView, id);
      if (updateVersionName == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException instead of the missing-view error.
      return new PopupAppUpdateBinding((ConstraintLayout) rootView, groupStartUpdate, startUpdate,
          startUpdateText, updateContent, updateImage, updateProgress, updateVersionName,
          xpopupClose);
    }
    // getResourceName turns the numeric id back into its resource name, in the form
    // package:id/update_progress, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
