/*
 * Drives an animation screen and the purchase of points. It loads animation modes, top styles,
 * price lists and member info, creates an animation from images, and pays through Alipay or WeChat
 * Pay. Each request uses RxHttp and is bound to the view's lifecycle owner, and results are
 * delivered on the main thread. The two order methods first create a server-side order, then pass
 * the returned data to PayHandler.startPay. The PayCallback outcomes are sent back to the view.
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

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import app.mivaria.PayCallback;
import contract.AnimationContract;
import me.charity.alipay.pay.AlipayParams;
import me.charity.core.base.mvp.BasePresenter;
import wechatpay.WechatPayRequest;
import wechatpay.WechatPayType;

import rxhttp.wrapper.param.RxHttp;

public class IntegralPayPresenter extends BasePresenter<AnimationContract.View> implements AnimationContract.Presenter {

    @inject.Injectable
    public IntegralPayPresenter() {
    }

    @Override
    public void loadAnimationModes(boolean isRefresh) {
        // retryWhen re-subscribes 5 seconds after every error, with no count limit.
        RxHttp.postForm("/index/painting_new/animation_create_mode")
                .asResponseList(AidmMakeParmBean.class)
                .retryWhen(observable -> observable.delay(5, TimeUnit.SECONDS))
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(list -> {
                    // isRefresh is passed through unchanged on both the success and the failure
                    // path.
                    getView().showAnimationModes(list, isRefresh);
                }, throwable -> {
                    getView().showAnimationModes(null, isRefresh);
                });
    }

    @Override
    public void loadAnimationTopList() {
        // Retried up to 3 times, 5 seconds apart; then the view gets null.
        RxHttp.postForm("/index/painting_new/animation_top_list")
                .asResponseList(AidmStyleBean.class)
                .retryWhen(new RetryWithDelay(3, 5 * 1000))
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(list -> {
                    getView().showAnimationTopList(list);
                }, throwable -> {
                    getView().showAnimationTopList(null);
                });
    }

    @Override
    public void createAlipayOrder(int goodsId, String price) {
        RxHttp.postForm("/index/order/integral_alipay")
                .add("goodsId", goodsId)
                .add("price", price)
                .asResponse(AlipayOrderInfoBean.class)
                .doOnSubscribe(disposable -> {
                    // Shown when the subscription starts. doFinally, placed after observeOn, hides
                    // the dialog after success or error, or on disposal.
                    getView().showLoadingDialog("支付中");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    getView().hideLoadingDialog();
                })
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(bean -> {
                    // The response carries the Alipay order string. startAlipayPay stops with a
                    // message if that string is null or empty.
                    startAlipayPay(bean.getAlipay());
                }, throwable -> {
                    getView().showMessage(me.charity.core.net.ErrorHelper.getErrorMessage(throwable));
                });
    }

    @Override
    public void createAnimation(String imageArray, int templateId, int sex, int animationId) {
        // Sends the image list string, template, sex and animation id. The server answers with the
        // video URL as a plain string. There is no retry. Failures reach onRequestError with both
        // an error code and a message.
        RxHttp.postForm("/index/painting_new/animation_painting")
                .add("image_array", imageArray)
                .add("template_id", templateId)
                .add("sex", sex)
                .add("animation_id", animationId)
                .asResponse(String.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(videoUrl -> {
                    getView().onAnimationCreated(videoUrl);
                }, throwable -> {
                    getView().onRequestError(me.charity.core.net.ErrorHelper.getErrorCode(throwable), me.charity.core.net.ErrorHelper.getErrorMessage(throwable));
                });
    }

    @Override
    public void loadIntegralPrices() {
        RxHttp.postForm("/index/integral/getList")
                .asResponseList(IntegralPriceBean.class)
                .doOnSubscribe(disposable -> {
                    // Same dialog handling as the order calls, but with empty text.
                    getView().showLoadingDialog("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    getView().hideLoadingDialog();
                })
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(integralPrices -> {
                    getView().showIntegralPrices(integralPrices);
                }, throwable -> {
                    getView().showMessage(me.charity.core.net.ErrorHelper.getErrorMessage(throwable));
                });
    }

    @Override
    public void createWechatOrder(int goodsId, String price) {
        RxHttp.postForm("/index/order/wxpay_integral")
                .add("goodsId", goodsId)
                .add("price", price)
                .asResponse(WechatOrderInfoBean.class)
                .doOnSubscribe(disposable -> {
                    getView().showLoadingDialog("支付中");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    getView().hideLoadingDialog();
                })
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(bean -> {
                    // getWxpay may be null. startWechatPay checks for that before building the
                    // payment request.
                    startWechatPay(bean.getWxpay());
                }, throwable -> {
                    getView().showMessage(me.charity.core.net.ErrorHelper.getErrorMessage(throwable));
                });
    }

    @Override
    public void loadMemberInfo() {
        // Only a success consumer is supplied, so a failure here never reaches the view.
        RxHttp.get("/index/member/getMemberSpecial")
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(userInfoBean -> {
                    getView().onMemberInfoLoaded(userInfoBean);
                });
    }

    private void startWechatPay(WechatPayBean wxpayBeanx) {
        // A missing WeChat payload shows a message and stops before any payment request is built.
        if (wxpayBeanx == null) {
            getView().showMessage("订单信息异常，请稍后再试");
            return;
        }

        // Copies each signed field from the server bean into the request. The names differ
        // slightly: timestamp becomes TimeStamp and wxPackage becomes PackageValue.
        WechatPayRequest payParams = new WechatPayRequest();
        payParams.setSign(wxpayBeanx.getSign());
        payParams.setTimeStamp(wxpayBeanx.getTimestamp());
        payParams.setPartnerId(wxpayBeanx.getPartnerid());
        payParams.setPackageValue(wxpayBeanx.getWxPackage());
        payParams.setAppId(wxpayBeanx.getAppid());
        payParams.setNonceStr(wxpayBeanx.getNoncestr());
        payParams.setPrepayId(wxpayBeanx.getPrepayid());
        // Cancel passes fixed text to ToastUtils, failure forwards errMsg to the view, and success
        // calls onPaySuccess.
        illi.PayHandler.startPay(WechatPayType.INSTANCE, com.blankj.utilcode.util.iil1_2.liIi1iliIi(), payParams, new PayCallback() {
            @Override
            public void onCancel() {
                ToastUtils.lIlIIiIiiI("取消支付");
            }

            @Override
            public void onFailed(int errCode, @Nullable String errMsg) {
                // errMsg is marked @Nullable and is passed on unchanged, so showMessage can
                // receive null.
                getView().showMessage(errMsg);
            }

            @Override
            public void onSuccess() {
                getView().onPaySuccess();
            }
        });
    }

    private void startAlipayPay(String aliOrder) {
        // TextUtils.isEmpty treats both null and "" as an unusable order string.
        if (TextUtils.isEmpty(aliOrder)) {
            getView().showMessage("订单信息异常，请稍后再试");
            return;
        }

        // Same callback handling as the WeChat path, with the raw order string wrapped in
        // AlipayParams.
        illi.PayHandler.startPay(new me.charity.alipay.pay.AlipayPayer(), com.blankj.utilcode.util.iil1_2.liIi1iliIi(), new AlipayParams(aliOrder), new PayCallback() {
            @Override
            public void onCancel() {
                ToastUtils.lIlIIiIiiI("取消支付");
            }

            @Override
            public void onFailed(int errCode, @Nullable String errMsg) {
                getView().showMessage(errMsg);
            }

            @Override
            public void onSuccess() {
                getView().onPaySuccess();
            }
        });
    }
}
