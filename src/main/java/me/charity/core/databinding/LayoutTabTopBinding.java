/*
 * Binds a tab layout to typed references for its icon, its title, its message tip and a
 * LinearLayoutCompat container, with a RelativeLayout as the root. Callers either inflate the
 * layout, which hands the new view to bind, or call bind on a view they already have. bind looks
 * up every required child by id and calls the private constructor only when all four are found, so
 * any instance holds four non-null views.
 */
package me.charity.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.charity.core.R;
import me.charity.core.frame.tablayout.widget.MsgView;

public final class LayoutTabTopBinding implements ViewBinding {
  /**
   * The root is the view handed to bind, cast to RelativeLayout there, so a root of any other type
   * fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivTabIcon;

  @NonNull
  public final LinearLayoutCompat llTap;

  @NonNull
  public final MsgView rtvMsgTip;

  @NonNull
  public final AppCompatTextView tvTabTitle;

  private LayoutTabTopBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivTabIcon, @NonNull LinearLayoutCompat llTap,
      @NonNull MsgView rtvMsgTip, @NonNull AppCompatTextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.llTap = llTap;
    this.rtvMsgTip = rtvMsgTip;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view, so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_tab_top, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabTopBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed; the
    // lookups stop at the first child that is absent.
    int id;
    missingId: {
      id = R.id.iv_tab_icon;
      AppCompatImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.ll_tap;
      LinearLayoutCompat llTap = ViewBindings.findChildViewById(rootView, id);
      if (llTap == null) {
        break missingId;
      }

      id = R.id.rtv_msg_tip;
      MsgView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      AppCompatTextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new LayoutTabTopBinding((RelativeLayout) rootView, ivTabIcon, llTap, rtvMsgTip,
          tvTabTitle);
    }
    // Only the first missing child is reported, by its resource name, even if later ones are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
