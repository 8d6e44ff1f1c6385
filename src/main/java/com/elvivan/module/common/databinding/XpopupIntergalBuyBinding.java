/*
 * Maps the xpopup_intergal_buy layout onto typed fields so callers work with real view objects
 * instead of ids. The inflate overloads create the view tree and funnel it into bind. bind is the
 * single place that resolves every child, fails fast on the first absent one, and otherwise builds
 * the immutable binding through the private constructor. Nothing is cached or shared, so each call
 * yields a fresh, independent instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Each public field is final and non-null once built, so it stays tied to the exact tree passed to
 * bind for the life of the object.
 */
public final class XpopupIntergalBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alipay;

  @NonNull
  public final View alipayView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView startPay;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wechatPay;

  @NonNull
  public final View weixinView;

  /**
   * Reached only from bind after all nine lookups succeeded; the argument order must match the
   * call in bind, since several parameters share the TextView type and a swap would still compile.
   */
  private XpopupIntergalBuyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alipay,
      @NonNull View alipayView, @NonNull ImageView close, @NonNull TextView desc,
      @NonNull RecyclerView recyclerView, @NonNull TextView startPay, @NonNull TextView title,
      @NonNull TextView wechatPay, @NonNull View weixinView) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.alipayView = alipayView;
    this.close = close;
    this.desc = desc;
    this.recyclerView = recyclerView;
    this.startPay = startPay;
    this.title = title;
    this.wechatPay = wechatPay;
    this.weixinView = weixinView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupIntergalBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: no parent, so nothing is attached, and the caller must place
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupIntergalBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root; passing true would return
    // the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.xpopup_intergal_buy, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the parent is required to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupIntergalBuyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in a fixed order and stop at the first null. If everything up to start_pay
    // exists but title is missing, id is left at R.id.title, and wechat_pay and weixin_view are
    // not checked.
    missingId: {
      id = R.id.alipay;
      TextView alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.alipay_view;
      View alipayView = ViewBindings.findChildViewById(rootView, id);
      if (alipayView == null) {
        break missingId;
      }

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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_pay;
      TextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wechat_pay;
      TextView wechatPay = ViewBindings.findChildViewById(rootView, id);
      if (wechatPay == null) {
        break missingId;
      }

      id = R.id.weixin_view;
      View weixinView = ViewBindings.findChildViewById(rootView, id);
      if (weixinView == null) {
        break missingId;
      }

      // Only reached when all nine views were found; the cast needs the root view itself to be a
      // ConstraintLayout.
      return new XpopupIntergalBuyBinding((ConstraintLayout) rootView, alipay, alipayView, close,
          desc, recyclerView, startPay, title, wechatPay, weixinView);
    }
    // Reached only through a break, so id is exactly the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
