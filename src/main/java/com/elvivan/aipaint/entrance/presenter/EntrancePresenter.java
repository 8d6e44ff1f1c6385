/*
 * Sends this screen's server requests through RxHttp and routes each result either into
 * AppSettings or back to the view. Most requests are bound with RxLife.toMain to the view's
 * lifecycle owner, so they call getView() and need a view attached. Failures are mostly dropped,
 * but floating ball and member data send null to the view, and a failed shortcut fetch clears
 * dynamic shortcuts. Shortcuts take two stages: all icons download first, and the list is
 * published only when every download completes.
 */
package com.elvivan.aipaint.entrance.presenter;

import contract.EntranceContract;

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
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;

import javax.inject.Inject;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

/**
 * 入口
 */
public class EntrancePresenter extends BasePresenter<EntranceContract.View> implements EntranceContract.Presenter {

    /**
     * Takes no dependencies; every load method below reads getView() while building its request,
     * so call them only once a view is available.
     */
    @Inject
    public EntrancePresenter() {
    }

    @Override
    public void loadSwitchConfig() {
        // retry(3) resubscribes up to three times, so up to four attempts; the result is only
        // saved to AppSettings, and a final error is dropped silently.
        RxHttp.get("/index/face/qyAdvSwitch").asResponse(SwitchConfigBean.class).retry(3).to(RxLife.toMain(getView().getLifecycleOwner())).subscribe(EntrancePresenter::saveSwitchConfig, throwable -> { });
    }

    @Override
    public void logLoginTime() {
        // Fire-and-forget call: neither the reply nor an error reaches the view, and there is no
        // retry.
        RxHttp.get("/index/member/logLoginTime").asResponse(String.class).to(RxLife.toMain(getView().getLifecycleOwner())).subscribe(s -> { }, throwable -> { });
    }

    @Override
    public void loadFloatingBall() {
        // Posts type=40; a finished request ends in one showFloatingBall call, with the BallBean
        // on success or null on error.
        RxHttp.postForm("/index/index/getAdvertiesFind").add("type", 40)
                .asResponse(BallBean.class).to(RxLife.toMain(getView().getLifecycleOwner()))

                .subscribe(new Consumer<BallBean>() {
                                                public void accept(BallBean ballBean) throws Throwable {
                                                    onBallLoaded(ballBean);
                                                }
                                            },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                onBallError(throwable);
                            }
                        });
    }

    @Override
    public void loadUserLevel() {
        // Retried like the switch config, up to four attempts; success goes through
        // onUserLevelLoaded, while a final error is ignored and the view hears nothing.
        RxHttp.postForm("/index/painting/get_user_level_info").asResponse(UserLevelInfo.class).retry(3).to(RxLife.toMain(getView().getLifecycleOwner()))

                .subscribe(new Consumer<UserLevelInfo>() {
                                                 public void accept(UserLevelInfo userLevelInfo) throws Throwable {
                                                     onUserLevelLoaded(userLevelInfo);
                                                 }
                                             },
                        throwable -> { }
                );
    }


    @Override
    public void loadCommonInfo() {
        // No retry and no view update: the FreeNumberBean is only stored via AppSettings, and
        // errors are dropped.
        RxHttp.postForm("/index/Painting/get_common_info").asResponse(FreeNumberBean.class).to(RxLife.toMain(getView().getLifecycleOwner()))

                .subscribe(EntrancePresenter::saveFreeNumber, throwable -> { });
    }

    @Override
    public void checkVersion() {
        // The installed version name is sent as-is, e.g. 2.1.0 becomes version=2.1.0, alongside
        // platform=Android and is_home=1.
        final String versionName = AppUtils.getAppVersionName();
        // Only success reaches the view; onVersionError is empty, so a failed check shows nothing.
        RxHttp.postForm("/index/version/checkVersion").add("version", versionName).add("platform", "Android").add("is_home", 1).asResponse(AppVersionBean.class).to(RxLife.toMain(getView().getLifecycleOwner()))

                .subscribe(new Consumer<AppVersionBean>() {
                                                 public void accept(AppVersionBean appVersionBean) throws Throwable {
                                                     onVersionLoaded(appVersionBean);
                                                 }
                                             },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                onVersionError(throwable);
                            }
                        });
    }

    /**
     * Shortcut APIs need API 25 (N_MR1) or higher, so callers must check the SDK level before
     * calling this.
     */
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    @Override
    public void loadShortcuts() {
        // A fetched list goes on to icon download in createShortcuts; a fetch error instead clears
        // all dynamic shortcuts through onShortcutError.
        RxHttp.get("/index/Member/getShortcuts").asResponseList(ShortCutInfoBean.class).to(RxLife.toMain(getView().getLifecycleOwner()))

                .subscribe(new Consumer<List<ShortCutInfoBean>>() {
                                                 public void accept(List<ShortCutInfoBean> list) {
                                                     createShortcuts(list);
                                                 }
                                             },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                onShortcutError(throwable);
                            }
                        });
    }


    @Override
    public void loadMemberSpecial() {
        // Mirrors loadFloatingBall: the view receives the UserInfoBean on success and null on
        // error.
        RxHttp.get("/index/member/getMemberSpecial").asResponse(UserInfoBean.class).to(RxLife.toMain(getView().getLifecycleOwner()))

                .subscribe(new Consumer<UserInfoBean>() {
                                                 public void accept(UserInfoBean userInfoBean) throws Throwable {
                                                     onMemberLoaded(userInfoBean);
                                                 }
                                             },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                onMemberError(throwable);
                            }
                        });
    }

    @Override
    public void reportError(String str, String str2) {
        // When the settings flag is off, nothing is sent at all.
        if (!AppSettings.isErrorReportEnabled()) {
            return;
        }
        // Not bound to a lifecycle and never calls getView(), so this works without a view; the
        // reply and any error are discarded.
        RxHttp.postForm("/index/painting/put_error").add("error_code", str)
                .add("error_data", str2).asString().subscribe(s -> { }, throwable -> { });
    }


    private static void saveFreeNumber(FreeNumberBean freeNumberBean) throws Throwable {
        AppSettings.saveFreeNumber(freeNumberBean);
    }

    private static void saveSwitchConfig(SwitchConfigBean switchConfigBean) throws Throwable {
        AppSettings.saveSwitchConfig(switchConfigBean);
    }

    /**
     * Runs once per finished icon download and does nothing; publishing waits for completion of
     * the merged stream instead.
     */
    private static void onImageSaved(String str) throws Throwable {
    }

    /**
     * Empty, but the error still ends the merged download stream, so the completion action never
     * runs and no shortcuts are published.
     */
    private static void onDownloadError(Throwable error) throws Throwable {
    }

    private void onBallLoaded(BallBean data) throws Throwable {
        LogUtils.d("悬浮球数据", GsonUtils.toJson(data));
        getView().showFloatingBall(data);
    }

    private void onBallError(Throwable error) throws Throwable {
        // Null tells the view the ball request failed.
        getView().showFloatingBall(null);
    }

    private void onMemberLoaded(UserInfoBean data) throws Throwable {
        getView().showMemberSpecial(data);
    }

    private void onMemberError(Throwable error) throws Throwable {
        getView().showMemberSpecial(null);
    }

    private void onUserLevelLoaded(UserLevelInfo data) throws Throwable {
        // Saved before notifying, so anything the view reads from AppSettings in
        // onUserLevelUpdated already holds the new level.
        AppSettings.saveUserLevelInfo(data);
        getView().onUserLevelUpdated();
    }

    private void onVersionLoaded(AppVersionBean data) throws Throwable {
        getView().showVersionInfo(data);
    }

    private static void onVersionError(Throwable error) throws Throwable {
    }

    // 先下载所有快捷方式图标，全部完成后再发布快捷方式
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    private void createShortcuts(List<ShortCutInfoBean> list) {
        final List arrayList = new ArrayList();
        String imageSavePath;
        for (ShortCutInfoBean shortCutInfoBean : list) {
            // Target path is the shortcut icon directory followed by StoragePaths.getFileName of
            // the image address.
            String image = shortCutInfoBean.getImage_text();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(StoragePaths.getShortCutIconDir());
            stringBuilder.append(StoragePaths.getFileName(image));
            imageSavePath = stringBuilder.toString();
            // Any file already at the target path is deleted before the download, and the path is
            // recorded on the same bean that publishShortcuts later passes to createShortcutInfo.
            FileUtils.delete(imageSavePath);
            shortCutInfoBean.setImageDesPath(imageSavePath);
            arrayList.add(RxHttp.get(image).asDownload(imageSavePath));
        }
        ((ObservableLife) Observable.merge(arrayList).to(RxLife.toMain(getView().getLifecycleOwner())))

                .subscribe(new Consumer<String>() {
                                                 public void accept(String str) throws Throwable {
                                                     onImageSaved(str);
                                                 }
                                             },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                onDownloadError(throwable);
                            }
                        },
                        new Action() {
                            public void run() throws Throwable {
                                // Publishes the original beans, which now carry their downloaded
                                // icon paths.
                                EntrancePresenter.this.publishShortcuts(list);
                            }
                        });
    }

    private void onShortcutError(Throwable error) throws Throwable {
        // Removes every dynamic shortcut via the view's Context instead of keeping earlier ones.
        ShortcutHelper.removeAllDynamicShortcuts(getView().getContext());
    }

    /**
     * Builds one ShortcutInfo per bean in list order and passes them to the view in a single
     * setShortcuts call.
     */
    private void publishShortcuts(List<ShortCutInfoBean> list) throws Throwable {
        List<ShortcutInfo> arrayList = new ArrayList<>();
        for (ShortCutInfoBean shortCutInfoBean : list) {
            arrayList.add(ShortcutHelper.createShortcutInfo(getView().getContext(), shortCutInfoBean));
        }
        getView().setShortcuts(arrayList);
    }
}
