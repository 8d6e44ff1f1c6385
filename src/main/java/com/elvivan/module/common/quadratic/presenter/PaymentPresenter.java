/*
 * Runs the points purchase and image unlock flows for a view. createAlipayIntegralOrder and
 * createWechatIntegralOrder show a paying indicator and request order data from the server. They
 * then hide the indicator and hand the returned payload, with the top activity, to PayHandler. A
 * PayCallback turns failure into a message and success into onPaySuccess. The other loaders fetch
 * common info, price lists and member data, giving the view null or a message on failure.
 * unlockImage posts a position and uniqid and reports success for that position.
 */
package com.elvivan.module.common.quadratic.presenter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.rxjava.rxlife.RxLife;
import com.elvivan.module.common.bean.AlipayOrderInfoBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.bean.WechatOrderInfoBean;
import com.elvivan.module.common.bean.WechatPayBean;

import java.util.List;

import javax.inject.Inject;

import app.mivaria.PayCallback;

import contract.PaymentContract;

import me.charity.alipay.pay.AlipayParams;
import me.charity.alipay.pay.AlipayPayer;
import me.charity.core.base.mvp.BaseBean;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.net.NetErrorKt;

import illi.PayHandler;

import wechatpay.WechatPayRequest;
import wechatpay.WechatPayType;

public class PaymentPresenter extends BasePresenter<PaymentContract.MakeHeaderImageView>
        implements PaymentContract.Presenter {

    @Inject
    public PaymentPresenter() {
    }

    /**
     * 微信支付
     */
    private void startWechatPay(WechatPayBean wxpay) {
        // A reply without wxpay data stops here. onWechatOrderLoaded has already hidden loading,
        // so only a message is shown.
        if (wxpay == null) {
            getView().showMessage("订单信息异常，请稍后再试");
            return;
        }

        // 支付参数
        WechatPayRequest request = new WechatPayRequest(
                wxpay.getSign(),
                wxpay.getTimestamp(),
                wxpay.getPartnerid(),
                wxpay.getWxPackage(),
                wxpay.getAppid(),
                wxpay.getNoncestr(),
                wxpay.getPrepayid());

        // 开始支付
        PayHandler.startPay(
                WechatPayType.INSTANCE,
                com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                request,
                new PayCallback() {
                    @Override
                    public void onFailed(int code, @Nullable String message) {
                        // Uses a generic failure text when the payment callback gives a null or
                        // zero-length message. The numeric code is never shown to the user.
                        PaymentPresenter.this.getView()
                                .showMessage(message == null || message.length() <= 0 ?
                                        "支付失败" : message);
                    }

                    @Override
                    public void onSuccess() {
                        PaymentPresenter.this.getView().onPaySuccess();
                    }

                    // Cancelling is silent: the view gets neither a message nor onPaySuccess.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void onWechatOrderError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        getView().showMessage(NetErrorKt.errorMessage(throwable));
    }

    /**
     * Loading is hidden before the payment UI opens, because the payment outcome arrives later
     * through PayCallback and not through this request. A missing order string is caught in
     * startAlipayPay.
     */
    private void onAlipayOrderLoaded(AlipayOrderInfoBean data) throws Throwable {
        getView().hideLoading();
        startAlipayPay(data.getAlipay());
    }

    /**
     * Errors reach the view as a null list instead of a toast.
     */
    private void onIntegralPricesError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        PaymentPresenter.this.getView().showIntegralPrices(null);
    }

    private void onIntegralPricesLoaded(List<IntegralPriceBean> list) throws Throwable {
        getView().hideLoading();
        PaymentPresenter.this.getView().showIntegralPrices(list);
    }

    /**
     * Same pattern as onAlipayOrderLoaded: hide loading, then let startWechatPay reject a missing
     * wxpay object.
     */
    private void onWechatOrderLoaded(WechatOrderInfoBean data) throws Throwable {
        getView().hideLoading();
        startWechatPay(data.getWxpay());
    }

    /**
     * 支付宝支付
     */
    private void startAlipayPay(String alipay) {
        // TextUtils.isEmpty treats both null and zero-length order strings as missing order info.
        if (TextUtils.isEmpty(alipay)) {
            getView().showMessage("订单信息异常，请稍后再试");
            return;
        }

        // 开始支付
        PayHandler.startPay(
                new AlipayPayer(),
                com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                new AlipayParams(alipay),
                new PayCallback() {
                    @Override
                    public void onFailed(int code, @Nullable String message) {
                        PaymentPresenter.this.getView()
                                .showMessage(message == null || message.length() <= 0 ?
                                        "支付失败" : message);
                    }

                    @Override
                    public void onSuccess() {
                        PaymentPresenter.this.getView().onPaySuccess();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * No loading indicator is used for this request. The view gets the bean here, or null through
     * onCommonInfoError.
     */
    private void onCommonInfoLoaded(FreeNumberBean freeNumberBean) throws Throwable {
        getView().showCommonInfo(freeNumberBean);
    }

    private void onCommonInfoError(Throwable throwable) throws Throwable {
        getView().showCommonInfo(null);
    }

    @Override
    public void loadCommonInfo() {
        rxhttp.wrapper.param.RxHttp.postForm("/index/Painting/get_common_info")
                .asResponse(FreeNumberBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        // 加载通用信息成功
                        this::onCommonInfoLoaded,
                        // 加载通用信息失败
                        this::onCommonInfoError);
    }

    @Override
    public void createAlipayIntegralOrder(int goodsId, String price) {
        // The indicator stays up until the order reply arrives, and both handlers hide it.
        getView().showLoading("支付中");
        rxhttp.wrapper.param.RxHttp.postForm("/index/order/integral_alipay")
                .add("goodsId", goodsId)
                .add("price", price)
                .asResponse(AlipayOrderInfoBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        // 创建支付宝订单成功
                        bean -> onAlipayOrderLoaded(bean),
                        // 创建支付宝订单失败
                        throwable -> onAlipayOrderError(throwable));
    }

    private void onAlipayOrderError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        getView().showMessage(NetErrorKt.errorMessage(throwable));
    }

    @Override
    public void loadIntegralPrices() {
        getView().showLoading("");
        // A GET with no parameters. asResponseList parses the reply into IntegralPriceBean items
        // for the view.
        rxhttp.wrapper.param.RxHttp.get("/index/integral/getList")
                .asResponseList(IntegralPriceBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        // 加载积分价格列表成功
                        list -> onIntegralPricesLoaded(list),
                        // 加载积分价格列表失败
                        throwable -> onIntegralPricesError(throwable));
    }

    private void onMemberLoaded(UserInfoBean bean) throws Throwable {
        getView().showMember(bean);
    }

    private void onMemberError(Throwable throwable) throws Throwable {
        getView().showMessage(NetErrorKt.errorMessage(throwable));
    }

    @Override
    public void loadMember() {
        // Fetched without a loading indicator. Failures become a message, not a null bean.
        rxhttp.wrapper.param.RxHttp.get("/index/member/getMemberSpecial")
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(bean -> onMemberLoaded(bean), throwable -> onMemberError(throwable));
    }

    @Override
    public void unlockImage(int position, String uniqid) {
        getView().showLoading("");
        // The position is also passed back to onUnlockResult so the view can update that same
        // slot.
        rxhttp.wrapper.param.RxHttp.postForm("/index/Paintingtemplate/unlock_image")
                .add("uniqid", uniqid)
                .add("position", position)
                .asString()
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        // 解锁成功
                        (json) -> onUnlockResult(position, json),
                        // 解锁失败
                        this::onUnlockError);
    }

    /**
     * The reply is parsed as a raw BaseBean only for its success flag and message. On success the
     * view is told the given position is unlocked, always with true.
     */
    private void onUnlockResult(int position, String json) throws Throwable {
        getView().hideLoading();
        BaseBean<String> response = new Gson().fromJson(json, BaseBean.class);
        if (!response.isSuccess()) {
            Toaster.show(response.getMessage());
            return;
        }

        getView().showUnlockResult(position, true);
    }

    private void onUnlockError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        Toaster.show(NetErrorKt.errorMessage(throwable));
    }

    @Override
    public void createWechatIntegralOrder(int goodsId, String price) {
        getView().showLoading("支付中");
        // Mirrors createAlipayIntegralOrder, but the reply is a WechatOrderInfoBean whose wxpay
        // part is turned into a WechatPayRequest.
        rxhttp.wrapper.param.RxHttp.postForm("/index/order/wxpay_integral")
                .add("goodsId", goodsId)
                .add("price", price)
                .asResponse(WechatOrderInfoBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        // 创建微信支付订单成功
                        bean -> onWechatOrderLoaded(bean),
                        // 创建微信支付订单失败
                        throwable -> onWechatOrderError(throwable));
    }

}
