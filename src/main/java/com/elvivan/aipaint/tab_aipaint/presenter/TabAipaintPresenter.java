/*
 * Presenter for the tab's header list: loadHeaderList posts a form request, reads the response as
 * a HeadPaintBean list and hands it to the view, showing progress while the request runs.
 */
package com.elvivan.aipaint.tab_aipaint.presenter;

import contract.TabAipaintContract;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.common.bean.HeadPaintBean;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class TabAipaintPresenter extends BasePresenter<TabAipaintContract.View> implements TabAipaintContract.Presenter {
    
    @javax.inject.Inject
    public TabAipaintPresenter() {

    }

    @Override
    public void loadHeaderList() {
        LogUtils.d("为什么还会有这么多坑", "============");
        // A failed request is retried twice, so there are up to three attempts. Progress shows at
        // subscription and hides in doFinally on success or failure. RxLife binds the subscription
        // to the view's lifecycle owner, and a final error is only logged.
        RxHttp.postForm("/index/Painting/get_header_list").asResponseList(HeadPaintBean.class)
                .retry(2)
                .doOnSubscribe(disposable -> showLoading(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(headPaintBeans -> showHeaderList(headPaintBeans),
                        throwable -> LogUtils.e(throwable));
    }

    private void showHeaderList(List<HeadPaintBean> headPaintBeans) throws Throwable {
        getView().onHeaderListLoaded(headPaintBeans);
    }

    /**
     * The disposable is not used, and the progress message is empty.
     */
    private void showLoading(Disposable disposable) throws Throwable {
        getView().showProgress("");
    }

    private void hideLoading() throws Throwable {
        getView().hideProgress();
    }
}
