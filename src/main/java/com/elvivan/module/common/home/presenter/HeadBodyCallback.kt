/*
 * Pairs a body lookup result with the head part of an earlier result and submits both to the view,
 * together with the source URL.
 */
package com.elvivan.module.common.home.presenter

import me.charity.core.base.mvp.view
import com.elvivan.module.common.bean.AliPosBean
import contract.AliPosService

class HeadBodyCallback(
        private val presenter: MirrorPresenter,
        private val headBean: AliPosBean
) : AliPosService.AliPosCallback {
    override fun onResult(sourceUrl: String, bodyBean: AliPosBean) {
        presenter.view.submitBody(sourceUrl, headBean.head, bodyBean.body)
    }
}
