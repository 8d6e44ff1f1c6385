/*
 * Loads cue categories, and the tips of one category, from two form-posted endpoints and passes
 * the results to the view. Each request shows the loading indicator when it is subscribed and
 * switches to the main thread for its callbacks. It hides the indicator in doFinally on success,
 * error or disposal, and it is bound by RxLife to the view's lifecycle owner. A failure sends null
 * to the same view method that receives data, so the view must treat null as failure.
 */
package com.elvivan.module.common.cueword.presenter;

import contract.CueWordContract;

import com.elvivan.module.common.bean.CueCategoryBean;
import com.elvivan.module.common.bean.TipsNewBean;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class CueWordPresenter extends BasePresenter<CueWordContract.CueWordView> implements CueWordContract.Presenter {

    @Inject
    public CueWordPresenter() { }

    @Override
    public void loadCategories() {
        // getView() is read when this method runs, so a view must already be attached before
        // categories are requested.
        RxHttp.postForm("/index/painting/tips_categroy")
                .asResponseList(CueCategoryBean.class)
                .doOnSubscribe(disposable -> showLoading(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onCategoriesLoaded, this::onListError);
    }

    private void showLoading(Disposable disposable) throws Throwable {
        getView().showLoading("");
    }


    private void hideLoading() throws Throwable {
        getView().hideLoading();
    }

    private void onCategoriesLoaded(List<CueCategoryBean> result) throws Throwable {
        getView().showCategories(result);
    }


    /**
     * The throwable is dropped; the view gets only null.
     */
    private void onListError(Throwable throwable) throws Throwable {
        getView().showCategories(null);
    }

    @Override
    public void loadTips(CueCategoryBean item) {
       // The category's id is sent as cid, and the same item is passed to both callbacks so the
       // view knows which category the list, or the null, belongs to.
       RxHttp.postForm("/index/painting/tips")
                .add("cid",item.getId())
                .asResponseList(TipsNewBean.class)
                .doOnSubscribe(disposable -> showTipsLoading(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideTipsLoading())
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(result -> onTipsLoaded(item,result), throwable -> onTipsError(item,throwable));


    }

    private void showTipsLoading(Disposable disposable) throws Throwable {
        getView().showLoading("");
    }
    private void hideTipsLoading() throws Throwable {
        getView().hideLoading();
    }

    private void onTipsLoaded(CueCategoryBean item, List<TipsNewBean> result) throws Throwable {
        getView().showTips(result,item);
    }


    private void onTipsError(CueCategoryBean item, Throwable throwable) throws Throwable {
        getView().showTips(null,item);
    }
}
