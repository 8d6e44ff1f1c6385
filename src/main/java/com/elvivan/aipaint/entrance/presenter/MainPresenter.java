/*
 * Main-screen presenter that fires RxHttp requests and passes each result to a view callback or to
 * AppSettings storage. Most requests are bound to the view's lifecycle owner through RxLife, so they
 * are disposed with the screen; reportError is the exception. Shortcut loading runs in two stages.
 * The list request feeds cacheShortcutImages, which downloads every image before ShortcutInfo
 * objects are built for the view. Failures either do nothing, clear shortcuts, or hand the view
 * null.
 */
package com.elvivan.aipaint.entrance.presenter;

import android.content.pm.ShortcutInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.common.bean.AppVersionBean;
import com.elvivan.module.common.bean.BallBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.ShortCutInfoBean;
import com.elvivan.module.common.bean.SwitchConfigBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.bean.UserLevelInfo;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.util.ShortcutHelper;
import com.elvivan.module.common.util.StoragePaths;
import com.rxjava.rxlife.RxLife;

import contract.MainContract;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter{
    @Inject
    public MainPresenter() {
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    public void loadShortcuts() {
        // The response is parsed as a list of ShortCutInfoBean, since cacheShortcutImages takes a
        // List; on failure existing shortcuts are cleared.
        RxHttp.get("/index/Member/getShortcuts")
                .asResponseList(ShortCutInfoBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::cacheShortcutImages, this::onShortcutsLoadError);
    }

    @Override
    public void loadSwitchConfig() {
        // retry(3) resubscribes after the first three errors, then the error is ignored; success
        // only stores the config.
        RxHttp.get("/index/face/qyAdvSwitch")
                .asResponse(SwitchConfigBean.class)
                .retry(3)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(MainPresenter::applySwitchConfig, throwable -> { });
    }

    @Override
    public void checkVersion() {
        // Sends the current version from AppUtils.getAppVersionName(), the platform name and is_home=1;
        // errors are ignored, so the view hears only of a successful check.
        RxHttp.postForm("/index/version/checkVersion")
                .add("version", AppUtils.getAppVersionName())
                .add("platform", "Android")
                .add("is_home", 1)
                .asResponse(AppVersionBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onVersionLoaded, MainPresenter::onVersionError);
    }

    @Override
    public void logLoginTime() {
        //记录登录时间
        RxHttp.get("/index/member/logLoginTime")
                .asResponse(String.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(result -> { }, throwable -> { });
    }

    @Override
    public void reportError(String errorCode, String errorData) {
        // Logged-out users send nothing. The request has no lifecycle binding, so it still
        // completes after the screen closes, and the reply is ignored.
        if (!AppSettings.isLoggedIn()) {
            return;
        }
        RxHttp.postForm("/index/painting/put_error")
                .add("error_code", errorCode)
                .add("error_data", errorData)
                .asString()
                .subscribe(result -> { }, throwable -> { });
    }

    @Override
    public void loadFloatingBall() {
        // Success and failure both end in onFloatingBallLoaded, with null on failure, so the view
        // always gets an answer.
        RxHttp.postForm("/index/index/getAdvertiesFind")
                .add("type", 40)
                .asResponse(BallBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::showFloatingBall, this::onBallError);
    }

    @Override
    public void loadFreeNumber() {
        RxHttp.postForm("/index/Painting/get_common_info")
                .asResponse(FreeNumberBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(MainPresenter::onFreeNumberLoaded, throwable -> { });
    }

    @Override
    public void loadUserLevel() {
        // Retried three times like the switch config; success saves the level, then tells the
        // view.
        RxHttp.postForm("/index/painting/get_user_level_info")
                .asResponse(UserLevelInfo.class)
                .retry(3)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::saveUserLevel, throwable -> { });
    }

    @Override
    public void loadMemberInfo() {
        RxHttp.get("/index/member/getMemberSpecial")
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onMemberInfoLoaded, this::onMemberInfoError);
    }

    // region 私有方法
    private void showShortcuts(List<ShortCutInfoBean> shortCutInfoBeans) {
        // Runs only after every image download has completed, and builds one ShortcutInfo per bean
        // in list order.
        List<ShortcutInfo> shortcuts = new ArrayList<>();
        for (ShortCutInfoBean shortCutInfoBean : shortCutInfoBeans) {
            shortcuts.add(ShortcutHelper.createShortcutInfo(getView().getContext(), shortCutInfoBean));
        }
        getView().onShortcutsReady(shortcuts);
    }

    private void showFloatingBall(BallBean ballBean) {
        LogUtils.d("悬浮球数据", GsonUtils.toJson(ballBean));
        getView().onFloatingBallLoaded(ballBean);
    }

    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    private void cacheShortcutImages(List<ShortCutInfoBean> shortCutInfoBeans) {
        // Observable.merge runs the downloads concurrently, and showShortcuts runs only on
        // completion. One failed download ends the stream with an error and no shortcuts are
        // shown. An empty list completes at once, giving the view an empty list.
        List<Observable<String>> observableList = new ArrayList<>();
        for (ShortCutInfoBean shortCutInfoBean : shortCutInfoBeans) {
            // The same image_text is both the download address and the source of the cache file
            // name.
            String imageText = shortCutInfoBean.getImage_text();
            String path = StoragePaths.getShortCutIconDir() + StoragePaths.getFileName(imageText);
            // The old file is deleted first so the path holds only the fresh download; the bean
            // keeps the path for later.
            FileUtils.delete(path);
            shortCutInfoBean.setImageDesPath(path);
            observableList.add(RxHttp.get(imageText).asDownload(path));
        }
        //合并多个下载任务,全部完成后再初始化快捷方式
        Observable.merge(observableList)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(MainPresenter::onImageCached, MainPresenter::onImageCacheError, () -> showShortcuts(shortCutInfoBeans));
    }

    private void onShortcutsLoadError(Throwable throwable) {
        // Clearing avoids leaving shortcuts from an earlier load in place.
        ShortcutHelper.removeAllDynamicShortcuts(getView().getContext());
    }

    private static void onImageCacheError(Throwable throwable) {
    }

    private static void onImageCached(String result) {
    }

    private void saveUserLevel(UserLevelInfo userLevelInfo) {
        // Saved before the view is notified.
        AppSettings.saveUserLevelInfo(userLevelInfo);
        getView().onUserLevelUpdated();
    }

    private static void applySwitchConfig(SwitchConfigBean switchConfigBean) {
        AppSettings.saveSwitchConfig(switchConfigBean);
    }

    private void onVersionLoaded(AppVersionBean appVersionBean) {
        getView().onVersionChecked(appVersionBean);
    }

    private static void onVersionError(Throwable throwable) {
    }

    private void onBallError(Throwable throwable) {
        // Null tells the view there is no ball data.
        getView().onFloatingBallLoaded(null);
    }

    private static void onFreeNumberLoaded(FreeNumberBean result) {
        AppSettings.saveFreeNumber(result);
    }

    private void onMemberInfoLoaded(UserInfoBean userInfoBean) {
        getView().showMemberInfo(userInfoBean);
    }

    private void onMemberInfoError(Throwable throwable) {
        //请求用户详情异常
        getView().showMemberInfo(null);
    }
    // endregion
}
