/*
 * Loads a banner list and an academy category list by form POST and hands each result to the view
 * on the main thread, bound through RxLife to the view's lifecycle owner. Neither request retries,
 * and on failure the view gets null instead of a list, so its show methods must accept null.
 */
package com.elvivan.aipaint.home.presenter;

import com.elvivan.module.common.bean.HomeBannerBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import contract.HomeBannerContract;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class HomeBannerPresenter extends BasePresenter<HomeBannerContract.View> implements HomeBannerContract.Presenter {
    @Inject
    public HomeBannerPresenter() {
    }

    /**
     * 请求图片轮播
     */
    @Override
    public void loadBanners() {
        // Same endpoint that HomePresenter's banner request uses; the only difference is the type
        // field, 36 here and 35 there.
        RxHttp.postForm("/index/index/getPaintingBannerList")
                .add("type", 36)
                .asResponseList(HomeBannerBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onBannersLoaded, this::onBannersError);
    }
    @Override
    public void loadAcademyCategories() {
        RxHttp.postForm("/index/painting/creative_academy_categroy")
                .asResponseList(SlidingTabBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onCategoriesLoaded, this::onCategoriesError);
    }

    /**
     * 图片轮播回调
     *
     * @param bannerBeans
     * @throws Throwable
     */
    private void onBannersLoaded(List<HomeBannerBean> bannerBeans) throws Throwable {

        getView().showBanners(bannerBeans);
    }
    private void onCategoriesLoaded(List<SlidingTabBean> categoryBeans) throws Throwable {
        getView().showAcademyCategories(categoryBeans);
    }
    /**
     * The throwable is dropped; null is the only failure signal the view receives.
     */
    private void onCategoriesError(Throwable throwable) throws Throwable {
        getView().showAcademyCategories(null);
    }
    private void onBannersError(Throwable throwable) throws Throwable {
        getView().showBanners(null);
    }
}
