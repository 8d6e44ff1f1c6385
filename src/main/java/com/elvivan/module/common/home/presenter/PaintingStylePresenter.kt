/*
 * Fetches the painting style list for a category id and shows it on the caption view. If the
 * request still fails after one retry, the view gets null instead.
 */
package com.elvivan.module.common.home.presenter

import me.charity.core.base.mvp.proxyView
import contract.CaptionClip
import com.elvivan.module.common.bean.StyleBean
import com.rxjava.rxlife.lifeOnMain
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp

class PaintingStylePresenter @Inject constructor() : BasePresenter<CaptionClip.View>(), CaptionClip.Presenter {

    /**
     * 加载风格列表
     */
    override fun loadStyles(cid: Int) {
        // retry(1) resubscribes once after a failure, so up to two requests are made before
        // onStylesFailed runs.
        val observable = RxHttp
            .postForm("/index/painting_new/getPaintingModels")
            .add("cid", cid)
            .asResponseList(StyleBean::class.java).retry(1)
        observable.lifeOnMain(proxyView.lifecycleOwner())
            .subscribe({ onStylesLoaded(it) }, { onStylesFailed(it) })
    }

    private fun onStylesLoaded(list: List<StyleBean>) {
        proxyView.showStyleList(list)
    }

    private fun onStylesFailed(e: Throwable) {
        // On failure the view receives null rather than an empty list.
        proxyView.showStyleList(null)
    }

}
