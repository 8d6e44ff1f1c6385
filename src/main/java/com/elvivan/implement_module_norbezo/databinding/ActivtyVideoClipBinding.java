/*
 * Gives typed, final references to the root and eight child views of the activty_video_clip
 * layout, whose root must be a ConstraintLayout. Either inflate overload builds the view tree from
 * that layout and passes it to bind, and bind can also wrap a tree that is already inflated. bind
 * looks up the children by id in a fixed order and calls the private constructor only once all
 * eight are found; otherwise it throws. Each field is assigned once, so an instance stays tied to
 * the same views for as long as it is kept.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.mcutsame.view.TailorView;

public final class ActivtyVideoClipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activityTailorFragmentContainer;

  @NonNull
  public final TextView activityTailorTextLimit;

  /**
   * Filled from the view with id activity_tailor_view; unlike the other fields, its name is not
   * the camel-case form of its id.
   */
  @NonNull
  public final TailorView tailorView;

  @NonNull
  public final ConstraintLayout constraintModule;

  @NonNull
  public final ConstraintLayout constraintSex;

  @NonNull
  public final TextView startMake;

  @NonNull
  public final AppCompatTextView txtModule;

  @NonNull
  public final AppCompatTextView txtSex;

  /**
   * Private, so every instance comes from bind, which has null-checked each view before passing it
   * in.
   */
  private ActivtyVideoClipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityTailorFragmentContainer,
      @NonNull TextView activityTailorTextLimit, @NonNull TailorView tailorView,
      @NonNull ConstraintLayout constraintModule, @NonNull ConstraintLayout constraintSex,
      @NonNull TextView startMake, @NonNull AppCompatTextView txtModule,
      @NonNull AppCompatTextView txtSex) {
    this.rootView = rootView;
    this.activityTailorFragmentContainer = activityTailorFragmentContainer;
    this.activityTailorTextLimit = activityTailorTextLimit;
    this.tailorView = tailorView;
    this.constraintModule = constraintModule;
    this.constraintSex = constraintSex;
    this.startMake = startMake;
    this.txtModule = txtModule;
    this.txtSex = txtSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyVideoClipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root view gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than parent; a
    // non-null parent still supplies the layout params that addView then uses.
    View root = inflater.inflate(R.layout.activty_video_clip, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyVideoClipBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each step stores its id before searching, so after a break id names the first view not
      // found, and the later ids are never searched.
      id = R.id.activity_tailor_fragment_container;
      LinearLayout activityTailorFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityTailorFragmentContainer == null) {
        break missingId;
      }

      id = R.id.activity_tailor_text_limit;
      TextView activityTailorTextLimit = ViewBindings.findChildViewById(rootView, id);
      if (activityTailorTextLimit == null) {
        break missingId;
      }

      id = R.id.activity_tailor_view;
      TailorView tailorView = ViewBindings.findChildViewById(rootView, id);
      if (tailorView == null) {
        break missingId;
      }

      id = R.id.constraint_module;
      ConstraintLayout constraintModule = ViewBindings.findChildViewById(rootView, id);
      if (constraintModule == null) {
        break missingId;
      }

      id = R.id.constraint_sex;
      ConstraintLayout constraintSex = ViewBindings.findChildViewById(rootView, id);
      if (constraintSex == null) {
        break missingId;
      }

      id = R.id.start_make;
      TextView startMake = ViewBindings.findChildViewById(rootView, id);
      if (startMake == null) {
        break missingId;
      }

      id = R.id.txt_module;
      AppCompatTextView txtModule = ViewBindings.findChildViewById(rootView, id);
      if (txtModule == null) {
        break missingId;
      }

      id = R.id.txt_sex;
      AppCompatTextView txtSex = ViewBindings.findChildViewById(rootView, id);
      if (txtSex == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; a root of another type fails here with
      // ClassCastException even after every child was found.
      return new ActivtyVideoClipBinding((ConstraintLayout) rootView,
          activityTailorFragmentContainer, activityTailorTextLimit, tailorView,
          constraintModule, constraintSex, startMake, txtModule, txtSex);
    }
    // getResourceName returns the package:type/entry form, so a missing txt_sex gives a message
    // ending in ":id/txt_sex".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
