/*
 * Maps the xpopup_share layout onto typed fields: three AppCompatTextView items, a close image,
 * and the root ConstraintLayout exposed a second time as shareLayout. Inflation always runs
 * through bind, which checks four child ids in a fixed order and builds the binding only when
 * every one is found. The first absent id is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView shareFriendsCircle;

  /**
   * Holds the same object as rootView and getRoot(), since bind assigns it from the root without
   * any lookup.
   */
  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final AppCompatTextView shareTitle;

  @NonNull
  public final AppCompatTextView shareWeChat;

  @NonNull
  public final AppCompatImageView xpopupClose;

  private XpopupShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView shareFriendsCircle, @NonNull ConstraintLayout shareLayout,
      @NonNull AppCompatTextView shareTitle, @NonNull AppCompatTextView shareWeChat,
      @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.shareFriendsCircle = shareFriendsCircle;
    this.shareLayout = shareLayout;
    this.shareTitle = shareTitle;
    this.shareWeChat = shareWeChat;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater uses parent only for layout params, and
    // attaching happens in the branch below.
    View root = inflater.inflate(R.layout.xpopup_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupShareBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.share_friends_circle;
      AppCompatTextView shareFriendsCircle = ViewBindings.findChildViewById(rootView, id);
      if (shareFriendsCircle == null) {
        break missingId;
      }

      // The root view serves as shareLayout, so no id is searched for it. The cast throws
      // ClassCastException when the root is another type, before share_title is ever looked up.
      ConstraintLayout shareLayout = (ConstraintLayout) rootView;

      id = R.id.share_title;
      AppCompatTextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.share_we_chat;
      AppCompatTextView shareWeChat = ViewBindings.findChildViewById(rootView, id);
      if (shareWeChat == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      return new XpopupShareBinding((ConstraintLayout) rootView, shareFriendsCircle, shareLayout,
          shareTitle, shareWeChat, xpopupClose);
    }
    // getResourceName turns the stored id into its resource name for the message. With share_title
    // missing, id holds R.id.share_title, because the root assignment above left id untouched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
