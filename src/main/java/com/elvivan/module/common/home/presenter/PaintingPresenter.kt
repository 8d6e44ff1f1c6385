/*
 * Presenter for a painting screen that asks the server for shared info, material unlocks, point
 * price lists, member and item details and point purchases, and builds a shareable poster bitmap.
 * Most requests show loading on the view, run through RxHttp bound to the view's lifecycle owner,
 * and pass the result back through a PaintingView callback, or null, false or an error message on
 * failure. Purchases first fetch an order from the server, then hand its Alipay string or WeChat
 * fields to PayHandler on the top activity. The poster is built by three chained Glide loads
 * (watermark, QR code, background), each started from the previous one's success and ending in
 * drawWatermarkPoster.
 */
package com.elvivan.module.common.home.presenter

import me.charity.core.base.mvp.view
import me.charity.core.base.mvp.proxyView
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.FalseInfoBean
import com.elvivan.module.common.bean.IntegralPriceBean
import com.elvivan.module.common.bean.QrAndWaterBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.rxjava.rxlife.RxLife
import contract.PaintingContract2.PaintingPresenterContract
import contract.PaintingContract2.PaintingView
import javax.inject.Inject
import me.charity.alipay.pay.AlipayParams
import me.charity.alipay.pay.AlipayPayer
import me.charity.core.GlideApp
import me.charity.core.R
import me.charity.core.base.mvp.BaseBean
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.ex.getDimensionPixelSize2
import me.charity.core.net.errorMessage
import app.mivaria.PayCallback
import illi.PayHandler
import rxhttp.wrapper.param.RxHttp
import wechatpay.WechatPayRequest
import wechatpay.WechatPayType

/**
 * Holds no fields of its own: every method reaches the screen through the view from BasePresenter,
 * and results come back only through PaintingView callbacks, never as return values.
 */
class PaintingPresenter @Inject constructor() : BasePresenter<PaintingView>(),
    PaintingPresenterContract {

    override fun requestCommonInfo() {
        view.showLoading("")
        // RxLife.toMain runs both callbacks on the main thread and ends them with the lifecycle
        // owner; on failure the view still gets onCommonInfo, with null, so it must cope with a
        // missing QrAndWaterBean.
        RxHttp.get("/index/painting/get_common_info")
            .asResponse(QrAndWaterBean::class.java)
            .to(RxLife.toMain(view.getLifecycleOwner()))
            .subscribe({
                view.hideLoading()
                view.onCommonInfo(it)
            }, { view.hideLoading(); view.onCommonInfo(null); })
    }

    /**
     * 依次加载水印、二维码、背景图，全部加载完成后合成海报
     */
    override fun loadPosterAndCompose(imageUrl: String?, qrcodeUrl: String?, waterUrl: String?) {
        // TextUtils.isEmpty is true for null as well as for "", so passing this check is what
        // makes the later !! on imageUrl and qrcodeUrl hold.
        if (TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(qrcodeUrl) || TextUtils.isEmpty(
                waterUrl
            )
        ) {
            Toaster.show("数据异常，请稍后再试")
            return
        }
        // Loading is shown once here and hidden only where the chain ends: in any of the three
        // onLoadFailed handlers, or at the end of drawWatermarkPoster.
        view.showLoading("")
        GlideApp.with(view.getViewContext())
            .asBitmap()
            .load(waterUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadFailed(p0: Drawable?) {
                    view.hideLoading()
                    view.onPosterComposed(null)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The watermark bitmap is passed on as an argument rather than stored, so the
                    // three bitmaps only meet in drawWatermarkPoster.
                    loadQrThenCompose(imageUrl!!, qrcodeUrl!!, resource)
                }

                override fun onLoadCleared(p0: Drawable?) {

                }
            })
    }

    override fun unlockMaterial(id: Int, free: Boolean) {
        view.showLoading("")
        RxHttp.postForm("/index/integral/unlockPaintingMaterial")
            .add("id", id)
            .add("free", free)
            .asString()
            .to(RxLife.toMain(view.getLifecycleOwner()))
            .subscribe({
                view.hideLoading()
                // The reply is read as a raw string and parsed here, so only isSuccess and message
                // from BaseBean are used.
                val bean = Gson().fromJson(it, BaseBean::class.java)
                // A non-success reply only toasts the server message and sends no onUnlockResult;
                // true is sent only on success, and false only when the request itself errors.
                if (!bean.isSuccess) {
                    Toaster.show(bean.message)
                    return@subscribe
                }
                view.onUnlockResult(true)
            }, {
                view.hideLoading()
                view.onUnlockResult(false)
            })
    }

    override fun loadIntegralList() {
        view.showLoading("")
        RxHttp.get("/index/integral/getList")
            .asResponseList(IntegralPriceBean::class.java)
            .to(RxLife.to(view.getLifecycleOwner()))
            .subscribe({
                view.hideLoading()
                view.onIntegralList(it)
            }, {
                view.hideLoading()
                view.onIntegralList(null)
            })
    }

    override fun loadMemberInfo() {
        RxHttp.get("/index/member/getMemberSpecial")
            .asResponse(UserInfoBean::class.java)
            .retry(3)
            .to(RxLife.to(view.getLifecycleOwner()))
            .subscribe({
                view.onMemberInfo(it)
            }, {
            })
    }

    override fun loadFalseInfo(waterfall_id: Int, tag_id: Int, free_type: Int) {
        getView().showLoading("")
        RxHttp.postForm("/index/painting_new/get_false_info")
            .add("waterfall_id", waterfall_id)
            .add("tag_id", tag_id)
            .add("free_type", free_type)
            .asResponse(FalseInfoBean::class.java)
            .to(RxLife.to(getView().getLifecycleOwner()))
            .subscribe({
                getProxyView().hideLoading()
                // free_type is passed back with the bean, so the view gets the mode it asked for
                // alongside the result.
                getProxyView().onFalseInfo(it, free_type)
            }, {
                getProxyView().hideLoading()
                getProxyView().showError(errorMessage(it))
            })
    }

    override fun payIntegralByAlipay(goodsId: Int, price: String) {
        view.showLoading("支付中")
        RxHttp.postForm("/index/order/integral_alipay")
            .add("goodsId", goodsId)
            .add("price", price)
            .asResponse(AlipayOrderInfoBean::class.java)
            .to(RxLife.to(view.getLifecycleOwner()))
            .subscribe({
                view.hideLoading()
                // it.alipay may be null or empty; startAlipay checks for that before any payment
                // starts.
                startAlipay(it.alipay)
            }, {
                view.hideLoading()
                view.showError(errorMessage(it))
            })
    }

    override fun payIntegralByWechat(goodsId: Int, price: String) {
        view.showLoading("支付中")
        RxHttp.postForm("/index/order/wxpay_integral")
            .add("goodsId", goodsId)
            .add("price", price)
            .asResponse(WechatOrderInfoBean::class.java)
            .to(RxLife.to(view.getLifecycleOwner()))
            .subscribe({
                // wxpay may be null; startWechatPay reports that as an order error instead of
                // paying.
                val wechatPay = it.wxpay
                view.hideLoading()
                startWechatPay(wechatPay)
            }, {
                view.hideLoading()
                view.showError(errorMessage(it))
            })
    }

    private fun startWechatPay(bean: WechatPayBean?) {
        if (bean == null) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        // Arguments are positional, so their order must match the WechatPayRequest constructor.
        val request = WechatPayRequest(
            bean.sign,
            bean.timestamp,
            bean.partnerid,
            bean.wxPackage,
            bean.appid,
            bean.noncestr,
            bean.prepayid
        )
        // Payment is started on whichever activity ActivityUtils reports as topmost, not on the
        // view's context.
        PayHandler.startPay(WechatPayType, ActivityUtils.getTopActivity(), request, object : PayCallback {
            override fun onSuccess() {
                view.onPaySuccess()
            }

            override fun onFailed(errorCode: Int, errorMessage: String?) {
                // Uses a fixed message when the payer gives no text.
                view.showError(if (errorMessage.isNullOrEmpty()) "支付失败" else errorMessage)
            }

            override fun onCancel() {

            }
        })
    }

    private fun startAlipay(alipay: String?) {
        if (TextUtils.isEmpty(alipay)) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        val payer = AlipayPayer()
        // alipay!! holds because isEmpty above returned false, which rules out null.
        PayHandler.startPay(payer, ActivityUtils.getTopActivity(), AlipayParams(alipay!!), object : PayCallback {
            override fun onSuccess() {
                view.onPaySuccess()
            }

            override fun onFailed(errorCode: Int, errorMessage: String?) {
                view.showError(if (errorMessage.isNullOrEmpty()) "支付失败" else errorMessage)
            }

            override fun onCancel() {

            }
        })
    }

    /**
     * 将背景图片、二维码、水印绘制成完整的海报
     */
    private fun drawWatermarkPoster(artBitmap: Bitmap, qrBitmap: Bitmap, waterBitmap: Bitmap) {
        // Canvas needs a mutable bitmap, so drawing goes onto an ARGB_8888 copy and the loaded
        // background bitmap is left unchanged.
        val result = artBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val height = result.height
        val width = result.width
        val canvas: Canvas = Canvas(result)
        val dp50 = proxyView.getViewContext().getDimensionPixelSize2(R.dimen.dp_50)
        val dp22 = proxyView.getViewContext().getDimensionPixelSize2(R.dimen.dp_22)
        val dp24 = proxyView.getViewContext().getDimensionPixelSize2(R.dimen.dp_24)
        // Height of the darkened band at the bottom: with dp50 = 150 px and dp24 = 72 px, qrHeight
        // = 2 × 222 = 444 px.
        val qrHeight = 2 * (dp50 + dp24)
        val paint = Paint()
        // Vertical gradient from fully transparent at the top of the band to dark translucent
        // black at the bottom edge; CLAMP keeps the end colours outside that range.
        paint.shader = LinearGradient(
            0F, (height - qrHeight).toFloat(), 0F, height.toFloat(),
            Color.parseColor("#00000000"),
            Color.parseColor("#c9000000"),
            Shader.TileMode.CLAMP
        )
        canvas.drawRect(Rect(0, height - qrHeight, width, height), paint)
        // The watermark is scaled to a quarter of the poster width, keeping its aspect ratio with
        // integer division: width 1080 and a 200×100 watermark give 270×135.
        val newWaterWidth = width / 4
        val waterW = waterBitmap.width
        val waterH = waterBitmap.height
        val newWaterHeight = newWaterWidth * waterH / waterW
        val newWaterMap =
            Bitmap.createScaledBitmap(waterBitmap, newWaterWidth, newWaterHeight, false)
        // newWaterHeight also serves as the margin: with the numbers above, the watermark's
        // top-left corner is at x = 1080 − 270 − 135 = 675 and y = height − 270, so it sits 135 px
        // from the right and bottom edges.
        canvas.drawBitmap(
            newWaterMap,
            (width - newWaterMap.width - newWaterHeight).toFloat(),
            (height - newWaterMap.height - newWaterHeight).toFloat(), null
        )

        // The QR code is half the watermark's width with its own aspect ratio, so a 300×300 code
        // becomes 135×135 when newWaterWidth is 270.
        val imageQrWidth = newWaterWidth / 2
        val imageQrHeight = qrBitmap.height * imageQrWidth / qrBitmap.width
        val qrMap = Bitmap.createScaledBitmap(qrBitmap, imageQrWidth, imageQrHeight, false)
        // Placed bottom-left with the same newWaterHeight margin as the watermark, so both images
        // line up along the same bottom gap.
        canvas.drawBitmap(
            qrMap,
            newWaterHeight.toFloat(),
            (height - qrMap.height - newWaterHeight).toFloat(),
            null
        )
        // This is the only success exit of the poster chain; the composed copy goes to the view
        // and loading is hidden.
        view.hideLoading()
        view.onPosterComposed(result)
    }

    /**
     * 加载二维码图片，再加载背景图片并与[waterBitmap]组合成最终的海报图片
     */
    private fun loadQrThenCompose(imageUrl: String, qrcodeUrl: String, waterBitmap: Bitmap) {
        // Runs only after the watermark has loaded; if this load fails the chain ends with null
        // and the watermark bitmap is not used.
        GlideApp.with(view.getViewContext())
            .asBitmap()
            .load(qrcodeUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadFailed(p0: Drawable?) {
                    view.hideLoading()
                    view.onPosterComposed(null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    loadImageThenCompose(imageUrl, resource, waterBitmap)
                }
            })
    }

    /**
     * 加载背景图片并与[qrBitmap]、[waterBitmap]组合成最终的海报图片
     */
    private fun loadImageThenCompose(
        imageUrl: String,
        qrBitmap: Bitmap,
        waterBitmap: Bitmap
    ) {
        // Last load in the chain; the background bitmap from Glide becomes the source that
        // drawWatermarkPoster copies.
        GlideApp.with(view.getViewContext())
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadFailed(p0: Drawable?) {
                    view.hideLoading()
                    view.onPosterComposed(null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

                // All three bitmaps are present here, so composing starts straight away in this
                // callback.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    drawWatermarkPoster(resource, qrBitmap, waterBitmap)
                }
            })
    }

    override fun onDetach() {

    }
}
