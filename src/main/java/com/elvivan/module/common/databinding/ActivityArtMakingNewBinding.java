/*
 * Holds typed references to the views of the activity_art_making_new layout so callers can reach
 * each view without calling findViewById. The two inflate overloads inflate the layout and hand
 * its root to bind. bind looks up every required child by id, in a fixed order, and either builds
 * one immutable instance or throws a NullPointerException naming the first id it could not find.
 * getRoot returns the layout root, which is also exposed as the root field. Every view field is
 * final and set once in the private constructor, so the only way to get an instance is through
 * bind.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.module.common.R;
import com.elvivan.module.common.view.DoubleSidedImageView;
import com.elvivan.module.common.view.RecProgressLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import me.charity.core.frame.XNestedScrollView;

/**
 * Instances are only made by bind after every lookup has succeeded, so each public field is
 * non-null for the life of the object and cannot be reassigned.
 */
public final class ActivityArtMakingNewBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot. It is the same object as the public root field,
   * because bind passes the cast rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Banner is the first id bind checks, so a layout missing several views reports this one first
   * if it is among them.
   */
  @NonNull
  public final Banner banner;

  /**
   * A ConstraintLayout Barrier positions itself at the outer edge of the views it references, so
   * other views can be constrained to it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintBottomFalse;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final DoubleSidedImageView doubleSidedImageView;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to all of its referenced views
   * at once.
   */
  @NonNull
  public final Group groupBorning;

  @NonNull
  public final Group groupFailLayout;

  /**
   * Although named like groupBorning, this is a Layer, not a Group, so it offers Layer transforms
   * such as rotation, scale and translation over its referenced views rather than Group behaviour.
   */
  @NonNull
  public final Layer groupReset;

  @NonNull
  public final Layer groupSaveFalse;

  @NonNull
  public final Layer groupSuper;

  @NonNull
  public final Layer groupWaller;

  @NonNull
  public final Layer groupWallerFalse;

  /**
   * ImageFilterView is the ConstraintLayout image view that adds attributes such as saturation,
   * crossfade and rounded corners on top of an ImageView.
   */
  @NonNull
  public final ImageFilterView imageAnim;

  @NonNull
  public final ImageFilterView imageFailLogo;

  @NonNull
  public final ImageFilterView imageModule;

  @NonNull
  public final ImageFilterView imageNoStyle;

  @NonNull
  public final ImageFilterView imageReset;

  @NonNull
  public final ImageFilterView imageSaveFalse;

  @NonNull
  public final ImageFilterView imageStopService;

  @NonNull
  public final ImageFilterView imageSuccess;

  @NonNull
  public final ImageFilterView imageSuper;

  @NonNull
  public final ImageFilterView imageWaller;

  @NonNull
  public final ImageFilterView imageWallerFalse;

  @NonNull
  public final Layer layerNoStyle;

  @NonNull
  public final Layer layerStyleHave;

  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * RecProgressLayout and DoubleSidedImageView are project view classes; bind only checks that a
   * view with the matching id exists and can be assigned to this type.
   */
  @NonNull
  public final RecProgressLayout recLayout;

  /**
   * The same object as rootView, cast from the view passed to bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final XNestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshMagic;

  @NonNull
  public final TextView txtAiFrom;

  @NonNull
  public final TextView txtBorning;

  @NonNull
  public final TextView txtBorningDes;

  @NonNull
  public final TextView txtBorningDesBottom;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final TextView txtFail;

  @NonNull
  public final TextView txtFailDes;

  /**
   * Declared as an ImageView, so TextView methods such as setText are not available through this
   * field.
   */
  @NonNull
  public final ImageView txtMakeFalse;

  @NonNull
  public final TextView txtModuleName;

  @NonNull
  public final TextView txtNoStyle;

  @NonNull
  public final TextView txtPrecent;

  @NonNull
  public final TextView txtReset;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtSaveFalse;

  @NonNull
  public final TextView txtSuper;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final TextView txtWaller;

  @NonNull
  public final TextView txtWallerFalse;

  /**
   * Typed as a plain View, so any view class with this id is accepted by bind.
   */
  @NonNull
  public final View viewCover;

  /**
   * These last four fields are also looked up last in bind, after viewCover.
   */
  @NonNull
  public final Group groupResult;

  @NonNull
  public final Group groupFalseResult;

  @NonNull
  public final Group groupPrompt;

  @NonNull
  public final ImageFilterView imageModule2;

  /**
   * Private, so bind is the only caller. Arguments are positional and many share a type, so
   * passing two TextViews in swapped order would still compile but bind them to the wrong fields.
   */
  private ActivityArtMakingNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull Barrier barrier, @NonNull Barrier barrierBottom,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintBottomFalse,
      @NonNull ConstraintLayout constraintCard, @NonNull DoubleSidedImageView doubleSidedImageView,
      @NonNull Group groupBorning, @NonNull Group groupFailLayout, @NonNull Layer groupReset,
      @NonNull Layer groupSaveFalse, @NonNull Layer groupSuper, @NonNull Layer groupWaller,
      @NonNull Layer groupWallerFalse, @NonNull ImageFilterView imageAnim,
      @NonNull ImageFilterView imageFailLogo,
      @NonNull ImageFilterView imageModule, @NonNull ImageFilterView imageNoStyle,
      @NonNull ImageFilterView imageReset, @NonNull ImageFilterView imageSaveFalse,
      @NonNull ImageFilterView imageStopService, @NonNull ImageFilterView imageSuccess,
      @NonNull ImageFilterView imageSuper, @NonNull ImageFilterView imageWaller,
      @NonNull ImageFilterView imageWallerFalse, @NonNull Layer layerNoStyle,
      @NonNull Layer layerStyleHave,
      @NonNull LottieAnimationView lottieLoading, @NonNull RecProgressLayout recLayout,
      @NonNull ConstraintLayout root, @NonNull XNestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefreshMagic, @NonNull TextView txtAiFrom,
      @NonNull TextView txtBorning,
      @NonNull TextView txtBorningDes, @NonNull TextView txtBorningDesBottom,
      @NonNull TextView txtCopy,
      @NonNull TextView txtFail, @NonNull TextView txtFailDes, @NonNull ImageView txtMakeFalse,
      @NonNull TextView txtModuleName, @NonNull TextView txtNoStyle, @NonNull TextView txtPrecent,
      @NonNull TextView txtReset, @NonNull TextView txtSave, @NonNull TextView txtSaveFalse,
      @NonNull TextView txtSuper, @NonNull TextView txtTips, @NonNull TextView txtWaller,
      @NonNull TextView txtWallerFalse, @NonNull View viewCover, @NonNull Group groupResult,
      @NonNull Group groupFalseResult, @NonNull Group groupPrompt,
      @NonNull ImageFilterView imageModule2) {
    // No null checks here because bind has already rejected every null lookup before calling this
    // constructor.
    this.rootView = rootView;
    this.banner = banner;
    this.barrier = barrier;
    this.barrierBottom = barrierBottom;
    this.constraintBottom = constraintBottom;
    this.constraintBottomFalse = constraintBottomFalse;
    this.constraintCard = constraintCard;
    this.doubleSidedImageView = doubleSidedImageView;
    this.groupBorning = groupBorning;
    this.groupFailLayout = groupFailLayout;
    this.groupReset = groupReset;
    this.groupSaveFalse = groupSaveFalse;
    this.groupSuper = groupSuper;
    this.groupWaller = groupWaller;
    this.groupWallerFalse = groupWallerFalse;
    this.imageAnim = imageAnim;
    this.imageFailLogo = imageFailLogo;
    this.imageModule = imageModule;
    this.imageNoStyle = imageNoStyle;
    this.imageReset = imageReset;
    this.imageSaveFalse = imageSaveFalse;
    this.imageStopService = imageStopService;
    this.imageSuccess = imageSuccess;
    this.imageSuper = imageSuper;
    this.imageWaller = imageWaller;
    this.imageWallerFalse = imageWallerFalse;
    this.layerNoStyle = layerNoStyle;
    this.layerStyleHave = layerStyleHave;
    this.lottieLoading = lottieLoading;
    this.recLayout = recLayout;
    this.root = root;
    this.scrollView = scrollView;
    this.smartRefreshMagic = smartRefreshMagic;
    this.txtAiFrom = txtAiFrom;
    this.txtBorning = txtBorning;
    this.txtBorningDes = txtBorningDes;
    this.txtBorningDesBottom = txtBorningDesBottom;
    this.txtCopy = txtCopy;
    this.txtFail = txtFail;
    this.txtFailDes = txtFailDes;
    this.txtMakeFalse = txtMakeFalse;
    this.txtModuleName = txtModuleName;
    this.txtNoStyle = txtNoStyle;
    this.txtPrecent = txtPrecent;
    this.txtReset = txtReset;
    this.txtSave = txtSave;
    this.txtSaveFalse = txtSaveFalse;
    this.txtSuper = txtSuper;
    this.txtTips = txtTips;
    this.txtWaller = txtWaller;
    this.txtWallerFalse = txtWallerFalse;
    this.viewCover = viewCover;
    this.groupResult = groupResult;
    this.groupFalseResult = groupFalseResult;
    this.groupPrompt = groupPrompt;
    this.imageModule2 = imageModule2;
  }

  /**
   * Returns the layout root, for example to pass to setContentView or to return from a Fragment's
   * onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * window or container itself.
   */
  @NonNull
  public static ActivityArtMakingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtMakingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so LayoutInflater returns the layout's own root
    // rather than the parent. The parent is still passed so the root gets layout params matching
    // the parent's type.
    View root = inflater.inflate(R.layout.activity_art_making_new, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true while parent is null,
    // addView is called on null and throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object always refers to the view now held
    // by the parent when one was given.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every required id; otherwise this throws
   * either a ClassCastException at the root cast or a NullPointerException naming the missing id.
   * Lookups search the children of rootView.
   */
  @NonNull
  public static ActivityArtMakingNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The labeled block ends in a return on success, so the code after it runs only when a break
    // leaves the block. Because id is set before each lookup, it still holds the failing id at
    // that point.
    missingId: {
      id = R.id.banner;
      // findChildViewById is generic and infers its type from the assignment, so a view that
      // exists under this id but has a different class fails with a ClassCastException here rather
      // than a null result.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_bottom_false;
      ConstraintLayout constraintBottomFalse = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottomFalse == null) {
        break missingId;
      }

      id = R.id.constraint_card;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.double_sided_image_view;
      DoubleSidedImageView doubleSidedImageView = ViewBindings.findChildViewById(rootView, id);
      if (doubleSidedImageView == null) {
        break missingId;
      }

      id = R.id.group_borning;
      Group groupBorning = ViewBindings.findChildViewById(rootView, id);
      if (groupBorning == null) {
        break missingId;
      }

      id = R.id.group_fail_layout;
      Group groupFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupFailLayout == null) {
        break missingId;
      }

      id = R.id.group_reset;
      Layer groupReset = ViewBindings.findChildViewById(rootView, id);
      if (groupReset == null) {
        break missingId;
      }

      id = R.id.group_save_false;
      Layer groupSaveFalse = ViewBindings.findChildViewById(rootView, id);
      if (groupSaveFalse == null) {
        break missingId;
      }

      id = R.id.group_super;
      Layer groupSuper = ViewBindings.findChildViewById(rootView, id);
      if (groupSuper == null) {
        break missingId;
      }

      id = R.id.group_waller;
      Layer groupWaller = ViewBindings.findChildViewById(rootView, id);
      if (groupWaller == null) {
        break missingId;
      }

      id = R.id.group_waller_false;
      Layer groupWallerFalse = ViewBindings.findChildViewById(rootView, id);
      if (groupWallerFalse == null) {
        break missingId;
      }

      id = R.id.image_anim;
      ImageFilterView imageAnim = ViewBindings.findChildViewById(rootView, id);
      if (imageAnim == null) {
        break missingId;
      }

      id = R.id.image_fail_logo;
      ImageFilterView imageFailLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageFailLogo == null) {
        break missingId;
      }

      id = R.id.image_module;
      ImageFilterView imageModule = ViewBindings.findChildViewById(rootView, id);
      if (imageModule == null) {
        break missingId;
      }

      id = R.id.image_no_style;
      ImageFilterView imageNoStyle = ViewBindings.findChildViewById(rootView, id);
      if (imageNoStyle == null) {
        break missingId;
      }

      id = R.id.image_reset;
      ImageFilterView imageReset = ViewBindings.findChildViewById(rootView, id);
      if (imageReset == null) {
        break missingId;
      }

      id = R.id.image_save_false;
      ImageFilterView imageSaveFalse = ViewBindings.findChildViewById(rootView, id);
      if (imageSaveFalse == null) {
        break missingId;
      }

      id = R.id.image_stop_service;
      ImageFilterView imageStopService = ViewBindings.findChildViewById(rootView, id);
      if (imageStopService == null) {
        break missingId;
      }

      id = R.id.image_success;
      ImageFilterView imageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageSuccess == null) {
        break missingId;
      }

      id = R.id.image_super;
      ImageFilterView imageSuper = ViewBindings.findChildViewById(rootView, id);
      if (imageSuper == null) {
        break missingId;
      }

      id = R.id.image_waller;
      ImageFilterView imageWaller = ViewBindings.findChildViewById(rootView, id);
      if (imageWaller == null) {
        break missingId;
      }

      id = R.id.image_waller_false;
      ImageFilterView imageWallerFalse = ViewBindings.findChildViewById(rootView, id);
      if (imageWallerFalse == null) {
        break missingId;
      }

      id = R.id.layer_no_style;
      Layer layerNoStyle = ViewBindings.findChildViewById(rootView, id);
      if (layerNoStyle == null) {
        break missingId;
      }

      id = R.id.layer_style_have;
      Layer layerStyleHave = ViewBindings.findChildViewById(rootView, id);
      if (layerStyleHave == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.rec_layout;
      RecProgressLayout recLayout = ViewBindings.findChildViewById(rootView, id);
      if (recLayout == null) {
        break missingId;
      }

      // The root is not looked up by id; rootView itself is cast. If it is not a ConstraintLayout,
      // a ClassCastException is thrown here, after all the earlier lookups have already run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      XNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_magic;
      SmartRefreshLayout smartRefreshMagic = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshMagic == null) {
        break missingId;
      }

      id = R.id.txt_ai_from;
      TextView txtAiFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtAiFrom == null) {
        break missingId;
      }

      id = R.id.txt_borning;
      TextView txtBorning = ViewBindings.findChildViewById(rootView, id);
      if (txtBorning == null) {
        break missingId;
      }

      id = R.id.txt_borning_des;
      TextView txtBorningDes = ViewBindings.findChildViewById(rootView, id);
      if (txtBorningDes == null) {
        break missingId;
      }

      id = R.id.txt_borning_des_bottom;
      TextView txtBorningDesBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtBorningDesBottom == null) {
        break missingId;
      }

      id = R.id.txt_copy;
      TextView txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.txt_fail;
      TextView txtFail = ViewBindings.findChildViewById(rootView, id);
      if (txtFail == null) {
        break missingId;
      }

      id = R.id.txt_fail_des;
      TextView txtFailDes = ViewBindings.findChildViewById(rootView, id);
      if (txtFailDes == null) {
        break missingId;
      }

      // Looked up as an ImageView, so the layout's view with this id must be an ImageView or a
      // subclass of it.
      id = R.id.txt_make_false;
      ImageView txtMakeFalse = ViewBindings.findChildViewById(rootView, id);
      if (txtMakeFalse == null) {
        break missingId;
      }

      id = R.id.txt_module_name;
      TextView txtModuleName = ViewBindings.findChildViewById(rootView, id);
      if (txtModuleName == null) {
        break missingId;
      }

      id = R.id.txt_no_style;
      TextView txtNoStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoStyle == null) {
        break missingId;
      }

      id = R.id.txt_precent;
      TextView txtPrecent = ViewBindings.findChildViewById(rootView, id);
      if (txtPrecent == null) {
        break missingId;
      }

      id = R.id.txt_reset;
      TextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      id = R.id.txt_save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txt_save_false;
      TextView txtSaveFalse = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveFalse == null) {
        break missingId;
      }

      id = R.id.txt_super;
      TextView txtSuper = ViewBindings.findChildViewById(rootView, id);
      if (txtSuper == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      id = R.id.txt_waller;
      TextView txtWaller = ViewBindings.findChildViewById(rootView, id);
      if (txtWaller == null) {
        break missingId;
      }

      id = R.id.txt_waller_false;
      TextView txtWallerFalse = ViewBindings.findChildViewById(rootView, id);
      if (txtWallerFalse == null) {
        break missingId;
      }

      // A plain View lookup, so this id can hold any view class and still pass.
      id = R.id.view_cover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.group_result;
      Group groupResult = ViewBindings.findChildViewById(rootView, id);
      if (groupResult == null) {
        break missingId;
      }

      id = R.id.group_false_result;
      Group groupFalseResult = ViewBindings.findChildViewById(rootView, id);
      if (groupFalseResult == null) {
        break missingId;
      }

      id = R.id.group_prompt;
      Group groupPrompt = ViewBindings.findChildViewById(rootView, id);
      if (groupPrompt == null) {
        break missingId;
      }

      // The final check. Only when it also succeeds does control reach the return below; a null at
      // any earlier step skips all later lookups.
      id = R.id.image_module2;
      ImageFilterView imageModule2 = ViewBindings.findChildViewById(rootView, id);
      if (imageModule2 == null) {
        break missingId;
      }

      // rootView is cast and passed twice, once as the constructor's rootView and once through
      // root, so both fields refer to the same ConstraintLayout.
      return new ActivityArtMakingNewBinding((ConstraintLayout) rootView, banner, barrier,
          barrierBottom, constraintBottom, constraintBottomFalse, constraintCard,
          doubleSidedImageView, groupBorning, groupFailLayout, groupReset, groupSaveFalse,
          groupSuper, groupWaller, groupWallerFalse, imageAnim, imageFailLogo, imageModule,
          imageNoStyle, imageReset, imageSaveFalse, imageStopService, imageSuccess,
          imageSuper, imageWaller, imageWallerFalse, layerNoStyle, layerStyleHave,
          lottieLoading, recLayout, root, scrollView, smartRefreshMagic,
          txtAiFrom, txtBorning, txtBorningDes, txtBorningDesBottom, txtCopy, txtFail,
          txtFailDes, txtMakeFalse, txtModuleName, txtNoStyle,
          txtPrecent, txtReset, txtSave, txtSaveFalse, txtSuper, txtTips, txtWaller,
          txtWallerFalse, viewCover, groupResult, groupFalseResult, groupPrompt, imageModule2);
    }
    // Reached only by a break. getResourceName turns the numeric id into a full name in the form
    // package:id/entry. For example, a layout lacking txt_copy passes every lookup before it,
    // leaves id set to R.id.txt_copy, and the message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object, so code reading the fields
    // can rely on each one being non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
