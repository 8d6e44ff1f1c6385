/*
 * Holds typed references to the views of the timespanext layout: a left and a right group of
 * handles, each with bottom, top and side layouts and an image, plus a shadow view. Callers either
 * inflate the layout through an inflate overload or pass an already inflated root to bind. Both
 * paths end in bind, which finds every child by ID and builds the object through the private
 * constructor only after all lookups succeed. All references are final and set once, so each
 * binding belongs to exactly one view tree.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; once bind returns,
 * every public field is non-null.
 */
public final class TimespanextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Found under the lLeftHandle ID, while leftHandleContainer below is found under the leftHandle
   * ID; field names and IDs do not match one to one, so check bind before renaming either.
   */
  @NonNull
  public final ImageView leftHandle;

  @NonNull
  public final RelativeLayout leftHandleLayout;

  @NonNull
  public final ImageView rightHandle;

  @NonNull
  public final RelativeLayout rightHandleLayout;

  @NonNull
  public final RelativeLayout topHandle;

  /**
   * Comes from the leftHandle ID and is typed as a RelativeLayout, unlike the ImageView field
   * named leftHandle.
   */
  @NonNull
  public final RelativeLayout leftHandleContainer;

  @NonNull
  public final ImageView leftHandleImage;

  @NonNull
  public final RelativeLayout rightBottomLayout;

  @NonNull
  public final ImageView rightLeftHandle;

  @NonNull
  public final RelativeLayout rightLeftHandleLayout;

  @NonNull
  public final ImageView rightRightHandle;

  @NonNull
  public final RelativeLayout rightRightHandleLayout;

  @NonNull
  public final RelativeLayout rightTopHandle;

  /**
   * Comes from the rightHandle ID, while the field rightHandle comes from lRightHandle.
   */
  @NonNull
  public final RelativeLayout rightHandleContainer;

  @NonNull
  public final ImageView rightHandleImage;

  /**
   * Typed as a plain View, so bind accepts any view class under the timeSpanShadow ID.
   */
  @NonNull
  public final View timeSpanShadow;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private TimespanextBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomLayout,
      @NonNull ImageView leftHandle, @NonNull RelativeLayout leftHandleLayout,
      @NonNull ImageView rightHandle, @NonNull RelativeLayout rightHandleLayout,
      @NonNull RelativeLayout topHandle, @NonNull RelativeLayout leftHandleContainer,
      @NonNull ImageView leftHandleImage, @NonNull RelativeLayout rightBottomLayout,
      @NonNull ImageView rightLeftHandle, @NonNull RelativeLayout rightLeftHandleLayout,
      @NonNull ImageView rightRightHandle, @NonNull RelativeLayout rightRightHandleLayout,
      @NonNull RelativeLayout rightTopHandle, @NonNull RelativeLayout rightHandleContainer,
      @NonNull ImageView rightHandleImage, @NonNull View timeSpanShadow) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.leftHandle = leftHandle;
    this.leftHandleLayout = leftHandleLayout;
    this.rightHandle = rightHandle;
    this.rightHandleLayout = rightHandleLayout;
    this.topHandle = topHandle;
    this.leftHandleContainer = leftHandleContainer;
    this.leftHandleImage = leftHandleImage;
    this.rightBottomLayout = rightBottomLayout;
    this.rightLeftHandle = rightLeftHandle;
    this.rightLeftHandleLayout = rightLeftHandleLayout;
    this.rightRightHandle = rightRightHandle;
    this.rightRightHandleLayout = rightRightHandleLayout;
    this.rightTopHandle = rightTopHandle;
    this.rightHandleContainer = rightHandleContainer;
    this.rightHandleImage = rightHandleImage;
    this.timeSpanShadow = timeSpanShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to bind, cast to RelativeLayout there.
    return rootView;
  }

  @NonNull
  public static TimespanextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params declared on the layout's root are not applied, and
    // the caller must add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimespanextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that attaching happens in one place below, and the parent only
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.timespanext, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimespanextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Any failed lookup breaks out to the error path after the block, with id still holding the ID
    // that was not found; only a complete set of lookups reaches the return inside.
    missingId: {
      id = R.id.lBottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.lLeftHandle;
      ImageView leftHandle = ViewBindings.findChildViewById(rootView, id);
      if (leftHandle == null) {
        break missingId;
      }

      id = R.id.lLeftHandleLayout;
      RelativeLayout leftHandleLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftHandleLayout == null) {
        break missingId;
      }

      id = R.id.lRightHandle;
      ImageView rightHandle = ViewBindings.findChildViewById(rootView, id);
      if (rightHandle == null) {
        break missingId;
      }

      id = R.id.lRightHandleLayout;
      RelativeLayout rightHandleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightHandleLayout == null) {
        break missingId;
      }

      id = R.id.lTopHandle;
      RelativeLayout topHandle = ViewBindings.findChildViewById(rootView, id);
      if (topHandle == null) {
        break missingId;
      }

      id = R.id.leftHandle;
      // The leftHandle ID is looked up as a RelativeLayout container, not as the ImageView stored
      // in the field leftHandle.
      RelativeLayout leftHandleContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftHandleContainer == null) {
        break missingId;
      }

      id = R.id.leftHandleImage;
      ImageView leftHandleImage = ViewBindings.findChildViewById(rootView, id);
      if (leftHandleImage == null) {
        break missingId;
      }

      id = R.id.rBottomLayout;
      RelativeLayout rightBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomLayout == null) {
        break missingId;
      }

      id = R.id.rLeftHandle;
      ImageView rightLeftHandle = ViewBindings.findChildViewById(rootView, id);
      if (rightLeftHandle == null) {
        break missingId;
      }

      id = R.id.rLeftHandleLayout;
      RelativeLayout rightLeftHandleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLeftHandleLayout == null) {
        break missingId;
      }

      id = R.id.rRightHandle;
      ImageView rightRightHandle = ViewBindings.findChildViewById(rootView, id);
      if (rightRightHandle == null) {
        break missingId;
      }

      id = R.id.rRightHandleLayout;
      RelativeLayout rightRightHandleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightRightHandleLayout == null) {
        break missingId;
      }

      id = R.id.rTopHandle;
      RelativeLayout rightTopHandle = ViewBindings.findChildViewById(rootView, id);
      if (rightTopHandle == null) {
        break missingId;
      }

      id = R.id.rightHandle;
      // The rightHandle ID is looked up as a RelativeLayout container; the ImageView field
      // rightHandle was found under lRightHandle.
      RelativeLayout rightHandleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightHandleContainer == null) {
        break missingId;
      }

      id = R.id.rightHandleImage;
      ImageView rightHandleImage = ViewBindings.findChildViewById(rootView, id);
      if (rightHandleImage == null) {
        break missingId;
      }

      id = R.id.timeSpanShadow;
      View timeSpanShadow = ViewBindings.findChildViewById(rootView, id);
      if (timeSpanShadow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout; the
      // arguments must stay in the constructor's parameter order because several neighbours share
      // a type.
      return new TimespanextBinding((RelativeLayout) rootView, bottomLayout, leftHandle,
          leftHandleLayout, rightHandle, rightHandleLayout, topHandle, leftHandleContainer,
          leftHandleImage, rightBottomLayout, rightLeftHandle, rightLeftHandleLayout,
          rightRightHandle, rightRightHandleLayout, rightTopHandle, rightHandleContainer,
          rightHandleImage, timeSpanShadow);
    }
    // Example: if lBottomLayout and lLeftHandle are found but lLeftHandleLayout is not, id still
    // holds R.id.lLeftHandleLayout, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
