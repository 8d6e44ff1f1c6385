/*
 * Loads the user's my_pixiv list page by page and passes each page, or a failure, to the view
 * through one callback. A form POST sends the page number with a fixed limit of ten and delivers
 * on the main thread, bound to the view's lifecycle.
 */
package com.elvivan.aipaint.mine.presenter;

import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.rxjava.rxlife.RxLife;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;

import minecontract.MinePixivContract;

import rxhttp.wrapper.param.RxHttp;

/**
 * 我的Pixiv
 */
public class MinePixivPresenter extends BasePresenter<MinePixivContract.View> implements MinePixivContract.Presenter {
    @Override
    public void getMyPixivList(int page) {
        // retry(1) resubscribes once, so the request is sent at most twice before the error
        // handler runs.
        RxHttp.postForm("/index/paintinguser/my_pixiv")
                .add("page",page)
                .add("limit",10)
                .asResponseBasePagingBean(MakeHeaderImageBean.class)
                .retry(1)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(bean -> onPixivLoaded(page,bean),throwable -> onPixivError(page,throwable));
    }

    /**
     * The throwable is dropped, so the view must read a null bean as a failed page.
     */
    private void onPixivError(int page, Throwable throwable) throws Throwable {
        getView().onMyPixivList(null,page);
    }

    private void onPixivLoaded(int page, BasePagingBean<MakeHeaderImageBean> basePagingBean) throws Throwable {
        getView().onMyPixivList(basePagingBean,page);
    }

    @Inject
    public MinePixivPresenter() {
    }
}
