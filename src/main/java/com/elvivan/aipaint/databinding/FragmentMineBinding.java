/*
 * Holds typed references to the views of the fragment_mine layout, built from a freshly inflated
 * or an existing view tree. Both inflate overloads pass into bind, which looks up each required
 * child by id in a fixed order and wraps the making_statelayout include in its own
 * NotifyRemoteViewMineBinding. Only after every lookup succeeds does bind call the private
 * constructor, so a returned instance has all fields non-null. A layout lacking any of these ids
 * fails inside bind with a NullPointerException naming the first missing id, not later when a
 * field is used. The root must be a ConstraintLayout because bind casts it to one.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;
import com.elvivan.aipaint.R;
import com.elvivan.module.common.databinding.NotifyRemoteViewMineBinding;

import me.charity.core.frame.RoundImageView;
import me.charity.core.frame.tablayout.SlidingTabExLayout;

/**
 * Instances cannot change after creation: every field is final and is assigned once by the
 * constructor, which only bind calls.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The layout root itself, reached through getRoot rather than a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView contactService;

  @NonNull
  public final AppCompatTextView delMyWork;

  @NonNull
  public final AppCompatTextView dianshu;

  @NonNull
  public final AppCompatTextView equityCodeCenter;

  @NonNull
  public final AppCompatTextView exitEditMode;

  /**
   * Holds the binding object of the included layout, not a View; its inner views are reached
   * through this object's own fields.
   */
  @NonNull
  public final NotifyRemoteViewMineBinding makingStateLayout;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final AppCompatImageView mineImage;

  @NonNull
  public final AppCompatImageView mineMemberCenterImage;

  @NonNull
  public final AppCompatImageView mineMemberCenterTitle;

  @NonNull
  public final AppCompatTextView mineMemberEndTime;

  /**
   * A ConstraintLayout Group draws nothing itself; it sets visibility and elevation on the views
   * it references together.
   */
  @NonNull
  public final Group myWorkEditGroup;

  @NonNull
  public final AppCompatTextView myWorkTitle;

  @NonNull
  public final AppCompatTextView partnerRecruitment;

  @NonNull
  public final AppCompatImageView setUp;

  @NonNull
  public final SlidingTabExLayout slidingTabLayout;

  @NonNull
  public final AppCompatTextView startMemberCenter;

  @NonNull
  public final TextView subscribeManager;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView touristLogin;

  @NonNull
  public final RoundImageView userAvatar;

  @NonNull
  public final AppCompatTextView userEquityCode;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatImageView userReport;

  @NonNull
  public final AppCompatTextView userVipNameplate;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so an instance exists only once bind has found every view; the assignments below
   * follow the field declaration order.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView contactService,
      @NonNull AppCompatTextView delMyWork, @NonNull AppCompatTextView dianshu,
      @NonNull AppCompatTextView equityCodeCenter, @NonNull AppCompatTextView exitEditMode,
      @NonNull NotifyRemoteViewMineBinding makingStateLayout,
      @NonNull ConstraintLayout menuLayout, @NonNull AppCompatImageView mineImage,
      @NonNull AppCompatImageView mineMemberCenterImage,
      @NonNull AppCompatImageView mineMemberCenterTitle,
      @NonNull AppCompatTextView mineMemberEndTime, @NonNull Group myWorkEditGroup,
      @NonNull AppCompatTextView myWorkTitle, @NonNull AppCompatTextView partnerRecruitment,
      @NonNull AppCompatImageView setUp, @NonNull SlidingTabExLayout slidingTabLayout,
      @NonNull AppCompatTextView startMemberCenter, @NonNull TextView subscribeManager,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView touristLogin,
      @NonNull RoundImageView userAvatar, @NonNull AppCompatTextView userEquityCode,
      @NonNull AppCompatTextView userName, @NonNull AppCompatImageView userReport,
      @NonNull AppCompatTextView userVipNameplate, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contactService = contactService;
    this.delMyWork = delMyWork;
    this.dianshu = dianshu;
    this.equityCodeCenter = equityCodeCenter;
    this.exitEditMode = exitEditMode;
    this.makingStateLayout = makingStateLayout;
    this.menuLayout = menuLayout;
    this.mineImage = mineImage;
    this.mineMemberCenterImage = mineMemberCenterImage;
    this.mineMemberCenterTitle = mineMemberCenterTitle;
    this.mineMemberEndTime = mineMemberEndTime;
    this.myWorkEditGroup = myWorkEditGroup;
    this.myWorkTitle = myWorkTitle;
    this.partnerRecruitment = partnerRecruitment;
    this.setUp = setUp;
    this.slidingTabLayout = slidingTabLayout;
    this.startMemberCenter = startMemberCenter;
    this.subscribeManager = subscribeManager;
    this.titleBar = titleBar;
    this.touristLogin = touristLogin;
    this.userAvatar = userAvatar;
    this.userEquityCode = userEquityCode;
    this.userName = userName;
    this.userReport = userReport;
    this.userVipNameplate = userVipNameplate;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same view bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout_width and layout_height cannot be resolved
   * against a container and nothing is attached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the view by hand so the value from inflate is the
   * layout root, not parent, while parent still supplies LayoutParams. When attachToParent is
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if bind throws, the inflated view stays attached to parent.
    return bind(root);
  }

  /**
   * Accepts any tree that carries the fragment_mine ids, such as one inflated elsewhere; a root
   * that is not a ConstraintLayout makes the final cast throw ClassCastException.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block: each step stores its id in id before searching, so a break leaves id on the
    // view that was not found. If mine_image is absent, for example, the first eight lookups
    // succeed, the block exits with id equal to R.id.mine_image, the remaining lookups are
    // skipped, and the message ends in id/mine_image.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when no descendant has the id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contact_service;
      AppCompatTextView contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.del_my_work;
      AppCompatTextView delMyWork = ViewBindings.findChildViewById(rootView, id);
      if (delMyWork == null) {
        break missingId;
      }

      id = R.id.dianshu;
      AppCompatTextView dianshu = ViewBindings.findChildViewById(rootView, id);
      if (dianshu == null) {
        break missingId;
      }

      id = R.id.equity_code_center;
      AppCompatTextView equityCodeCenter = ViewBindings.findChildViewById(rootView, id);
      if (equityCodeCenter == null) {
        break missingId;
      }

      id = R.id.exit_edit_mode;
      AppCompatTextView exitEditMode = ViewBindings.findChildViewById(rootView, id);
      if (exitEditMode == null) {
        break missingId;
      }

      id = R.id.making_statelayout;
      // Found as a plain View because the id marks an included layout; its typed children are
      // resolved by the nested binding below.
      View makingStatelayout = ViewBindings.findChildViewById(rootView, id);
      if (makingStatelayout == null) {
        break missingId;
      }
      // Built right after the include is found, so the nested binding wraps the same view instance
      // that this lookup returned.
      NotifyRemoteViewMineBinding binding_makingStatelayout = NotifyRemoteViewMineBinding.bind(makingStatelayout);

      id = R.id.menu_layout;
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.mine_image;
      AppCompatImageView mineImage = ViewBindings.findChildViewById(rootView, id);
      if (mineImage == null) {
        break missingId;
      }

      id = R.id.mine_member_center_image;
      AppCompatImageView mineMemberCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (mineMemberCenterImage == null) {
        break missingId;
      }

      id = R.id.mine_member_center_title;
      AppCompatImageView mineMemberCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineMemberCenterTitle == null) {
        break missingId;
      }

      id = R.id.mine_member_end_time;
      AppCompatTextView mineMemberEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mineMemberEndTime == null) {
        break missingId;
      }

      id = R.id.my_work_edit_group;
      // The Group must exist in the tree like any other child, even though it has no visible
      // content of its own.
      Group myWorkEditGroup = ViewBindings.findChildViewById(rootView, id);
      if (myWorkEditGroup == null) {
        break missingId;
      }

      id = R.id.my_work_title;
      AppCompatTextView myWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (myWorkTitle == null) {
        break missingId;
      }

      id = R.id.partner_recruitment;
      AppCompatTextView partnerRecruitment = ViewBindings.findChildViewById(rootView, id);
      if (partnerRecruitment == null) {
        break missingId;
      }

      id = R.id.set_up;
      AppCompatImageView setUp = ViewBindings.findChildViewById(rootView, id);
      if (setUp == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabExLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.start_member_center;
      AppCompatTextView startMemberCenter = ViewBindings.findChildViewById(rootView, id);
      if (startMemberCenter == null) {
        break missingId;
      }

      id = R.id.subscribe_manager;
      // Typed as plain TextView, so only TextView members are available through subscribeManager.
      TextView subscribeManager = ViewBindings.findChildViewById(rootView, id);
      if (subscribeManager == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tourist_login;
      AppCompatTextView touristLogin = ViewBindings.findChildViewById(rootView, id);
      if (touristLogin == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      RoundImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_equity_code;
      AppCompatTextView userEquityCode = ViewBindings.findChildViewById(rootView, id);
      if (userEquityCode == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_report;
      AppCompatImageView userReport = ViewBindings.findChildViewById(rootView, id);
      if (userReport == null) {
        break missingId;
      }

      id = R.id.user_vip_nameplate;
      AppCompatTextView userVipNameplate = ViewBindings.findChildViewById(rootView, id);
      if (userVipNameplate == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; the root cast here is what requires a
      // ConstraintLayout top element.
      return new FragmentMineBinding((ConstraintLayout) rootView, appBarLayout, contactService,
          delMyWork, dianshu, equityCodeCenter, exitEditMode, binding_makingStatelayout, menuLayout,
          mineImage, mineMemberCenterImage, mineMemberCenterTitle, mineMemberEndTime,
          myWorkEditGroup, myWorkTitle, partnerRecruitment, setUp, slidingTabLayout,
          startMemberCenter, subscribeManager, titleBar, touristLogin, userAvatar, userEquityCode,
          userName, userReport, userVipNameplate, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals a layout that does not match this binding, for example an alternative
    // layout resource that omits one of the ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
