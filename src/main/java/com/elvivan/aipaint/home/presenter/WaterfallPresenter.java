/*
 * Loads waterfall pages and a detail view of one item, both as paging results delivered on the
 * main thread and tied to the view's lifecycle owner. Page loads report failure by passing null.
 * Detail loads wrap the request in showLoading and hideLoading and turn errors into a message
 * through errorMessage.
 */
package com.elvivan.aipaint.home.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.rxjava.rxlife.RxLife;

import contract.WaterfallContract;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class WaterfallPresenter extends BasePresenter<WaterfallContract.View> implements WaterfallContract.Presenter {
    /**
     * Shared, mutable page size sent as limit; it is separate from SchoolPresenter's field of the
     * same name.
     */
    public static int pageSize = 10;

    @Inject
    public WaterfallPresenter() {
    }

    @Override
    public void loadWaterfallPage(int index,int cid) {
        // Takes the page index before cid, the reverse of SchoolPresenter.loadSchoolList, so
        // callers must not swap them.
        RxHttp.postForm("/index/painting_new/waterfall_list_page")
                .add("page", index)
                .add("limit", pageSize)
                .add("cid",cid)
                .asResponseBasePagingBean(HomeRecycleViewBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onPageLoaded, this::onPageError);
    }

    @Override
    public void loadWaterfallDetail(int id, int cid, int weigh) {

        // Both the success and the error callback call hideLoading, so the indicator is cleared
        // either way.
        getView().showLoading("");
        RxHttp.postForm("/index/painting_new/waterfall_list_page_view")
                .add("id", id)
                .add("weigh", weigh)
                .add("cid",cid)
                .add("state",1)
                .asResponseBasePagingBean(HomeRecycleViewBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onWaterfallLoaded, this::onWaterfallError);

    }

    private void onPageLoaded(BasePagingBean paging) throws Throwable {

        getView().showWaterfallPage(paging);
    }

    private void onWaterfallLoaded(BasePagingBean paging) throws Throwable {

        getView().hideLoading();
        //这里传递的是整个paging
        getView().showWaterfallDetail(paging);
    }

    /**
     * Unlike detail errors, page errors show no message; the view only gets null.
     */
    private void onPageError(Throwable throwable) throws Throwable {
        getView().showWaterfallPage(null);
    }

    private void onWaterfallError(Throwable throwable) throws Throwable {
        LogUtils.d("解析哪里出错了",throwable.toString());
        getView().hideLoading();
        getView().showError(me.charity.core.net.NetErrorKt.errorMessage(throwable));
    }


}
