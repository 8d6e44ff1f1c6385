/*
 * Pairs a view that shows a QR code URL, which may be null, with a presenter that refreshes it.
 */
package app.contract

import me.charity.core.base.mvp.BaseView
import me.charity.core.base.mvp.Presenter2

class QrCodeContract {
    interface QrCodeView: BaseView {
        fun showQrCode(qrcodeUrl: String?)
    }

    interface QrCodePresenter: Presenter2<QrCodeView> {
        fun refreshQrCode()
    }
}
