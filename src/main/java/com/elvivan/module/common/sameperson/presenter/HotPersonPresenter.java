/*
 * Fetches one page of hot characters for a category and hands it to the view. loadCharacters posts
 * the request, and the page, or null on any failure, reaches the view on the main thread while the
 * view's lifecycle is active.
 */
package com.elvivan.module.common.sameperson.presenter;

import com.elvivan.module.common.bean.HotPersonBean;
import com.rxjava.rxlife.RxLife;

import contract.HotPersonContract;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class HotPersonPresenter extends BasePresenter<HotPersonContract.HotPersonView> implements HotPersonContract.Presenter {
    
    /**
     * Page size sent with every request; it is static, so all instances share it.
     */
    private static int pageLimit = 20;
    
    @Inject
    public HotPersonPresenter() {
    }
    
    @Override
    public void loadCharacters(int cid, int page) {
        RxHttp.postForm("/index/painting/character")
                .add("cid", cid)
                .add("page", page)
                .add("limit", pageLimit)
                .asResponseBasePagingBean(HotPersonBean.class)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(this::onLoadSuccess, this::onLoadError);
    }
    
    private void onLoadSuccess(BasePagingBean data) throws Throwable {
        getView().showCharacters(data);
    }
    
    private void onLoadError(Throwable t) throws Throwable {
        // A failure is reported as null rather than as an error, so showCharacters must treat null
        // as a failed load.
        getView().showCharacters(null);
    }
}
