package com.elvivan.module.common.home.presenter

import com.elvivan.module.common.bean.AliPosBean
import posinfo.PosInfoHelper

class HeadBodyCallback(
        private val presenter: PaintingPresenter,
        private val headBean: AliPosBean
) : PosInfoHelper.PosCallback {
    override fun onResult(sourceUrl: String, bodyBean: AliPosBean) {
        presenter.view.onHeadBodyUploaded(sourceUrl, headBean.head, bodyBean.body)
    }
}
