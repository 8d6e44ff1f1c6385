/*
 * Loads home-screen data from server endpoints through RxHttp, then either hands each result to
 * the IndexView or saves it in AppSettings. Most fetch methods bind their stream to the view's
 * lifecycle owner with RxLife and send success and error to private handlers. Several of these
 * handlers drop errors silently, and a few send null to the view instead. Shortcuts take two
 * stages: the list arrives, its icons are downloaded in parallel, and then ShortcutInfo objects
 * are built and passed to the view. Apart from reportError, every fetch calls getView when it
 * subscribes, so a view must be attached.
 */
package com.elvivan.aipaint.entrance.presenter;

import contract.IndexContract;

import android.content.pm.ShortcutInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;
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

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class IndexPresenter extends BasePresenter<IndexContract.IndexView> implements IndexContract.Presenter {
    /**
     * Injectable constructor with no dependencies, which is why the factory can just call new.
     */
    @Inject
    public IndexPresenter() {
    }

    @Override
    public void fetchBall() {
        // Sends type 40 as a form field. On failure the view receives null, so onFloatBallChanged
        // must accept null.
        RxHttp.postForm("/index/index/getAdvertiesFind")
                .add("type", 40)
                .asResponse(BallBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(
                        this::onBallLoaded,
                        this::onBallError

                );
    }

    @Override
    public void fetchUserLevel() {
        // retry(3) resubscribes up to three more times, so up to four requests are made, and a
        // final failure is ignored. On success the level info is saved first and then the view is
        // told to refresh.
        RxHttp.postForm("/index/painting/get_user_level_info")
                .asResponse(UserLevelInfo.class)
                .retry(3)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onUserLevelLoaded, IndexPresenter::ignoreError);
    }

    /**
     * ShortcutInfo needs API 25. This stream uses RxLife.to, not toMain, so there is no switch to
     * the main thread. On failure, every dynamic shortcut is removed.
     */
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    @Override
    public void fetchShortcuts() {
        RxHttp.get("/index/Member/getShortcuts")
                .asResponseList(ShortCutInfoBean.class)
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(
                        this::cacheShortcutImages,
                        this::onShortcutsError
                );
    }

    @Override
    public void fetchCommonInfo() {
        // The result only goes to AppSettings; the view is not notified.
        RxHttp.postForm("/index/Painting/get_common_info")
                .asResponse(FreeNumberBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(IndexPresenter::saveFreeNumber, IndexPresenter::ignoreError);
    }

    @Override
    public void fetchSwitchConfig() {
        // Retries like fetchUserLevel, and saves the config to AppSettings without telling the
        // view.
        RxHttp.get("/index/face/qyAdvSwitch")
                .asResponse(SwitchConfigBean.class)
                .retry(3)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(IndexPresenter::saveSwitchConfig, IndexPresenter::ignoreError);
    }

    @Override
    public void checkVersion() {
        // Sends the app's version name, the platform and is_home=1. The server's answer goes to
        // the view, and errors are ignored.
        RxHttp.postForm("/index/version/checkVersion")
                .add("version", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .add("platform", "Android")
                .add("is_home", 1)
                .asResponse(AppVersionBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(
                        this::onVersionChecked,
                        IndexPresenter::ignoreError
                );
    }

    @Override
    public void fetchMemberInfo() {
        // On failure the view receives null in place of user info.
        RxHttp.get("/index/member/getMemberSpecial")
                .asResponse(UserInfoBean.class)
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(
                        this::onUserInfoLoaded,
                        this::onUserInfoError
                );
    }

    @Override
    public void reportError(String errorCode, String traceInfo) {
        // Errors are only sent when reporting is enabled in the settings.
        if (!AppSettings.isErrorReportEnabled()) {
            return;
        }
        String url = "/index/painting/put_error";
        // Not bound to any lifecycle and never touches the view, so it can run while no view is
        // attached.
        RxHttp.postForm(url)
                .add("error_code", errorCode)
                .add("error_data", traceInfo)
                .asString()
                .subscribe(s -> { }, IndexPresenter::ignoreError);
    }

    @Override
    public void logLoginTime() {
        // The response body is discarded; only the call itself matters.
        RxHttp.get("/index/member/logLoginTime")
                .asResponse(String.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(s -> { }, IndexPresenter::ignoreError);

    }

    private static void saveSwitchConfig(SwitchConfigBean bean) throws Throwable {
        AppSettings.saveSwitchConfig(bean);
    }

    private void onUserInfoLoaded(UserInfoBean bean) throws Throwable {
        getView().onUserInfoLoaded(bean);
    }

    private void onVersionChecked(AppVersionBean bean) throws Throwable {
        getView().onAppVersionChecked(bean);
    }

    private void onShortcutsError(Throwable e) throws Throwable {
        ShortcutHelper.removeAllDynamicShortcuts(getView().getContext());
    }

    private static void saveFreeNumber(FreeNumberBean bean) throws Throwable {
        AppSettings.saveFreeNumber(bean);
    }

    private void onBallLoaded(BallBean bean) throws Throwable {
        LogUtils.d("悬浮球数据", com.blankj.utilcode.util.GsonUtils.toJson(bean));
        getView().onFloatBallChanged(bean);
    }

    /**
     * Giving an error consumer, even an empty one, keeps failed requests from reaching RxJava's
     * global error handler.
     */
    private static void ignoreError(Throwable t) throws Throwable {

    }

    private void onBallError(Throwable e) throws Throwable {
        getView().onFloatBallChanged(null);
    }

    private void onUserInfoError(Throwable t) throws Throwable {
        getView().onUserInfoLoaded(null);
    }

    private void onUserLevelLoaded(UserLevelInfo userLevelInfo) throws Throwable {
        AppSettings.saveUserLevelInfo(userLevelInfo);
        getView().onUserInfoRefresh();
    }

    // Downloads every shortcut icon first, then builds the shortcuts once all downloads finish.
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    private void cacheShortcutImages(List<ShortCutInfoBean> list) {
        IndexPresenter self = this;
        List<Observable<String>> tasks = new ArrayList<>();
        for (ShortCutInfoBean item : list) {
            String imageUrl = item.getImage_text();
            String fileName = StoragePaths.getFileName(imageUrl);
            String savePath = StoragePaths.getShortCutIconDir() + fileName;
            // Deletes any earlier file at the same path, so an old icon is not left there if the
            // download fails.
            FileUtils.delete(savePath);
            // Stores the local path on the bean, which createShortcuts later passes to
            // ShortcutHelper.createShortcutInfo.
            item.setImageDesPath(savePath);
            tasks.add(RxHttp.get(imageUrl).asDownload(savePath));
        }
        // merge runs all downloads at once, and completion fires only after every one succeeds.
        // For example, with 3 items the shortcuts are built after the third download finishes. If
        // any download fails the stream ends in onImageError and no shortcuts are built. An empty
        // list completes at once, and the view gets an empty list.
        Observable.merge(tasks)
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(
                        IndexPresenter::onImageCached,
                        IndexPresenter::onImageError,
                        () -> self.createShortcuts(list)
                );
    }

    private static void onImageError(Throwable t) throws Throwable {

    }

    private static void onImageCached(String s) throws Throwable {

    }

    /**
     * Builds one ShortcutInfo per bean, in the order the server returned them.
     */
    private void createShortcuts(List<ShortCutInfoBean> list) throws Throwable {
        List<ShortcutInfo> shortcuts = new ArrayList<>();
        for (ShortCutInfoBean item : list) {
            ShortcutInfo shortcutInfo = ShortcutHelper.createShortcutInfo(getView().getContext(), item);
            shortcuts.add(shortcutInfo);
        }
        getView().onShortcutsReady(shortcuts);
    }
}
