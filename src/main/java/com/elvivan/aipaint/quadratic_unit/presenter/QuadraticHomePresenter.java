/*
 * Fetches three independent pieces of home-screen data with form POSTs through RxHttp and hands
 * each result to one view callback. On failure the same callback receives null instead of data, so
 * the view must treat null as a failed load. Each request is bound through RxLife.toMain to the
 * view's lifecycle owner, so results arrive on the main thread and the subscription ends with that
 * lifecycle.
 */
package com.elvivan.aipaint.quadratic_unit.presenter;

import com.elvivan.module.common.bean.QuadraticBannerBean;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter;

import quadraticcontract.QuadraticHomeContract;

import rxhttp.wrapper.param.RxHttp;

public class QuadraticHomePresenter extends BasePresenter<QuadraticHomeContract.View> implements QuadraticHomeContract.Presenter {
    @Inject
    public QuadraticHomePresenter() {
    }


    /*------------------------------- 加载成功 和 失败 ------------------------------- */

    private void onBannerListLoaded(List<QuadraticBannerBean> list) {
        getView().onBannerListResult(list);
    }
    private void onBannerListError(Throwable throwable) {
        // The throwable is dropped, so the view cannot tell an error from an empty answer except
        // by the null it receives.
        getView().onBannerListResult(null);
    }
    private void onFirstBannerLoaded(QuadraticListBean quadraticListBean) {
        getView().onDataLoaded(quadraticListBean);
    }
    private void onFirstBannerError(Throwable throwable) {
        // A failed first-banner load reaches onDataLoaded as null, the same method that takes the
        // success value.
        getView().onDataLoaded(null);
    }
    private void onWaterfallCateLoaded(List<SlidingTabBean> list) {
        getView().onWaterfallCateResult(list);
    }
    private void onWaterfallCateError(Throwable throwable) {
        getView().onWaterfallCateResult(null);
    }


    @Override
    public void loadBannerList() {
        // getView() is read when the request is built, so the view must be attached before any
        // load method is called.
        RxHttp.postForm("/index/Paintingtemplate/quadratic_banner_list")
                .asResponseList(QuadraticBannerBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onBannerListLoaded, this::onBannerListError);
    }

    @Override
    public void loadFirstBanner() {
        // Parses a single QuadraticListBean rather than a list, unlike the other two requests.
        RxHttp.postForm("/index/paintingtemplate/first_banner")
                .asResponse(QuadraticListBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onFirstBannerLoaded, this::onFirstBannerError);
    }


    @Override
    public void loadWaterfallCate() {
        RxHttp.postForm("/index/Paintingtemplate/waterfall_cate")
                .asResponseList(SlidingTabBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onWaterfallCateLoaded, this::onWaterfallCateError);
    }

}
