/*
 * Presenter for the AI animation list. Each method posts a form request with RxHttp, ties the
 * result to the view's lifecycle on the main thread through RxLife, and passes success or failure
 * to a private handler that updates the view. The list is paged by cursor, with PAGE_SIZE items
 * per page. The find request is delayed, and its Disposable is kept so that a newer call cancels a
 * pending one. Failures become fixed values: -1 for the item position, -2 for the status code and
 * null for the list.
 */
package com.elvivan.aipaint.mine.aidmnew;

import com.elvivan.module.common.bean.AidmNewBean;
import com.rxjava.rxlife.RxLife;

import contract.MineAIDMNEWContract;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.net.NetErrorKt;

import rxhttp.wrapper.param.RxHttp;

public class MineAIDMNEWPresenter extends BasePresenter<MineAIDMNEWContract.View> implements
        MineAIDMNEWContract.Presenter {
    /**
     * Sent as the limit parameter. It is public and non-final, so a change anywhere affects every
     * later list request.
     */
    public static int PAGE_SIZE = 10;

    /**
     * Tracks only the latest find request; the other requests rely on RxLife to end them with the
     * view's lifecycle.
     */
    private Disposable disposable;

    @javax.inject.Inject
    public MineAIDMNEWPresenter() {
    }

    @Override
    public void updateAnimation(final int position) {
        // retry(1) sends the request once more on error. The returned code is ignored, and the
        // handler only reports the position back to the view.
        RxHttp.postForm("/index/paintinguser/painting_animation_update")
                .asResponse(Integer.class)
                .retry(1)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(errorCode -> onUpdateResult(position, errorCode),
                        throwable -> onAnimationFailed(throwable));
    }

    @Override
    public void loadAnimationList(int cursor) {
        // cursor goes out unchanged as the page number; nothing here checks its range.
        RxHttp.postForm("/index/paintinguser/painting_animation_list")
                .add("page", cursor)
                .add("limit", PAGE_SIZE)
                .asResponseBasePagingBean(AidmNewBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(result -> onListResult(result),
                        throwable -> onListFailed(throwable));
    }

    @Override
    public void findAnimation(long delaySeconds) {
        // Cancels an unfinished earlier find, so at most one delayed check is pending. If a call
        // with a 5-second delay is followed 1 second later by another, only the second delivers a
        // result.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // delay holds back the emitted response by delaySeconds, and retry(1) subscribes once more
        // after an error, which repeats the request.
        disposable = RxHttp.postForm("/index/paintinguser/painting_animation_find")
                .asResponse(Integer.class)
                .delay(delaySeconds, TimeUnit.SECONDS)
                .retry(1)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(errorCode -> onFindResult(errorCode),
                        throwable -> onFindFailed(throwable));
    }

    @Override
    public void deleteAnimation(String id) {
        // A wait message is shown through showError before the request; both the success and the
        // failure handler call hideProgress.
        getView().showError("请稍后");
        RxHttp.postForm("/index/Paintinguser/delAnimation")
                .add("id", id)
                .asResponse(String.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(result -> onDeleteSucceeded(result),
                        throwable -> onDeleteFailed(throwable));
    }

    private void onDeleteSucceeded(String result) throws Throwable {
        getView().hideProgress();
        // The server's returned string is ignored; success only calls showNoMoreData.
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
        // Passes -1 in place of a real position to show that the update request failed.
        getView().updateItemProgress(-1);
    }


    private void onListResult(BasePagingBean result) throws Throwable {
        getView().showList(result);
    }

    private void onListFailed(Throwable throwable) throws Throwable {
        // Passing null in place of a page marks a failed load for showList.
        getView().showList(null);
    }

    private void onFindResult(Integer code) throws Throwable {
        getView().handleStatusCode(code);
    }

    private void onFindFailed(Throwable throwable) throws Throwable {
        // Passes -2 in place of a server status code when the find request fails, including after
        // its one retry.
        getView().handleStatusCode(-2);
    }

}
