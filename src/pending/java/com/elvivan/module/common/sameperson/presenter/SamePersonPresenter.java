package com.elvivan.module.common.sameperson.presenter;

import com.elvivan.module.common.bean.SamePersonBean;
import com.rxjava.rxlife.IIIlii1ii1_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import contract.SamePersonContract;

import lI1iili.illll;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class SamePersonPresenter extends BasePresenter<SamePersonContract.View> implements SamePersonContract.Presenter {
    
    @illll
    public SamePersonPresenter() {
    }
    
    
    @Override
    public void loadCategoryFour() {
        RxHttp.postForm("/index/painting/character_categroy_four")
                .asResponseList(SamePersonBean.class)
                // on failure, retry again after 5 seconds
                .retryWhen(upstream -> upstream.delay(5L, TimeUnit.SECONDS))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .to(IIIlii1ii1_2.II111l1il(getView().getLifecycleProvider()))
                .IIlIil(data -> this.onCategoryFourLoaded(data), throwable -> this.onCategoryFourError(throwable));
        
    }
    
    @Override
    public void loadCategory() {
        
        RxHttp.postForm("/index/painting/character_categroy")
                .asResponseList(SamePersonBean.class)
                .retryWhen(upstream -> upstream.delay(5L, TimeUnit.SECONDS))
                .to(IIIlii1ii1_2.II111l1il(getView().getLifecycleProvider()))
                .IIlIil(data -> this.onCategoryLoaded(data), throwable -> this.onCategoryError(throwable));
        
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
    
    private void onCategoryFourError(Throwable t) throws Throwable {
        getView().showCategoryFour(null);
    }
}
