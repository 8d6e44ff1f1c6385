package com.elvivan.aipaint.mine.aidmnew;

import com.elvivan.module.common.bean.AidmNewBean;
import com.rxjava.rxlife.IIIlii1ii1_2;

import contract.MineAIDMNEWContract;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.net.NetErrorKt;

import rxhttp.wrapper.param.ii1I1l_2;

public class MineAIDMNEWPresenter extends BasePresenter<MineAIDMNEWContract.View> implements
        MineAIDMNEWContract.Presenter {
    public static int PAGE_SIZE = 10;

    private Disposable disposable;

    @lI1iili.illll
    public MineAIDMNEWPresenter() {
    }

    @Override
    public void updateAnimation(final int position) {
        ii1I1l_2.i1lIIiIi("/index/paintinguser/painting_animation_update")
                .l111IiIl(Integer.class)
                .retry()
                .to(IIIlii1ii1_2.II111l1il(getView().getLifecycleOwner()))
                .IIlIil(errorCode -> onUpdateResult(position, errorCode),
                        throwable -> onAnimationFailed(throwable));
    }

    @Override
    public void loadAnimationList(int cursor) {
        ii1I1l_2.i1lIIiIi("/index/paintinguser/painting_animation_list")
                .lIIIiI("page", cursor)
                .lIIIiI("limit", PAGE_SIZE)
                .Ili11II(AidmNewBean.class)
                .to(IIIlii1ii1_2.II111l1il(getView().getLifecycleOwner()))
                .IIlIil(result -> onListResult(result),
                        throwable -> onListFailed(throwable));
    }

    @Override
    public void findAnimation(long delaySeconds) {
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }

        disposable = ii1I1l_2.i1lIIiIi("/index/paintinguser/painting_animation_find")
                .l111IiIl(Integer.class)
                .delay(delaySeconds, TimeUnit.SECONDS)
                .retry()
                .to(IIIlii1ii1_2.II111l1il(getView().getLifecycleOwner()))
                .IIlIil(errorCode -> onFindResult(errorCode),
                        throwable -> onFindFailed(throwable));
    }

    @Override
    public void deleteAnimation(String id) {
        getView().showError("请稍后");
        ii1I1l_2.i1lIIiIi("/index/Paintinguser/delAnimation")
                .lIIIiI("id", id)
                .l111IiIl(String.class)
                .to(IIIlii1ii1_2.II111l1il(getView().getLifecycleOwner()))
                .IIlIil(result -> onDeleteSucceeded(result),
                        throwable -> onDeleteFailed(throwable));
    }

    private void onDeleteSucceeded(String result) throws Throwable {
        getView().hideProgress();
        getView().showNoMoreData();
    }

    private void onDeleteFailed(Throwable throwable) throws Throwable {
        getView().hideProgress();
        getView().showMessage(NetErrorKt.errorMessage(throwable));
    }

    private void onUpdateResult(int position, Integer errorCode) throws Throwable {
        getView().updateItemProgress(position);
    }

    private void onAnimationFailed(Throwable throwable) throws Throwable {
        getView().updateItemProgress(-1);
    }


    private void onListResult(BasePagingBean result) throws Throwable {
        getView().showList(result);
    }

    private void onListFailed(Throwable throwable) throws Throwable {
        getView().showList(null);
    }

    private void onFindResult(Integer code) throws Throwable {
        getView().handleStatusCode(code);
    }

    private void onFindFailed(Throwable throwable) throws Throwable {
        getView().handleStatusCode(-2);
    }

}
