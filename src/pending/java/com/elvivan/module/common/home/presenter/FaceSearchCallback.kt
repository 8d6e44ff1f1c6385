package com.elvivan.module.common.home.presenter

import com.elvivan.module.common.bean.AliPosBean
import posinfo.PosInfoHelper

class FaceSearchCallback(
        private val presenter: PaintingPresenter,
        private val headBean: AliPosBean
) :
        PosInfoHelper.PosCallback {
    override fun onResult(sourceUrl: String, bodyBean: AliPosBean) {
        presenter.requestPosInfo(sourceUrl, 2,"", HairBodyFaceCallback(presenter, sourceUrl, headBean, bodyBean))
    }

    class HairBodyFaceCallback(
            private val presenter: PaintingPresenter,
            private val headDesc: String,
            private val headBean: AliPosBean,
            private val bodyInfo: AliPosBean
    ) : PosInfoHelper.PosCallback {
        override fun onResult(ourceUrl: String, faceBean: AliPosBean) {
            presenter.view.onHairBodyFaceUploaded(
                headDesc,
                headBean.hair,
                bodyInfo.body,
                faceBean.face
            )
        }
    }
}
