/*
 * Binds xpop_pay_bottom to nine typed view fields. inflate creates the tree and passes its root to
 * bind, which fetches each view by id in the order the fields are declared. The first view not
 * found ends the lookup with a NullPointerException naming its resource. When all nine are found,
 * they are returned as one holder whose fields are fixed in the private constructor.
 */
package com.dorveren.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorveren.course.R;

public final class XpopPayBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alipay;

  @NonNull
  public final ImageView close;

  /**
   * Typed as plain View, so the layout may use any view class under middle_line, and callers get
   * only View methods.
   */
  @NonNull
  public final View middleLine;

  @NonNull
  public final TextView money;

  @NonNull
  public final AppCompatTextView payOk;

  /**
   * The field name differs from its id, video_imageView; search the layout for that id, not for
   * videoImage.
   */
  @NonNull
  public final ImageFilterView videoImage;

  @NonNull
  public final TextView videoNum;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final AppCompatTextView wechatPay;

  private XpopPayBottomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alipay,
      @NonNull ImageView close, @NonNull View middleLine, @NonNull TextView money,
      @NonNull AppCompatTextView payOk, @NonNull ImageFilterView videoImage,
      @NonNull TextView videoNum, @NonNull TextView videoTitle,
      @NonNull AppCompatTextView wechatPay) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.close = close;
    this.middleLine = middleLine;
    this.money = money;
    this.payOk = payOk;
    this.videoImage = videoImage;
    this.videoNum = videoNum;
    this.videoTitle = videoTitle;
    this.wechatPay = wechatPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopPayBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopPayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and attached only by addView, so bind always gets the layout's
    // own root. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.xpop_pay_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopPayBottomBinding bind(@NonNull View rootView) {
    int id;
    // All nine lookups share the one id variable. For example, if pay_ok is absent but money was
    // found, id is R.id.pay_ok at the break, and the message names pay_ok.
    missingId: {
      id = R.id.alipay;
      TextView alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.middle_line;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.pay_ok;
      AppCompatTextView payOk = ViewBindings.findChildViewById(rootView, id);
      if (payOk == null) {
        break missingId;
      }

      id = R.id.video_imageView;
      ImageFilterView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_num;
      TextView videoNum = ViewBindings.findChildViewById(rootView, id);
      if (videoNum == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.wechat_pay;
      AppCompatTextView wechatPay = ViewBindings.findChildViewById(rootView, id);
      if (wechatPay == null) {
        break missingId;
      }

      return new XpopPayBottomBinding((ConstraintLayout) rootView, alipay, close, middleLine, money,
          payOk, videoImage, videoNum, videoTitle, wechatPay);
    }
    // Reached only through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
