/*
 * Presents an immersive artwork screen. It loads paged painting previews, member data and points
 * prices, builds a shareable poster, and drives points purchases and painting unlocks. Each public
 * request method sends one RxHttp call, bound to the view's lifecycle provider, and routes the
 * outcome to a private success or error handler that forwards it to the view. Poster building
 * chains three Glide loads: the watermark, then the QR code, then the artwork. Each stage carries
 * the earlier bitmaps forward until composePoster draws them. Paying first creates an order on the
 * server, then starts the Alipay or WeChat payer with the returned parameters.
 */
package com.elvivan.module.common.home.presenter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.elvivan.module.common.bean.AlipayOrderInfoBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.QrAndWaterBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.bean.WechatOrderInfoBean;
import com.elvivan.module.common.bean.WechatPayBean;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import me.charity.alipay.pay.AlipayParams;
import me.charity.alipay.pay.AlipayPayer;
import me.charity.core.GlideApp;
import me.charity.core.R;
import me.charity.core.base.mvp.BaseBean;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.ex.ResourceExtensionsKt;
import me.charity.core.net.NetErrorKt;

import rxhttp.wrapper.param.RxHttp;

public class ArtImmersivePresenter extends BasePresenter<contract.home.HomeView> implements contract.home.HomeContract {
    /**
     * Page size sent as the limit form field by all three paging requests: preview list, preview
     * page and unlocked preview.
     */
    private static int pageLimit = 10;

    @javax.inject.Inject
    public ArtImmersivePresenter() {
    }

    /**
     * Error path of loadUnlockedPreview; that request shows no loading indicator, so only a null
     * result is passed on.
     */
    private void onUnlockedPreviewError(Throwable th) throws Throwable {
        getView().showUnlockedPreview(null);
    }

    /**
     * Error path of payIntegralByWechat: closes the paying indicator and shows a message derived
     * from the network error.
     */
    private void onWechatOrderError(Throwable th) throws Throwable {
        getView().dismissLoading();
        getView().showMessage(NetErrorKt.errorMessage(th));
    }

    // Draws a dark gradient along the bottom, the QR code at the bottom left and the watermark at the bottom right
    private void composePoster(Bitmap artBitmap, Bitmap qrBitmap, Bitmap waterBitmap) {
        // A Canvas can only draw on a mutable bitmap, so the artwork is copied to a mutable
        // ARGB_8888 bitmap and all drawing goes onto the copy instead of Glide's resource.
        Bitmap bitmap = artBitmap.copy(Bitmap.Config.ARGB_8888, true);
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        Canvas canvas = new Canvas(bitmap);
        // Sizes are read from dp resources as pixels, so the overlay keeps the same proportions on
        // screens of different density.
        int qrSize = ResourceExtensionsKt.getDimensionPixelSize2(getView().getContext(), R.dimen.dp_50);
        int sideMargin = ResourceExtensionsKt.getDimensionPixelSize2(getView().getContext(), R.dimen.dp_22);
        int bottomMargin = ResourceExtensionsKt.getDimensionPixelSize2(getView().getContext(), R.dimen.dp_24);
        Paint paint = new Paint();
        // The gradient band is twice the QR block height (QR plus bottom margin), measured up from
        // the bottom edge; e.g. height 1000, qrSize 150 and bottomMargin 66 give gradientTop 1000
        // - 216 * 2 = 568.
        int gradientTop = height - (qrSize + bottomMargin) * 2;
        // The band fades from fully transparent at gradientTop to dark at the bottom edge, which
        // keeps the QR code and watermark readable on light artwork.
        paint.setShader(new LinearGradient(0.0f, gradientTop, 0.0f, height, Color.parseColor("#00000000"), Color.parseColor("#C9" + "000000"), Shader.TileMode.CLAMP));
        canvas.drawRect(new Rect(0, gradientTop, width, height), paint);
        // The QR code is scaled to a qrSize square and placed sideMargin from the left, with its
        // bottom edge bottomMargin above the image bottom.
        canvas.drawBitmap(Bitmap.createScaledBitmap(qrBitmap, qrSize, qrSize, false), sideMargin, (height - qrSize) - bottomMargin, null);
        int waterHeight = ResourceExtensionsKt.getDimensionPixelSize2(getView().getContext(), R.dimen.dp_25);
        // Scales the watermark to a fixed height while keeping its aspect ratio; e.g. a 200x50
        // source with waterHeight 75 gives waterWidth 200 * 75 / 50 = 300. The 1.0f makes the
        // division floating point before the cast.
        int waterWidth = (int) (waterBitmap.getWidth() * waterHeight * 1.0f / waterBitmap.getHeight());
        // Mirrors the QR placement on the right: the watermark sits sideMargin from the right edge
        // and bottomMargin above the bottom.
        canvas.drawBitmap(Bitmap.createScaledBitmap(waterBitmap, waterWidth, waterHeight, false), (width - waterWidth) - sideMargin, (height - waterHeight) - bottomMargin, null);
        // Successful end of the poster chain; the loading indicator from loadPosterImages is
        // closed here or in whichever load fails.
        getView().dismissLoading();
        getView().showPoster(bitmap);
    }

    /**
     * Third stage of the poster chain: loads the artwork and, with the QR and watermark bitmaps
     * already in hand, composes the poster.
     */
    private void loadArtAndCompose(String imageUrl, Bitmap qrBitmap, Bitmap waterBitmap) {
        GlideApp.with(getView().getContext()).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                ArtImmersivePresenter.this.composePoster(resource, qrBitmap, waterBitmap);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ArtImmersivePresenter.this.getView().dismissLoading();
                // Any failed stage ends the chain the same way: loading is closed and a null
                // poster is reported.
                ArtImmersivePresenter.this.getView().showPoster(null);
            }
        });
    }

    /**
     * Second stage: loads the QR code and carries the watermark along, so the next stage receives
     * both bitmaps.
     */
    private void loadQrThenCompose(String imageUrl, String qrcodeUrl, Bitmap waterBitmap) {
        GlideApp.with(getView().getContext()).asBitmap().load(qrcodeUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                ArtImmersivePresenter.this.loadArtAndCompose(imageUrl, resource, waterBitmap);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ArtImmersivePresenter.this.getView().dismissLoading();
                ArtImmersivePresenter.this.getView().showPoster(null);
            }
        });
    }

    /**
     * Passes the position received by checkPaintingStatus through with the status, so the view can
     * update that list item.
     */
    private void onPaymentStatus(int position, Boolean status) throws Throwable {
        getView().showPaymentStatus(position, status);
    }

    private void onPreviewPageError(Throwable th) throws Throwable {
        getView().showPreviewPage(null);
    }

    private void onIntegralPricesLoaded(List list) throws Throwable {
        getView().dismissLoading();
        getView().showIntegralPrices(list);
    }

    /**
     * A failed status request is reported as false for the same position rather than as an error
     * message.
     */
    private void onPaymentStatusError(int position, Throwable th) throws Throwable {
        getView().showPaymentStatus(position, false);
    }

    private void onAlipayOrderError(Throwable th) throws Throwable {
        getView().dismissLoading();
        getView().showMessage(NetErrorKt.errorMessage(th));
    }

    /**
     * Reports an unlock as failed; this is the error path of unlockPainting.
     */
    private void onIntegralWechatError(Throwable th) throws Throwable {
        getView().dismissLoading();
        getView().showUnlockResult(false);
    }

    private void onPreviewListError(Throwable th) throws Throwable {
        getView().dismissLoading();
        getView().showPreviewList(null);
    }

    /**
     * Paired with loadPreviewList; the page bean goes to the view unchanged.
     */
    private void onPreviewListLoaded(BasePagingBean basePagingBean) throws Throwable {
        getView().dismissLoading();
        getView().showPreviewList(basePagingBean);
    }

    private void onPreviewPageLoaded(BasePagingBean basePagingBean) throws Throwable {
        getView().showPreviewPage(basePagingBean);
    }

    /**
     * Error path of loadCommonInfo; null tells the view that no QR or watermark info is available.
     */
    private void onQrAndWaterError(Throwable th) throws Throwable {
        getView().dismissLoading();
        getView().showQrAndWater(null);
    }

    private void onMemberInfoLoaded(UserInfoBean userInfoBean) throws Throwable {
        getView().showMemberInfo(userInfoBean);
    }

    private void onQrAndWaterLoaded(QrAndWaterBean qrAndWaterBean) throws Throwable {
        getView().dismissLoading();
        getView().showQrAndWater(qrAndWaterBean);
    }

    /**
     * Starts Alipay with the order string from the server, hosted by the current top activity. A
     * null or empty string shows an order-error message instead of paying.
     */
    private void startAlipayPay(String alipay) {
        if (TextUtils.isEmpty(alipay)) {
            getView().showMessage("订单信息异常，请稍后再试");
        } else {
            // Failures show the payer's message, or a generic payment-failed text when that
            // message is null or empty. A cancel produces no feedback.
            illi.PayHandler.startPay(new AlipayPayer(), com.blankj.utilcode.util.ActivityUtils.getTopActivity(), new AlipayParams(alipay), new app.mivaria.PayCallback() {
                @Override
                public void onFailed(int errorCode, @Nullable String errorMessage) {
                    ArtImmersivePresenter.this.getView().showMessage(errorMessage == null || errorMessage.length() <= 0 ? "支付失败" : errorMessage);
                }

                @Override
                public void onSuccess() {
                    ArtImmersivePresenter.this.getView().showPaySuccess();
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    /**
     * Builds the WeChat pay request from the order fields the server returned. A null bean shows
     * an order-error message and stops before any payer is started.
     */
    private void startWechatPay(WechatPayBean wechatPayBean) {
        if (wechatPayBean == null) {
            getView().showMessage("订单信息异常，请稍后再试");
            return;
        }
        illi.PayHandler.startPay(wechatpay.WechatPayType.INSTANCE, com.blankj.utilcode.util.ActivityUtils.getTopActivity(), new wechatpay.WechatPayRequest(wechatPayBean.getSign(), wechatPayBean.getTimestamp(), wechatPayBean.getPartnerid(), wechatPayBean.getWxPackage(), wechatPayBean.getAppid(), wechatPayBean.getNoncestr(), wechatPayBean.getPrepayid()), new app.mivaria.PayCallback() {
            @Override
            public void onFailed(int errorCode, @Nullable String errorMessage) {
                ArtImmersivePresenter.this.getView().showMessage(errorMessage == null || errorMessage.length() <= 0 ? "支付失败" : errorMessage);
            }

            @Override
            public void onSuccess() {
                ArtImmersivePresenter.this.getView().showPaySuccess();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * unlockPainting reads the raw body, so it is parsed here into BaseBean. Loading is closed
     * before the check so that it closes on both outcomes. A server-side failure shows the
     * server's message as a toast and does not call showUnlockResult.
     */
    private void onUnlockResponse(String str) throws Throwable {
        getView().dismissLoading();
        BaseBean baseBean = new Gson().fromJson(str, BaseBean.class);
        if (baseBean.isSuccess()) {
            getView().showUnlockResult(true);
        } else {
            Toaster.show(baseBean.getMessage());
        }
    }

    private void onUnlockedPreviewLoaded(BasePagingBean basePagingBean) throws Throwable {
        getView().showUnlockedPreview(basePagingBean);
    }

    /**
     * Order created: closes the paying indicator, then starts WeChat payment with the nested pay
     * parameters.
     */
    private void onIntegralWechatOrder(WechatOrderInfoBean wechatOrderInfoBean) throws Throwable {
        getView().dismissLoading();
        startWechatPay(wechatOrderInfoBean.getWxpay());
    }

    /**
     * Order created: closes the paying indicator, then starts Alipay with the returned order
     * string.
     */
    private void onIntegralAlipayOrder(AlipayOrderInfoBean alipayOrderInfoBean) throws Throwable {
        getView().dismissLoading();
        startAlipayPay(alipayOrderInfoBean.getAlipay());
    }

    private void onIntegralListError(Throwable th) throws Throwable {
        getView().dismissLoading();
        getView().showIntegralPrices(null);
    }

    @Override
    public void loadMemberInfo() {
        ArtImmersivePresenter presenter = this;
        // Shows no loading indicator, and errors go to an empty handler, so the view receives no
        // callback when the request fails.
        RxHttp.get("/index/member/getMemberSpecial").asResponse(UserInfoBean.class).to(RxLife.toMain(getView().getLifecycleProvider())).subscribe(bean -> presenter.onMemberInfoLoaded(bean), e -> { });
    }

    @Override
    public void loadIntegralPrices() {
        // The loading shown here is closed by both onIntegralPricesLoaded and onIntegralListError.
        getView().showLoading("");
        ArtImmersivePresenter presenter = this;
        RxHttp.get("/index/integral/getList").asResponseList(IntegralPriceBean.class).to(RxLife.toMain(getView().getLifecycleProvider())).subscribe(list -> presenter.onIntegralPricesLoaded(list), e -> presenter.onIntegralListError(e));
    }

    @Override
    public void loadCommonInfo() {
        getView().showLoading("");
        ArtImmersivePresenter presenter = this;
        RxHttp.get("/index/painting/get_common_info").asResponse(QrAndWaterBean.class).to(RxLife.toMain(getView().getLifecycleProvider())).subscribe(bean -> presenter.onQrAndWaterLoaded(bean), e -> presenter.onQrAndWaterError(e));
    }

    @Override
    public void loadPosterImages(final String imageUrl, final String qrcodeUrl, String waterUrl) {
        // All three URLs are required; if any is null or empty, a toast is shown and no loading or
        // image request starts.
        if (TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(qrcodeUrl) || TextUtils.isEmpty(waterUrl)) {
            Toaster.show("数据异常，请稍后再试");
            return;
        }
        getView().showLoading("");
        // First stage: the watermark loads first, and each success starts the next load, so the
        // three loads run one after another, never in parallel.
        GlideApp.with(getView().getContext()).asBitmap().load(waterUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                ArtImmersivePresenter.this.loadQrThenCompose(imageUrl, qrcodeUrl, resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ArtImmersivePresenter.this.getView().dismissLoading();
                ArtImmersivePresenter.this.getView().showPoster(null);
            }
        });
    }

    @Override
    public void checkPaintingStatus(long id, int position) {
        ArtImmersivePresenter presenter = this;
        // Queries by painting id with search_type painting_id; the Boolean body is passed to
        // showPaymentStatus for the given position.
        RxHttp.postForm("/index/painting/search_painting_status").add("painting_id", id).add("search_type", "painting_id").asResponse(Boolean.class).to(RxLife.toMain(getView().getLifecycleProvider())).subscribe(status -> presenter.onPaymentStatus(position, status), e -> presenter.onPaymentStatusError(position, e));
    }

    @Override
    public void loadPreviewPage(long id, int order) {
        ArtImmersivePresenter presenter = this;
        // Sends order as the state field; the response is a page of up to pageLimit
        // HomeRecycleViewBean items.
        RxHttp.postForm("/index/paintinguser/videoPreviewPageNew").add("limit", pageLimit).add("state", order).add("id", id).asResponseBasePagingBean(HomeRecycleViewBean.class).to(RxLife.toMain(getView().getLifecycleProvider())).subscribe(bean -> presenter.onPreviewPageLoaded(bean), e -> presenter.onPreviewPageError(e));
    }

    @Override
    public void payIntegralByWechat(int goodsId, String price) {
        getView().showLoading("支付中");
        ArtImmersivePresenter presenter = this;
        // Creates a WeChat order for a points package; the paying indicator stays up until the
        // order response or error arrives.
        RxHttp.postForm("/index/order/wxpay_integral").add("goodsId", goodsId).add("price", price).asResponse(WechatOrderInfoBean.class).to(RxLife.toMain(getView().getLifecycleProvider())).subscribe(bean -> presenter.onIntegralWechatOrder(bean), e -> presenter.onWechatOrderError(e));
    }

    @Override
    public void loadUnlockedPreview(long id, int order) {
        ArtImmersivePresenter presenter = this;
        // Same form fields as loadPreviewPage, sent to the unlocked-preview endpoint, with results
        // routed to showUnlockedPreview.
        RxHttp.postForm("/index/PaintingUser/unclockvideoPreviewPageNew").add("limit", pageLimit).add("state", order).add("id", id).asResponseBasePagingBean(HomeRecycleViewBean.class).to(RxLife.toMain(getView().getLifecycleProvider())).subscribe(bean -> presenter.onUnlockedPreviewLoaded(bean), e -> presenter.onUnlockedPreviewError(e));
    }

    @Override
    public void payIntegralByAlipay(int goodsId, String price) {
        getView().showLoading("支付中");
        ArtImmersivePresenter presenter = this;
        // Creates an Alipay order for a points package; the paying indicator stays up until
        // onIntegralAlipayOrder or onAlipayOrderError runs.
        RxHttp.postForm("/index/order/integral_alipay").add("goodsId", goodsId).add("price", price).asResponse(AlipayOrderInfoBean.class).to(RxLife.toMain(getView().getLifecycleProvider())).subscribe(bean -> presenter.onIntegralAlipayOrder(bean), e -> presenter.onAlipayOrderError(e));
    }

    @Override
    public void loadPreviewList(int id, int type, int is_top, int order, int weigh) {
        ArtImmersivePresenter presenter = this;
        // Sends id, type, is_top, order as state, pageLimit and weigh as form fields; results go
        // to onPreviewListLoaded or onPreviewListError.
        RxHttp.postForm("/index/painting_new/previewPageNew").add("id", id).add("type", type).add("is_top", is_top).add("state", order).add("limit", pageLimit).add("weigh", weigh).asResponseBasePagingBean(HomeRecycleViewBean.class).to(RxLife.toMain(getView().getLifecycleProvider())).subscribe(bean -> presenter.onPreviewListLoaded(bean), e -> presenter.onPreviewListError(e));
    }

    @Override
    public void unlockPainting(long painting_id) {
        getView().showLoading("");
        ArtImmersivePresenter presenter = this;
        // The body is read as a plain string and parsed in onUnlockResponse rather than through
        // asResponse.
        RxHttp.postForm("/index/integral/unclockPaintingNew").add("painting_id", painting_id).asString().to(RxLife.toMain(getView().getLifecycleProvider())).subscribe(s -> presenter.onUnlockResponse(s), e -> presenter.onIntegralWechatError(e));
    }
}
