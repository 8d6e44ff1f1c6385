/*
 * Drives a painting screen by sending one HTTP request per call through RxHttp and passing the
 * parsed beans to the PaintingContract view. Results arrive on the main thread and are tied to the
 * view's lifecycle through RxLife, so a stream is dropped once that lifecycle ends. On failure,
 * most loaders call the same view method with null, while a few call showError or show a toast.
 * Image uploads go first to OssUploader and, for reference images, the returned URL is then
 * checked by the server before the view hears of it. Each method calls getView() at once, so it
 * relies on a view being attached.
 */
package com.elvivan.module.common.home.presenter;

import contract.PaintingContract;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.elvivan.module.common.bean.ArtistBean;
import com.elvivan.module.common.bean.ControlNetBean;
import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.HaoFuBean;
import com.elvivan.module.common.bean.LoraCategoryBean;
import com.elvivan.module.common.bean.MjStyleBean;
import com.elvivan.module.common.bean.PaintTagBean;
import com.elvivan.module.common.bean.RandomTipBean;
import com.elvivan.module.common.bean.SamlerBean;
import com.elvivan.module.common.bean.TipsBean;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.bean.UnLockPopWindowBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.util.OssUploader;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.charity.core.base.mvp.BaseBean;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.net.NetErrorKt;

import rxhttp.wrapper.param.RxHttp;

/**
 * Holds no state of its own besides the retry constant, so calls can be made in any order and
 * repeated.
 */
public class HomePaintingPresenter extends BasePresenter<PaintingContract.View> implements PaintingContract.Presenter {

    /**
     * retry(MAX_RETRY) resubscribes at most three times after the first failure, so one call can
     * send up to four requests before an error handler runs.
     */
    private static final int MAX_RETRY = 3;

    /**
     * This empty injectable constructor is the one HomePaintingPresenterFactory.newInstance calls.
     */
    @Inject
    public HomePaintingPresenter() {
    }

    @Override
    public void loadHuafu() {
        // Only after every retry has failed does the error handler run, and then the view gets
        // null instead of an error message.
        RxHttp.postForm("/index/painting_new/image_shape_list")
                .asResponseList(HaoFuBean.class)
                .retry(MAX_RETRY)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        this::handleShapeList,
                        this::handleShapeListError
                );
    }

    private void handleShapeList(List<HaoFuBean> data) throws Throwable {
        getView().showShapeList(data);
    }

    private void handleShapeListError(Throwable e) throws Throwable {
        // The cause in e is dropped; a null list is the view's only sign that loading failed.
        getView().showShapeList(null);
    }

    @Override
    public void loadArtistList() {
        // There is no retry here, so a single failed request goes straight to handleArtistError.
        RxHttp.postForm("/index/painting/getArtistList")
                .asResponseList(ArtistBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        this::handleArtistList,
                        this::handleArtistError
                );
    }

    private void handleArtistList(List<ArtistBean> data) throws Throwable {
        getView().showArtistList(data);
    }

    private void handleArtistError(Throwable e) throws Throwable {
        getView().showArtistList(null);
    }

    @Override
    public void loadSamplers() {
        RxHttp.postForm("/index/painting_new/get_sampler_list")
                .asResponseList(SamlerBean.class)
                .retry(MAX_RETRY)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        this::handleSamplerList,
                        this::handleSamplerError
                );
    }

    private void handleSamplerList(List<SamlerBean> data) throws Throwable {
        getView().showSamplerList(data);
    }

    private void handleSamplerError(Throwable e) throws Throwable {
        getView().showSamplerList(null);
    }

    @Override
    public void loadTags(String group, int from) {
        // The from argument is posted under the field name "form". Unlike the list loaders,
        // failures here reach showError with a message rather than a null bean.
        RxHttp.postForm("/index/painting_new/get_painting_tag")
                .add("group", group)
                .add("form", from)
                .asResponse(PaintTagBean.class)
                .retry(MAX_RETRY)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(bean->{
                    handlePaintTag(bean);
                }, e -> getView().showError(NetErrorKt.errorMessage(e)));
    }

    private void handlePaintTag(PaintTagBean bean) throws Throwable {
        getView().showPaintTag(bean);
    }

    @Override
    public void loadFreeNumber() {
        RxHttp.postForm("/index/Painting/get_common_info")
                .asResponse(FreeNumberBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        this::handleCommonInfo,
                        this::handleCommonInfoError
                );
    }

    private void handleCommonInfo(FreeNumberBean data) throws Throwable {
        getView().showFreeNumber(data);
    }

    private void handleCommonInfoError(Throwable e) throws Throwable {
        getView().showFreeNumber(null);
    }

    @Override
    public void openInputMode(int type) {
        // 显示加载动画
        getView().showLoading("");

        // The loading shown above is dismissed in both handlers, and type is passed to showFile
        // even on failure, so the view can tell which mode the null result belongs to.
        RxHttp.postForm("/index/Painting/get_show_file")
                .add("type", type)
                .asResponse(UnLockPopWindowBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        bean -> handleShowFile(type, bean),
                        e -> handleShowFileError(type, e)
                );
    }

    private void handleShowFile(int type, UnLockPopWindowBean data) throws Throwable {
        // 关闭加载动画
        getView().dismissLoading();
        // 显示弹窗
        getView().showFile(data, type);
    }

    private void handleShowFileError(int type, Throwable e) throws Throwable {
        // 关闭加载动画
        getView().dismissLoading();
        // 显示弹窗
        getView().showFile(null, type);
    }

    @Override
    public void loadPaintTags(int waterfallId, int tagId, int freeType) {
        // 显示加载框
        getView().showLoading("");

        // freeType is not read back from the response; the value passed in is handed to
        // showFalseInfo together with the bean.
        RxHttp.postForm("/index/painting_new/get_false_info")
                .add("waterfall_id", waterfallId)
                .add("tag_id", tagId)
                .add("free_type", freeType)
                .asResponse(FalseInfoBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        bean -> handleFalseInfo(freeType, bean),
                        this::handleWaterfallError
                );
    }

    private void handleFalseInfo(int freeType, FalseInfoBean data) throws Throwable {
        // 关闭加载框
        getView().dismissLoading();
        // 将数据交给View
        getView().showFalseInfo(data, freeType);
    }

    private void handleWaterfallError(Throwable e) throws Throwable {
        // 关闭加载框
        getView().dismissLoading();
        // 提示错误信息
        getView().showError(NetErrorKt.errorMessage(e));
    }

    @Override
    public void loadFalseInfo(String content) {
        // TextUtils.isEmpty is true for null and for "", so no request is sent and no loading is
        // shown; a prompt made only of spaces still passes.
        if (TextUtils.isEmpty(content)) {
            Toaster.show("提示词不能为空");
            return;
        }
        // 显示加载框
        getView().showLoading("");
        RxHttp.postForm("/index/sensitiveword/check_painting_prompt")
                .add("content", content)
                .asResponse(String.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        result -> handlePromptCheck(result),
                        this::handlePromptError
                );
    }

    /**
     * The response body in data is not read; reaching this handler is what counts as a passed
     * check, while any error goes to handlePromptError.
     */
    private void handlePromptCheck(String data) throws Throwable {
        // 关闭加载框
        getView().dismissLoading();
        // 传递给View
        getView().onPromptChecked();
    }

    private void handlePromptError(Throwable e) throws Throwable {
        // 关闭加载框
        getView().dismissLoading();
        // 提示错误信息
        getView().showError(NetErrorKt.errorMessage(e));
    }

    @Override
    public void uploadReferenceImage(File imageFile, String view) {
        // A file that does not exist only triggers a toast; the upload and the view are never
        // involved.
        if (FileUtils.isFileExists(imageFile)) {
            OssUploader ossUploader = OssUploader.getInstance();
            String path = imageFile.getAbsolutePath();
            ossUploader.uploadAsync(path, new OssUploader.UrlUploadCallback() {
                @Override
                public void onStart() {
                    // 显示加载框
                    getView().showLoading("验证上传照片的合规性");
                }

                @Override
                public void onProgress(long currentSize, long totalSize) {

                }

                @Override
                public void onSuccess(String url) {
                    // Control passes to the server image check while the loading dialog stays
                    // open; it is dismissed later in handleImageCheckResult or
                    // handleImageCheckError.
                    uploadImage(imageFile, url, view);
                }

                @Override
                public void onFailed(String message) {
                    // On upload failure the view only loses its loading dialog; unlike
                    // uploadImagePath, no view callback reports the failure.
                    ThreadUtils.runOnUiThread(new Runnable() { // 确保在主线程执行 UI 操作
                        @Override
                        public void run() {
                            getView().dismissLoading();
                            Toaster.show("图片上传失败，请稍后重试");
                        }
                    });

                }
            });
        }else {
            Toaster.show("参考图片素材有误，请确认后重新上传");
        }
    }

    /**
     * asString() keeps the raw JSON so a rejected image can be told apart from a network error and
     * its server message shown.
     */
    private void uploadImage(File file,String url, String isFrom){
        RxHttp.postForm("/index/Paintingtemplate/image_check")
                .add("image", url)
                .asString()
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        result -> handleImageCheckResult(file, url, isFrom, result),
                        this::handleImageCheckError
                );
    }

    private void handleImageCheckResult(File file, String imageUrl, String from, String result) throws Throwable {
        // 关闭加载框
        getView().dismissLoading();
        // The raw string is parsed here into a BaseBean; isSuccess() then picks between passing
        // file, URL and the from tag to the view or showing the server's message as a toast.
        BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
        if (baseBean.isSuccess()) {
            // 校验通过，传递给View
            getView().onImageChecked(file, imageUrl, from);
        } else {
            // 提示错误信息
            Toaster.show(baseBean.getMessage());
        }
    }

    /**
     * Network and parse errors are shown only as a toast; onImageChecked is not called.
     */
    private void handleImageCheckError(Throwable e) throws Throwable {
        // 关闭加载框
        getView().dismissLoading();
        // 提示错误信息
        Toaster.show(NetErrorKt.errorMessage(e));
    }
    
    @Override
    public void loadTipsList() {
        // The setting is read on every call, so switching it off stops later requests; when off,
        // the view receives no callback at all.
        boolean isTips = AppSettings.isTipsEnabled();

        // 未开启提示时不请求
        if (!isTips) {
            return;
        }
        // is_rand is always sent as 1; a failure gives the view a null list.
        RxHttp.postForm("/index/Painting/getTipsList")
                .add("is_rand", 1)
                .asResponseList(TipsBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        this::handleTipsList,
                        this::handleTipsError
                );
    }

    private void handleTipsList(List<TipsBean> data) throws Throwable {
        getView().showTipsList(data);
    }

    private void handleTipsError(Throwable e) throws Throwable {
        getView().showTipsList(null);
    }

    @Override
    public void getRandomTip(int id) {
        // The id is posted as given; on any error the view receives null.
        RxHttp.postForm("/index/painting_new/getRandPromot")
                .add("id", id)
                .asResponse(RandomTipBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        this::handleRandomTip,
                        this::handleRandomTipError
                );
    }

    private void handleRandomTip(RandomTipBean data) throws Throwable {
        getView().showRandomTip(data);
    }

    private void handleRandomTipError(Throwable e) throws Throwable {
        getView().showRandomTip(null);
    }

    @Override
    public void loadUserInfo() {
        // Unlike the other loaders this one uses a GET request; a failed request passes null to
        // showUserInfo.
        RxHttp.get("/index/member/getMemberSpecial")
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        this::handleUserInfo,
                        this::handleUserInfoError
                );
    }

    private void handleUserInfo(UserInfoBean data) throws Throwable {
        getView().showUserInfo(data);
    }

    private void handleUserInfoError(Throwable e) throws Throwable {
        getView().showUserInfo(null);
    }

    @Override
    public void loadDefaultTip() {
        // The log runs once per call, not per attempt, because retryWhen resubscribes only the
        // part of the chain above it.
        LogUtils.e("用以重试测试","去开始请求了！！");
        // retryWhen with delayRetry sets no attempt limit, so after each failure the request is
        // sent again 5 seconds later until one succeeds or the lifecycle binding disposes the
        // stream.
        RxHttp.get("/index/painting/get_new_tips_text")
                .add("type", 1)
                .asResponse(TipsNewBean.class)
                .retryWhen(observable -> delayRetry(observable))
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        this::handleNewTips,
                        this::handleRetryError
                );
    }

    private void handleNewTips(TipsNewBean data) throws Throwable {
        LogUtils.e("用以重试测试","成功了！~");
        getView().showNewTips(data);
    }

    private void handleRetryError(Throwable e) throws Throwable {
        LogUtils.e("用以重试测试","失败了",e.toString());
        getView().showNewTips(null);
    }

    @Override
    public void uploadImagePath(String imagePath) {
        // No server check follows this upload; the OSS URL goes straight to the view.
        if (FileUtils.isFileExists(imagePath)) {
            OssUploader ossUploader = OssUploader.getInstance();
            ossUploader.uploadAsync(imagePath, new OssUploader.UrlUploadCallback() {
                @Override
                public void onStart() {
                    // 显示加载框
                    getView().showLoading("");
                }

                @Override
                public void onProgress(long currentSize, long totalSize) {

                }

                @Override
                public void onSuccess(String url) {
                    ThreadUtils.runOnUiThread(new Runnable() { // 确保在主线程执行 UI 操作
                        @Override
                        public void run() {
                            getView().dismissLoading();
                            // Both the remote URL and the local path are handed over so the view
                            // can match the upload to its source file.
                            getView().showUploadedImage(url, imagePath);
                        }
                    });

                }

                @Override
                public void onFailed(String message) {
                    ThreadUtils.runOnUiThread(new Runnable() { // 确保在主线程执行 UI 操作
                        @Override
                        public void run() {
                            getView().dismissLoading();
                            Toaster.show("参考图片上传失败，请稍后重试");
                            // (null, null) tells the view the upload failed, after the toast has
                            // been shown.
                            getView().showUploadedImage(null, null);
                        }
                    });

                }
            });
        } else {
            Toaster.show("参考图片素材有误，请确认后重新上传");
        }
    }

    @Override
    public void loadStyleCategories() {
        // Style categories are retried like the shape and sampler lists; a final failure hands
        // null to showMjStyles.
        RxHttp.postForm("/index/painting_new/PaintingModelCategory")
                .asResponseList(MjStyleBean.class)
                .retry(MAX_RETRY)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        this::handleMjStyleList,
                        this::handleMjStyleError
                );
    }

    private void handleMjStyleList(List<MjStyleBean> data) throws Throwable {
        getView().showMjStyles(data);
    }

    private void handleMjStyleError(Throwable e) throws Throwable {
        getView().showMjStyles(null);
    }

    @Override
    public void loadLoraCategories() {
        // pid is always 0 here, and errors go to showError instead of a null list.
        RxHttp.postForm("/index/painting_new/lora_category_list")
                .add("pid", 0)
                .asResponseList(LoraCategoryBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        data -> getView().showLoraCategories(data),
                        e -> getView().showError(NetErrorKt.errorMessage(e))
                );
    }

    @Override
    public void loadControlNetList() {
        // doOnSubscribe shows the loading dialog when the request starts; observeOn moves later
        // steps to the main thread, so doFinally dismisses it there after success, error or
        // disposal, and neither handler has to close it.
        RxHttp.postForm("/index/painting_new/controlnet_list")
                .asResponseList(ControlNetBean.class)
                .doOnSubscribe(this::onSubscribeLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        this::handleControlNetList,
                        this::handleControlNetError
                );
    }

    private void onSubscribeLoading(Disposable disposable) throws Throwable {
        getView().showLoading("");
    }

    private void hideLoading() throws Throwable {
        getView().dismissLoading();
    }

    private void handleControlNetList(List<ControlNetBean> data) throws Throwable {
        getView().showControlNetList(data);
    }

    private void handleControlNetError(Throwable e) throws Throwable {
        getView().showError(NetErrorKt.errorMessage(e));
    }

    @Override
    public void loadTagsByGroup(int group) {
        // Responses are parsed as a list of TipsNewBean; failure passes null to
        // showNegativePrompts.
        RxHttp.postForm("/index/painting_new/get_negative_prompt")
                .asResponseList(TipsNewBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(
                        this::handleNegativePrompts,
                        this::handleNegativePromptError
                );
    }

    private void handleNegativePrompts(List<TipsNewBean> data) throws Throwable {
        getView().showNegativePrompts(data);
    }

    private void handleNegativePromptError(Throwable e) throws Throwable {
        getView().showNegativePrompts(null);
    }

    // 失败后延迟 5 秒再重试
    private static ObservableSource delayRetry(Observable observable) throws Throwable {
        // The errors stream emits one item per failure; delay holds each for 5 seconds before
        // retryWhen sees it and resubscribes, so a request failing 1 second after it starts is
        // sent again about 6 seconds after the first attempt.
        return observable.delay(5, TimeUnit.SECONDS);
    }

}
