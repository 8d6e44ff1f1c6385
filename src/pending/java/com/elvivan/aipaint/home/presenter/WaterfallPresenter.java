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
    public static int pageSize = 10;

    @Inject
    public WaterfallPresenter() {
    }

    @Override
    public void loadWaterfallPage(int index,int cid) {
        RxHttp.i1lIIiIi("/index/painting_new/waterfall_list_page")
                .lIIIiI("page", index)
                .lIIIiI("limit", pageSize)
                .lIIIiI("cid",cid)
                .Ili11II(HomeRecycleViewBean.class)
                .to(RxLife.II111l1il(getView().getLifecycleOwner()))
                .IIlIil(this::onPageLoaded, this::onPageError);
    }

    @Override
    public void loadWaterfallDetail(int id, int cid, int weigh) {

        getView().showLoading("");
        RxHttp.i1lIIiIi("/index/painting_new/waterfall_list_page_view")
                .lIIIiI("id", id)
                .lIIIiI("weigh", weigh)
                .lIIIiI("cid",cid)
                .lIIIiI("state",1)
                .Ili11II(HomeRecycleViewBean.class)
                .to(RxLife.II111l1il(getView().getLifecycleOwner()))
                .IIlIil(this::onWaterfallLoaded, this::onWaterfallError);

    }

    private void onPageLoaded(BasePagingBean paging) throws Throwable {

        getView().showWaterfallPage(paging);
    }

    private void onWaterfallLoaded(BasePagingBean paging) throws Throwable {

        getView().hideLoading();
        //这里传递的是整个paging
        getView().showWaterfallDetail(paging);
    }

    private void onPageError(Throwable throwable) throws Throwable {
        getView().showWaterfallPage(null);
    }

    private void onWaterfallError(Throwable throwable) throws Throwable {
        LogUtils.d("解析哪里出错了",throwable.toString());
        getView().hideLoading();
        getView().showError(me.charity.core.net.NetErrorKt.errorMessage(throwable));
    }


}
