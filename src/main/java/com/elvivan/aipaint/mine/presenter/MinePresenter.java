/*
 * Fetches member data and website config over HTTP for the profile view. Each request is bound
 * through RxLife to the view's lifecycle owner and delivered on the main thread. loadUserInfo
 * stores a successful result in AppSettings before it tells the view; on failure it passes null to
 * the view. loadWebsiteConfig carries the caller's route path through, so the view can open that
 * route with the fetched config. If the request fails, it shows an error message instead.
 */
package com.elvivan.aipaint.mine.presenter;

import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.bean.WebsiteConfigBean;
import com.elvivan.module.common.util.AppSettings;
import com.rxjava.rxlife.RxLife;

import contract.MineContract;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.net.NetErrorKt;
import rxhttp.wrapper.param.RxHttp;

/**
 * 我的：用户信息
 */
public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {

    @Inject
    public MinePresenter() {
    }

    @Override
    public void loadUserInfo() {
        RxHttp.get("/index/member/getMemberSpecial")
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onUserInfoLoaded, this::onUserInfoError);
    }

    @Override
    public void loadWebsiteConfig(String path) {
        // The endpoint is fixed; path only picks the screen that opens afterwards.
        RxHttp.get("/index/help/getRefundStatus")
                .asResponse(WebsiteConfigBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(bean -> getView().openWithWebsiteConfig(path, bean),
                        throwable -> getView().showErrorMessage(NetErrorKt.errorMessage(throwable)));
    }

    private void onUserInfoLoaded(UserInfoBean bean) {
        AppSettings.setUserInfoBean(true, bean);
        getView().showUserInfo(bean);
    }

    private void onUserInfoError(Throwable throwable) {
        getView().showUserInfo(null);
    }
}
