/*
 * Chains a second pose lookup on the body result, passing the stored head bean and this body bean
 * to a HairBodyFaceCallback, which submits hair, body and face together.
 */
package com.elvivan.module.common.home.presenter

import contract.AliPosService
import com.elvivan.module.common.bean.AliPosBean

class BodyFaceUploadCallback(
    private val presenter: MirrorPresenter, private val headBean: AliPosBean
) : AliPosService.AliPosCallback {
    override fun onResult(sourceUrl: String, bodyBean: AliPosBean) {
        presenter.requestPosInfo(
            sourceUrl, 2, "",
            HairBodyFaceCallback(presenter, sourceUrl, headBean, bodyBean)
        )
    }
}
