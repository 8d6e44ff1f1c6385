package com.elvivan.module.common.home.presenter

import contract.CaptionClip
import com.elvivan.module.common.bean.StyleBean
import com.rxjava.rxlife.Iii1i_2
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter
import rxhttp.wrapper.param.ii1I1l_2

class PaintingStylePresenter @Inject constructor() : BasePresenter<CaptionClip.View>(), CaptionClip.Presenter {

    /**
     * 加载风格列表
     */
    override fun loadStyles(cid: Int) {
        val observable = ii1I1l_2
            .i1lIIiIi("/index/painting_new/getPaintingModels")
            .lIIIiI("cid", cid)
            .iI1ll(StyleBean::class.java).retry()
        Iii1i_2.lIiiI1(observable, proxyView.lifecycleOwner())
            .IIlIil({ onStylesLoaded(it) }, { onStylesFailed(it) })
    }

    private fun onStylesLoaded(list: MutableList<StyleBean>) {
        proxyView.showStyleList(list)
    }

    private fun onStylesFailed(e: Throwable) {
        proxyView.showStyleList(null)
    }

}
