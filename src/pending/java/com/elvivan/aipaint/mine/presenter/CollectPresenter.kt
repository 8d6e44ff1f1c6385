/*
 * Presenter for the collection screens. Each method posts to a server path, ties the subscription
 * to the view's lifecycle owner, and hands the result to the CollectListView. Errors are turned
 * into a message by ExceptionHandle. Collecting and loading a collection's works show loading for
 * the whole request and observe on the main thread. Loading the list shows no loading and skips a
 * request whose collectId repeats the last one.
 */
package com.elvivan.aipaint.mine.presenter

import com.blankj.utilcode.util.LogUtils
import com.hjq.toast.Toaster
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.rxjava.rxlife.RxLife
import contract.CollectContract.CollectListView
import contract.CollectContract.CollectPresenterContract
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.base.mvp.view
import me.charity.core.net.errorMessage
import rxhttp.wrapper.param.RxHttp

class CollectPresenter @Inject constructor() : BasePresenter<CollectListView>(),
    CollectPresenterContract {


    /**
     * Holds the last collectId requested by loadCollectList, cleared when that request fails, with
     * -1 meaning none. A request for 0
     * is stored as -1, so repeated calls with 0 are never skipped.
     */
    private var lastCollectId = -1

    // 收藏作品
    override fun collectWaterfall(waterfallId: Int, type: Int) {
        RxHttp.postForm("/index/painting_new/collect_waterfall")
            .add("waterfall_id", waterfallId)
            .add("type", type)
            .asString()
            .doOnSubscribe {
                view.showLoading("")
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                view.hideLoading()
            }
            .to(RxLife.toMain(lifecycleProvider.lifecycleOwner))
            .subscribe(
                { view.showCollectState(collectState = type) },
                {
                    // On failure the view gets no showCollectState call; the message only goes to
                    // Toaster.show.
                    Toaster.show(errorMessage(it))
                })
    }

    // 收藏列表页面
    override fun loadCollectList(collectId: Int) {
        // If the id matches the last request, no request is sent. For example, two calls with 5
        // send one request, but two calls with 0 send two.
        if (lastCollectId == collectId) {
            return
        }
        lastCollectId = if (collectId == 0) -1 else collectId
        RxHttp.postForm("/index/painting_new/collect_list")
            .add("collect_id", collectId)
            .asClass(HomeRecycleViewBean::class.java)
            .to(RxLife.toMain(lifecycleProvider.lifecycleOwner))
            .subscribe(
                {
                    // Logs the collectId, whether a next page exists, and the item count, which is
                    // null when data is null.
                    LogUtils.d("当前列表接口", "$collectId ==== ${it.hasNextPage()} ---- ${it.data?.size}")
                    // collectId is passed back so the view knows which collection this page
                    // belongs to.
                    view.showCollectList(basePagingBean = it, collectId)
                },
                {
                    Toaster.show(errorMessage(it))
                    if (lastCollectId == collectId) {
                        lastCollectId = -1
                    }
                    // On failure the view still gets showCollectList, with null data and the same
                    // collectId.
                    view.showCollectList(basePagingBean = null, collectId)
                })
    }

    // 收藏列表作品
    override fun loadCollectView(collectId: Int, state: Int) {
        // Both collect_id and state are sent as given. A success goes to showCollectView, and a
        // failure produces only the error message.
        RxHttp.postForm("/index/painting_new/collect_list_view")
            .add("collect_id", collectId)
            .add("state", state)
            .asClass(HomeRecycleViewBean::class.java)
            .doOnSubscribe {
                view.showLoading("")
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                view.hideLoading()
            }
            .to(RxLife.toMain(lifecycleProvider.lifecycleOwner))
            .subscribe(
                { view.showCollectView(data = it) },
                { Toaster.show(errorMessage(it)) })
    }

}
