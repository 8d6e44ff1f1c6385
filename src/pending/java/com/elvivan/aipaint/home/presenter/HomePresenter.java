package com.elvivan.aipaint.home.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.common.bean.ActionBean;
import com.elvivan.module.common.bean.HomeBannerBean;
import com.elvivan.module.common.bean.MirrorModelBean;
import com.elvivan.module.common.bean.PorcelainBean;
import com.elvivan.module.common.bean.PorcelainNewBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.util.RetryWithDelay;
import com.rxjava.rxlife.RxLife;

import contract.HomeContract;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

/**
 * 用于获取首页各种数据，例如轮播，九宫格和盲盒
 */
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    @Inject
    public HomePresenter() {
    }

    /**
     * 获取九宫格数据
     */
    @Override
    public void loadJingangList() {
        RxHttp.i1lIIiIi("/index/painting/get_jingang_list")
                .iI1ll(PorcelainBean.class)
                .retry()
                .to(RxLife.II111l1il(getView().getLifecycleOwner()))
                .IIlIil(this::onJingangLoaded, this::onJingangError);
    }

    /**
     * 获取盲盒数据
     */
    @Override
    public void loadPorcelainList() {
        RxHttp.i1lIIiIi("/index/painting/porcelain_list_new")
                .l111IiIl(PorcelainNewBean.class)
                .retry()
                .to(RxLife.II111l1il(getView().getLifecycleOwner()))
                .IIlIil(this::onPorcelainNewLoaded, this::onPorcelainNewError);
    }

    /**
     * 获取图片轮播
     */
    @Override
    public void loadBanners() {
        RxHttp.i1lIIiIi("/index/index/getPaintingBannerList")
                .lIIIiI("type", 35)
                .iI1ll(HomeBannerBean.class)
                .retryWhen(HomePresenter::delayBannerRetry)
                .to(RxLife.II111l1il(getView().getLifecycleOwner()))
                .IIlIil(this::onBannerLoaded, this::onBannerError);
    }

    private static ObservableSource<?> delayBannerRetry(Observable<Throwable> observable) throws Throwable {
        // 5 秒后重试
        return observable.delay(5, TimeUnit.SECONDS);
    }

    private static ObservableSource<?> delayWaterfallRetry(Observable<Throwable> observable) throws Throwable {
        // 5 秒后重试
        return observable.delay(5, TimeUnit.SECONDS);
    }

    @Override
    public void loadWaterfallCategories() {
        LogUtils.d("当前数据","000",  "不走吗！！");
        RxHttp.i1lIIiIi("/index/painting_new/waterfall_cate")
                .iI1ll(SlidingTabBean.class)
                .retryWhen(HomePresenter::delayWaterfallRetry)
                .to(RxLife.II111l1il(getView().getLifecycleOwner()))
                .IIlIil(this::onWaterfallCategoriesLoaded, this::onWaterfallCategoriesError);
    }

    @Override
    public void loadActions() {
        RxHttp.i1lIIiIi("/index/painting/action_list")
                .iI1ll(ActionBean.class)
                .retryWhen(new RetryWithDelay(3, 5 * 1000))
                .to(RxLife.II111l1il(getView().getLifecycleOwner()))
                .li11l(HomePresenter::saveActions);
    }

    @Override
    public void loadModels() {
        RxHttp.i1lIIiIi("/index/painting/model_list")
                .iI1ll(MirrorModelBean.class)
                .retryWhen(new RetryWithDelay(3, 5 * 1000))
                .to(RxLife.II111l1il(getView().getLifecycleOwner()))
                .li11l(HomePresenter::saveModels);
    }

    private static void saveModels(List<MirrorModelBean> beans) throws Throwable {
        AppSettings.setModelList(GsonUtils.ll1111lli1(beans));
    }

    private static void saveActions(List<ActionBean> actionBeans) throws Throwable {
        AppSettings.setActionList(GsonUtils.ll1111lli1(actionBeans));
    }

    private void onJingangLoaded(List<PorcelainBean> jingangs) throws Throwable {
        getView().showJingangList(jingangs);
    }

    private void onJingangError(Throwable throwable) throws Throwable {
        getView().showJingangList(null);
    }


    private void onPorcelainNewLoaded(PorcelainNewBean porcelains) throws Throwable {
        getView().showPorcelainList(porcelains);
    }

    private void onPorcelainNewError(Throwable throwable) throws Throwable {
        getView().showPorcelainList(null);
    }


    private void onBannerLoaded(List<HomeBannerBean> banners) throws Throwable {
        getView().showBanners(banners);
    }

    private void onBannerError(Throwable throwable) throws Throwable {
        getView().showBanners(null);
    }

    private void onWaterfallCategoriesLoaded(List<SlidingTabBean> categories) throws Throwable {
        LogUtils.d("当前数据", "111", GsonUtils.ll1111lli1(categories));
        getView().showWaterfallCategories(categories);
    }

    private void onWaterfallCategoriesError(Throwable throwable) throws Throwable {
        LogUtils.d("当前数据", "222", throwable.toString());
        getView().showWaterfallCategories(null);
    }
}
