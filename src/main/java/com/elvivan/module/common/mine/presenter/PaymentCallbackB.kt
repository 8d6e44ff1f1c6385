/*
 * Relays payment results to the presenter's member-upgrade view, choosing upgrade success or plain
 * pay success by a flag fixed at construction.
 */
package com.elvivan.module.common.mine.presenter

import app.mivaria.PayCallback

class PaymentCallbackB internal constructor(private val upgrade: Boolean, private val presenter: MemberUpgradePresenter) : PayCallback {
    override fun onCancel() {
        super.onCancel()
    }

    override fun onFailed(errorCode: Int, errorMessage: String?) {
        // errorCode is not shown; a null message falls back to a fixed text.
        presenter.getMemberUpgradeView().showMessage(errorMessage ?: "支付失败")
    }

    override fun onSuccess() {
        if (upgrade) {
            presenter.getMemberUpgradeView().onUpgradeSuccess()
        } else {
            presenter.getMemberUpgradeView().onPaySuccess()
        }
    }
}
