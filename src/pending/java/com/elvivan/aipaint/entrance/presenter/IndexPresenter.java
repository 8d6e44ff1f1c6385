package com.elvivan.aipaint.entrance.presenter;

import contract.IndexContract;

import android.content.pm.ShortcutInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.iiIIIiI_2;
import com.blankj.utilcode.util.li11l_2;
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
    @Inject
    public IndexPresenter() {
    }

    @Override
    public void fetchBall() {
        RxHttp.i1lIIiIi("/index/index/getAdvertiesFind")
                .lIIIiI("type", 40)
                .l111IiIl(BallBean.class)
                .to(RxLife.II111l1il(getView().getLifecycleOwner()))
                .IIlIil(
                        this::onBallLoaded,
                        this::onBallError

                );
    }

    @Override
    public void fetchUserLevel() {
        RxHttp.i1lIIiIi("/index/painting/get_user_level_info")
                .l111IiIl(UserLevelInfo.class)
                .retry()
                .to(RxLife.II111l1il(getView().getLifecycleOwner()))
                .li11l(this::onUserLevelLoaded);
    }

    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    @Override
    public void fetchShortcuts() {
        RxHttp.ilIIiiiIl("/index/Member/getShortcuts")
                .iI1ll(ShortCutInfoBean.class)
                .to(RxLife.lIIliiII(getView().getLifecycleOwner()))
                .IIlIil(
                        this::cacheShortcutImages,
                        this::onShortcutsError
                );
    }

    @Override
    public void fetchCommonInfo() {
        RxHttp.i1lIIiIi("/index/Painting/get_common_info")
                .l111IiIl(FreeNumberBean.class)
                .to(RxLife.II111l1il(getView().getLifecycleOwner()))
                .li11l(IndexPresenter::saveFreeNumber);
    }

    @Override
    public void fetchSwitchConfig() {
        RxHttp.ilIIiiiIl("/index/face/qyAdvSwitch")
                .l111IiIl(SwitchConfigBean.class)
                .retry()
                .to(RxLife.II111l1il(getView().getLifecycleOwner()))
                .li11l(IndexPresenter::saveSwitchConfig);
    }

    @Override
    public void checkVersion() {
        RxHttp.i1lIIiIi("/index/version/checkVersion")
                .lIIIiI("version", li11l_2.I1Ii())
                .lIIIiI("platform", "Android")
                .lIIIiI("is_home", 1)
                .l111IiIl(AppVersionBean.class)
                .to(RxLife.II111l1il(getView().getLifecycleOwner()))
                .IIlIil(
                        this::onVersionChecked,
                        IndexPresenter::ignoreError
                );
    }

    @Override
    public void fetchMemberInfo() {
        RxHttp.ilIIiiiIl("/index/member/getMemberSpecial")
                .l111IiIl(UserInfoBean.class)
                .to(RxLife.lIIliiII(getView().getLifecycleOwner()))
                .IIlIil(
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
        RxHttp.i1lIIiIi(url)
                .lIIIiI("error_code", errorCode)
                .lIIIiI("error_data", traceInfo)
                .Iiilii()
                .subscribe();
    }

    @Override
    public void logLoginTime() {
        RxHttp.ilIIiiiIl("/index/member/logLoginTime")
                .l111IiIl(String.class)
                .to(RxLife.II111l1il(getView().getLifecycleOwner()))
                .illll();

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
        iiIIIiI_2.llii1i("悬浮球数据", com.blankj.utilcode.util.I1Ii_2.ll1111lli1(bean));
        getView().onFloatBallChanged(bean);
    }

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
            FileUtils.delete(savePath);
            item.setImageDesPath(savePath);
            tasks.add(RxHttp.ilIIiiiIl(imageUrl).IIIlii1ii1(savePath));
        }
        Observable.merge(tasks)
                .to(RxLife.lIIliiII(getView().getLifecycleOwner()))
                .Iii1i(
                        IndexPresenter::onImageCached,
                        IndexPresenter::onImageError,
                        () -> self.createShortcuts(list)
                );
    }

    private static void onImageError(Throwable t) throws Throwable {

    }

    private static void onImageCached(String s) throws Throwable {

    }

    private void createShortcuts(List<ShortCutInfoBean> list) throws Throwable {
        List<ShortcutInfo> shortcuts = new ArrayList<>();
        for (ShortCutInfoBean item : list) {
            ShortcutInfo shortcutInfo = ShortcutHelper.createShortcutInfo(getView().getContext(), item);
            shortcuts.add(shortcutInfo);
        }
        getView().onShortcutsReady(shortcuts);
    }
}
