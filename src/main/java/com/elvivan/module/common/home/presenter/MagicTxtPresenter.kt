/*
 * Talks to the home screen's second view contract: it posts a waterfall-list switch, fetches
 * shared info and a "false info" record over HTTP, and builds a watermarked image. Watermark
 * generation chains three Glide bitmap loads in a fixed order (bottom image, then QR code, then
 * main art). Each success callback starts the next load, so all three bitmaps are in hand before
 * compositing. Composition draws on a mutable copy of the main bitmap: a darkening gradient band
 * along the bottom, the scaled bottom image near the right and the scaled QR code near the left.
 * Success and failure callbacks hide the loading indicator, while cleared loads do nothing.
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
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.toast.ToastUtils
import com.elvivan.module.common.bean.FalseInfoBean
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.bean.QrAndWaterBean
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.lifeOnMain
import javax.inject.Inject
import me.charity.core.GlideApp
import me.charity.core.R
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.ex.getDimensionPixelSize2
import me.charity.core.net.errorMessage
import rxhttp.wrapper.param.RxHttp
import contract.HomeContract

class MagicTxtPresenter @Inject constructor() : BasePresenter<HomeContract.View2>(),
    HomeContract.Presenter2 {
    /**
     * isChange is sent as the state field and handed back unchanged to the view together with the
     * parsed paging result.
     */
    override fun loadWaterfallList(waterfallChangeId: Int, isChange: Int) {
        proxyView.showLoading("请稍后~")
        RxHttp.postForm("/index/painting_new/waterfall_list_page_view_switch")
            .add("id", waterfallChangeId)
            .add("state", isChange).asResponseBasePagingBean(HomeRecycleViewBean::class.java)
            .lifeOnMain(view.getLifecycleOwner()).subscribe({ data->
                proxyView.onWaterfallListSwitched(data, isChange)
                proxyView.hideLoading()
            }, {
                proxyView.hideLoading()
                proxyView.showError(it.errorMessage)
            })
    }

    /**
     * Unlike the other requests, a failure here shows no error message; the view receives null
     * instead, so onCommonInfoLoaded must accept a null result.
     */
    override fun loadCommonInfo() {
        view.showLoading("")
        RxHttp.get("/index/painting/get_common_info")
            .toObservableResponse(QrAndWaterBean::class.java)
            .to(RxLife.toMain(view.getLifecycleOwner()))
            .subscribe({ data->
                view.hideLoading()
                view.onCommonInfoLoaded(data)
            }, {
                view.hideLoading()
                view.onCommonInfoLoaded(null)
            })
    }

    override fun generateWatermark(
        mainUrl: String?,
        qrUrl: String?,
        bottomUrl: String?
    ) {
        // Missing input is rejected before showLoading is called, so this early return needs no
        // matching hideLoading.
        if (TextUtils.isEmpty(mainUrl) || TextUtils.isEmpty(qrUrl) || TextUtils.isEmpty(bottomUrl)) {
            ToastUtils.show("数据异常，请稍后再试")
            return
        }
        view.showLoading("")
        GlideApp.with(view.getContext()).asBitmap().load(bottomUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The non-null assertions rely on the emptiness check above, which rejects
                    // null URLs.
                    loadQrCode(mainUrl!!, qrUrl!!, resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                // A failure at any of the three stages ends the chain the same way: loading is
                // hidden and a null bitmap is reported.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    view.hideLoading()
                    view.onWatermarkGenerated(null)
                }
            })
    }

    private fun loadQrCode(
        mainUrl: String,
        qrUrl: String,
        bottomBitmap: Bitmap
    ) {
        GlideApp.with(view.getContext()).asBitmap().load(qrUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    loadArtAndCompose(mainUrl, resource, bottomBitmap)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    view.hideLoading()
                    view.onWatermarkGenerated(null)
                }
            })
    }

    private fun loadArtAndCompose(
        mainUrl: String,
        qrBitmap: Bitmap,
        bottomBitmap: Bitmap
    ) {
        GlideApp.with(view.getContext()).asBitmap().load(mainUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    composeWatermark(resource, qrBitmap, bottomBitmap)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    view.hideLoading()
                    view.onWatermarkGenerated(null)
                }
            })
    }

    private fun composeWatermark(
        mainBitmap: Bitmap,
        qrBitmap: Bitmap,
        bottomBitmap: Bitmap

    ) {
        // Canvas needs a mutable bitmap, so drawing goes onto an ARGB_8888 copy and leaves the
        // bitmap Glide delivered untouched.
        val resultBitmap = mainBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val mainHeight = resultBitmap.height
        val mainWidth = resultBitmap.width
        val canvas = Canvas(resultBitmap)

        //画whiteBg
        val width = proxyView.getContext().getDimensionPixelSize2(R.dimen.dp_50)
        val padding = proxyView.getContext().getDimensionPixelSize2(R.dimen.dp_22)
        val spaceY = width + proxyView.getContext().getDimensionPixelSize2(R.dimen.dp_24)
        // The band height is twice the sum of the dp_50 and dp_24 sizes, measured up from the
        // bottom edge of the image.
        val whiteBgHeight = spaceY * 2
        val paint = Paint()
        val startColor = Color.parseColor("#00000000")
        val endColor = Color.parseColor("#c9000000")
        // The gradient runs vertically across the band, from fully transparent at its top to
        // mostly opaque black at the image's bottom edge. CLAMP holds the end colours outside that
        // range.
        val gradient = LinearGradient(
            0f, (mainHeight - whiteBgHeight).toFloat(),
            0f, mainHeight.toFloat(),
            startColor, endColor,
            Shader.TileMode.CLAMP
        )
        paint.setShader(gradient)
        val rect = Rect(0, mainHeight - whiteBgHeight, mainWidth, mainHeight)
        canvas.drawRect(rect, paint)

        //画底部的bottomBitmap
        val bottomBitmapWidth = mainWidth / 4
        // Keeps the bottom image's aspect ratio with integer math. For example, if mainWidth is
        // 1080, the width becomes 270; a 400x100 source then gets a height of 100*270/400 = 67,
        // with the fraction truncated.
        val bottomBitmapHeight = bottomBitmap.height * bottomBitmapWidth / bottomBitmap.width
        val bottomBitmapResize =
            Bitmap.createScaledBitmap(bottomBitmap, bottomBitmapWidth, bottomBitmapHeight, false)
        // the scaled bottom image's height serves as the margin for both images
        val leftViewMargin = mainWidth - bottomBitmapResize.width - bottomBitmapHeight
        // Continuing the example with mainHeight 1920 and a 270x67 image, the left edge is
        // 1080-270-67 = 743 and the top is 1920-67-67 = 1786. The image therefore sits 67 px in
        // from the right and bottom edges.
        val bottomViewMargin = mainHeight - bottomBitmapResize.height - bottomBitmapHeight
        canvas.drawBitmap(
            bottomBitmapResize,
            leftViewMargin.toFloat(),
            bottomViewMargin.toFloat(),
            null
        )

        //画qrBitmap
        val qrBitmapWidth = mainWidth / 4 / 2
        val qrBitmapHeight = qrBitmap.height * qrBitmapWidth / qrBitmap.width
        val qrBitmapResize =
            Bitmap.createScaledBitmap(qrBitmap, qrBitmapWidth, qrBitmapHeight, false)
        // The same 67 px offset is used from the left edge and from the bottom. Here the top is
        // 1920-135-67 = 1718, so the QR code's bottom lines up with the bottom image's bottom.
        val qrBitmapViewMargin = mainHeight - qrBitmapResize.height - bottomBitmapHeight
        canvas.drawBitmap(
            qrBitmapResize,
            bottomBitmapHeight.toFloat(),
            qrBitmapViewMargin.toFloat(),
            null
        )
        view.hideLoading()
        // The composed copy, not the original main bitmap, is what reaches the view.
        view.onWatermarkGenerated(resultBitmap)
    }

    /**
     * freeType is sent with the request and passed back to the view with the result. Errors are
     * shown as a message, unlike loadCommonInfo, which reports null.
     */
    override fun loadFalseInfo(
        id: Int,
        tagId: Int,
        freeType: Int
    ) {
        view.showLoading("")
        RxHttp.postForm("/index/painting_new/get_false_info")
            .add("waterfall_id", id)
            .add("tag_id", tagId)
            .add("free_type", freeType)
            .toObservableResponse(FalseInfoBean::class.java)
            .to(RxLife.toMain(view.getLifecycleOwner()))
            .subscribe({ data->
                proxyView.hideLoading()
                proxyView.onFalseInfoLoaded(data, freeType)
            },{
                proxyView.hideLoading()
                proxyView.showError(it.errorMessage)
            })
    }
}
