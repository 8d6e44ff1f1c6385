/*
 * Holds typed references to the views of the activity_partner_center layout, so callers reach each
 * widget without their own id lookups. An instance comes from one of the inflate methods, which
 * inflate the layout and hand its root to bind, or from calling bind directly on a view tree that
 * is already inflated. bind looks up each required id under the root in a fixed order and stops at
 * the first one that is absent, throwing with that id's resource name. Only when all 37 lookups
 * succeed does it call the private constructor, which stores each view in a final field.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.elvivan.module.common.R;

import me.charity.core.frame.RoundImageView;

/**
 * Every field is final and set once by the constructor, so an instance stays tied to the view tree
 * it was built from; inflating again yields a new binding rather than updating this one.
 */
public final class ActivityPartnerCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout myProfitLayout;

  @NonNull
  public final AppCompatTextView myProfitTitle;

  @NonNull
  public final ConstraintLayout myTeamLayout;

  @NonNull
  public final AppCompatTextView myTeamTitle;

  @NonNull
  public final AppCompatTextView newlyAddedPersonAll;

  @NonNull
  public final AppCompatTextView newlyAddedPersonAllTitle;

  @NonNull
  public final AppCompatTextView newlyAddedPersonDirect;

  @NonNull
  public final AppCompatTextView newlyAddedPersonDirectTitle;

  @NonNull
  public final AppCompatTextView newlyAddedPersonIndirect;

  @NonNull
  public final AppCompatTextView newlyAddedPersonIndirectTitle;

  @NonNull
  public final AppCompatTextView profitAllAmount;

  @NonNull
  public final AppCompatTextView profitAllTitle;

  @NonNull
  public final LinearLayoutCompat profitCheckLayout;

  @NonNull
  public final AppCompatTextView profitSelfPushAmount;

  @NonNull
  public final AppCompatTextView profitSelfPushTitle;

  @NonNull
  public final AppCompatTextView profitTeamAmount;

  @NonNull
  public final AppCompatTextView profitTeamTitle;

  @NonNull
  public final AppCompatImageView promotionImage;

  @NonNull
  public final AppCompatTextView renewVip;

  @NonNull
  public final AppCompatTextView sevenDaysPerson;

  @NonNull
  public final AppCompatTextView sevenDaysProfit;

  @NonNull
  public final AppCompatTextView startWithdrawal;

  @NonNull
  public final LinearLayoutCompat teamCheckLayout;

  @NonNull
  public final AppCompatTextView thirtyDaysPerson;

  @NonNull
  public final AppCompatTextView thirtyDaysProfit;

  /**
   * The recruitment binding also looks up title_bar, so both layouts use the same id for this
   * widget.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView todayPerson;

  @NonNull
  public final AppCompatTextView todayProfit;

  @NonNull
  public final RoundImageView userAvatar;

  @NonNull
  public final AppCompatTextView userEquityCode;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView userVipLogo;

  @NonNull
  public final AppCompatTextView vipEndTime;

  @NonNull
  public final AppCompatTextView withdrawalAmount;

  @NonNull
  public final AppCompatImageView withdrawalInfoImage;

  @NonNull
  public final AppCompatTextView yesterdayPerson;

  @NonNull
  public final AppCompatTextView yesterdayProfit;

  /**
   * Private, so bind is the only way to build one, and it passes views it has already
   * null-checked. Many parameters share the type AppCompatTextView, so two swapped arguments in
   * bind's call would still compile but put the wrong view in a field; the argument order there
   * must follow this parameter order.
   */
  private ActivityPartnerCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myProfitLayout, @NonNull AppCompatTextView myProfitTitle,
      @NonNull ConstraintLayout myTeamLayout, @NonNull AppCompatTextView myTeamTitle,
      @NonNull AppCompatTextView newlyAddedPersonAll,
      @NonNull AppCompatTextView newlyAddedPersonAllTitle,
      @NonNull AppCompatTextView newlyAddedPersonDirect,
      @NonNull AppCompatTextView newlyAddedPersonDirectTitle,
      @NonNull AppCompatTextView newlyAddedPersonIndirect,
      @NonNull AppCompatTextView newlyAddedPersonIndirectTitle,
      @NonNull AppCompatTextView profitAllAmount, @NonNull AppCompatTextView profitAllTitle,
      @NonNull LinearLayoutCompat profitCheckLayout,
      @NonNull AppCompatTextView profitSelfPushAmount,
      @NonNull AppCompatTextView profitSelfPushTitle,
      @NonNull AppCompatTextView profitTeamAmount, @NonNull AppCompatTextView profitTeamTitle,
      @NonNull AppCompatImageView promotionImage, @NonNull AppCompatTextView renewVip,
      @NonNull AppCompatTextView sevenDaysPerson, @NonNull AppCompatTextView sevenDaysProfit,
      @NonNull AppCompatTextView startWithdrawal, @NonNull LinearLayoutCompat teamCheckLayout,
      @NonNull AppCompatTextView thirtyDaysPerson, @NonNull AppCompatTextView thirtyDaysProfit,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView todayPerson,
      @NonNull AppCompatTextView todayProfit, @NonNull RoundImageView userAvatar,
      @NonNull AppCompatTextView userEquityCode, @NonNull AppCompatTextView userName,
      @NonNull AppCompatTextView userVipLogo, @NonNull AppCompatTextView vipEndTime,
      @NonNull AppCompatTextView withdrawalAmount,
      @NonNull AppCompatImageView withdrawalInfoImage, @NonNull AppCompatTextView yesterdayPerson,
      @NonNull AppCompatTextView yesterdayProfit) {
    this.rootView = rootView;
    this.myProfitLayout = myProfitLayout;
    this.myProfitTitle = myProfitTitle;
    this.myTeamLayout = myTeamLayout;
    this.myTeamTitle = myTeamTitle;
    this.newlyAddedPersonAll = newlyAddedPersonAll;
    this.newlyAddedPersonAllTitle = newlyAddedPersonAllTitle;
    this.newlyAddedPersonDirect = newlyAddedPersonDirect;
    this.newlyAddedPersonDirectTitle = newlyAddedPersonDirectTitle;
    this.newlyAddedPersonIndirect = newlyAddedPersonIndirect;
    this.newlyAddedPersonIndirectTitle = newlyAddedPersonIndirectTitle;
    this.profitAllAmount = profitAllAmount;
    this.profitAllTitle = profitAllTitle;
    this.profitCheckLayout = profitCheckLayout;
    this.profitSelfPushAmount = profitSelfPushAmount;
    this.profitSelfPushTitle = profitSelfPushTitle;
    this.profitTeamAmount = profitTeamAmount;
    this.profitTeamTitle = profitTeamTitle;
    this.promotionImage = promotionImage;
    this.renewVip = renewVip;
    this.sevenDaysPerson = sevenDaysPerson;
    this.sevenDaysProfit = sevenDaysProfit;
    this.startWithdrawal = startWithdrawal;
    this.teamCheckLayout = teamCheckLayout;
    this.thirtyDaysPerson = thirtyDaysPerson;
    this.thirtyDaysProfit = thirtyDaysProfit;
    this.titleBar = titleBar;
    this.todayPerson = todayPerson;
    this.todayProfit = todayProfit;
    this.userAvatar = userAvatar;
    this.userEquityCode = userEquityCode;
    this.userName = userName;
    this.userVipLogo = userVipLogo;
    this.vipEndTime = vipEndTime;
    this.withdrawalAmount = withdrawalAmount;
    this.withdrawalInfoImage = withdrawalInfoImage;
    this.yesterdayPerson = yesterdayPerson;
    this.yesterdayProfit = yesterdayProfit;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type; the object is the same one bind
   * received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container and the view comes back unattached.
   */
  @NonNull
  public static ActivityPartnerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the view.
   */
  @NonNull
  public static ActivityPartnerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater use parent only to build suitable layout params; the
    // view is attached separately below, so it is never added twice.
    View root = inflater.inflate(R.layout.activity_partner_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required id missing from the inflated layout makes this call throw, so inflate either
    // returns a complete binding or none at all.
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerCenterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id being looked up when a break happens is still
    // readable afterwards.
    int id;
    // Each lookup first stores its id and then breaks out of this block on null, which skips the
    // return and falls through to the throw. As a trace, if my_profit_layout and my_profit_title
    // are found but my_team_layout is not, id holds R.id.my_team_layout at the break, the two
    // found views are dropped, and the message names my_team_layout.
    missingId: {
      id = R.id.my_profit_layout;
      // findChildViewById is generic, so the assignment casts the found view to the declared type;
      // a view of another class under this id throws ClassCastException here instead of breaking
      // to the error path.
      ConstraintLayout myProfitLayout = ViewBindings.findChildViewById(rootView, id);
      if (myProfitLayout == null) {
        break missingId;
      }

      id = R.id.my_profit_title;
      AppCompatTextView myProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (myProfitTitle == null) {
        break missingId;
      }

      id = R.id.my_team_layout;
      ConstraintLayout myTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (myTeamLayout == null) {
        break missingId;
      }

      id = R.id.my_team_title;
      AppCompatTextView myTeamTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTeamTitle == null) {
        break missingId;
      }

      id = R.id.newly_added_person_all;
      AppCompatTextView newlyAddedPersonAll = ViewBindings.findChildViewById(rootView, id);
      if (newlyAddedPersonAll == null) {
        break missingId;
      }

      id = R.id.newly_added_person_all_title;
      AppCompatTextView newlyAddedPersonAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (newlyAddedPersonAllTitle == null) {
        break missingId;
      }

      id = R.id.newly_added_person_direct;
      AppCompatTextView newlyAddedPersonDirect = ViewBindings.findChildViewById(rootView, id);
      if (newlyAddedPersonDirect == null) {
        break missingId;
      }

      id = R.id.newly_added_person_direct_title;
      AppCompatTextView newlyAddedPersonDirectTitle = ViewBindings.findChildViewById(rootView, id);
      if (newlyAddedPersonDirectTitle == null) {
        break missingId;
      }

      id = R.id.newly_added_person_indirect;
      AppCompatTextView newlyAddedPersonIndirect = ViewBindings.findChildViewById(rootView, id);
      if (newlyAddedPersonIndirect == null) {
        break missingId;
      }

      id = R.id.newly_added_person_indirect_title;
      AppCompatTextView newlyAddedPersonIndirectTitle = ViewBindings.findChildViewById(rootView, id);
      if (newlyAddedPersonIndirectTitle == null) {
        break missingId;
      }

      id = R.id.profit_all_amount;
      AppCompatTextView profitAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (profitAllAmount == null) {
        break missingId;
      }

      id = R.id.profit_all_title;
      AppCompatTextView profitAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (profitAllTitle == null) {
        break missingId;
      }

      id = R.id.profit_check_layout;
      LinearLayoutCompat profitCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (profitCheckLayout == null) {
        break missingId;
      }

      id = R.id.profit_self_push_amount;
      AppCompatTextView profitSelfPushAmount = ViewBindings.findChildViewById(rootView, id);
      if (profitSelfPushAmount == null) {
        break missingId;
      }

      id = R.id.profit_self_push_title;
      AppCompatTextView profitSelfPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (profitSelfPushTitle == null) {
        break missingId;
      }

      id = R.id.profit_team_amount;
      AppCompatTextView profitTeamAmount = ViewBindings.findChildViewById(rootView, id);
      if (profitTeamAmount == null) {
        break missingId;
      }

      id = R.id.profit_team_title;
      AppCompatTextView profitTeamTitle = ViewBindings.findChildViewById(rootView, id);
      if (profitTeamTitle == null) {
        break missingId;
      }

      // Image views and layouts go through the same null check as the text views; no lookup here
      // is optional.
      id = R.id.promotion_image;
      AppCompatImageView promotionImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionImage == null) {
        break missingId;
      }

      id = R.id.renew_vip;
      AppCompatTextView renewVip = ViewBindings.findChildViewById(rootView, id);
      if (renewVip == null) {
        break missingId;
      }

      id = R.id.seven_days_person;
      AppCompatTextView sevenDaysPerson = ViewBindings.findChildViewById(rootView, id);
      if (sevenDaysPerson == null) {
        break missingId;
      }

      id = R.id.seven_days_profit;
      AppCompatTextView sevenDaysProfit = ViewBindings.findChildViewById(rootView, id);
      if (sevenDaysProfit == null) {
        break missingId;
      }

      id = R.id.start_withdrawal;
      AppCompatTextView startWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (startWithdrawal == null) {
        break missingId;
      }

      id = R.id.team_check_layout;
      LinearLayoutCompat teamCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamCheckLayout == null) {
        break missingId;
      }

      id = R.id.thirty_days_person;
      AppCompatTextView thirtyDaysPerson = ViewBindings.findChildViewById(rootView, id);
      if (thirtyDaysPerson == null) {
        break missingId;
      }

      id = R.id.thirty_days_profit;
      AppCompatTextView thirtyDaysProfit = ViewBindings.findChildViewById(rootView, id);
      if (thirtyDaysProfit == null) {
        break missingId;
      }

      // TitleBar comes from an external library, but the lookup works the same way as for the
      // platform widgets.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.today_person;
      AppCompatTextView todayPerson = ViewBindings.findChildViewById(rootView, id);
      if (todayPerson == null) {
        break missingId;
      }

      id = R.id.today_profit;
      AppCompatTextView todayProfit = ViewBindings.findChildViewById(rootView, id);
      if (todayProfit == null) {
        break missingId;
      }

      // The declared type must match the class the layout uses for user_avatar, or the cast at
      // this assignment fails.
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

      id = R.id.user_vip_logo;
      AppCompatTextView userVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (userVipLogo == null) {
        break missingId;
      }

      id = R.id.vip_end_time;
      AppCompatTextView vipEndTime = ViewBindings.findChildViewById(rootView, id);
      if (vipEndTime == null) {
        break missingId;
      }

      id = R.id.withdrawal_amount;
      AppCompatTextView withdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAmount == null) {
        break missingId;
      }

      id = R.id.withdrawal_info_image;
      AppCompatImageView withdrawalInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalInfoImage == null) {
        break missingId;
      }

      id = R.id.yesterday_person;
      AppCompatTextView yesterdayPerson = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayPerson == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means all 37 views were found.
      id = R.id.yesterday_profit;
      AppCompatTextView yesterdayProfit = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayProfit == null) {
        break missingId;
      }

      // The cast is unchecked until it runs; see the precondition on bind.
      return new ActivityPartnerCenterBinding((ConstraintLayout) rootView, myProfitLayout,
          myProfitTitle, myTeamLayout, myTeamTitle, newlyAddedPersonAll, newlyAddedPersonAllTitle,
          newlyAddedPersonDirect, newlyAddedPersonDirectTitle, newlyAddedPersonIndirect,
          newlyAddedPersonIndirectTitle, profitAllAmount, profitAllTitle, profitCheckLayout,
          profitSelfPushAmount, profitSelfPushTitle, profitTeamAmount, profitTeamTitle,
          promotionImage, renewVip, sevenDaysPerson, sevenDaysProfit, startWithdrawal,
          teamCheckLayout, thirtyDaysPerson, thirtyDaysProfit, titleBar, todayPerson, todayProfit,
          userAvatar, userEquityCode, userName, userVipLogo, vipEndTime, withdrawalAmount,
          withdrawalInfoImage, yesterdayPerson, yesterdayProfit);
    }
    // getResourceName yields the full package:type/entry form, so a missing today_person is
    // reported as the app package followed by :id/today_person rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate methods declare no throws
    // clause, and callers that do not catch it crash at inflation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
