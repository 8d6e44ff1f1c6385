/*
 * Takes a face lookup result and submits it to the view, along with the hair part of an earlier
 * head result and its description.
 */
package com.elvivan.module.common.home.presenter

import me.charity.core.base.mvp.view
import com.elvivan.module.common.bean.AliPosBean
import contract.AliPosService

class HairFaceCallback(
        private val presenter: MirrorPresenter,
        private val headDesc: String,
        private val headBean: AliPosBean
) : AliPosService.AliPosCallback {
    override fun onResult(ourceUrl: String, faceBean: AliPosBean) {
        presenter.view.submitHairResult(headDesc, headBean.hair, faceBean.face)
    }
}
