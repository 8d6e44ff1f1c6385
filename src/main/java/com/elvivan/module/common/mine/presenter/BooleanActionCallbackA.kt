/*
 * Forwards payment outcomes to the VIP center presenter's view; on success, flag chooses between
 * VIP and member handling.
 */
package com.elvivan.module.common.mine.presenter

import app.mivaria.PayCallback
import me.charity.core.base.mvp.view

class BooleanActionCallbackA(private val flag: Boolean, private val presenter: VipCenterPresenter) : PayCallback {

    override fun onCancel() {
        presenter.view.showPayResult(1)
    }

    override fun onFailed(errorCode: Int, errorMessage: String?) {
        // Error details are dropped, so a failure reports the same code 1 as a cancel.
        presenter.view.showPayResult(1)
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
