/*
 * Binds the views of the activity_vipmax_pop layout to typed, final fields so callers can reach
 * each view without their own findViewById calls. Control enters through either inflate overload,
 * which inflates the layout and hands the result to bind, or directly through bind when the view
 * tree already exists. bind looks up every required ID under the root and throws on the first one
 * that is absent, so a returned binding always has every field set. The views fall into parallel
 * sets named with no suffix and with the suffixes Mj, MjJifen, MjNoFree and MjVideo. A binding
 * holds only references and keeps no other state.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Immutable holder for one inflated instance of the layout; instances come only from bind, because
 * the constructor is private, and each instance refers to exactly one view tree.
 */
public final class ActivityVipmaxPopBinding implements ViewBinding {
  /**
   * Top of the bound tree and the object returned by getRoot; it is the same instance that
   * constraintRoot points to, because bind casts the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text views in the ali pay set, one for each of the five variants: no suffix, Mj, MjJifen,
   * MjNoFree and MjVideo.
   */
  @NonNull
  public final AppCompatTextView aliPay;

  /**
   * Linear containers of the ali pay set, again one per variant; a caller changing one variant has
   * to touch the matching suffix here and in the wx pay set.
   */
  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  @NonNull
  public final LinearLayoutCompat aliPayLayoutMj;

  @NonNull
  public final LinearLayoutCompat aliPayLayoutMjJifen;

  @NonNull
  public final LinearLayoutCompat aliPayLayoutMjNoFree;

  @NonNull
  public final LinearLayoutCompat aliPayLayoutMjVideo;

  @NonNull
  public final AppCompatTextView aliPayMj;

  @NonNull
  public final AppCompatTextView aliPayMjJifen;

  @NonNull
  public final AppCompatTextView aliPayMjNoFree;

  @NonNull
  public final AppCompatTextView aliPayMjVideo;

  /**
   * Plain View references for the ali pay set, typed only as View, so callers get no subclass
   * methods without casting.
   */
  @NonNull
  public final View aliPayView;

  @NonNull
  public final View aliPayViewMj;

  @NonNull
  public final View aliPayViewMjJifen;

  @NonNull
  public final View aliPayViewMjNoFree;

  @NonNull
  public final View aliPayViewMjVideo;

  /**
   * Containers that exist only for the no-suffix, Mj, MjJifen and MjVideo variants; unlike most
   * sets here there is no MjNoFree member.
   */
  @NonNull
  public final ConstraintLayout constraintEndCount;

  @NonNull
  public final ConstraintLayout constraintEndCountMj;

  @NonNull
  public final ConstraintLayout constraintEndCountMjJifen;

  @NonNull
  public final ConstraintLayout constraintEndCountMjVideo;

  /**
   * Same object as rootView; it is not found by ID but taken by casting the root passed to bind,
   * so it needs no ID of its own under the root.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * Count-down containers, present for the same four variants as constraintEndCount and likewise
   * with no MjNoFree member.
   */
  @NonNull
  public final LinearLayoutCompat countDownLayout;

  @NonNull
  public final LinearLayoutCompat countDownLayoutMj;

  @NonNull
  public final LinearLayoutCompat countDownLayoutMjJifen;

  @NonNull
  public final LinearLayoutCompat countDownLayoutMjVideo;

  /**
   * Count-down text views come in three kinds (millis, min, sec), each across the same four
   * variants, twelve views in all; a caller that updates one variant has to set all three of its
   * parts.
   */
  @NonNull
  public final AppCompatTextView countDownMillis;

  @NonNull
  public final AppCompatTextView countDownMillisMj;

  @NonNull
  public final AppCompatTextView countDownMillisMjJifen;

  @NonNull
  public final AppCompatTextView countDownMillisMjVideo;

  @NonNull
  public final AppCompatTextView countDownMin;

  @NonNull
  public final AppCompatTextView countDownMinMj;

  @NonNull
  public final AppCompatTextView countDownMinMjJifen;

  @NonNull
  public final AppCompatTextView countDownMinMjVideo;

  @NonNull
  public final AppCompatTextView countDownSec;

  @NonNull
  public final AppCompatTextView countDownSecMj;

  @NonNull
  public final AppCompatTextView countDownSecMjJifen;

  @NonNull
  public final AppCompatTextView countDownSecMjVideo;

  /**
   * Image views from the ConstraintLayout utils package; this set has a One member in place of a
   * no-suffix member, plus the four Mj variants, so five in total.
   */
  @NonNull
  public final ImageFilterView imageCloaseMj;

  @NonNull
  public final ImageFilterView imageCloaseMjJifen;

  @NonNull
  public final ImageFilterView imageCloaseMjNoFree;

  @NonNull
  public final ImageFilterView imageCloaseMjVideo;

  @NonNull
  public final ImageFilterView imageCloaseOne;

  /**
   * Second image set, named like imageCloase with One plus the four Mj variants; a caller keying
   * variants by suffix must map the no-suffix case to One for these fields.
   */
  @NonNull
  public final ImageFilterView imageStyleMj;

  @NonNull
  public final ImageFilterView imageStyleMjJifen;

  @NonNull
  public final ImageFilterView imageStyleMjNoFree;

  @NonNull
  public final ImageFilterView imageStyleMjVideo;

  @NonNull
  public final ImageFilterView imageStyleOne;

  /**
   * Layer is a ConstraintLayout helper that acts on a set of referenced views as one unit instead
   * of holding them as children; this set follows the One plus four Mj variants naming.
   */
  @NonNull
  public final Layer layerStyleMj;

  @NonNull
  public final Layer layerStyleMjJifen;

  @NonNull
  public final Layer layerStyleMjNoFree;

  @NonNull
  public final Layer layerStyleMjVideo;

  @NonNull
  public final Layer layerStyleOne;

  /**
   * Second group of Layer helpers, this time with a no-suffix member plus the four Mj variants,
   * matching the pay sets rather than the style sets.
   */
  @NonNull
  public final Layer payTypeGroup;

  @NonNull
  public final Layer payTypeGroupMj;

  @NonNull
  public final Layer payTypeGroupMjJifen;

  @NonNull
  public final Layer payTypeGroupMjNoFree;

  @NonNull
  public final Layer payTypeGroupMjVideo;

  /**
   * Constraint containers named with single wx pay, one per variant including MjNoFree.
   */
  @NonNull
  public final ConstraintLayout singleWxPay;

  @NonNull
  public final ConstraintLayout singleWxPayMj;

  @NonNull
  public final ConstraintLayout singleWxPayMjJifen;

  @NonNull
  public final ConstraintLayout singleWxPayMjNoFree;

  @NonNull
  public final ConstraintLayout singleWxPayMjVideo;

  /**
   * Image views named start pay, one for each of the five variants with the no-suffix naming.
   */
  @NonNull
  public final ImageFilterView startPay;

  @NonNull
  public final ImageFilterView startPayMj;

  @NonNull
  public final ImageFilterView startPayMjJifen;

  @NonNull
  public final ImageFilterView startPayMjNoFree;

  @NonNull
  public final ImageFilterView startPayMjVideo;

  /**
   * Declared as the framework TextView, unlike the AppCompatTextView fields, because bind finds it
   * with that type; changing the field type requires the lookup in bind to match.
   */
  @NonNull
  public final TextView txtBuyJifen;

  /**
   * Single AppCompatTextView with no variant copies.
   */
  @NonNull
  public final AppCompatTextView txtLast;

  /**
   * Framework TextView with no variant copies, found by the txt_lookvideo_unlock ID.
   */
  @NonNull
  public final TextView txtLookvideoUnlock;

  /**
   * Framework TextView with no variant copies, found by the txt_use_free ID.
   */
  @NonNull
  public final TextView txtUseFree;

  /**
   * Text views of the wx pay set, one per variant, mirroring aliPay and its suffixed fields member
   * for member.
   */
  @NonNull
  public final AppCompatTextView wxPay;

  /**
   * Linear containers of the wx pay set, one per variant, mirroring the aliPayLayout fields.
   */
  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  @NonNull
  public final LinearLayoutCompat wxPayLayoutMj;

  @NonNull
  public final LinearLayoutCompat wxPayLayoutMjJifen;

  @NonNull
  public final LinearLayoutCompat wxPayLayoutMjNoFree;

  @NonNull
  public final LinearLayoutCompat wxPayLayoutMjVideo;

  @NonNull
  public final AppCompatTextView wxPayMj;

  @NonNull
  public final AppCompatTextView wxPayMjJifen;

  @NonNull
  public final AppCompatTextView wxPayMjNoFree;

  @NonNull
  public final AppCompatTextView wxPayMjVideo;

  /**
   * Plain View references of the wx pay set, mirroring aliPayView and typed only as View.
   */
  @NonNull
  public final View wxPayView;

  @NonNull
  public final View wxPayViewMj;

  @NonNull
  public final View wxPayViewMjJifen;

  @NonNull
  public final View wxPayViewMjNoFree;

  @NonNull
  public final View wxPayViewMjVideo;

  /**
   * Private so the only way to get a binding is through bind, which guarantees every argument has
   * already been found and is non-null; the parameter order must match the argument order in the
   * call at the end of bind exactly, since many neighbours share a type and a swap would still
   * compile.
   */
  private ActivityVipmaxPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aliPay, @NonNull LinearLayoutCompat aliPayLayout,
      @NonNull LinearLayoutCompat aliPayLayoutMj, @NonNull LinearLayoutCompat aliPayLayoutMjJifen,
      @NonNull LinearLayoutCompat aliPayLayoutMjNoFree,
      @NonNull LinearLayoutCompat aliPayLayoutMjVideo, @NonNull AppCompatTextView aliPayMj,
      @NonNull AppCompatTextView aliPayMjJifen, @NonNull AppCompatTextView aliPayMjNoFree,
      @NonNull AppCompatTextView aliPayMjVideo, @NonNull View aliPayView,
      @NonNull View aliPayViewMj, @NonNull View aliPayViewMjJifen, @NonNull View aliPayViewMjNoFree,
      @NonNull View aliPayViewMjVideo, @NonNull ConstraintLayout constraintEndCount,
      @NonNull ConstraintLayout constraintEndCountMj,
      @NonNull ConstraintLayout constraintEndCountMjJifen,
      @NonNull ConstraintLayout constraintEndCountMjVideo,
      @NonNull ConstraintLayout constraintRoot, @NonNull LinearLayoutCompat countDownLayout,
      @NonNull LinearLayoutCompat countDownLayoutMj,
      @NonNull LinearLayoutCompat countDownLayoutMjJifen,
      @NonNull LinearLayoutCompat countDownLayoutMjVideo,
      @NonNull AppCompatTextView countDownMillis, @NonNull AppCompatTextView countDownMillisMj,
      @NonNull AppCompatTextView countDownMillisMjJifen,
      @NonNull AppCompatTextView countDownMillisMjVideo, @NonNull AppCompatTextView countDownMin,
      @NonNull AppCompatTextView countDownMinMj, @NonNull AppCompatTextView countDownMinMjJifen,
      @NonNull AppCompatTextView countDownMinMjVideo, @NonNull AppCompatTextView countDownSec,
      @NonNull AppCompatTextView countDownSecMj, @NonNull AppCompatTextView countDownSecMjJifen,
      @NonNull AppCompatTextView countDownSecMjVideo, @NonNull ImageFilterView imageCloaseMj,
      @NonNull ImageFilterView imageCloaseMjJifen, @NonNull ImageFilterView imageCloaseMjNoFree,
      @NonNull ImageFilterView imageCloaseMjVideo, @NonNull ImageFilterView imageCloaseOne,
      @NonNull ImageFilterView imageStyleMj, @NonNull ImageFilterView imageStyleMjJifen,
      @NonNull ImageFilterView imageStyleMjNoFree, @NonNull ImageFilterView imageStyleMjVideo,
      @NonNull ImageFilterView imageStyleOne, @NonNull Layer layerStyleMj,
      @NonNull Layer layerStyleMjJifen, @NonNull Layer layerStyleMjNoFree,
      @NonNull Layer layerStyleMjVideo, @NonNull Layer layerStyleOne, @NonNull Layer payTypeGroup,
      @NonNull Layer payTypeGroupMj, @NonNull Layer payTypeGroupMjJifen,
      @NonNull Layer payTypeGroupMjNoFree, @NonNull Layer payTypeGroupMjVideo,
      @NonNull ConstraintLayout singleWxPay, @NonNull ConstraintLayout singleWxPayMj,
      @NonNull ConstraintLayout singleWxPayMjJifen, @NonNull ConstraintLayout singleWxPayMjNoFree,
      @NonNull ConstraintLayout singleWxPayMjVideo, @NonNull ImageFilterView startPay,
      @NonNull ImageFilterView startPayMj, @NonNull ImageFilterView startPayMjJifen,
      @NonNull ImageFilterView startPayMjNoFree, @NonNull ImageFilterView startPayMjVideo,
      @NonNull TextView txtBuyJifen, @NonNull AppCompatTextView txtLast,
      @NonNull TextView txtLookvideoUnlock, @NonNull TextView txtUseFree,
      @NonNull AppCompatTextView wxPay, @NonNull LinearLayoutCompat wxPayLayout,
      @NonNull LinearLayoutCompat wxPayLayoutMj, @NonNull LinearLayoutCompat wxPayLayoutMjJifen,
      @NonNull LinearLayoutCompat wxPayLayoutMjNoFree,
      @NonNull LinearLayoutCompat wxPayLayoutMjVideo, @NonNull AppCompatTextView wxPayMj,
      @NonNull AppCompatTextView wxPayMjJifen, @NonNull AppCompatTextView wxPayMjNoFree,
      @NonNull AppCompatTextView wxPayMjVideo, @NonNull View wxPayView,
      @NonNull View wxPayViewMj, @NonNull View wxPayViewMjJifen, @NonNull View wxPayViewMjNoFree,
      @NonNull View wxPayViewMjVideo) {
    // Assignments simply copy each argument into its field; no view is changed, and the fields are
    // final, so a binding never points at a different view later.
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliPayLayout = aliPayLayout;
    this.aliPayLayoutMj = aliPayLayoutMj;
    this.aliPayLayoutMjJifen = aliPayLayoutMjJifen;
    this.aliPayLayoutMjNoFree = aliPayLayoutMjNoFree;
    this.aliPayLayoutMjVideo = aliPayLayoutMjVideo;
    this.aliPayMj = aliPayMj;
    this.aliPayMjJifen = aliPayMjJifen;
    this.aliPayMjNoFree = aliPayMjNoFree;
    this.aliPayMjVideo = aliPayMjVideo;
    this.aliPayView = aliPayView;
    this.aliPayViewMj = aliPayViewMj;
    this.aliPayViewMjJifen = aliPayViewMjJifen;
    this.aliPayViewMjNoFree = aliPayViewMjNoFree;
    this.aliPayViewMjVideo = aliPayViewMjVideo;
    this.constraintEndCount = constraintEndCount;
    this.constraintEndCountMj = constraintEndCountMj;
    this.constraintEndCountMjJifen = constraintEndCountMjJifen;
    this.constraintEndCountMjVideo = constraintEndCountMjVideo;
    // Stores the root a second time under its own name; this field and rootView always refer to
    // the same object.
    this.constraintRoot = constraintRoot;
    this.countDownLayout = countDownLayout;
    this.countDownLayoutMj = countDownLayoutMj;
    this.countDownLayoutMjJifen = countDownLayoutMjJifen;
    this.countDownLayoutMjVideo = countDownLayoutMjVideo;
    this.countDownMillis = countDownMillis;
    this.countDownMillisMj = countDownMillisMj;
    this.countDownMillisMjJifen = countDownMillisMjJifen;
    this.countDownMillisMjVideo = countDownMillisMjVideo;
    this.countDownMin = countDownMin;
    this.countDownMinMj = countDownMinMj;
    this.countDownMinMjJifen = countDownMinMjJifen;
    this.countDownMinMjVideo = countDownMinMjVideo;
    this.countDownSec = countDownSec;
    this.countDownSecMj = countDownSecMj;
    this.countDownSecMjJifen = countDownSecMjJifen;
    this.countDownSecMjVideo = countDownSecMjVideo;
    this.imageCloaseMj = imageCloaseMj;
    this.imageCloaseMjJifen = imageCloaseMjJifen;
    this.imageCloaseMjNoFree = imageCloaseMjNoFree;
    this.imageCloaseMjVideo = imageCloaseMjVideo;
    this.imageCloaseOne = imageCloaseOne;
    this.imageStyleMj = imageStyleMj;
    this.imageStyleMjJifen = imageStyleMjJifen;
    this.imageStyleMjNoFree = imageStyleMjNoFree;
    this.imageStyleMjVideo = imageStyleMjVideo;
    this.imageStyleOne = imageStyleOne;
    this.layerStyleMj = layerStyleMj;
    this.layerStyleMjJifen = layerStyleMjJifen;
    this.layerStyleMjNoFree = layerStyleMjNoFree;
    this.layerStyleMjVideo = layerStyleMjVideo;
    this.layerStyleOne = layerStyleOne;
    this.payTypeGroup = payTypeGroup;
    this.payTypeGroupMj = payTypeGroupMj;
    this.payTypeGroupMjJifen = payTypeGroupMjJifen;
    this.payTypeGroupMjNoFree = payTypeGroupMjNoFree;
    this.payTypeGroupMjVideo = payTypeGroupMjVideo;
    this.singleWxPay = singleWxPay;
    this.singleWxPayMj = singleWxPayMj;
    this.singleWxPayMjJifen = singleWxPayMjJifen;
    this.singleWxPayMjNoFree = singleWxPayMjNoFree;
    this.singleWxPayMjVideo = singleWxPayMjVideo;
    this.startPay = startPay;
    this.startPayMj = startPayMj;
    this.startPayMjJifen = startPayMjJifen;
    this.startPayMjNoFree = startPayMjNoFree;
    this.startPayMjVideo = startPayMjVideo;
    this.txtBuyJifen = txtBuyJifen;
    this.txtLast = txtLast;
    this.txtLookvideoUnlock = txtLookvideoUnlock;
    this.txtUseFree = txtUseFree;
    this.wxPay = wxPay;
    this.wxPayLayout = wxPayLayout;
    this.wxPayLayoutMj = wxPayLayoutMj;
    this.wxPayLayoutMjJifen = wxPayLayoutMjJifen;
    this.wxPayLayoutMjNoFree = wxPayLayoutMjNoFree;
    this.wxPayLayoutMjVideo = wxPayLayoutMjVideo;
    this.wxPayMj = wxPayMj;
    this.wxPayMjJifen = wxPayMjJifen;
    this.wxPayMjNoFree = wxPayMjNoFree;
    this.wxPayMjVideo = wxPayMjVideo;
    this.wxPayView = wxPayView;
    this.wxPayViewMj = wxPayViewMj;
    this.wxPayViewMjJifen = wxPayViewMjJifen;
    this.wxPayViewMjNoFree = wxPayViewMjNoFree;
    this.wxPayViewMjVideo = wxPayViewMjVideo;
  }

  /**
   * Required by ViewBinding; returns the narrower ConstraintLayout type, which is legal as a
   * covariant return of the interface method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without a lookup, so the call is cheap and gives the same object
    // every time for a given binding.
    return rootView;
  }

  /**
   * Convenience overload for when there is no parent yet, such as setting an activity's content
   * view from the returned root.
   */
  @NonNull
  public static ActivityVipmaxPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout params from any
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to a parent; with attachToParent true the parent
   * must be non-null, otherwise the addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityVipmaxPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is wanted, so that inflate
    // returns the layout's own root rather than the parent; the parent still supplies layout
    // params when it is non-null.
    View root = inflater.inflate(R.layout.activity_vipmax_pop, parent, false);
    // Attaching is done by hand here because the inflate call above never attaches; the view is
    // added at the end of the parent's children.
    if (attachToParent) {
      // Adds the root using the layout params the inflater created from the parent, so sizes
      // declared in the layout file take effect.
      parent.addView(root);
    }
    // Hands the fresh tree to bind, which performs all lookups; any ID missing from the layout
    // therefore fails here as a NullPointerException, after the view may already have been added
    // to the parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and builds the binding from them;
   * rootView must be a ConstraintLayout, since it is cast for both rootView and constraintRoot,
   * and a different class causes a ClassCastException.
   */
  @NonNull
  public static ActivityVipmaxPopBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; it is set before each lookup so that, when a lookup
    // fails and the block is left, it still names the ID that was not found.
    int id;
    // Labeled block used as a single exit for every failed lookup: a break jumps past the return
    // to the error code at the end, while reaching the end of the block means every lookup
    // succeeded.
    missingId: {
      // Lookups run in the same order as the field declarations, so when several IDs are absent
      // the error reports the first one in that order, here starting with ali_pay.
      id = R.id.ali_pay;
      // findChildViewById searches the descendants of rootView rather than rootView itself; the
      // result is a generic View type, so a view with this ID but a different class fails with a
      // ClassCastException at this assignment instead of returning null.
      AppCompatTextView aliPay = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant has this ID; breaking out leaves id set to ali_pay for
      // the error message.
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout;
      LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout_mj;
      LinearLayoutCompat aliPayLayoutMj = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayoutMj == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout_mj_jifen;
      LinearLayoutCompat aliPayLayoutMjJifen = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayoutMjJifen == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout_mj_noFree;
      LinearLayoutCompat aliPayLayoutMjNoFree = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayoutMjNoFree == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout_mj_video;
      LinearLayoutCompat aliPayLayoutMjVideo = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayoutMjVideo == null) {
        break missingId;
      }

      id = R.id.ali_pay_mj;
      AppCompatTextView aliPayMj = ViewBindings.findChildViewById(rootView, id);
      if (aliPayMj == null) {
        break missingId;
      }

      id = R.id.ali_pay_mj_jifen;
      AppCompatTextView aliPayMjJifen = ViewBindings.findChildViewById(rootView, id);
      if (aliPayMjJifen == null) {
        break missingId;
      }

      id = R.id.ali_pay_mj_noFree;
      AppCompatTextView aliPayMjNoFree = ViewBindings.findChildViewById(rootView, id);
      if (aliPayMjNoFree == null) {
        break missingId;
      }

      id = R.id.ali_pay_mj_video;
      AppCompatTextView aliPayMjVideo = ViewBindings.findChildViewById(rootView, id);
      if (aliPayMjVideo == null) {
        break missingId;
      }

      id = R.id.ali_pay_view;
      View aliPayView = ViewBindings.findChildViewById(rootView, id);
      if (aliPayView == null) {
        break missingId;
      }

      id = R.id.ali_pay_view_mj;
      View aliPayViewMj = ViewBindings.findChildViewById(rootView, id);
      if (aliPayViewMj == null) {
        break missingId;
      }

      id = R.id.ali_pay_view_mj_jifen;
      View aliPayViewMjJifen = ViewBindings.findChildViewById(rootView, id);
      if (aliPayViewMjJifen == null) {
        break missingId;
      }

      id = R.id.ali_pay_view_mj_noFree;
      View aliPayViewMjNoFree = ViewBindings.findChildViewById(rootView, id);
      if (aliPayViewMjNoFree == null) {
        break missingId;
      }

      id = R.id.ali_pay_view_mj_video;
      View aliPayViewMjVideo = ViewBindings.findChildViewById(rootView, id);
      if (aliPayViewMjVideo == null) {
        break missingId;
      }

      id = R.id.constraint_end_count;
      ConstraintLayout constraintEndCount = ViewBindings.findChildViewById(rootView, id);
      if (constraintEndCount == null) {
        break missingId;
      }

      id = R.id.constraint_end_count_mj;
      ConstraintLayout constraintEndCountMj = ViewBindings.findChildViewById(rootView, id);
      if (constraintEndCountMj == null) {
        break missingId;
      }

      id = R.id.constraint_end_count_mj_jifen;
      ConstraintLayout constraintEndCountMjJifen = ViewBindings.findChildViewById(rootView, id);
      if (constraintEndCountMjJifen == null) {
        break missingId;
      }

      id = R.id.constraint_end_count_mj_video;
      ConstraintLayout constraintEndCountMjVideo = ViewBindings.findChildViewById(rootView, id);
      if (constraintEndCountMjVideo == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because findChildViewById only looks
      // at descendants and would not match the root; this cast cannot return null, so there is no
      // null check here.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.count_down_layout;
      LinearLayoutCompat countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.count_down_layout_mj;
      LinearLayoutCompat countDownLayoutMj = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayoutMj == null) {
        break missingId;
      }

      id = R.id.count_down_layout_mj_jifen;
      LinearLayoutCompat countDownLayoutMjJifen = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayoutMjJifen == null) {
        break missingId;
      }

      id = R.id.count_down_layout_mj_video;
      LinearLayoutCompat countDownLayoutMjVideo = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayoutMjVideo == null) {
        break missingId;
      }

      id = R.id.count_down_millis;
      AppCompatTextView countDownMillis = ViewBindings.findChildViewById(rootView, id);
      if (countDownMillis == null) {
        break missingId;
      }

      id = R.id.count_down_millis_mj;
      AppCompatTextView countDownMillisMj = ViewBindings.findChildViewById(rootView, id);
      if (countDownMillisMj == null) {
        break missingId;
      }

      id = R.id.count_down_millis_mj_jifen;
      AppCompatTextView countDownMillisMjJifen = ViewBindings.findChildViewById(rootView, id);
      if (countDownMillisMjJifen == null) {
        break missingId;
      }

      id = R.id.count_down_millis_mj_video;
      AppCompatTextView countDownMillisMjVideo = ViewBindings.findChildViewById(rootView, id);
      if (countDownMillisMjVideo == null) {
        break missingId;
      }

      id = R.id.count_down_min;
      AppCompatTextView countDownMin = ViewBindings.findChildViewById(rootView, id);
      if (countDownMin == null) {
        break missingId;
      }

      id = R.id.count_down_min_mj;
      AppCompatTextView countDownMinMj = ViewBindings.findChildViewById(rootView, id);
      if (countDownMinMj == null) {
        break missingId;
      }

      id = R.id.count_down_min_mj_jifen;
      AppCompatTextView countDownMinMjJifen = ViewBindings.findChildViewById(rootView, id);
      if (countDownMinMjJifen == null) {
        break missingId;
      }

      id = R.id.count_down_min_mj_video;
      AppCompatTextView countDownMinMjVideo = ViewBindings.findChildViewById(rootView, id);
      if (countDownMinMjVideo == null) {
        break missingId;
      }

      id = R.id.count_down_sec;
      AppCompatTextView countDownSec = ViewBindings.findChildViewById(rootView, id);
      if (countDownSec == null) {
        break missingId;
      }

      id = R.id.count_down_sec_mj;
      AppCompatTextView countDownSecMj = ViewBindings.findChildViewById(rootView, id);
      if (countDownSecMj == null) {
        break missingId;
      }

      id = R.id.count_down_sec_mj_jifen;
      AppCompatTextView countDownSecMjJifen = ViewBindings.findChildViewById(rootView, id);
      if (countDownSecMjJifen == null) {
        break missingId;
      }

      id = R.id.count_down_sec_mj_video;
      AppCompatTextView countDownSecMjVideo = ViewBindings.findChildViewById(rootView, id);
      if (countDownSecMjVideo == null) {
        break missingId;
      }

      id = R.id.image_cloase_mj;
      ImageFilterView imageCloaseMj = ViewBindings.findChildViewById(rootView, id);
      if (imageCloaseMj == null) {
        break missingId;
      }

      id = R.id.image_cloase_mj_jifen;
      ImageFilterView imageCloaseMjJifen = ViewBindings.findChildViewById(rootView, id);
      if (imageCloaseMjJifen == null) {
        break missingId;
      }

      id = R.id.image_cloase_mj_noFree;
      ImageFilterView imageCloaseMjNoFree = ViewBindings.findChildViewById(rootView, id);
      if (imageCloaseMjNoFree == null) {
        break missingId;
      }

      id = R.id.image_cloase_mj_video;
      ImageFilterView imageCloaseMjVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageCloaseMjVideo == null) {
        break missingId;
      }

      id = R.id.image_cloase_one;
      ImageFilterView imageCloaseOne = ViewBindings.findChildViewById(rootView, id);
      if (imageCloaseOne == null) {
        break missingId;
      }

      id = R.id.image_style_mj;
      ImageFilterView imageStyleMj = ViewBindings.findChildViewById(rootView, id);
      if (imageStyleMj == null) {
        break missingId;
      }

      id = R.id.image_style_mj_jifen;
      ImageFilterView imageStyleMjJifen = ViewBindings.findChildViewById(rootView, id);
      if (imageStyleMjJifen == null) {
        break missingId;
      }

      id = R.id.image_style_mj_noFree;
      ImageFilterView imageStyleMjNoFree = ViewBindings.findChildViewById(rootView, id);
      if (imageStyleMjNoFree == null) {
        break missingId;
      }

      id = R.id.image_style_mj_video;
      ImageFilterView imageStyleMjVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageStyleMjVideo == null) {
        break missingId;
      }

      id = R.id.image_style_one;
      ImageFilterView imageStyleOne = ViewBindings.findChildViewById(rootView, id);
      if (imageStyleOne == null) {
        break missingId;
      }

      id = R.id.layer_style_mj;
      Layer layerStyleMj = ViewBindings.findChildViewById(rootView, id);
      if (layerStyleMj == null) {
        break missingId;
      }

      id = R.id.layer_style_mj_jifen;
      Layer layerStyleMjJifen = ViewBindings.findChildViewById(rootView, id);
      if (layerStyleMjJifen == null) {
        break missingId;
      }

      id = R.id.layer_style_mj_noFree;
      Layer layerStyleMjNoFree = ViewBindings.findChildViewById(rootView, id);
      if (layerStyleMjNoFree == null) {
        break missingId;
      }

      id = R.id.layer_style_mj_video;
      Layer layerStyleMjVideo = ViewBindings.findChildViewById(rootView, id);
      if (layerStyleMjVideo == null) {
        break missingId;
      }

      id = R.id.layer_style_one;
      Layer layerStyleOne = ViewBindings.findChildViewById(rootView, id);
      if (layerStyleOne == null) {
        break missingId;
      }

      id = R.id.payTypeGroup;
      Layer payTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (payTypeGroup == null) {
        break missingId;
      }

      id = R.id.payTypeGroup_mj;
      Layer payTypeGroupMj = ViewBindings.findChildViewById(rootView, id);
      if (payTypeGroupMj == null) {
        break missingId;
      }

      id = R.id.payTypeGroup_mj_jifen;
      Layer payTypeGroupMjJifen = ViewBindings.findChildViewById(rootView, id);
      if (payTypeGroupMjJifen == null) {
        break missingId;
      }

      id = R.id.payTypeGroup_mj_noFree;
      Layer payTypeGroupMjNoFree = ViewBindings.findChildViewById(rootView, id);
      if (payTypeGroupMjNoFree == null) {
        break missingId;
      }

      id = R.id.payTypeGroup_mj_video;
      Layer payTypeGroupMjVideo = ViewBindings.findChildViewById(rootView, id);
      if (payTypeGroupMjVideo == null) {
        break missingId;
      }

      id = R.id.single_wx_pay;
      ConstraintLayout singleWxPay = ViewBindings.findChildViewById(rootView, id);
      if (singleWxPay == null) {
        break missingId;
      }

      id = R.id.single_wx_pay_mj;
      ConstraintLayout singleWxPayMj = ViewBindings.findChildViewById(rootView, id);
      if (singleWxPayMj == null) {
        break missingId;
      }

      id = R.id.single_wx_pay_mj_jifen;
      ConstraintLayout singleWxPayMjJifen = ViewBindings.findChildViewById(rootView, id);
      if (singleWxPayMjJifen == null) {
        break missingId;
      }

      id = R.id.single_wx_pay_mj_noFree;
      ConstraintLayout singleWxPayMjNoFree = ViewBindings.findChildViewById(rootView, id);
      if (singleWxPayMjNoFree == null) {
        break missingId;
      }

      id = R.id.single_wx_pay_mj_video;
      ConstraintLayout singleWxPayMjVideo = ViewBindings.findChildViewById(rootView, id);
      if (singleWxPayMjVideo == null) {
        break missingId;
      }

      id = R.id.start_pay;
      ImageFilterView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.start_pay_mj;
      ImageFilterView startPayMj = ViewBindings.findChildViewById(rootView, id);
      if (startPayMj == null) {
        break missingId;
      }

      id = R.id.start_pay_mj_jifen;
      ImageFilterView startPayMjJifen = ViewBindings.findChildViewById(rootView, id);
      if (startPayMjJifen == null) {
        break missingId;
      }

      id = R.id.start_pay_mj_noFree;
      ImageFilterView startPayMjNoFree = ViewBindings.findChildViewById(rootView, id);
      if (startPayMjNoFree == null) {
        break missingId;
      }

      id = R.id.start_pay_mj_video;
      ImageFilterView startPayMjVideo = ViewBindings.findChildViewById(rootView, id);
      if (startPayMjVideo == null) {
        break missingId;
      }

      id = R.id.txt_buy_jifen;
      TextView txtBuyJifen = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyJifen == null) {
        break missingId;
      }

      id = R.id.txt_last;
      AppCompatTextView txtLast = ViewBindings.findChildViewById(rootView, id);
      if (txtLast == null) {
        break missingId;
      }

      id = R.id.txt_lookvideo_unlock;
      TextView txtLookvideoUnlock = ViewBindings.findChildViewById(rootView, id);
      if (txtLookvideoUnlock == null) {
        break missingId;
      }

      id = R.id.txt_use_free;
      TextView txtUseFree = ViewBindings.findChildViewById(rootView, id);
      if (txtUseFree == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      AppCompatTextView wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout;
      LinearLayoutCompat wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout_mj;
      LinearLayoutCompat wxPayLayoutMj = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayoutMj == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout_mj_jifen;
      LinearLayoutCompat wxPayLayoutMjJifen = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayoutMjJifen == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout_mj_noFree;
      LinearLayoutCompat wxPayLayoutMjNoFree = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayoutMjNoFree == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout_mj_video;
      LinearLayoutCompat wxPayLayoutMjVideo = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayoutMjVideo == null) {
        break missingId;
      }

      id = R.id.wx_pay_mj;
      AppCompatTextView wxPayMj = ViewBindings.findChildViewById(rootView, id);
      if (wxPayMj == null) {
        break missingId;
      }

      id = R.id.wx_pay_mj_jifen;
      AppCompatTextView wxPayMjJifen = ViewBindings.findChildViewById(rootView, id);
      if (wxPayMjJifen == null) {
        break missingId;
      }

      id = R.id.wx_pay_mj_noFree;
      AppCompatTextView wxPayMjNoFree = ViewBindings.findChildViewById(rootView, id);
      if (wxPayMjNoFree == null) {
        break missingId;
      }

      id = R.id.wx_pay_mj_video;
      AppCompatTextView wxPayMjVideo = ViewBindings.findChildViewById(rootView, id);
      if (wxPayMjVideo == null) {
        break missingId;
      }

      id = R.id.wx_pay_view;
      View wxPayView = ViewBindings.findChildViewById(rootView, id);
      if (wxPayView == null) {
        break missingId;
      }

      id = R.id.wx_pay_view_mj;
      View wxPayViewMj = ViewBindings.findChildViewById(rootView, id);
      if (wxPayViewMj == null) {
        break missingId;
      }

      id = R.id.wx_pay_view_mj_jifen;
      View wxPayViewMjJifen = ViewBindings.findChildViewById(rootView, id);
      if (wxPayViewMjJifen == null) {
        break missingId;
      }

      id = R.id.wx_pay_view_mj_noFree;
      View wxPayViewMjNoFree = ViewBindings.findChildViewById(rootView, id);
      if (wxPayViewMjNoFree == null) {
        break missingId;
      }

      id = R.id.wx_pay_view_mj_video;
      View wxPayViewMjVideo = ViewBindings.findChildViewById(rootView, id);
      if (wxPayViewMjVideo == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each argument is a real view;
      // the root is cast again for rootView, so it and constraintRoot are the same object.
      return new ActivityVipmaxPopBinding((ConstraintLayout) rootView, aliPay, aliPayLayout,
          aliPayLayoutMj, aliPayLayoutMjJifen, aliPayLayoutMjNoFree, aliPayLayoutMjVideo, aliPayMj,
          aliPayMjJifen, aliPayMjNoFree, aliPayMjVideo, aliPayView, aliPayViewMj, aliPayViewMjJifen,
          aliPayViewMjNoFree, aliPayViewMjVideo, constraintEndCount, constraintEndCountMj,
          constraintEndCountMjJifen, constraintEndCountMjVideo, constraintRoot, countDownLayout,
          countDownLayoutMj, countDownLayoutMjJifen, countDownLayoutMjVideo, countDownMillis,
          countDownMillisMj, countDownMillisMjJifen, countDownMillisMjVideo, countDownMin,
          countDownMinMj, countDownMinMjJifen, countDownMinMjVideo, countDownSec, countDownSecMj,
          countDownSecMjJifen, countDownSecMjVideo, imageCloaseMj, imageCloaseMjJifen,
          imageCloaseMjNoFree, imageCloaseMjVideo, imageCloaseOne, imageStyleMj, imageStyleMjJifen,
          imageStyleMjNoFree, imageStyleMjVideo, imageStyleOne, layerStyleMj, layerStyleMjJifen,
          layerStyleMjNoFree, layerStyleMjVideo, layerStyleOne, payTypeGroup, payTypeGroupMj,
          payTypeGroupMjJifen, payTypeGroupMjNoFree, payTypeGroupMjVideo, singleWxPay,
          singleWxPayMj, singleWxPayMjJifen, singleWxPayMjNoFree, singleWxPayMjVideo, startPay,
          startPayMj, startPayMjJifen, startPayMjNoFree, startPayMjVideo, txtBuyJifen, txtLast,
          txtLookvideoUnlock, txtUseFree, wxPay, wxPayLayout, wxPayLayoutMj, wxPayLayoutMjJifen,
          wxPayLayoutMjNoFree, wxPayLayoutMjVideo, wxPayMj, wxPayMjJifen, wxPayMjNoFree,
          wxPayMjVideo, wxPayView, wxPayViewMj, wxPayViewMjJifen, wxPayViewMjNoFree, wxPayViewMjVideo);
    }
    // Turns the failing numeric ID into its full resource name for the message; id always holds
    // the value set just before the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message ends with that resource name, so
    // the caller sees which view the layout lacks instead of getting a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
