/*
 * A bottom sheet for buying a course. onCreate binds the layout, wires the close, pay-type and
 * confirm buttons, and then draws the current selection and the course. setmCourseBean may be
 * called before or after onCreate, because showCourse runs from both places once the binding
 * exists. The chosen type starts as WeChat Pay, and it reaches the listener only when the confirm
 * button is pressed, after the sheet is dismissed.
 */
package com.dorveren.course.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dorveren.course.bean.CourseListItemBean;
import com.dorveren.course.databinding.XpopPayBottomBinding;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Buying a course: shows the course and its price, lets the user pick WeChat Pay (1) or Alipay
 * (2) and hands the pick on when payment is confirmed.
 */
public class PayBottomPopView extends BottomPopupView {
    /**
     * These are the only two values onPayTypeSelected receives, one for each button.
     */
    public static final int PAY_WECHAT = 1;
    public static final int PAY_ALIPAY = 2;

    public interface OnPayListener {
        void onPayTypeSelected(int payType);
    }

    private OnPayListener mListener;
    private CourseListItemBean mCourseBean;
    private XpopPayBottomBinding binding;
    private int payType = PAY_WECHAT;

    public PayBottomPopView(@NonNull Context context) {
        super(context);
    }

    public void setmListener(OnPayListener listener) {
        this.mListener = listener;
    }

    public void setmCourseBean(CourseListItemBean courseBean) {
        this.mCourseBean = courseBean;
        // Before onCreate the binding is still null, so the course is only stored here and
        // onCreate draws it later.
        if (binding != null) {
            showCourse();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return com.dorveren.course.R.layout.xpop_pay_bottom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = XpopPayBottomBinding.bind(getPopupImplView());
        binding.close.setOnClickListener(v -> dismiss());
        binding.wechatPay.setOnClickListener(v -> selectPayType(PAY_WECHAT));
        binding.alipay.setOnClickListener(v -> selectPayType(PAY_ALIPAY));
        binding.payOk.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onPayTypeSelected(payType);
            }
        });
        // Applies the current payType, WeChat by default, to both buttons' selected state when the
        // views are first built.
        selectPayType(payType);
        showCourse();
    }

    private void selectPayType(int type) {
        payType = type;
        binding.wechatPay.setSelected(type == PAY_WECHAT);
        binding.alipay.setSelected(type == PAY_ALIPAY);
    }

    private void showCourse() {
        if (mCourseBean == null) {
            return;
        }
        binding.videoTitle.setText(mCourseBean.title);
        binding.videoNum.setText(mCourseBean.num + "人学习");
        binding.money.setText(mCourseBean.money + "元");
        binding.payOk.setText("确认支付");
        // The cover loads only when one is present, and the image view is hidden when it is not.
        if (mCourseBean.cover_image != null) {
            Glide.with(getContext()).load(mCourseBean.cover_image).into(binding.videoImage);
        }
        binding.videoImage.setVisibility(mCourseBean.cover_image == null ? View.GONE : View.VISIBLE);
    }
}
