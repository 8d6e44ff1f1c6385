/*
 * Presenter for the art-making home screen that fetches waterfall pages, shared settings, user
 * level, tips, free counts, carousel images, top items and task state from form or GET endpoints,
 * and composes a shareable poster bitmap. Each request is bound to the view's lifecycle owner
 * through RxLife and reports back on the main thread, so every callback can touch the view
 * directly. Most loaders show a loading indicator before the request and hide it in both the
 * success and failure callbacks. The poster path chains three Glide bitmap loads and then draws
 * the overlays onto a mutable copy of the artwork.
 */
package com.elvivan.module.common.home.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.hjq.toast.Toaster;
import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.LoopImageBean;
import com.elvivan.module.common.bean.MakeArtTipsBean;
import com.elvivan.module.common.bean.QrAndWaterBean;
import com.elvivan.module.common.bean.UserLevelInfo;
import com.elvivan.module.common.util.AppSettings;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import me.charity.core.GlideApp;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.ex.ResourceExtensionsKt;
import me.charity.core.net.NetErrorKt;

import contract.ArtMakingContract.HomeContractPresenter;
import contract.ArtMakingContract.HomeContractView;

import rxhttp.wrapper.param.RxHttp;

public class ArtMakingPresenter extends BasePresenter<HomeContractView> implements HomeContractPresenter {

    @Inject
    public ArtMakingPresenter() {
    }

    /**
     * The requested state is passed back with the page so the view knows which mode the returned
     * items belong to.
     */
    private void onWaterfallLoaded(int state, BasePagingBean pagingBean) throws Throwable{
        getView().hideLoading();
        getView().showWaterfallPage(pagingBean, state);
    }

    private void onWaterfallError(Throwable t) throws Throwable{
        getView().hideLoading();
        getView().showErrorMessage(NetErrorKt.errorMessage(t));
    }

    /**
     * Shows a loading message, then asks the server for the waterfall page for this id and state;
     * success and failure both clear the loading indicator before updating the view.
     */
    @Override
    public void switchWaterfallView(int id, int state) {
        getView().showLoading("请稍后~");
        RxHttp.postForm("/index/painting_new/waterfall_list_page_view_switch")
                .add( "id",id)
                .add( "state",state)
                .asResponseBasePagingBean(HomeRecycleViewBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(bean -> onWaterfallLoaded(state, bean),
                        this::onWaterfallError);
    }

    private void onCommonInfoLoaded(QrAndWaterBean info) throws Throwable{
        getView().hideLoading();
        getView().showQrAndWater(info);
    }

    /**
     * A failed load still calls showQrAndWater, with null, so the view must treat null as "no
     * data" rather than wait for a value.
     */
    private void onCommonInfoError(Throwable t) throws Throwable{
        getView().hideLoading();
        getView().showQrAndWater(null);
    }

    @Override
    public void loadCommonInfo() {
        getView().showLoading("");
        // Uses a GET request, unlike the other loaders in this presenter, which post form data.
        RxHttp.get("/index/painting/get_common_info")
                .asResponse(QrAndWaterBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onCommonInfoLoaded,
                        this::onCommonInfoError);
    }

    /**
     * The level is saved to AppSettings before the view is notified, so onUserLevelUpdated can
     * read the fresh value from settings.
     */
    private void onUserLevelLoaded(UserLevelInfo result) throws Throwable{
        AppSettings.saveUserLevelInfo(result);
        getView().onUserLevelUpdated();
    }

    @Override
    public void loadUserLevelInfo() {
        // retry(3) resubscribes up to three more times after an error, so up to four requests go
        // out; a final error is ignored and the view is not notified.
        RxHttp.postForm("/index/painting/get_user_level_info")
                .asResponse(UserLevelInfo.class)
                .retry(3)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onUserLevelLoaded, throwable -> { });
    }

    private void onCancelTaskSuccess(String result) throws Throwable {
        getView().onTaskCanceled();
    }

    private void onCancelTaskError(Throwable t) throws Throwable {
        getView().showErrorMessage(NetErrorKt.errorMessage(t));
    }

    /**
     * Runs when the chain is subscribed, so the loading indicator appears before the request is
     * sent.
     */
    private void onCancelTaskSubscribe(Disposable d) throws Throwable{
        getView().showLoading("");
    }

    /**
     * Shared doFinally hook that hides the loading indicator once the chain ends in success, error
     * or disposal.
     */
    private void onRequestFinally() throws Throwable{
        getView().hideLoading();
    }

    /**
     * Loading is driven by doOnSubscribe and doFinally rather than by the callbacks, so the
     * indicator is cleared on every exit path; observeOn moves the finally step to the main thread
     * before it touches the view.
     */
    @Override
    public void cancelTask(String taskId) {
        RxHttp.postForm("/index/painting_new/cancel_task")
                .add( "task_id",taskId)
                .asResponse(String.class)
                .doOnSubscribe(this::onCancelTaskSubscribe)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onRequestFinally)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onCancelTaskSuccess,
                        this::onCancelTaskError);
    }

    private void onTipsLoaded(List<MakeArtTipsBean> result) throws Throwable {
        getView().showTips(result);
    }

    @Override
    public void loadTips() {
        // Tips are optional: any error is swallowed and the view keeps whatever it showed before.
        RxHttp.postForm("/index/painting_new/tips_list")
                .asResponseList(MakeArtTipsBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onTipsLoaded, throwable -> { });
    }

    private void onFreeNumberLoaded(FreeNumberBean result) throws Throwable{
        getView().showFreeNumber(result);
    }

    private void onFreeNumberError(Throwable t) throws Throwable{
        // Failure is reported as null so the view can fall back to a default free-count display.
        getView().showFreeNumber(null);
    }

    @Override
    public void loadFreeNumber() {
        RxHttp.postForm("/index/Painting/get_common_info")
                .asResponse(FreeNumberBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onFreeNumberLoaded,
                        this::onFreeNumberError);
    }

    private void onLoopImagesLoaded(List<LoopImageBean> result) throws Throwable {
        getView().showLoopImages(result);
    }

    private void onLoopImagesError(Throwable t) throws Throwable {
        getView().showLoopImages(null);
    }

    @Override
    public void loadLoopImages() {
        // On error the view receives null instead of an error message, so an empty carousel is
        // shown without a toast.
        RxHttp.postForm("/index/painting_new/loop_image_list")
                .asResponseList(LoopImageBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onLoopImagesLoaded,
                        this::onLoopImagesError);
    }

    private void onTopListLoaded(List<HomeRecycleViewBean> result) throws Throwable {
        getView().showTopList(result);
    }

    private void onTopListError(Throwable t) throws Throwable {
        getView().showTopList(null);
    }

    @Override
    public void loadTopList() {
        // Same pattern as the loop images: success passes the list, failure passes null.
        RxHttp.postForm("/index/painting_new/waterfall_top_list")
                .asResponseList(HomeRecycleViewBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onTopListLoaded,
                        this::onTopListError);
    }

    private void onTaskInfoSubscribe(Disposable d) throws Throwable {
        getView().showLoading("");
    }

    private void onTaskInfoLoaded(Integer result) throws Throwable {
        getView().showTaskInfo(result);
    }

    private void onTaskInfoError(Throwable t) throws Throwable {
        getView().showErrorMessage(NetErrorKt.errorMessage(t));
    }

    private void onTaskInfoFinally() throws Throwable{
        getView().hideLoading();
    }

    /**
     * Loading follows the same doOnSubscribe and doFinally pattern as cancelTask; the server's
     * Integer result goes straight to showTaskInfo, and an error becomes a message.
     */
    @Override
    public void loadTaskInfo(String task_id) {
        RxHttp.postForm("/index/painting_new/get_task_info")
                .add( "task_id",task_id)
                .asResponse(Integer.class)
                .doOnSubscribe(this::onTaskInfoSubscribe)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onTaskInfoFinally)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onTaskInfoLoaded,
                        this::onTaskInfoError);
    }

    private void onFalseInfoLoaded(FalseInfoBean result) throws Throwable{
        getView().hideLoading();
        getView().showFalseInfo(result);
    }

    private void onFalseInfoError(Throwable t) throws Throwable{
        getView().hideLoading();
        getView().showErrorMessage(NetErrorKt.errorMessage(t));
    }

    /**
     * Sends the three ids as form fields; both callbacks hide the loading indicator, and only the
     * error path shows a message.
     */
    @Override
    public void loadFalseInfo(int waterfall_id, int tag_id, int free_type) {
        getView().showLoading("");
        RxHttp.postForm("/index/painting_new/get_false_info")
                .add( "waterfall_id",waterfall_id)
                .add( "tag_id",tag_id)
                .add( "free_type",free_type)
                .asResponse(FalseInfoBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onFalseInfoLoaded,
                        this::onFalseInfoError);
    }

    /**
     * Builds the poster in three chained Glide loads, watermark first, then QR code, then artwork,
     * and draws them together in composePoster; any failed stage hides loading and delivers a null
     * poster.
     */
    @Override
    public void generatePoster(String src, String code, String water) {
        // All three URLs are required; if any is null or empty, a toast is shown and no loading
        // indicator is started, so nothing needs to be cleared.
        if (TextUtils.isEmpty(src) || TextUtils.isEmpty(code) || TextUtils.isEmpty(water)) {
            Toaster.show("数据异常，请稍后再试");
            return;
        }

        getView().showLoading("");
        GlideApp.with(getView().getContext())
                .asBitmap()
                .load(water)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        getView().hideLoading();
                        getView().showPoster(null);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The watermark bitmap is passed forward so the next stage can load the QR
                        // code while still holding it.
                        loadQrCode(src, code, resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Second stage of the poster chain: loads the QR image and passes it on, together with the
     * watermark, to the artwork load.
     */
    private void loadQrCode(String src, String code, Bitmap water) {
        GlideApp.with(getView().getContext())
                .asBitmap()
                .load(code)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        getView().hideLoading();
                        getView().showPoster(null);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        loadPosterArt(src, resource, water);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Final load stage: fetches the artwork itself, then hands all three bitmaps to composePoster.
     */
    private void loadPosterArt(String src, Bitmap qrCode, Bitmap water) {
        GlideApp.with(getView().getContext())
                .asBitmap()
                .load(src)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        getView().hideLoading();
                        getView().showPoster(null);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        composePoster(resource, qrCode, water);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Draws a bottom gradient, the watermark at the bottom right, the QR code at the bottom left
     * and the bundled AI mark at the top left onto a copy of the artwork, then delivers it to the
     * view.
     */
    private void composePoster(Bitmap src, Bitmap code, Bitmap water) {
        // Bitmaps decoded by Glide may be immutable, and Canvas needs a mutable bitmap; copying
        // also leaves the bitmap Glide returned unchanged.
        Bitmap bitmap = src.copy(Bitmap.Config.ARGB_8888, true);
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();

        Canvas canvas = new Canvas(bitmap);
        int h1 = ResourceExtensionsKt.getDimensionPixelSize2(getView().getContext(), me.charity.core.R.dimen.dp_50);
        int h2 = ResourceExtensionsKt.getDimensionPixelSize2(getView().getContext(), me.charity.core.R.dimen.dp_22);
        int h3 = ResourceExtensionsKt.getDimensionPixelSize2(getView().getContext(), me.charity.core.R.dimen.dp_24);
        // The gradient band is twice the combined height of the 50dp and 24dp dimensions; the 22dp
        // value is read but not used in any drawing.
        int maskH = (h1 + h3) * 2;

        // 底部渐变遮罩
        Paint paint = new Paint();
        paint.setShader(
                new LinearGradient(
                        0,
                        height - maskH,
                        0,
                        height,
                        Color.parseColor("#00000000"),
                        Color.parseColor("#c9000000"),
                        Shader.TileMode.CLAMP));
        // The rectangle spans the full width and the bottom maskH pixels, matching the gradient's
        // start and end y values, so the fade goes from transparent at the top of the band to dark
        // at the bottom edge.
        Rect rect = new Rect(0, height - maskH, width, height);
        canvas.drawRect(rect, paint);

        // The watermark takes a quarter of the poster width; for example, a 1000px-wide poster and
        // a 200x100 watermark give imageW 250 and itemMargin 250*100/200 = 125, with integer
        // division truncating.
        int imageW = width / 4;
        int itemMargin = imageW * water.getHeight() / water.getWidth();

        // 水印logo
        Bitmap nWater = Bitmap.createScaledBitmap(water, imageW, imageW * water.getHeight() / water.getWidth(), false);
        // With the numbers above, the 250x125 watermark is drawn at x = 1000-250-125 = 625 and y =
        // height-125-125, leaving itemMargin pixels of space from the right and bottom edges.
        canvas.drawBitmap(nWater,
                width - nWater.getWidth() - itemMargin,
                height - nWater.getHeight() - itemMargin,
                null);

        // 左下角二维码
        int imageW1 = imageW / 2;
        // The QR code is half the watermark width and keeps its aspect ratio; a square code in the
        // example becomes 125x125 at x = 125 and y = height-250, using the same margin as the
        // watermark.
        Bitmap nCode = Bitmap.createScaledBitmap(code, imageW1, imageW1 * code.getHeight() / code.getWidth(), false);
        canvas.drawBitmap(nCode,
                itemMargin,
                height - nCode.getHeight() - itemMargin,
                null);

        // 左上角AI标识
        Bitmap aiWater = BitmapFactory.decodeResource(getView().getContext().getResources(), com.elvivan.module.common.R.mipmap.ai_watermark);
        // imageH2 is the scaled height of the AI mark and is also used as its x and y offset, so a
        // taller mark sits farther from the top-left corner.
        int imageH2 =imageW * aiWater.getHeight() / aiWater.getWidth();
        aiWater = Bitmap.createScaledBitmap(aiWater, imageW, imageH2, false);
        canvas.drawBitmap(aiWater,
                imageH2,
                imageH2,
                null);
        // Loading is hidden only here on the success path, after drawing has finished, because the
        // earlier stages leave it visible.
        getView().hideLoading();
        getView().showPoster(bitmap);
    }
}
