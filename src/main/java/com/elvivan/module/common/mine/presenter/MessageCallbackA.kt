/*
 * Routes payment results to the membership view: failure shows the given message, or a fixed
 * fallback when it is null, and success calls onVipSuccess if flag is set, otherwise
 * onMemberSuccess.
 */
package com.elvivan.module.common.mine.presenter

import app.mivaria.PayCallback
import me.charity.core.base.mvp.view

class MessageCallbackA(private val flag: Boolean, private val presenter: MembershipPresenter) : PayCallback {

    override fun onFailed(errorCode: Int, errorMessage: String?) {
        presenter.view.showError(errorMessage ?: "支付失败")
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
