/*
 * Loads two lists of same-person categories for the view. loadCategory and loadCategoryFour each
 * post to their own endpoint and retry failed requests, then deliver the list to the matching show
 * method on the main thread, or null once the retries are spent. Only loadCategoryFour shows a
 * loading indicator around its request. The two calls share no state and may run in any order.
 */
package com.elvivan.module.common.sameperson.presenter;

import com.elvivan.module.common.bean.SamePersonBean;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import contract.SamePersonContract;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class SamePersonPresenter extends BasePresenter<SamePersonContract.SamePersonView> implements SamePersonContract.Presenter {
    
    @Inject
    public SamePersonPresenter() {
    }
    
    
    @Override
    public void loadCategoryFour() {
        // Each error is paired with the next number from 1 to 4. Errors 1 to 3 wait 5 seconds and
        // then resubscribe, and the fourth is passed on, so the request runs at most four times,
        // with 15 seconds of waiting, before onCategoryFourError runs.
        RxHttp.postForm("/index/painting/character_categroy_four")
                .asResponseList(SamePersonBean.class)
                // on failure, retry again after 5 seconds
                .retryWhen(upstream -> upstream.zipWith(Observable.range(1, 4), (t, i) -> i < 4 ? Observable.timer(5L, TimeUnit.SECONDS) : Observable.<Long>error(t)).flatMap(o -> o))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(data -> this.onCategoryFourLoaded(data), throwable -> this.onCategoryFourError(throwable));
        
    }
    
    @Override
    public void loadCategory() {
        
        // Uses the same four-attempt retry rule as loadCategoryFour, but shows no loading
        // indicator.
        RxHttp.postForm("/index/painting/character_categroy")
                .asResponseList(SamePersonBean.class)
                .retryWhen(upstream -> upstream.zipWith(Observable.range(1, 4), (t, i) -> i < 4 ? Observable.timer(5L, TimeUnit.SECONDS) : Observable.<Long>error(t)).flatMap(o -> o))
                .to(RxLife.toMain(getView().getLifecycleProvider()))
                .subscribe(data -> this.onCategoryLoaded(data), throwable -> this.onCategoryError(throwable));
        
    }
    
    private void showLoading(Disposable d) throws Throwable {
        getView().showLoading("");
    }
    
    private void hideLoading() throws Throwable {
        getView().hideLoading();
    }
    
    private void onCategoryLoaded(List data) throws Throwable {
        getView().showCategory(data);
    }
    
    private void onCategoryFourLoaded(List data) throws Throwable {
        getView().showCategoryFour(data);
    }
    
    
    private void onCategoryError(Throwable t) throws Throwable {
        getView().showCategory(null);
    }
    
    /**
     * Errors arrive here only after the final retry, and the view gets null in place of a list.
     */
    private void onCategoryFourError(Throwable t) throws Throwable {
        getView().showCategoryFour(null);
    }
}
