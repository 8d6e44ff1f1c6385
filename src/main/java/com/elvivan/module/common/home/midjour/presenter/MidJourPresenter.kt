/*
 * Fetches style models for a category and passes them to the view. loadStyleList posts cid as a
 * form field and observes on the main thread, tied to the view's lifecycle owner. Any error is
 * turned into a null list for showStyleList.
 */
package com.elvivan.module.common.home.midjour.presenter

import me.charity.core.base.mvp.proxyView
import com.elvivan.module.common.bean.StyleBean
import com.rxjava.rxlife.lifeOnMain
import contract.MidJourContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class MidJourPresenter @Inject constructor() : BasePresenter<MidJourContract.View>(), MidJourContract.Presenter {

    override fun loadStyleList(cid: Int) {
        // retry(1) resubscribes once, so a failing request is sent at most twice.
        val observable = RxHttp.postForm("/index/painting/get_mj_style_model").add("cid", cid)
            .asResponseList(StyleBean::class.java).retry(1)
        observable.lifeOnMain(proxyView.lifecycleOwner())
            .subscribe({ styles -> onStylesLoaded(styles) }, { error -> onStylesError(error) })
    }

    private fun onStylesLoaded(styles: List<StyleBean>) {
        proxyView.showStyleList(styles)
    }

    private fun onStylesError(error: Throwable) {
        proxyView.showStyleList(null)
    }
}
