/*
 * Chains two pose lookups: the first result supplies body data, then a second request on the same
 * source URL supplies face data. The nested callback then submits hair, body and face to the view,
 * with hair taken from the stored head bean.
 */
package com.elvivan.module.common.home.presenter

import me.charity.core.base.mvp.view
import com.elvivan.module.common.bean.AliPosBean
import contract.AliPosService

class FaceSearchCallback(
        private val presenter: MirrorPresenter,
        private val headBean: AliPosBean
) :
        AliPosService.AliPosCallback {
    override fun onResult(sourceUrl: String, bodyBean: AliPosBean) {
        // The source URL is both the image queried and the description that the nested callback
        // forwards to the view.
        presenter.requestPosInfo(sourceUrl, 2,"", HairBodyFaceCallback(presenter, sourceUrl, headBean, bodyBean))
    }

    class HairBodyFaceCallback(
            private val presenter: MirrorPresenter,
            private val headDesc: String,
            private val headBean: AliPosBean,
            private val bodyInfo: AliPosBean
    ) : AliPosService.AliPosCallback {
        /**
         * Only the face part of this result is used; hair and body come from the earlier results
         * held in the fields.
         */
        override fun onResult(ourceUrl: String, faceBean: AliPosBean) {
            presenter.view.submitHairBodyFace(
                headDesc,
                headBean.hair,
                bodyInfo.body,
                faceBean.face
            )
        }
    }
}
