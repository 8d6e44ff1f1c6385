/*
 * Submits the stored source URL with the hair part of the head bean and the face part of the
 * lookup result; the URL passed to onResult is not used.
 */
package com.elvivan.module.common.home.presenter

import me.charity.core.base.mvp.view
import contract.AliPosService
import com.elvivan.module.common.bean.AliPosBean

class HairResultCallback(
    private val presenter: MirrorPresenter,
    private val sourceUrl: String,
    private val headBean: AliPosBean
) : AliPosService.AliPosCallback {
    override fun onResult(ourceUrl: String, faceBean: AliPosBean) {
        presenter.view.submitHairResult(this.sourceUrl, headBean.hair, faceBean.face)
    }

}
