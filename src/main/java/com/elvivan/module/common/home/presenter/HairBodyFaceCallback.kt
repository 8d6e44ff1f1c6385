/*
 * Last step of the hair, body and face chain. It ignores the URL passed with the face result and
 * submits the stored source URL with hair from the head bean, body from the body bean and face
 * from this result.
 */
package com.elvivan.module.common.home.presenter

import me.charity.core.base.mvp.view
import contract.AliPosService
import com.elvivan.module.common.bean.AliPosBean

class HairBodyFaceCallback(
    private val presenter: MirrorPresenter,
    private val sourceUrl: String,
    private val headBean: AliPosBean,
    private val bodyBean: AliPosBean
) : AliPosService.AliPosCallback {
    override fun onResult(ourceUrl: String, faceBean: AliPosBean) {
        presenter.view.submitHairBodyFace(
            this.sourceUrl,
            headBean.hair,
            bodyBean.body,
            faceBean.face
        )
    }
}
