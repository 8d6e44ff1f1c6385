/*
 * Merges two lookups: the head part comes from the bean given at construction, and the body part
 * from the lookup result; both go to the view with the source URL.
 */
package com.elvivan.module.common.home.presenter

import me.charity.core.base.mvp.view
import contract.AliPosService
import com.elvivan.module.common.bean.AliPosBean

class BodySubmitCallback(
    private val presenter: MirrorPresenter,
    private val bean: AliPosBean
) : AliPosService.AliPosCallback {
    override fun onResult(sourceUrl: String, bodyBean: AliPosBean) {
        presenter.view.submitBody(sourceUrl, this.bean.head, bodyBean.body)
    }
}
