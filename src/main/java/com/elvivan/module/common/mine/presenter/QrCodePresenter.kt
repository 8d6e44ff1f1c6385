/*
 * Loads the common QR code info from the server and passes its QR code image to the view.
 */
package com.elvivan.module.common.mine.presenter

import com.elvivan.module.common.bean.QrAndWaterBean
import com.rxjava.rxlife.RxLife
import app.contract.QrCodeContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.base.mvp.view
import rxhttp.wrapper.param.RxHttp

class QrCodePresenter @Inject constructor() : BasePresenter<QrCodeContract.QrCodeView>(),
    QrCodeContract.QrCodePresenter {
    override fun refreshQrCode() {
        val qrCode = RxHttp.get("/index/painting/get_common_info")
        qrCode.asResponse(QrAndWaterBean::class.java)
            .retry(3)
            .to(RxLife.toMain(view.getLifecycleOwner()))
            .subscribe(
                { qrAndWaterBean ->
                    onQrInfoLoaded(qrAndWaterBean)
                },
                { }
            )
    }

    private fun onQrInfoLoaded(qrAndWaterBean: QrAndWaterBean) {
        view.showQrCode(qrAndWaterBean.qrcode_image)
    }
}
