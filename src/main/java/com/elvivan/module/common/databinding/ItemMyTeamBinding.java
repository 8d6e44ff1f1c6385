/*
 * Binds the item_my_team layout, exposing its avatar and seven text views as final typed fields
 * over a ConstraintLayout root. The inflate overloads inflate the layout and delegate to bind.
 * bind locates every child under the root, casts the root to ConstraintLayout and passes all the
 * views to the private constructor, so an instance exists only once all eight children are found.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

import me.charity.core.frame.RoundImageView;

public final class ItemMyTeamBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed ConstraintLayout because bind casts the inflated root to it;
   * that cast throws ClassCastException if the layout's root is some other view type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView userAvatar;

  @NonNull
  public final AppCompatTextView userMobile;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView userOrder;

  @NonNull
  public final AppCompatTextView userPartner;

  @NonNull
  public final AppCompatTextView userProfit;

  @NonNull
  public final AppCompatTextView userRegisterTime;

  @NonNull
  public final AppCompatTextView userTeamPerson;

  private ItemMyTeamBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView userAvatar,
      @NonNull AppCompatTextView userMobile, @NonNull AppCompatTextView userName,
      @NonNull AppCompatTextView userOrder, @NonNull AppCompatTextView userPartner,
      @NonNull AppCompatTextView userProfit, @NonNull AppCompatTextView userRegisterTime,
      @NonNull AppCompatTextView userTeamPerson) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.userMobile = userMobile;
    this.userName = userName;
    this.userOrder = userOrder;
    this.userPartner = userPartner;
    this.userProfit = userProfit;
    this.userRegisterTime = userRegisterTime;
    this.userTeamPerson = userTeamPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by the next step; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTeamBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Lookups run in field order and stop at the first absent child. For example, if user_avatar
    // and user_mobile are found but user_name is not, the break leaves id equal to R.id.user_name
    // and the remaining five lookups never run.
    missingId: {
      id = R.id.user_avatar;
      RoundImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      AppCompatTextView userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_order;
      AppCompatTextView userOrder = ViewBindings.findChildViewById(rootView, id);
      if (userOrder == null) {
        break missingId;
      }

      id = R.id.user_partner;
      AppCompatTextView userPartner = ViewBindings.findChildViewById(rootView, id);
      if (userPartner == null) {
        break missingId;
      }

      id = R.id.user_profit;
      AppCompatTextView userProfit = ViewBindings.findChildViewById(rootView, id);
      if (userProfit == null) {
        break missingId;
      }

      id = R.id.user_register_time;
      AppCompatTextView userRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterTime == null) {
        break missingId;
      }

      id = R.id.user_team_person;
      AppCompatTextView userTeamPerson = ViewBindings.findChildViewById(rootView, id);
      if (userTeamPerson == null) {
        break missingId;
      }

      return new ItemMyTeamBinding((ConstraintLayout) rootView, userAvatar, userMobile, userName,
          userOrder, userPartner, userProfit, userRegisterTime, userTeamPerson);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
