/*
 * Drives the network work of the video clip screen. Each public method sends one RxHttp request,
 * ties the subscription to the view's lifecycle owner through RxLife.toMain, and hands the result
 * or error to a private callback that forwards it to the view. The two payment methods create an
 * order on the server and then pass its data to PayHandler for WeChat Pay or Alipay. Success,
 * cancellation and failure of the payment are then reported back to the view or shown as a toast.
 */
package com.elvivan.implement_module_norbezo.meis.videoclip.presenter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.elvivan.module.common.bean.AidmMakeParmBean;
import com.elvivan.module.common.bean.AidmStyleBean;
import com.elvivan.module.common.bean.AlipayOrderInfoBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.bean.WechatOrderInfoBean;
import com.elvivan.module.common.bean.WechatPayBean;
import com.elvivan.module.common.util.RetryWithDelay;
import com.rxjava.rxlife.RxLife;

import wechatpay.WechatPayRequest;
import wechatpay.WechatPayType;
import app.mivaria.PayCallback;
import illi.PayHandler;
import javax.inject.Inject;
import me.charity.alipay.pay.AlipayParams;
import me.charity.alipay.pay.AlipayPayer;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.net.NetErrorKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rxhttp.wrapper.param.RxHttp;

public class VideoClipPresenter extends BasePresenter<contract.VideoClipContract.View>
        implements contract.VideoClipContract.Presenter {
    @Inject
    public VideoClipPresenter() {
    }

    /**
     * Reached only after retryAfterDelay has given up; the throwable is ignored, and a null list
     * tells the view the style list could not be loaded.
     */
    private void onAnimationListFailed(Throwable e) throws Throwable {
        getView().onStyleListLoaded(null);
    }

    // Retries up to 3 times, 5 seconds after each failure; then the error goes on
    private static ObservableSource retryAfterDelay(Observable observable) throws Throwable {
        return new RetryWithDelay(3, 5 * 1000).apply(observable);
    }

    private void onSubscribeShowLoading(Disposable disposable) throws Throwable {
        // Runs when loadIntegralList subscribes, before the request goes out;
        // onIntegralListFinally calls hideLoading once the request ends.
        getView().showError("");
    }

    private void showNetError(Throwable e) throws Throwable {
        // Shared by generatePainting and loadMemberSpecial; NetErrorKt derives both the code and
        // the message from the same throwable.
        getView().onError(NetErrorKt.errorCode(e), NetErrorKt.errorMessage(e));
    }

    private void onAlipayOrderLoaded(AlipayOrderInfoBean bean) throws Throwable {
        // Whatever the alipay field holds goes to startAlipay, which rejects a null or empty order
        // string.
        startAlipay(bean.getAlipay());
    }

    private void onWechatPaySubscribe(Disposable disposable) throws Throwable {
        // Runs at subscription; onWechatPayFinally hides it whether the order call completes,
        // fails or is disposed.
        getView().showError("支付中");
    }

    private void startWechatPay(WechatPayBean bean) {
        // A missing wxpay payload ends here with a toast rather than a request built from null
        // fields.
        if (bean == null) {
            getView().showInfoToast("订单信息异常，请稍后再试");
            return;
        }

        // Bean and request names differ (partnerid to setPartnerId, wxPackage to setPackageValue,
        // prepayid to setPrepayId), so a renamed getter has to be matched here by hand.
        WechatPayRequest request = new WechatPayRequest();
        request.setSign(bean.getSign());
        request.setTimeStamp(bean.getTimestamp());
        request.setPartnerId(bean.getPartnerid());
        request.setPackageValue(bean.getWxPackage());
        request.setAppId(bean.getAppid());
        request.setNonceStr(bean.getNoncestr());
        request.setPrepayId(bean.getPrepayid());

        // The current top activity hosts the payment; success reaches the view, cancellation is
        // only a short toast, and failure shows the message passed to onFailed.
        PayHandler.startPay(
                WechatPayType.INSTANCE,
                com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                request,
                new PayCallback() {
                    @Override
                    public void onSuccess() {
                        getView().onPaySuccess();
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("取消支付");
                    }

                    @Override
                    public void onFailed(int errCode, @Nullable String errMsg) {
                        getView().showInfoToast(errMsg);
                    }
                });
    }

    /**
     * shouldPreLoadAnimationList comes from the loadCreateModes call and is passed through
     * unchanged, on success and on error alike.
     */
    private void onCreateModeLoaded(boolean shouldPreLoadAnimationList, List list) throws Throwable {
        getView().onMakeParmListLoaded(list, shouldPreLoadAnimationList);
    }

    /**
     * A null list tells the view the create modes are unavailable, still paired with the caller's
     * flag.
     */
    private void onCreateModeError(boolean shouldPreLoadAnimationList, Throwable e) throws Throwable {
        getView().onMakeParmListLoaded(null, shouldPreLoadAnimationList);
    }

    private void onMemberInfoLoaded(UserInfoBean it) throws Throwable {
        getView().onUserInfo(it);
    }

    private void onAnimationListLoaded(List list) throws Throwable {
        getView().onStyleListLoaded(list);
    }

    private void onWechatOrderLoaded(WechatOrderInfoBean bean) throws Throwable {
        // getWxpay may return null; startWechatPay handles that case itself.
        startWechatPay(bean.getWxpay());
    }

    // Retries indefinitely, 5 seconds after each failure
    private static ObservableSource retryWithDelay(Observable observable) throws Throwable {
        // retryWhen passes in a stream that emits once per failure; delaying each emission by 5
        // seconds delays the matching resubscribe, and nothing here ends that stream, which is why
        // retrying has no limit.
        return observable.delay(5L, TimeUnit.SECONDS);
    }

    private void onIntegralPaySubscribe(Disposable disposable) throws Throwable {
        // Same text as onWechatPaySubscribe; onAlipayFinally hides it.
        getView().showError("支付中");
    }

    private void onIntegralAlipayError(Throwable e) throws Throwable {
        getView().showInfoToast(NetErrorKt.errorMessage(e));
    }

    /**
     * Only the message is shown; unlike showNetError, the error code is dropped.
     */
    private void onIntegralWechatError(Throwable e) throws Throwable {
        getView().showInfoToast(NetErrorKt.errorMessage(e));
    }

    private void onWechatPayFinally() throws Throwable {
        getView().hideLoading();
    }

    private void onIntegralListError(Throwable e) throws Throwable {
        getView().showInfoToast(NetErrorKt.errorMessage(e));
    }

    private void startAlipay(String info) {
        // TextUtils.isEmpty treats null and an empty string alike, so both end with the toast and
        // no payment is started.
        if (TextUtils.isEmpty(info)) {
            getView().showInfoToast("订单信息异常，请稍后再试");
            return;
        }

        // A new AlipayPayer is made on every call, and the server's order string goes into
        // AlipayParams as it is.
        PayHandler.startPay(
                new AlipayPayer(),
                com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                new AlipayParams(info),
                new PayCallback() {
                    @Override
                    public void onSuccess() {
                        getView().onPaySuccess();
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("取消支付");
                    }

                    @Override
                    public void onFailed(int errCode, @Nullable String msg) {
                        getView().showInfoToast(msg);
                    }
                });
    }

    private void onIntegralListFinally() throws Throwable {
        getView().hideLoading();
    }

    /**
     * The String returned by animation_painting is handed to onTaskCreated untouched.
     */
    private void onPaintingLoaded(String it) throws Throwable {
        getView().onTaskCreated(it);
    }

    private void onAlipayFinally() throws Throwable {
        getView().hideLoading();
    }

    private void onIntegralListLoaded(List data) throws Throwable {
        ((contract.VideoClipContract.View) getView()).showIntegralPopup(data);
    }

    @Override
    public void createAlipayOrder(int goodsId, String price) {
        RxHttp.postForm("/index/order/integral_alipay")
                .add("goodsId", goodsId)
                .add("price", price)
                .asResponse(AlipayOrderInfoBean.class)
                .doOnSubscribe(disposable -> VideoClipPresenter.this.onIntegralPaySubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> VideoClipPresenter.this.onAlipayFinally())
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(bean -> VideoClipPresenter.this.onAlipayOrderLoaded(bean),e -> VideoClipPresenter.this.onIntegralAlipayError(e));
    }

    @Override
    public void loadAnimationTopList() {
        // Failures go through retryAfterDelay first; only the error left after the last retry
        // reaches onAnimationListFailed.
        RxHttp.postForm("/index/painting_new/animation_top_list")
                .asResponseList(AidmStyleBean.class)
                .retryWhen(observable -> VideoClipPresenter.retryAfterDelay(observable))
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(list -> VideoClipPresenter.this.onAnimationListLoaded(list),e -> VideoClipPresenter.this.onAnimationListFailed(e));
    }

    @Override
    public void generatePainting(String photo, int styleId, int sexType, int themeId) {
        // photo is sent as image_array, styleId as template_id, sexType as sex and themeId as
        // animation_id; no loading state is shown, and errors go to showNetError.
        RxHttp.postForm("/index/painting_new/animation_painting")
                .add("image_array", photo)
                .add("template_id", styleId)
                .add("sex", sexType)
                .add("animation_id", themeId)
                .asResponse(String.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(it -> VideoClipPresenter.this.onPaintingLoaded(it),e -> VideoClipPresenter.this.showNetError(e));
    }

    @Override
    public void loadMemberSpecial() {
        // The only GET request in this presenter; every other method posts a form.
        RxHttp.get("/index/member/getMemberSpecial")
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(it -> VideoClipPresenter.this.onMemberInfoLoaded(it),e -> VideoClipPresenter.this.showNetError(e));
    }

    @Override
    public void loadCreateModes(boolean shouldPreLoadAnimationList) {
        // Both callbacks capture shouldPreLoadAnimationList, so the view receives the caller's
        // flag whatever the outcome.
        RxHttp.postForm("/index/painting_new/animation_create_mode")
                .asResponseList(AidmMakeParmBean.class)
                .retryWhen(observable -> VideoClipPresenter.retryWithDelay(observable))
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(list -> VideoClipPresenter.this.onCreateModeLoaded(shouldPreLoadAnimationList, list),e -> VideoClipPresenter.this.onCreateModeError(shouldPreLoadAnimationList, e));
    }

    @Override
    public void loadIntegralList() {
        // Built like the order calls: onSubscribeShowLoading runs before the request and
        // onIntegralListFinally after it ends, and both results and errors arrive on the main
        // thread.
        RxHttp.postForm("/index/integral/getList")
                .asResponseList(IntegralPriceBean.class)
                .doOnSubscribe(disposable -> VideoClipPresenter.this.onSubscribeShowLoading(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> VideoClipPresenter.this.onIntegralListFinally())
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(data -> VideoClipPresenter.this.onIntegralListLoaded(data),e -> VideoClipPresenter.this.onIntegralListError(e));
    }

    @Override
    public void createWechatOrder(int goodsId, String price) {
        // Mirrors createAlipayOrder with the WeChat endpoint and callbacks; goodsId and price are
        // sent unchanged as form fields.
        RxHttp.postForm("/index/order/wxpay_integral")
                .add("goodsId", goodsId)
                .add("price", price)
                .asResponse(WechatOrderInfoBean.class)
                .doOnSubscribe(disposable -> VideoClipPresenter.this.onWechatPaySubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> VideoClipPresenter.this.onWechatPayFinally())
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(bean -> VideoClipPresenter.this.onWechatOrderLoaded(bean),e -> VideoClipPresenter.this.onIntegralWechatError(e));
    }
}
