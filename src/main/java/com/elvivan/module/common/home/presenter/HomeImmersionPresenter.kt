/*
 * Loads home-screen data for the material view from the server: the free card-draw info, a paged
 * waterfall list and a paged list for one collection. It also sends error reports. Each load posts
 * a form, ties the result to the view's lifecycle on the main thread and calls a show method on
 * the view. On failure that method gets null in place of data. The state argument of each list
 * request is handed back with its result, so the view can match the answer to the request.
 */
package com.elvivan.module.common.home.presenter

import me.charity.core.base.mvp.view
import me.charity.core.base.mvp.proxyView
import contract.HomeContract
import com.elvivan.module.common.bean.FreeNumberBean
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.util.AppSettings
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.lifeOnMain
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.base.mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class HomeImmersionPresenter @Inject constructor() : BasePresenter<HomeContract.MaterialView>(), HomeContract.MaterialType {

    /**
     * 加载免费抽卡信息
     */
    override fun loadFreeNumber() {
        val observable = RxHttp
            .postForm("/index/Painting/get_common_info")
            .asResponse(FreeNumberBean::class.java)
        // RxLife.toMain binds the subscription to the view's lifecycle owner and delivers results
        // on the main thread.
        observable.to(RxLife.toMain(view.lifecycleOwner()))
            .subscribe({ onFreeNumberLoaded(it) }, { onFreeNumberFailed(it) })
    }

    private fun onFreeNumberLoaded(bean: FreeNumberBean?) {
        view.showFreeNumber(bean)
    }

    /**
     * A failed request is shown as null data, so showFreeNumber must accept null.
     */
    private fun onFreeNumberFailed(e: Throwable?) {
        view.showFreeNumber(null)
    }

    /**
     * 加载瀑布流列表
     */
    override fun loadWaterfallList(id: Int, weigh: Int, cid: Int, state: Int) {
        // All four arguments are sent as form fields exactly as given; state is also captured
        // locally and passed back with the page.
        val observable = RxHttp
            .postForm("/index/painting_new/waterfall_list_page_view")
            .add("id", id)
            .add("weigh", weigh)
            .add("cid", cid)
            .add("state", state)
            .asResponseBasePagingBean(HomeRecycleViewBean::class.java)
        observable.lifeOnMain(view.lifecycleOwner())
            .subscribe({ onWaterfallLoaded(state, it) }, { view.showPagingList(null, state) })
    }

    private fun onWaterfallLoaded(state: Int, bean: BasePagingBean<HomeRecycleViewBean>) {
        view.showPagingList(bean, state)
    }

    /**
     * 按 collect_id 加载列表
     */
    override fun loadCollectList(collect_id: Int, state: Int) {
        val observable = RxHttp
            .postForm("/index/painting_new/collect_list_view")
            .add("collect_id", collect_id)
            .add("state", state)
            .asResponseBasePagingBean(HomeRecycleViewBean::class.java)
        // The lifecycle comes from view, but both the result and the failure go to proxyView
        // rather than view.
        observable.lifeOnMain(view.lifecycleOwner())
            .subscribe({ onCollectListLoaded(state, it) }, { proxyView.showPagingList(null, state) })
    }

    private fun onCollectListLoaded(state: Int, bean: BasePagingBean<HomeRecycleViewBean>) {
        proxyView.showPagingList(bean, state)
    }

    /**
     * 发送错误日志给服务端
     */
    override fun uploadError(code: String, data: String) {
        // AppSettings gates reporting; when it refuses, nothing is sent.
        if (!AppSettings.canReportError()) {
            //不满足上报条件时不上传报错日志
            return
        }
        // The response and any error are both ignored, and the request is not bound to a
        // lifecycle, so it can complete after the screen is gone.
        RxHttp
            .postForm("/index/painting/put_error")
            .add("error_code", code)
            .add("error_data", data)
            .asString()
            .subscribe({ }, { })
    }

}
