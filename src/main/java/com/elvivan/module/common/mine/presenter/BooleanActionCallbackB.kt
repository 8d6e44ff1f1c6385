/*
 * Routes payments the same way as the other VIP center callback, except that cancel and failure
 * report code 0 instead of 1; on success, flag chooses VIP or member handling.
 */
package com.elvivan.module.common.mine.presenter

import app.mivaria.PayCallback
import me.charity.core.base.mvp.view

class BooleanActionCallbackB(private val flag: Boolean, private val presenter: VipCenterPresenter) : PayCallback {

    override fun onCancel() {
        presenter.view.showPayResult(0)
    }

    override fun onFailed(errorCode: Int, errorMessage: String?) {
        presenter.view.showPayResult(0)
    }

    override fun onSuccess() {
        if (flag) {
            presenter.view.onVipSuccess()
        }
        else {
            presenter.view.onMemberSuccess()
        }
    }
}
