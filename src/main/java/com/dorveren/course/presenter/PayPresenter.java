/*
 * Presenter behind the course detail screen. It loads a course's lesson data by course id, loads
 * the member's profile, and creates an order through either of two payment channels before
 * launching the matching payer. Every request shows loading, runs through RxHttp, delivers its
 * result on the main thread tied to the view's lifecycle, and hides loading on both outcomes. A
 * failed lookup reports null to the view, while a failed order reports text from
 * NetErrorKt.errorMessage. Once an order is created, PayHandler runs the payment on the top
 * activity, forwards success to onPaySuccess, and shows failures as a toast.
 */
package com.dorveren.course.presenter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.toast.Toaster;
import com.elvivan.module.common.bean.UserInfoBean;
import com.dorveren.course.bean.AlipayOrderInfoBean;
import com.dorveren.course.bean.CourseBean;
import com.dorveren.course.bean.WechatOrderInfoBean;
import com.dorveren.course.bean.WechatPayBean;
import com.rxjava.rxlife.RxLife;

import contract.CourseDetailContract.CourseDetailView;
import contract.CoursePayContract;

import javax.inject.Inject;

import io.reactivex.rxjava3.functions.Consumer;

import me.charity.alipay.pay.AlipayParams;
import me.charity.alipay.pay.AlipayPayer;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.net.NetErrorKt;

import illi.PayHandler;

import rxhttp.wrapper.param.RxHttp;

import wechatpay.WechatPayRequest;
import wechatpay.WechatPayType;

import app.mivaria.PayCallback;

public class PayPresenter extends BasePresenter<CourseDetailView> implements CoursePayContract.IPresenter {

    @Inject
    public PayPresenter() {
    }


    @Override
    public void loadCourseDetail(int cid) {

        getView().showLoading("");

        // The cid is posted as a form field, and the reply is parsed as a single CourseBean.
        RxHttp.postForm("/index/Paintinguser/classhourList")
                .add("cid", cid)
                .asResponse(CourseBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        onCourseSuccess((CourseBean) o);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        onCourseError((Throwable) o);
                    }
                });
    }

    private void onCourseError(Throwable err) throws Throwable {
        getView().hideLoading();
        // Null tells the view that the detail load failed.
        getView().showCourseDetail(null);
    }

    private void onCourseSuccess(CourseBean bean) throws Throwable {
        getView().hideLoading();
        getView().showCourseDetail(bean);
    }

    public void fetchUserInfo() {
        getView().showLoading("");
        // A GET with no parameters; the reply is parsed as UserInfoBean and passed on to
        // showUserInfo, or null is passed on failure.
        RxHttp.get("/index/member/getMember")
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        onUserInfoSuccess((UserInfoBean) o);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        onUserInfoError((Throwable) o);
                    }
                });
    }

    private void onUserInfoError(Throwable err) throws Throwable {
        getView().hideLoading();
        getView().showUserInfo(null);
    }

    private void onUserInfoSuccess(UserInfoBean bean) throws Throwable {
        getView().hideLoading();
        getView().showUserInfo(bean);
    }

    @Override
    public void createWechatOrder(int courseId) {
        // Fixed payment text; both callbacks hide it before anything else happens.
        getView().showLoading("支付中");
        RxHttp.postForm("/index/Order/wxpayCourse")
                .add("course_id", courseId)
                .asResponse(WechatOrderInfoBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        onWechatOrderSuccess((WechatOrderInfoBean) o);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        onWechatOrderError((Throwable) o);
                    }
                });
    }

    private void onWechatOrderError(Throwable error) throws Throwable {
        getView().hideLoading();
        // Turns the throwable into text the view can show.
        getView().showErrorMessage(NetErrorKt.errorMessage(error));
    }

    private void onWechatOrderSuccess(WechatOrderInfoBean bean) throws Throwable {
        // Loading is hidden before the payer opens, so the payment screen is not covered by the
        // indicator.
        getView().hideLoading();
        payWithWechat(true, bean.wxpay);
    }

    private void payWithWechat(boolean isAppPay, WechatPayBean bean) {
        // The arguments go in the order of WechatPayRequest's parameters; since several of these
        // fields are strings, swapping two of them still compiles but sends the wrong values.
        WechatPayRequest request = new WechatPayRequest(bean.sign, bean.timestamp, bean.partnerid, bean.wxPackage, bean.appid, bean.noncestr, bean.prepayid);
        // The payer is launched from whatever activity is on top when the order reply arrives, not
        // from the view itself.
        PayHandler.startPay(WechatPayType.INSTANCE, ActivityUtils.getTopActivity(), request, new PayCallback() {
            @Override
            public void onSuccess() {
                getView().onPaySuccess();
            }

            @Override
            public void onFailed(int code, @Nullable String message) {
                // A null or empty message falls back to the fixed failure text; for example,
                // onFailed(code, "") shows the fallback text, and the code is not shown.
                Toaster.show(message == null || message.length() <= 0 ? "支付失败" : message);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void createAlipayOrder(int curseID) {
        getView().showLoading("支付中");
        // Same flow as createWechatOrder, but it posts to the alipayCourse endpoint and parses the
        // reply as AlipayOrderInfoBean.
        RxHttp.postForm("/index/Order/alipayCourse")
                .add("course_id", curseID)
                .asResponse(AlipayOrderInfoBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        onAlipayOrderSuccess((AlipayOrderInfoBean) o);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        onAlipayOrderError((Throwable) o);
                    }
                });
    }

    private void onAlipayOrderError(Throwable err) throws Throwable {
        getView().hideLoading();
        getView().showErrorMessage(NetErrorKt.errorMessage(err));
    }

    private void onAlipayOrderSuccess(AlipayOrderInfoBean bean) throws Throwable {
        getView().hideLoading();
        // The order string from the reply goes to the payer unchanged.
        payWithAlipay(true, bean.getAlipay());
    }

    private void payWithAlipay(boolean isAppPay, String alipayInfo) {
        AlipayParams params = new AlipayParams(alipayInfo);
        // A new AlipayPayer is built for each payment, while the other channel uses the shared
        // WechatPayType.INSTANCE.
        PayHandler.startPay(new AlipayPayer(), ActivityUtils.getTopActivity(), params, new PayCallback() {
            @Override
            public void onSuccess() {
                getView().onPaySuccess();
            }

            @Override
            public void onFailed(int code, @Nullable String message) {
                Toaster.show(message == null || message.length() <= 0 ? "支付失败" : message);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
