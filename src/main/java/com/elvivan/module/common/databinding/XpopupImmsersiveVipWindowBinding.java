/*
 * Binds the xpopup_immsersive_vip_window layout and its three required children: the close
 * ImageView and the desc and openVip TextViews. inflate creates the tree and hands it to bind.
 * bind returns a binding only if every id is found under a ConstraintLayout root, and throws
 * otherwise.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * @noinspection unused
 */
public final class XpopupImmsersiveVipWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView openVip;

  private XpopupImmsersiveVipWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView desc, @NonNull TextView openVip) {
    this.root = rootView;
    this.close = close;
    this.desc = desc;
    this.openVip = openVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XpopupImmsersiveVipWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupImmsersiveVipWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent serves only to build layout params for the root; the addView
    // below attaches it when requested.
    View root = inflater.inflate(R.layout.xpopup_immsersive_vip_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupImmsersiveVipWindowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // open_vip is checked last, so it is named in the exception only when close and desc were
      // both found.
      id = R.id.open_vip;
      TextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; any other root type throws ClassCastException even though all
      // three children exist.
      return new XpopupImmsersiveVipWindowBinding((ConstraintLayout) rootView, close, desc,
          openVip);
    }
    // id is the one lookup that came back null, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
