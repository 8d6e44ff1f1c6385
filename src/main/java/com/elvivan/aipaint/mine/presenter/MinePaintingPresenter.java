/*
 * Loads and changes the user's paintings over HTTP for a MinePaintingContract view: each public
 * method posts a form with RxHttp, binds the request to the view's lifecycle owner through RxLife
 * and routes success or failure to a private handler that calls back into the view. Paged loads
 * pass the requested page back with the result, and a failed page is reported as null for that
 * page rather than as a message. Single actions (delete, preview, unlock) first call showError on
 * the view and end with hideLoading, plus a toast with the network error text on failure.
 */
package com.elvivan.aipaint.mine.presenter;

import contract.MinePaintingContract;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.rxjava.rxlife.RxLife;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.net.NetErrorKt;

import rxhttp.wrapper.param.RxHttp;

public class MinePaintingPresenter extends BasePresenter<MinePaintingContract.View> implements MinePaintingContract.Presenter {

    @Inject
    public MinePaintingPresenter() {
    }

    private void showPaintingPage(int page, BasePagingBean pageBean) throws Throwable {
        MinePaintingContract.View view = getView();
        view.onDataLoaded(pageBean, page);
    }

    private void showPaintingError(int page, Throwable error) throws Throwable {
        MinePaintingContract.View view = getView();
        // The error is dropped; passing null with the page lets the view treat the page as failed
        // through the same callback it uses for success.
        view.onDataLoaded(null, page);
    }

    private void onPaintingDeleted(String data) throws Throwable {
        getView().hideLoading();
        // A successful delete asks the view to reload the list; the returned string is not used.
        getView().refreshList();
    }

    private void showLoadError(Throwable error) throws Throwable {
        getView().hideLoading();
        getView().showToastMessage(NetErrorKt.errorMessage(error));
    }

    private void showVideoPreview(HomeRecycleViewBean data) throws Throwable {
        getView().hideLoading();
        getView().openDetail(data);
    }

    private void showVideoPreviewError(Throwable error) throws Throwable {
        getView().hideLoading();
        getView().showToastMessage(NetErrorKt.errorMessage(error));
    }

    private void showVideoPage(BasePagingBean data) throws Throwable {
        getView().hideLoading();
        MinePaintingContract.View view = getView();
        view.openImmersive(data);
    }

    private void showVideoUnlockError(Throwable error) throws Throwable {
        getView().hideLoading();
        getView().showToastMessage(NetErrorKt.errorMessage(error));
    }


    private void showUnlockedPage(int page, BasePagingBean data) throws Throwable {
        MinePaintingContract.View view = getView();
        view.onPageLoaded(data, page);
    }

    private void showPageError(int page, Throwable error) throws Throwable {
        MinePaintingContract.View view = getView();
        view.onPageLoaded(null, page);
    }

    @Override
    public void loadUnlockedPaintings(int page) {
        // RxLife.toMain delivers results on the main thread and disposes the request when the
        // lifecycle owner is destroyed, so the handlers can call the view.
        RxHttp.postForm("/index/painting/unlock_painting_list_new")
                .add("page", page)
                .add("limit", pageSize)
                .asResponseBasePagingBean(HomeRecycleViewBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(data -> showUnlockedPage(page, data), error -> showPageError(page, error));
    }

    /**
     * Static and public: one value shared by every instance and sent as limit by both paged
     * requests and by the unlock request.
     */
    static public int pageSize = 10;

    @Override
    public void loadPaintingUsers(int page) {
        RxHttp.postForm("/index/Paintinguser/paintingUserList")
                .add("page", page)
                .add("limit", pageSize)
                .asResponseBasePagingBean(HomeRecycleViewBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(data -> showPaintingPage(page, data), error -> showPaintingError(page, error));
    }

    @Override
    public void deletePainting(String paintingId) {
        LogUtils.d("什么阴间东西","被删除的id到底多少", paintingId);
        getView().showError("请稍后");
        RxHttp.postForm("/index/Paintinguser/delPainting")
                .add("id", paintingId)
                .asResponse(String.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onPaintingDeleted, this::showLoadError);
    }

    @Override
    public void loadVideoPreview(long paintingUserId) {
        getView().showError("");
        // retry(0) makes a single attempt with no resubscription on error.
        RxHttp.postForm("/index/paintinguser/videoPreviewPageNewFind")
                .add("id", paintingUserId)
                .asResponse(HomeRecycleViewBean.class)
                .retry(0)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::showVideoPreview, this::showVideoPreviewError);
    }

    @Override
    public void unlockVideoPreview(long paintingUserId) {
        getView().showError("");
        // Unlocking returns a paged list, which goes straight to openImmersive on the view rather
        // than to a list page.
        RxHttp.postForm("/index/PaintingUser/unclockvideoPreviewPageNew")
                .add("limit", pageSize)
                .add("state", 1)
                .add("id", paintingUserId)
                .asResponseBasePagingBean(HomeRecycleViewBean.class)
                .retry(0)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::showVideoPage, this::showVideoUnlockError);
    }
}
