/*
 * Loads the header paint list for a HeadPaintContract.View2 and drives its loading state.
 * requestHeadPaints shows loading on subscribe, hands the received list to the view on the main
 * thread, and hides loading in doFinally. The chain is bound to the view's lifecycle provider, so
 * getView() must return a view when the request starts.
 */
package com.elvivan.aipaint.tab_aipaint.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.common.bean.HeadPaintBean;
import com.rxjava.rxlife.RxLife;

import app.contract2.HeadPaintContract;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

/**
 * desc   :   AI的presenter
 **/
public class PaintPresenter extends BasePresenter<HeadPaintContract.View2> implements HeadPaintContract.Presenter2 {

    @Inject
    public PaintPresenter() {
    }

    @Override
    public void requestHeadPaints() {
        LogUtils.d("为什么还会有这么多坑","============");
        // A failing request is tried twice more, without showing loading again, and then logged.
        RxHttp.postForm("/index/Painting/get_header_list")
                .asResponseList(HeadPaintBean.class)
                .retry(2)
                .doOnSubscribe(this::onFetchStarted)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onFetchFinished)
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(this::onHeadListLoaded,
                        throwable -> LogUtils.e(throwable));
    }

    /**
     * doFinally runs once the stream completes or is disposed, so loading is hidden on either
     * path.
     */
    private void onFetchFinished() throws Throwable {
        getView().hideLoading();

    }

    /**
     * Raw List as received from the chain; the view gets it unchanged.
     */
    private void onHeadListLoaded(List list) throws Throwable {
        getView().showHeadPaints(list);

    }

    private void onFetchStarted(Disposable d) throws Throwable {
        getView().showLoading("");
    }
}
