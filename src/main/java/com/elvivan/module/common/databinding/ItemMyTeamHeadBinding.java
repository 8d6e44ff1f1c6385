/*
 * Binds the item_my_team_head layout, giving callers typed access to its share, team count, avatar
 * and name views. Inflation goes through bind, which resolves each child by id under the root and
 * constructs the binding only when all four exist.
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

public final class ItemMyTeamHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView shareApp;

  @NonNull
  public final AppCompatTextView teamPerson;

  @NonNull
  public final RoundImageView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  private ItemMyTeamHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView shareApp, @NonNull AppCompatTextView teamPerson,
      @NonNull RoundImageView userAvatar, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.shareApp = shareApp;
    this.teamPerson = teamPerson;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTeamHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTeamHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done separately below; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_my_team_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTeamHeadBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Checks run in the order share_app, team_person, user_avatar, user_name, and a null result
    // breaks out with id still naming that view. For example, with share_app present and
    // team_person absent, the exception reports team_person.
    missingId: {
      id = R.id.share_app;
      AppCompatTextView shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.team_person;
      AppCompatTextView teamPerson = ViewBindings.findChildViewById(rootView, id);
      if (teamPerson == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      RoundImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a layout with a
      // different root type fails here with ClassCastException rather than with the missing-view
      // exception.
      return new ItemMyTeamHeadBinding((ConstraintLayout) rootView, shareApp, teamPerson, userAvatar,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
