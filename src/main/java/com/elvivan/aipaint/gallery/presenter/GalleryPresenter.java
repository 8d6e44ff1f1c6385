/*
 * Presenter for the gallery screen. Each load method sends one RxHttp request, parses the response
 * into beans and pushes the result to the attached view, passing null on failure, so the view must
 * treat null as an error. Requests are bound to the view's lifecycle owner through RxLife.toMain,
 * so getView() must be non-null whenever a load is called. Retry behaviour differs per request: a
 * RetryWithDelay policy, a single retry, a fixed 5-second resubscribe, or none at all.
 */
package com.elvivan.aipaint.gallery.presenter;

import com.elvivan.module.common.bean.GalleryRecordBean;
import com.elvivan.module.common.bean.HaoFuBean;
import com.elvivan.module.common.bean.HotPersonBean;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.util.RetryWithDelay;

import contract.GalleryContract;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class GalleryPresenter extends BasePresenter<GalleryContract.GalleryView> implements GalleryContract.Presenter {


    /**
     * The class holds no fields of its own; the view comes from BasePresenter.
     */
    @Inject
    public GalleryPresenter() {

    }

    @Override
    public void loadPaintingModels() {
        // No retry here: a single failure goes straight to onPaintingModelsError, which reports
        // null.
        RxHttp.get("/index/painting_new/getPaintingModels")
                .asResponseList(StyleBean.class)
                .to(com.rxjava.rxlife.RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::showPaintingModels,this::onPaintingModelsError);
    }

    @Override
    public void loadHotPersons() {
        RxHttp.postForm("/index/painting/character_recommend")
                .asResponseList(HotPersonBean.class)
                .retryWhen(GalleryPresenter::delayRetry)
                .doOnSubscribe(this::showLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> hideLoading())
                .to(com.rxjava.rxlife.RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::showHotPersons,this::onHotPersonsError);
    }

    private static ObservableSource delayRetry(Observable o) throws Throwable{
        // Delegates to RetryWithDelay with the arguments 3 and 5 * 1000, which is 5000.
        return new RetryWithDelay(3, 5 * 1000).apply(o);

    }

    @Override
    public void loadShapeList() {
        // retry(1) resubscribes once, so a second failure reaches onShapeError.
        RxHttp.postForm("/index/painting_new/image_shape_list")
                .asResponseList(HaoFuBean.class)
                .retry(1)
                .to(com.rxjava.rxlife.RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::showShapeList,this::onShapeError);
    }

    @Override
    public void loadRandomRecommend(int group) {

        RxHttp.postForm("/index/painting/random_recommend")
                .add("group",group)
                .add("type",2)
                .asResponseList(TipsNewBean.class)
                .to(com.rxjava.rxlife.RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::showRandomRecommend,this::onRandomError);

    }


    private void showLoading(Disposable disposable) throws Throwable{
        // The Disposable is ignored; the parameter only matches the Consumer signature that
        // doOnSubscribe expects.
        getView().showProgress("");
    }


    private void hideLoading() throws Throwable{
        getView().hideProgress();
    }


    @Override
    public void loadRecordCount() {
        RxHttp.postForm("/index/painting/get_character_count")
                .asResponse(GalleryRecordBean.class)
                .retryWhen(GalleryPresenter::delayRetryRecord)
                .to(com.rxjava.rxlife.RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::showRecord,this::onRecordError);
    }

    private static ObservableSource delayRetryRecord(Observable o)throws Throwable{
        // Each error notification is re-emitted 5 seconds later, which makes retryWhen resubscribe
        // to the request.
        return o.delay(5,TimeUnit.SECONDS);
    }

    private void showPaintingModels(List<StyleBean> data)throws Throwable{
        getView().onPaintingModels(data);
    }

    private void onPaintingModelsError(Throwable throwable)throws Throwable{
        // Null signals failure to the view; the throwable itself is not passed on.
        getView().onPaintingModels(null);
    }

    private void showRecord(GalleryRecordBean bean)throws Throwable{
        getView().onRecordCount(bean);
    }

    private void onRecordError(Throwable throwable)throws Throwable{
        getView().onRecordCount(null);
    }


    private  void onRandomError(Throwable throwable)throws Throwable{
        getView().onRandomRecommend(null);
    }

    private  void showHotPersons(List<HotPersonBean> data)throws Throwable{
        getView().onHotPersons(data);
    }

    private  void onHotPersonsError(Throwable throwable)throws Throwable{
        getView().onHotPersons(null);
    }

    private  void showShapeList(List<HaoFuBean> data)throws Throwable{
        getView().onShapeList(data);
    }

    private  void onShapeError(Throwable throwable)throws Throwable{
        getView().onShapeList(null);
    }


    private  void showRandomRecommend(List<TipsNewBean> data)throws Throwable{
        getView().onRandomRecommend(data);
    }

    @Override
    public void loadTips(){
        // Uses the same 5-second resubscribe as loadRecordCount, through delayRetryTips.
        RxHttp.get("/index/painting/get_new_tips_text")
                .add("type",2)
                .asResponse(TipsNewBean.class)
                .retryWhen(GalleryPresenter::delayRetryTips)
                .to(com.rxjava.rxlife.RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::showTips,this::onTipsError);
    }

    private  void showTips(TipsNewBean bean)throws Throwable{
        getView().onTips(bean);
    }

    private static ObservableSource delayRetryTips(Observable o)throws Throwable{
        return o.delay(5,TimeUnit.SECONDS);
    }


    private  void onTipsError(Throwable throwable)throws Throwable{
        getView().onTips(null);
    }
}
