/*
 * Binds the main activity's layout to typed, non-null view references, giving callers one object
 * in place of repeated id lookups. Either `inflate` overload builds the layout and passes its root
 * to `bind`. `bind` looks up each required child by id in a fixed order and stops at the first one
 * that is missing. It throws with that view's resource name, or otherwise hands all the views to
 * the private constructor. One child is an included layout, so it is stored as its own binding
 * object rather than as a raw view.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;
import com.elvivan.module.common.databinding.IncludeHomeAddLayoutBinding;

/**
 * Instances can only come from `bind`, because the constructor is private, so every instance holds
 * a non-null reference for each of its views.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView aihuahua;

  @NonNull
  public final View bottomBlackView;

  @NonNull
  public final ImageFilterView course;

  @NonNull
  public final ImageFilterView courseClose;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imageDyHot;

  @NonNull
  public final ImageView imageHomeAdd;

  /**
   * This holds a binding for the included layout found under `layer_addbutton_layout`, built from
   * that view in `bind`, rather than the view itself.
   */
  @NonNull
  public final IncludeHomeAddLayoutBinding layerAddbuttonLayout;

  @NonNull
  public final Layer layerCourse;

  @NonNull
  public final AppCompatTextView mainPage;

  @NonNull
  public final AppCompatTextView minePage;

  @NonNull
  public final TextView qipao;

  @NonNull
  public final View tabBg;

  @NonNull
  public final View topBlackView;

  @NonNull
  public final AppCompatTextView touxiang;

  @NonNull
  public final AppCompatTextView txtMainAdd;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView aihuahua,
      @NonNull View bottomBlackView, @NonNull ImageFilterView course,
      @NonNull ImageFilterView courseClose, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView imageDyHot, @NonNull ImageView imageHomeAdd,
      @NonNull IncludeHomeAddLayoutBinding layerAddbuttonLayout, @NonNull Layer layerCourse,
      @NonNull AppCompatTextView mainPage, @NonNull AppCompatTextView minePage,
      @NonNull TextView qipao, @NonNull View tabBg, @NonNull View topBlackView,
      @NonNull AppCompatTextView touxiang, @NonNull AppCompatTextView txtMainAdd) {
    this.rootLayout = rootView;
    this.aihuahua = aihuahua;
    this.bottomBlackView = bottomBlackView;
    this.course = course;
    this.courseClose = courseClose;
    this.fragmentContainer = fragmentContainer;
    this.imageDyHot = imageDyHot;
    this.imageHomeAdd = imageHomeAdd;
    this.layerAddbuttonLayout = layerAddbuttonLayout;
    this.layerCourse = layerCourse;
    this.mainPage = mainPage;
    this.minePage = minePage;
    this.qipao = qipao;
    this.tabBg = tabBg;
    this.topBlackView = topBlackView;
    this.touxiang = touxiang;
    this.txtMainAdd = txtMainAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to `bind`, typed as the `ConstraintLayout` it was cast
    // to there.
    return rootLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no `ViewGroup` to build layout params from, so the root's
    // own `layout_` attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is always false here, so `inflate` returns the layout's own root rather than
    // `parent`, which `bind` needs. `parent` is still passed so the root gets layout params suited
    // to it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is done by hand after inflating, so the result is the same as the inflater's own
    // attach, but `root` stays the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // `id` is reassigned before each lookup, so when the block is left early it still names the
    // view that was not found.
    int id;
    // Every `break` jumps past the `return` to the throwing code below, so the method either
    // returns a complete binding or throws; it never returns null.
    missingId: {
      id = R.id.aihuahua;
      // `findChildViewById` searches below `rootView` and returns its generic type. A view with
      // the right id but a different class fails with a `ClassCastException` on this assignment,
      // not with the missing-id error.
      AppCompatTextView aihuahua = ViewBindings.findChildViewById(rootView, id);
      if (aihuahua == null) {
        break missingId;
      }

      id = R.id.bottom_black_view;
      View bottomBlackView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlackView == null) {
        break missingId;
      }

      id = R.id.course;
      ImageFilterView course = ViewBindings.findChildViewById(rootView, id);
      if (course == null) {
        break missingId;
      }

      id = R.id.course_close;
      ImageFilterView courseClose = ViewBindings.findChildViewById(rootView, id);
      if (courseClose == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.image_dy_hot;
      ImageView imageDyHot = ViewBindings.findChildViewById(rootView, id);
      if (imageDyHot == null) {
        break missingId;
      }

      id = R.id.image_home_add;
      ImageView imageHomeAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageHomeAdd == null) {
        break missingId;
      }

      id = R.id.layer_addbutton_layout;
      View layerAddbuttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (layerAddbuttonLayout == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding before the remaining lookups, so
      // its child views are reached through that object.
      IncludeHomeAddLayoutBinding binding_layerAddbuttonLayout = IncludeHomeAddLayoutBinding.bind(layerAddbuttonLayout);

      id = R.id.layer_course;
      Layer layerCourse = ViewBindings.findChildViewById(rootView, id);
      if (layerCourse == null) {
        break missingId;
      }

      id = R.id.main_page;
      AppCompatTextView mainPage = ViewBindings.findChildViewById(rootView, id);
      if (mainPage == null) {
        break missingId;
      }

      id = R.id.mine_page;
      AppCompatTextView minePage = ViewBindings.findChildViewById(rootView, id);
      if (minePage == null) {
        break missingId;
      }

      id = R.id.qipao;
      TextView qipao = ViewBindings.findChildViewById(rootView, id);
      if (qipao == null) {
        break missingId;
      }

      id = R.id.tab_bg;
      View tabBg = ViewBindings.findChildViewById(rootView, id);
      if (tabBg == null) {
        break missingId;
      }

      id = R.id.top_black_view;
      View topBlackView = ViewBindings.findChildViewById(rootView, id);
      if (topBlackView == null) {
        break missingId;
      }

      id = R.id.touxiang;
      AppCompatTextView touxiang = ViewBindings.findChildViewById(rootView, id);
      if (touxiang == null) {
        break missingId;
      }

      id = R.id.txt_main_add;
      AppCompatTextView txtMainAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtMainAdd == null) {
        break missingId;
      }

      // `rootView` must be a `ConstraintLayout`; any other root type fails this cast after all
      // lookups succeed.
      return new ActivityMainBinding((ConstraintLayout) rootView, aihuahua, bottomBlackView,
          course, courseClose, fragmentContainer, imageDyHot, imageHomeAdd,
          binding_layerAddbuttonLayout, layerCourse, mainPage, minePage, qipao,
          tabBg, topBlackView, touxiang, txtMainAdd);
    }
    // Example: if `course` is found but `course_close` is not, `id` still equals
    // `R.id.course_close`. The message then carries that id's full resource name, in the usual
    // `package:type/entry` form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
