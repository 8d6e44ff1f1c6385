/*
 * Runs the mirror screen's server work: detection, collecting, image upload and checking, and
 * building a watermarked picture. Each detection method sends an image URL to the pose-info
 * endpoint with a numeric type, checks how many heads, hairs or faces come back, and hands the
 * result to the view. Several detection methods start a second request or an upload from inside
 * the first callback, so the steps run in a set order. The watermark path loads three bitmaps one
 * after another with Glide, each load starting only after the previous one succeeds, and then
 * draws them onto one canvas. Uploads go through OssUploader and then to the image-check endpoint.
 * Calls go to both view and proxyView from BasePresenter.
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
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.elvivan.module.common.bean.AliPosBean
import com.elvivan.module.common.bean.QrAndWaterBean
import com.elvivan.module.common.util.OssUploader
import com.elvivan.module.common.util.uploadImageFromUrl
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.lifeOnMain
import contract.AliPosService
import contract.MirrorContract
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.File
import listener.ImageUploadListener
import me.charity.core.GlideApp
import me.charity.core.R
import me.charity.core.base.mvp.BaseBean
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.ex.getDimensionPixelSize2
import me.charity.core.net.errorMessage
import rxhttp.wrapper.param.RxHttp

/**
 * Presenter injected by constructor; it keeps no fields of its own and reads all screen state
 * through the view references from BasePresenter.
 */
class MirrorPresenter @Inject constructor() : AliPosService.AliPosPresenter,
    BasePresenter<MirrorContract.MirrorView>() {

    /**
     * Loading is hidden on both success and failure; a failure passes null to showCommonInfo, so
     * the view must handle a missing QrAndWaterBean.
     */
    override fun getQrAndWater() {
        view.showLoading("")
        RxHttp.get("/index/painting/get_common_info")
            .asResponse(QrAndWaterBean::class.java)
            .to(RxLife.toMain(view.getLifecycleOwner()))
            .subscribe({ view.hideLoading();view.showCommonInfo(it) }) {
                view.hideLoading()
                view.showCommonInfo(null)
            }
    }

    /**
     * Common pipe for every detection call. On failure it shows the error and hides loading. On
     * success it hides nothing and leaves loading to the listener. The listener gets the same
     * sourceUrl back, so chained calls keep the original image.
     */
    override fun requestPosInfo(
        sourceUrl: String,
        pos_type: Int,
        image_type: String,
        listener: AliPosService.AliPosCallback
    ) {
        // Returns without a request and without calling the listener when there is no proxy view
        // or lifecycle owner, so the caller's chain stops quietly.
        if (proxyView == null || proxyView.getLifecycleOwner() == null) return
        // lifeOnMain ties the request to the owner's lifecycle and delivers results on the main
        // thread, so listeners may touch the view directly.
        RxHttp.postForm("/index/painting_new/get_pos_info")
            .add("image", sourceUrl)
            .add("type", pos_type)
            .add("image_type", image_type)
            .asResponse(AliPosBean::class.java)
            .lifeOnMain(proxyView.getLifecycleOwner())
            .subscribe({
                listener.onResult(sourceUrl, it)
            }) {
                proxyView.showError(it.errorMessage)
                proxyView.hideLoading()
            }
    }

    /**
     * Only two or more faces are rejected. A count of 0 or 1 reaches onFaceDetected, so the view
     * sees the zero-face case.
     */
    override fun detectFace(sourceUrl: String) {
        requestPosInfo(sourceUrl, 2, "", object : AliPosService.AliPosCallback {
            override fun onResult(sourceUrl: String, bean: AliPosBean) {
                if (bean.face.faceCount >= 2) {
                    Toaster.show("当前只支持一张人脸，请重新上传~")
                    proxyView.hideLoading()
                } else {
                    proxyView.onFaceDetected(sourceUrl, bean.face)
                }
            }
        })
    }

    /**
     * Runs only when exactly one head is found. That head's image URL is then uploaded through
     * uploadImageFromUrl, and HeadImageUploadCallback keeps the source URL and the first bean for
     * the next step.
     */
    override fun detectAction(sourceUrl: String) {
        requestPosInfo(sourceUrl, 3, "", object : AliPosService.AliPosCallback {
            override fun onResult(sourceUrl: String, bean: AliPosBean) {
                // Null, empty and two or more heads all take this branch; it is the only branch
                // here that hides loading.
                if (bean.head.isNullOrEmpty() || bean.head.size >= 2) {
                    Toaster.show("当前只支持一张人脸，请重新上传~")
                    proxyView.hideLoading()
                    return
                }
                uploadImageFromUrl(
                    bean.head[0].imageURL,
                    proxyView,
                    HeadImageUploadCallback(this@MirrorPresenter, sourceUrl, bean)
                )
            }
        })

    }

    /**
     * Two requests in a row: a type-3 request whose single-head result is checked, then a type-4
     * request with image_type "mask". BodySubmitCallback holds the first bean so both results are
     * there together.
     */
    override fun detectHeadAndBody(sourceUrl: String) {
        requestPosInfo(sourceUrl, 3, "", object : AliPosService.AliPosCallback {
            override fun onResult(sourceUrl: String, bean: AliPosBean) {
                if (bean.head.isNullOrEmpty() || bean.head.size >= 2) {
                    Toaster.show("当前只支持一张人脸，请重新上传~")
                    proxyView.hideLoading()
                    return
                }
                //获取头部图片之后，就可以获取体型了
                requestPosInfo(sourceUrl, 4, "mask", BodySubmitCallback(this@MirrorPresenter,bean))
            }
        })
    }

    /**
     * The type-4 body result is passed on without any count check, unlike the other detection
     * methods.
     */
    override fun detectBody(sourceUrl: String) {
        requestPosInfo(sourceUrl, 4, "", object : AliPosService.AliPosCallback {
            override fun onResult(sourceUrl: String, bodyBean: AliPosBean) {
                proxyView.onBodyDetected(sourceUrl, bodyBean.body)
            }
        })
    }

    /**
     * Requires exactly one hair region from a type-1 request before a type-4 "mask" request;
     * BodyFaceUploadCallback gets the hair bean.
     */
    override fun detectHairBodyFace(sourceUrl: String) {
        requestPosInfo(sourceUrl, 1, "", object : AliPosService.AliPosCallback {
            override fun onResult(sourceUrl: String, bean: AliPosBean) {
                if (bean.hair.isNullOrEmpty() || bean.hair.size >= 2) {
                    Toaster.show("当前只支持一张人脸，请重新上传~")
                    proxyView.hideLoading()
                    return
                }
                requestPosInfo(sourceUrl, 4, "mask", BodyFaceUploadCallback(this@MirrorPresenter,bean))
            }
        })
    }

    /**
     * Type-1 hair check first, then a type-2 request on the same URL; HairResultCallback gets both
     * the URL and the hair bean.
     */
    override fun detectHairAndFace(sourceUrl: String) {
        requestPosInfo(sourceUrl, 1, "", object : AliPosService.AliPosCallback {
            override fun onResult(sourceUrl: String, bean: AliPosBean) {
                if (bean.hair.isNullOrEmpty() || bean.hair.size >= 2) {
                    Toaster.show("当前只支持一张人脸，请重新上传~")
                    proxyView.hideLoading()
                    return
                }
                requestPosInfo(sourceUrl, 2, "", HairResultCallback(this@MirrorPresenter,sourceUrl,bean))
            }
        })
    }

    /**
     * Exactly one head goes to onHeadDetected as the whole list; zero or several are rejected, and
     * only then is loading hidden.
     */
    override fun detectHead(sourceUrl: String) {
        requestPosInfo(sourceUrl, 3, "", object : AliPosService.AliPosCallback {
            override fun onResult(sourceUrl: String, bean: AliPosBean) {
                if (bean.head.isNullOrEmpty() || bean.head.size >= 2) {
                    Toaster.show("当前只支持一张人脸，请重新上传~")
                    proxyView.hideLoading()
                } else {
                    proxyView.onHeadDetected(sourceUrl, bean.head)
                }
            }
        })
    }

    /**
     * Same rule as detectHead, but for hair: only a list of one reaches onHairDetected.
     */
    override fun detectHair(sourceUrl: String) {
        requestPosInfo(sourceUrl, 1, "", object : AliPosService.AliPosCallback {
            override fun onResult(sourceUrl: String, bean: AliPosBean) {
                if (bean.hair.isNullOrEmpty() || bean.hair.size >= 2) {
                    Toaster.show("当前只支持一张人脸，请重新上传~")
                    proxyView.hideLoading()
                } else {
                    proxyView.onHairDetected(sourceUrl, bean.hair)
                }
            }
        })
    }

    /**
     * 收藏接口
     */
    override fun toggleCollect(waterfall_id: Int, type: Int) {
        // Loading is shown when the request is subscribed and hidden in doFinally, so it clears
        // after both success and error. The type given is echoed to onCollectSuccess on success.
        RxHttp.postForm("/index/painting_new/collect_waterfall")
            .add("waterfall_id", waterfall_id)
            .add("type", type)
            .asString()
            .doOnSubscribe { proxyView.showLoading("") }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { proxyView.hideLoading() }
            .to(RxLife.toMain(view.getLifecycleOwner()))
            .subscribe({ proxyView.onCollectSuccess(type) }) {
                Toaster.show(it.errorMessage)
            }
    }

    /**
     * All three URLs must be non-empty; otherwise a toast is shown and nothing loads, so the view
     * gets no showWatermarkedImage call in that case.
     */
    override fun makeWaterImage(imageUrl: String?, qrcodeUrl: String?, waterUrl: String?) {
        if (TextUtils.isEmpty(imageUrl)
            || TextUtils.isEmpty(qrcodeUrl)
            || TextUtils.isEmpty(waterUrl)
        ) {
            Toaster.show("数据异常，请稍后再试")
            return
        }
        view.showLoading("")
        // First of three chained loads: watermark, then QR code, then artwork. Each load starts
        // only from the previous onResourceReady, so drawWatermarkedImage always gets all three.
        GlideApp.with(view.getContext())
            .asBitmap()
            .load(waterUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The non-null assertions are sound because the empty check above already
                    // rejected null URLs.
                    loadAndComposeWater(imageUrl!!, qrcodeUrl!!, resource)
                }

                // Each stage's failure hides loading and reports null, which ends the chain.
                override fun onLoadFailed(placeholder: Drawable?) {

                    view.hideLoading()
                    view.showWatermarkedImage(null)
                }

                // Nothing is held onto after drawing, so clearing needs no cleanup.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Second stage: loads the QR code and carries the watermark bitmap along.
     */
    internal fun loadAndComposeWater(imageUrl: String, qrcodeUrl: String, water: Bitmap) {

        GlideApp.with(view.getContext())
            .asBitmap()
            .load(qrcodeUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    loadAndComposeQr(imageUrl, resource, water)
                }

                override fun onLoadFailed(placeholder: Drawable?) {
                    view.hideLoading()
                    view.showWatermarkedImage(null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Final load: the artwork. Its bitmap and the two earlier ones go to the drawing step.
     */
    internal fun loadAndComposeQr(imageUrl: String, qr: Bitmap, water: Bitmap) {
        GlideApp.with(view.getContext())
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    drawWatermarkedImage(resource, qr, water)
                }

                override fun onLoadFailed(placeholder: Drawable?) {
                    view.hideLoading()
                    view.showWatermarkedImage(null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    internal fun drawWatermarkedImage(artwork: Bitmap, qr: Bitmap, water: Bitmap) {
        // Canvas needs a mutable bitmap; copying to ARGB_8888 gives one, and drawing never touches
        // the artwork bitmap itself.
        val outputBitmap = artwork.copy(Bitmap.Config.ARGB_8888, true)
        val height = outputBitmap.height
        val width = outputBitmap.width

        val canvas = Canvas(outputBitmap)

        // Pixel sizes depend on screen density, so the gradient band changes with the device, not
        // the image.
        val ppadding = proxyView.getContext().getDimensionPixelSize2(R.dimen.dp_50)
        val ptext = proxyView.getContext().getDimensionPixelSize2(R.dimen.dp_22)
        val pspace = proxyView.getContext().getDimensionPixelSize2(R.dimen.dp_24)
        // Example: ppadding 150 and pspace 72 give gradientHeight 2*(150+72)=444, so on a
        // 1500-high image the band runs from y 1056 to 1500.
        val gradientHeight = 2 * (ppadding + pspace)
        val paint = Paint()
        // Vertical gradient from fully transparent at the band's top to mostly opaque black at the
        // bottom; CLAMP keeps the end colours beyond the range.
        paint.shader = LinearGradient(0f, (height - gradientHeight).toFloat(), 0f, height.toFloat(), Color.parseColor("#00000000"), Color.parseColor("#c9000000"), Shader.TileMode.CLAMP)
        canvas.drawRect(Rect(0, height - gradientHeight, width, height), paint)

        // the scaled watermark height also serves as the margin for both overlays
        val wt = width / 4
        // Keeps the aspect ratio using integer division. Example: width 1000 gives wt 250, and a
        // 400x100 watermark gives ht 62. A width under 4 gives wt 0, and createScaledBitmap throws
        // on a zero size.
        val ht = water.height * wt / water.width
        val waterScaled = Bitmap.createScaledBitmap(water, wt, ht, false)
        // Bottom-right corner, inset by ht. With the numbers above, x = 1000-250-62 = 688 and y =
        // 1500-62-62 = 1376.
        canvas.drawBitmap(waterScaled, (width - waterScaled.width - ht).toFloat(), (height - waterScaled.height - ht).toFloat(), null)

        // QR width is one eighth of the image width; for width 1000 a 300x300 code becomes
        // 125x125.
        val qrt = width / 4 / 2
        val qht = qr.height * qrt / qr.width
        val qrScaled = Bitmap.createScaledBitmap(qr, qrt, qht, false)
        // Bottom-left corner, inset by the same ht margin. With the numbers above, x = 62 and y =
        // 1500-125-62 = 1313.
        canvas.drawBitmap(qrScaled, ht.toFloat(), (height - qrScaled.height - ht).toFloat(), null)

        view.hideLoading()
        view.showWatermarkedImage(outputBitmap)
    }
    /**
     * Shows no loading here and throws on a null file; results go to the given listener through
     * ListenerUploadCallback.
     */
    fun uploadImageWithListener(file: File?,listener: ImageUploadListener) {
        val uploader = OssUploader.getInstance()
        uploader.uploadAsync(file!!.absolutePath, ListenerUploadCallback(listener, this))
    }

    /**
     * The state value is not used in the upload; it is passed through checkImage and comes back in
     * onImageChecked.
     */
    override fun uploadImage(file: File? ,state:Int) {
        proxyView.showLoading("请稍后~")
        val uploader = OssUploader.getInstance()
        uploader.uploadAsync(file!!.absolutePath, object : OssUploader.UrlUploadCallback {
            override fun onSuccess(imageUrl: String) {
                // Moved to the UI thread so checkImage and the view calls run on the main thread,
                // whatever thread the uploader calls back on.
                ThreadUtils.runOnUiThread {
                    LogUtils.e("制作的图片地址", imageUrl)
                    checkImage(imageUrl,state)
                }
            }

            // A failed upload hides loading, and checkImage is never reached.
            override fun onFailed(errorMsg: String) {
                ThreadUtils.runOnUiThread {
                    proxyView.hideLoading()
                    Toaster.show("制作图片上传失败，请稍后重试")
                }
            }

            override fun onStart() {
            }

            override fun onProgress(current: Long, total: Long) {
            }
        })
    }

    /**
     * Gets the body as a raw string and parses it with Gson into BaseBean here, instead of using
     * asResponse.
     */
    internal fun checkImage(imageUrl: String,type:Int) {
        RxHttp.postForm("/index/Paintingtemplate/image_check")
            .add("image",imageUrl).asString()
            .to(RxLife.toMain(view.getLifecycleOwner()))
            .subscribe({
                val result = Gson().fromJson(it, BaseBean::class.java)
                // A rejected image shows the server message and hides loading. On success loading
                // stays up and onImageChecked is left to handle it.
                if (!result.isSuccess) {
                    Toaster.show(result.message)
                    proxyView.hideLoading()
                } else {
                    proxyView.onImageChecked(imageUrl,type)
                }
            }, {
                // Network or parse errors from the subscriber land here, hide loading and show the
                // error text.
                proxyView.hideLoading()
                Toaster.show(it.errorMessage)
            })
    }
}
