/*
 * Fetches the home page data: the tile grid, porcelain list, banners and waterfall categories go
 * to the view, while actions and models are only stored in AppSettings as JSON. Every request is a
 * form POST delivered on the main thread and bound to the view's lifecycle owner. Grid, porcelain,
 * actions and models retry through RetryWithDelay with arguments 3 and 5000; banners and waterfall
 * categories use local handlers that retry each failure after five seconds. View callbacks receive
 * null on error, and background loads only log.
 */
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

import com.elvivan.module.common.util.HomeFragmentTrackUtil;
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
        // RetryWithDelay receives 3 and 5 * 1000, that is 5000; the view hears of an error only
        // once that helper stops retrying.
        RxHttp.postForm("/index/painting/get_jingang_list")
                .asResponseList(PorcelainBean.class)
                .retryWhen(new RetryWithDelay(3, 5 * 1000))
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onJingangLoaded, this::onJingangError);
    }

    /**
     * 获取盲盒数据
     */
    @Override
    public void loadPorcelainList() {
        // This response is a single object rather than a list, so the view receives one
        // PorcelainNewBean.
        RxHttp.postForm("/index/painting/porcelain_list_new")
                .asResponse(PorcelainNewBean.class)
                .retryWhen(new RetryWithDelay(3, 5 * 1000))
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onPorcelainNewLoaded, this::onPorcelainNewError);
    }

    /**
     * 获取图片轮播
     */
    @Override
    public void loadBanners() {
        // Same endpoint as HomeBannerPresenter, differing only in sending type 35 instead of 36,
        // and retried through delayBannerRetry.
        RxHttp.postForm("/index/index/getPaintingBannerList")
                .add("type", 35)
                .asResponseList(HomeBannerBean.class)
                .retryWhen(HomePresenter::delayBannerRetry)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onBannerLoaded, this::onBannerError);
    }

    /**
     * Under retryWhen, each error emitted here is held back 5 seconds and then triggers a
     * resubscription; because nothing caps or ends this stream, a request that keeps failing is
     * retried indefinitely.
     */
    private static ObservableSource<?> delayBannerRetry(Observable<Throwable> observable) throws Throwable {
        // 5 秒后重试
        return observable.delay(5, TimeUnit.SECONDS);
    }

    /**
     * Same five-second, uncapped retry as delayBannerRetry, kept separate for the waterfall
     * category request.
     */
    private static ObservableSource<?> delayWaterfallRetry(Observable<Throwable> observable) throws Throwable {
        // 5 秒后重试
        return observable.delay(5, TimeUnit.SECONDS);
    }

    @Override
    public void loadWaterfallCategories() {
        LogUtils.d("当前数据","000",  "不走吗！！");
        RxHttp.postForm("/index/painting_new/waterfall_cate")
                .asResponseList(SlidingTabBean.class)
                .retryWhen(HomePresenter::delayWaterfallRetry)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onWaterfallCategoriesLoaded, this::onWaterfallCategoriesError);
    }

    @Override
    public void loadActions() {
        // The result is written to AppSettings instead of the view; a failure after retries is
        // only logged, so the previously saved list stays unchanged.
        RxHttp.postForm("/index/painting/action_list")
                .asResponseList(ActionBean.class)
                .retryWhen(new RetryWithDelay(3, 5 * 1000))
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(HomePresenter::saveActions, HomePresenter::onBackgroundLoadError);
    }

    @Override
    public void loadModels() {
        RxHttp.postForm("/index/painting/model_list")
                .asResponseList(MirrorModelBean.class)
                .retryWhen(new RetryWithDelay(3, 5 * 1000))
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(HomePresenter::saveModels, HomePresenter::onBackgroundLoadError);
    }

    /**
     * The home page's background loads, started once its tiles are on screen: the actions and
     * models that the mirror page reads from the settings.
     */
    public void startTimer() {
        // The two requests run independently with no ordering between them, so one failing does
        // not stop the other.
        loadActions();
        loadModels();
    }

    /**
     * Marks the community page for the events that follow (at start and when the member level
     * changed).
     */
    public void startPageTrack() {
        HomeFragmentTrackUtil.trackPage("community");
    }

    /**
     * Serialises the whole list with Gson and overwrites the stored model list string.
     */
    private static void saveModels(List<MirrorModelBean> beans) throws Throwable {
        AppSettings.setModelList(GsonUtils.toJson(beans));
    }

    private static void saveActions(List<ActionBean> actionBeans) throws Throwable {
        AppSettings.setActionList(GsonUtils.toJson(actionBeans));
    }

    /**
     * Static because it needs no view; both background loads share it.
     */
    private static void onBackgroundLoadError(Throwable throwable) {
        LogUtils.e(throwable);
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
        // Logs the received categories as JSON before handing them to the view.
        LogUtils.d("当前数据", "111", GsonUtils.toJson(categories));
        getView().showWaterfallCategories(categories);
    }

    /**
     * Logs the error text, then passes null as the failure signal.
     */
    private void onWaterfallCategoriesError(Throwable throwable) throws Throwable {
        LogUtils.d("当前数据", "222", throwable.toString());
        getView().showWaterfallCategories(null);
    }
}
