package com.elvivan.module.common.home.presenter

import com.elvivan.module.common.bean.AliPosBean
import posinfo.PosInfoHelper

class HairFaceCallback(
        private val presenter: PaintingPresenter,
        private val headDesc: String,
        private val headBean: AliPosBean
) : PosInfoHelper.PosCallback {
    override fun onResult(ourceUrl: String, faceBean: AliPosBean) {
        presenter.view.onHairFaceUploaded(headDesc, headBean.hair, faceBean.face)
    }
}
