/*
 * Loads collection data over HTTP for the collect view and passes each result to it.
 * loadCollectList posts a collect id, skips a repeat of the last id it sent, and hands the page or
 * null to showCollectPage. loadCollectListView and loadCollectWaterfall show a loading indicator
 * while their request runs. Each request is bound to the view's lifecycleOwner, and each failure
 * is shown as a toast with the error's message.
 */
package com.elvivan.aipaint.mine.presenter

import com.blankj.utilcode.util.LogUtils
import com.hjq.toast.ToastUtils
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.rxjava.rxlife.RxLife
import contract.CollectContract.CollectPresenter
import contract.CollectContract.CollectView
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.base.mvp.proxyView
import me.charity.core.base.mvp.view
import me.charity.core.net.errorMessage
import rxhttp.wrapper.param.RxHttp

/**
 * [CollectPresenter]
 */
class CollectListPresenter @Inject constructor() : BasePresenter<CollectView>(),
    CollectPresenter {
    /**
     * 缓存上一次的id
     */
    private var lastCollectId = -1

    override fun loadCollectList(collectId: Int) {
        // The request runs only when collectId differs from the cached id, so two calls to
        // loadCollectList(5) in a row post once. The receiver of run is the old Int and is not
        // used.
        lastCollectId.takeIf { it != collectId }?.run {
            // Zero is cached as -1 rather than 0, so repeated calls with 0 are never skipped,
            // because -1 != 0 each time.
            lastCollectId = if (collectId == 0) {
                -1
            } else {
                collectId
            }
            /** 收藏集列表 (收藏集)  */
            RxHttp.postForm("/index/painting_new/collect_list")
                .add("collect_id", collectId)
                .asResponseBasePagingBean(HomeRecycleViewBean::class.java)
                .to(RxLife.toMain(view.lifecycleOwner))
                .subscribe({ basePagingBean ->
                    basePagingBean.run {
                        logListLoaded(collectId, this)
                    }
                }) { throwable ->
                    if (lastCollectId == collectId) lastCollectId = -1
                    // The cache is cleared first if it still holds this id, so calling again with
                    // the same id retries the request.
                    onListError(collectId, throwable)
                }
        }
    }

    /**
     * 加载瀑布流的状态
     */
    override fun loadCollectWaterfall(waterfallId: Int, type: Int) {
        /** 收藏集瀑布流 (收藏集)  */
        RxHttp.postForm("/index/painting_new/collect_waterfall")
            .add("waterfall_id", waterfallId)
            .add("type", type)
            .asString()
            .doOnSubscribe(Consumer { this.startWaterfallLoading(it) })
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(Action { this.finishWaterfallLoading() })
            .to(RxLife.to(view.lifecycleOwner))
            .subscribe({ string -> onWaterfallLoaded(type, string) }) { throwable ->
                this.showWaterfallError(
                    throwable
                )
            }
    }

    /**
     * 收藏集列表 (收藏集)
     */
    override fun loadCollectListView(collectId: Int, state: Int) {
        // There is no duplicate check here, and state is sent along with the id. The result goes
        // to showList rather than showCollectPage.
        RxHttp.postForm("/index/painting_new/collect_list_view")
            .add("collect_id", collectId)
            .add("state", state)
            .asResponseBasePagingBean(HomeRecycleViewBean::class.java)
            .doOnSubscribe(Consumer { this.startListLoading(it) })
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(Action { this.finishListLoading() })
            .to(RxLife.to(view.lifecycleOwner))
            .subscribe({ basePagingBean ->
                basePagingBean.run {
                    onListLoaded(this)
                }
            }) { throwable -> this.showListError(throwable) }
    }

    /**
     * Called from doOnSubscribe. finishListLoading runs from doFinally after success, error or
     * disposal, so the indicator is hidden on every outcome.
     */
    private fun startListLoading(disposable: Disposable) {
        proxyView.showLoading("")
    }

    private fun finishListLoading() {
        proxyView.hideLoading()
    }

    private fun onListLoaded(bean: BasePagingBean<HomeRecycleViewBean>) {
        proxyView.showList(bean)
    }

    /**
     * This is the error path of loadCollectList. showCollectPage is also called with null, so the
     * view is told on failure as well as on success.
     */
    private fun onListError(collectId: Int, throwable: Throwable) {
        ToastUtils.show(throwable.errorMessage)
        proxyView.showCollectPage(null, collectId)
    }

    private fun showListError(throwable: Throwable) {
        ToastUtils.show(throwable.errorMessage)
    }

    /**
     * 收藏集列表 (收藏集)
     */
    private fun logListLoaded(
        collectId: Int,
        basePagingBean: BasePagingBean<HomeRecycleViewBean>
    ) {
        // The log's item count prints null when data is null.
        LogUtils.dTag(
            "当前列表接口",
            collectId.toString() + " ==== " + basePagingBean.hasNextPage() + " ---- " + basePagingBean.data?.size
        )
        proxyView.showCollectPage(
            basePagingBean,
            collectId
        )
    }

    /**
     * Uses the same show and hide pairing as the list loaders, driven by doOnSubscribe and
     * doFinally in loadCollectWaterfall.
     */
    private fun startWaterfallLoading(disposable: Disposable) {
        proxyView.showLoading("")
    }

    private fun finishWaterfallLoading() {
        proxyView.hideLoading()
    }

    private fun onWaterfallLoaded(type: Int, string: String) {
        proxyView.showWaterfallLoaded(
            type
        )
    }

    private fun showWaterfallError(throwable: Throwable) {
        ToastUtils.show(throwable.errorMessage)
    }
}
