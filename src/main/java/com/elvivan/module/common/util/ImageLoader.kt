/*
 * Builds mask and composite bitmaps that swap heads and hair between a user photo and a template
 * (module) image, using face landmarks stored as flat x/y float lists. Every URL-based method goes
 * through loadUrlBitmap, which fetches with GlideApp and answers on a BitmapLoadCallback.
 * loadMaskedImage and loadHeadCutout turn that bitmap into a black or a white silhouette with a
 * DST_IN pass, and the hair, head and body helpers build on those silhouettes. getLandmark is the
 * shared way to read a point, and several methods trace the same 17-landmark closed polygon.
 * Results always arrive through a callback: asynchronously for downloads, and synchronously for
 * extractBodyCutout and drawFaceOutline.
 */
package com.elvivan.module.common.util

import androidx.annotation.Keep

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable

import app.callback.BitmapCallback
import app.callback.BitmapLoadCallback
import app.callback.MaskResultCallback

import callback.BitmapListener
import callback.BitmapResultCallback
import callback.OriginMaskBitmapListener
import callback.ResultBitmapListener

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvivan.module.common.bean.BodyBean
import com.elvivan.module.common.bean.FaceBean
import com.elvivan.module.common.bean.FacePoint
import com.elvivan.module.common.bean.HairBean
import com.elvivan.module.common.bean.HeadBean
import com.elvivan.module.common.bean.MaskInfo

import kotlin.math.pow

import me.charity.core.GlideApp
import me.charity.core.base.mvp.BaseView

/**
 * 主要是用来贴图，加载图片、背景等等这些
 */
object ImageLoader {

    /**
     * 加载图片，并将图片不透明的部分变成纯黑色的剪影
     */
    @Keep
    @JvmStatic
    fun loadMaskedImage(
        imageUrl: String, mView: BaseView,
        listener: BitmapCallback, isShowLoading: Boolean = false
    ) {
        // The download runs asynchronously, so this method returns at once and the silhouette is
        // built later in the callback.
        loadUrlBitmap(imageUrl, mView, object : BitmapLoadCallback() {
            override fun onBitmapResult(hariBit: Bitmap) {
                // ARGB_8888 keeps an alpha channel, so everything outside the picture's shape can
                // end up fully transparent.
                val maskedImage = Bitmap.createBitmap(
                    hariBit.width, hariBit.height,
                    Bitmap.Config.ARGB_8888
                )
                val canvas2 = Canvas(maskedImage)
                canvas2.drawColor(Color.parseColor("#000000"))
                val xPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                // DST_IN keeps the black already on the canvas but multiplies its alpha by the
                // downloaded bitmap's alpha. A pixel with alpha 255 stays solid black, alpha 0
                // becomes transparent, and alpha 128 gives half-transparent black, so the
                // picture's colours are dropped and only its shape remains.
                xPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                canvas2.drawBitmap(hariBit, 0f, 0f, xPaint)
                listener.onBitmapResult(maskedImage)
            }

            // Errors are handled here instead of being forwarded, so listener only ever hears
            // about success. hideLoading runs whether or not isShowLoading was set.
            override fun onError(errorMsg: String) {
                mView.hideLoading()
                mView.showError(errorMsg)
            }
        }, isShowLoading)
    }

    /**
     * 在与原图同尺寸的黑色底图上，把头发贴到指定位置
     */
    @Keep
    @JvmStatic
    fun mirrorImage(
        sourceBit: Bitmap,
        imageHairUrl: String,
        left: Float,
        top: Float,
        mView: BaseView,
        listener: BitmapResultCallback,
    ) {
        // The hair arrives as a white silhouette from loadHeadCutout. That method shows download
        // errors on mView itself, so listener is never called when the download fails.
        loadHeadCutout(imageHairUrl, mView, object : BitmapCallback {
            override fun onBitmapResult(resultBitmap: Bitmap) {
                // RGB_565 has no alpha channel, so the output is opaque: white hair on black,
                // sized to sourceBit rather than to the hair image.
                val faceImage = Bitmap.createBitmap(
                    sourceBit.width, sourceBit.height,
                    Bitmap.Config.RGB_565
                )
                // left and top give the hair bitmap's top-left corner in sourceBit pixels; the
                // canvas clips any part that extends past the edges.
                val canvas2 = Canvas(faceImage)
                canvas2.drawColor(Color.parseColor("#000000"))
                //这个就是头发
                canvas2.drawBitmap(resultBitmap, left, top, null)
                listener.onResult(faceImage)
            }
        })

    }

    /**
     * 头像抠图：将图片不透明的部分变成纯白色的剪影
     */
    @Keep
    @JvmStatic
    fun loadHeadCutout(
        imageUrl: String,
        mView: BaseView,
        listener: BitmapCallback, isShowLoading: Boolean = false
    ) {
        loadUrlBitmap(imageUrl, mView, object : BitmapLoadCallback() {
            override fun onBitmapResult(hariBit: Bitmap) {
                LogUtils.e("当前下载的头像大小", hariBit.width, hariBit.height)
                val maskedImage = Bitmap.createBitmap(
                    hariBit.width, hariBit.height,
                    Bitmap.Config.ARGB_8888
                )
                val canvas2 = Canvas(maskedImage)
                // This is the same DST_IN pass as loadMaskedImage but starting from white, so
                // opaque pixels become white and transparent ones stay transparent.
                canvas2.drawColor(Color.parseColor("#ffffff"))
                val xPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                xPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                canvas2.drawBitmap(hariBit, 0f, 0f, xPaint)
                listener.onBitmapResult(maskedImage)
            }

            override fun onError(errorMsg: String) {
                mView.hideLoading()
                mView.showError(errorMsg)
            }
        }, isShowLoading)
    }

    /**
     * 在黑色底图上贴上头发，并把脸部区域挖空
     */
    @Keep
    @JvmStatic
    fun mirrorHair(
        sourceBit: Bitmap,
        hairBean: HairBean,
        faceBean: FaceBean,
        mView: BaseView,
        listener: BitmapResultCallback
    ) {
        // The steps run in a fixed order on one canvas: black fill, white hair, white rectangle,
        // then a cleared face polygon. Moving the clearing pass earlier would let the rectangle
        // paint over the face again.
        loadHeadCutout(hairBean.imageURL, mView, object : BitmapCallback {
            override fun onBitmapResult(hairBit: Bitmap) {
                //将自定义的头发放在这个位置(这里需要对模板进行战略性的头发位置摆放)
                val faceImage = Bitmap.createBitmap(
                    sourceBit.width, sourceBit.height,
                    Bitmap.Config.RGB_565
                )
                val hairBitmap = hairBit
                // hairBean.x and hairBean.y are the hair's top-left corner in sourceBit pixels;
                // hairBean.width also sets how wide the white rectangle below is.
                var left = hairBean.x
                var top = hairBean.y
                val canvas2 = Canvas(faceImage)
                canvas2.drawColor(Color.parseColor("#000000"))
                //这个就是头发
                canvas2.drawBitmap(hairBitmap, left, top, null)
                val facePaint = Paint(Paint.ANTI_ALIAS_FLAG)

                val facePoint98 = getLandmark(98, faceBean.landmarks)
                facePaint.color = Color.parseColor("#ffffff")
                // The rectangle runs from 50 px left of the hair to 50 px past its right edge, and
                // from 50 px below the hair's top down to 10 px below landmark 98. For x=100,
                // y=80, width=200 and landmark 98 at y=400, it covers (50,130)-(350,410).
                canvas2.drawRect(
                    hairBean.x - 50f,
                    hairBean.y + 50f,
                    hairBean.x + hairBean.width + 50f,
                    facePoint98.y + 10f,
                    facePaint
                )
                //最上面是将自定义的人脸轮廓画上
                facePaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))

                // These landmark ids are in drawing order, and the polygon joins them in this
                // sequence, so reordering the array changes the outline. Each id n needs landmarks
                // to hold at least 2n+2 values.
                var facePointIds = arrayOf(
                    96, 101, 99, 103, 98,
                    104, 100, 102, 97, 13,
                    19, 18, 14, 2, 5,
                    4, 0
                )
                var i = 0
                val facePath = Path()
                val pointList = mutableListOf<FacePoint>()
                for (pitFaceId in facePointIds) {
                    val facePoint = getLandmark(pitFaceId, faceBean.landmarks)
                    pointList.add(facePoint)
                }
                // The first point starts the path with moveTo and every later point adds a
                // straight edge; close() then joins the last point back to the first.
                pointList.forEach {
                    val mx: Float = it.x
                    val my: Float = it.y
                    if (i++ == 0) {
                        facePath.moveTo(mx, my)
                    } else {
                        facePath.lineTo(mx, my)
                    }
                }
                facePath.close()
                // The paint now carries CLEAR, so the polygon zeroes every pixel it covers instead
                // of painting white. With RGB_565 having no alpha, the cleared face reads back as
                // black inside the white area.
                canvas2.drawPath(facePath, facePaint)
                listener.onResult(faceImage)
            }
        })
    }


    /**
     * 给身体配上新的发型
     *
     *
     * @param bodyBit 身体图
     * @param hairBean 头发在原图中的位置信息
     * @param faceBean 脸部信息
     * @param bodyBean 身体信息
     * @param listener 给模板贴好了头的回调
     */
    @Keep
    @JvmStatic
    fun composeBodyImage(
        bodyBit: Bitmap,
        bodyBean: BodyBean,
        hairBean: HairBean,
        faceBean: FaceBean,
        mView: BaseView,
        listener: ResultBitmapListener
    ) {
        // This uses the same layering as drawHairWithFaceCutout, except that the base is bodyBit
        // instead of black, so body pixels stay visible outside the hair and the white rectangle.
        loadHeadCutout(hairBean.imageURL, mView, object : BitmapCallback {
            override fun onBitmapResult(onlyHairBit: Bitmap) {
                val needReplaceBit = bodyBit
                //将自定义的头发放在这个位置(这里需要对模板进行战略性的头发位置摆放)
                val faceImage = Bitmap.createBitmap(
                    needReplaceBit.width, needReplaceBit.height,
                    Bitmap.Config.RGB_565
                )
                // bodyBit is only read; the output is a new RGB_565 bitmap of the same size whose
                // pixels start at zero, so transparent areas of bodyBit come out black.
                val canvas2 = Canvas(faceImage)
                //背景是“替换图片”
                canvas2.drawBitmap(needReplaceBit, 0f, 0f, null)
                //这个就是头发
                canvas2.drawBitmap(onlyHairBit, hairBean.x, hairBean.y, null)
                val facePaint = Paint(Paint.ANTI_ALIAS_FLAG)

                val facePoint98 = getLandmark(98, faceBean.landmarks)
                facePaint.color = Color.parseColor("#ffffff")
                // Coordinates here are in bodyBit pixels. The rectangle uses the same 50 px
                // margins and 10 px drop below landmark 98 as drawHairWithFaceCutout.
                canvas2.drawRect(
                    hairBean.x - 50f,
                    hairBean.y + 50f,
                    hairBean.x + hairBean.width + 50f,
                    facePoint98.y + 10f,
                    facePaint
                )
                //最上面是将自定义的人脸轮廓画上
                facePaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))

                var facePointIds = arrayOf(
                    96, 101, 99, 103, 98,
                    104, 100, 102, 97, 13,
                    19, 18, 14, 2, 5,
                    4, 0
                )
                var i = 0
                val facePath = Path()
                val pointList = mutableListOf<FacePoint>()
                for (pitFaceId in facePointIds) {
                    val facePoint = getLandmark(pitFaceId, faceBean.landmarks)
                    pointList.add(facePoint)
                }
                pointList.forEach {
                    val mx: Float = it.x
                    val my: Float = it.y
                    if (i++ == 0) {
                        facePath.moveTo(mx, my)
                    } else {
                        facePath.lineTo(mx, my)
                    }
                }
                facePath.close()
                // Clearing the polygon removes body, hair and white alike inside the face outline,
                // leaving those pixels black in the opaque RGB_565 result.
                canvas2.drawPath(facePath, facePaint)
                listener.onBitmapReady(faceImage)
            }
        })
    }

    /**
     * 提取出身体部分
     */
    @Keep
    @JvmStatic
    fun mirrorBody(
        bodyBit: Bitmap,
        bodyBean: BodyBean,
        mView: BaseView,
        listener: BitmapResultCallback
    ) {
        // This method runs synchronously on the caller's thread, unlike the download-based
        // helpers, so listener fires before the method returns.
        val needReplaceBit = bodyBit
        var body = needReplaceBit
        //首先是身体的抠图
        val maskedImage = Bitmap.createBitmap(
            needReplaceBit.width, needReplaceBit.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas2 = Canvas(maskedImage)
        //然后也是黑背景
        canvas2.drawColor(Color.parseColor("#000000"))
        val xPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The DST_IN pass turns the black fill into a black copy of bodyBit's shape, transparent
        // wherever bodyBit is transparent.
        xPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        canvas2.drawBitmap(body, 0f, 0f, xPaint)
        val faceImage = Bitmap.createBitmap(
            needReplaceBit.width, needReplaceBit.height,
            Bitmap.Config.ARGB_8888
        )
        //从纯白的画布上开始做
        val canvas3 = Canvas(faceImage)
        canvas3.drawColor(Color.parseColor("#ffffff"))
        // Drawing the black silhouette over white with normal blending gives an opaque image:
        // black where bodyBit was opaque, white where it was transparent, and grey along partly
        // transparent edges.
        canvas3.drawBitmap(maskedImage, 0f, 0f, null)
        listener.onResult(faceImage)
    }


    /**
     * Pastes the user's head into moduleBit. The head is scaled so the distance between landmarks
     * 101 and 102 matches the template's, then shifted so user landmark 98 lands on template
     * landmark 98, then rotated about that point by the difference of the third pose values.
     * moduleBit is wrapped by a Canvas directly, so it must be mutable and the caller's bitmap is
     * changed. A mask is returned with it; when pos_type is 7 that mask covers only the scaled
     * face polygon instead of the whole head.
     */
    @Keep
    @JvmStatic
    fun composeUserImage(
        moduleBit: Bitmap,
        userHeadBit: Bitmap,
        userHeadBean: HeadBean,
        userFaceBean: FaceBean,
        moduleHeadBean: HairBean,
        moduleFaceBean: FaceBean,
        moduleMaskInfoList: List<MaskInfo>?,
        mView: BaseView,
        pos_type: Int,
        listener: OriginMaskBitmapListener
    ) {
        val faceImage = moduleBit
        val canvas2 = Canvas(faceImage)

        /** 首先处理图片比例  */
        // 获取两个脸的宽
        //模板中
        var moduleFaceWidth = 0.0
        //用户的
        var userFaceWidth = 0.0

        //模板中的位置信息
        run {
            // This is the Euclidean distance sqrt(dx² + dy²) between landmarks 101 and 102; for
            // points (100,200) and (220,200) it gives 120.
            val fp101 = getLandmark(101, moduleFaceBean.landmarks)
            val fp102 = getLandmark(102, moduleFaceBean.landmarks)
            moduleFaceWidth =
                ((Math.pow((fp102.x - fp101.x).toDouble(), 2.0) + Math.pow(
                    (fp102.y - fp101.y).toDouble(),
                    2.0
                ))).pow(0.5)
        }

        //用户中的位置信息
        run {
            val fp101 = getLandmark(101, userFaceBean.landmarks)
            val fp102 = getLandmark(102, userFaceBean.landmarks)
            userFaceWidth =
                ((Math.pow((fp102.x - fp101.x).toDouble(), 2.0) + Math.pow(
                    (fp102.y - fp101.y).toDouble(),
                    2.0
                ))).pow(0.5)
        }

        //要缩放的比例
        val moduleWidth = moduleFaceWidth.toFloat()
        val userWidth = userFaceWidth.toFloat()
        // For example, a template distance of 120 and a user distance of 80 give scale 1.5,
        // turning a 400x400 head into 600x600.
        val scale = moduleWidth / userWidth
        val scale2 = Math.max(scale, scale)
        val matrix = Matrix()
        matrix.postScale(scale2, scale2)
        //获取缩放后的头像
        val headBit = Bitmap.createBitmap(
            userHeadBit, 0, 0, userHeadBit.width, userHeadBit.height,
            matrix, true
        )

        /** 处理人头偏移位置  */
        //换头图的脖子点
        val moduleNeck = getLandmark(98, moduleFaceBean.landmarks)
        val userNeck = getLandmark(98, userFaceBean.landmarks)
        //这个点是放大以后的脖子的位置
        val scaledNeckX = userNeck.x * moduleWidth / userWidth
        // The scale is applied about the origin, so user landmark 98 moves to its coordinates
        // times the scale: (100,200) at 1.5 becomes (150,300).
        val scaledNeckY = userNeck.y * moduleWidth / userWidth
        val curLeft = moduleNeck.x - scaledNeckX
        // This offset puts the scaled head's landmark 98 exactly on the template's. With template
        // landmark 98 at (400,500) and scaled point (150,300), the head's corner goes to
        // (250,200).
        val curTop = moduleNeck.y - scaledNeckY
        // This is a transparent layer the size of moduleBit in which only the head's own pixels
        // are non-transparent. Both the pasted composite and the mask rely on that.
        val headMaskBit = Bitmap.createBitmap(
            moduleBit.width, moduleBit.height,
            Bitmap.Config.ARGB_8888
        )
        val headMaskCanvas = Canvas(headMaskBit)
        //将这个头像的位置处理好，然后画到这个区域中
        headMaskCanvas.drawBitmap(
            headBit,
            curLeft,
            curTop,
            null
        )
        //*********************** 以下都是2D处理 ********************

        //用于制作掩膜
        var streamPath: Bitmap? = null
        // Only when pos_type is 7 is the mask cut from a face polygon. Otherwise streamPath stays
        // null and the mask steps fall back to headMaskBit's full head shape.
        if (pos_type == 7) {
            streamPath = Bitmap.createBitmap(
                moduleBit.width, moduleBit.height,
                Bitmap.Config.ARGB_8888
            )
            val streamPathCanvas = Canvas(streamPath)
            val facePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            var facePointIds = arrayOf(
                96, 101, 99, 103, 98, 104, 100, 102, 97, 13, 19,
                18, 14, 2, 5, 4, 0
            )
            facePaint.color = Color.parseColor("#000000")
            var i = 0
            val facePath = Path()
            //缩放后的用户脸部轮廓点
            val pointList = mutableListOf<FacePoint>()
            for (pitFaceId in facePointIds) {
                val facePoint = getLandmark(pitFaceId, userFaceBean.landmarks)
                // Each user landmark is scaled by the same factor as the head bitmap and then
                // shifted by the same offset. This places the polygon exactly over the face drawn
                // in headMaskBit before rotation.
                val fx = facePoint.x * moduleWidth / userWidth
                val fy = facePoint.y * moduleWidth / userWidth
                pointList.add(FacePoint(fx, fy))
            }
            pointList.forEach {
                val mx: Float = it.x + moduleNeck.x - scaledNeckX
                val my: Float = it.y + moduleNeck.y - scaledNeckY
                if (i++ == 0) {
                    facePath.moveTo(mx, my)
                } else {
                    facePath.lineTo(mx, my)
                }
            }
            facePath.close()
            streamPathCanvas.drawPath(facePath, facePaint)
        }

        //获取旋转点头像perspective透视
        val roll = userFaceBean.poseList[2]
        val rollMatrix = Matrix()
        // The rotation in degrees is the template's third pose value minus the user's; template 5
        // and user -10 give 15, which is clockwise in Android's y-down coordinates. The pivot is
        // template landmark 98, where the user's landmark 98 now sits, so the neck anchor stays
        // put while the head turns.
        val rotateValue = (moduleFaceBean.poseList[2] - roll).toFloat()

        //此处已旋转成功并移回原位
        rollMatrix.setRotate(rotateValue, moduleNeck.x, moduleNeck.y)

        /** 脸部贴图 **/
        //将底部的脸部给盖上
        canvas2.drawBitmap(headMaskBit, rollMatrix, null)

        // Both branches draw the silhouette through the same rollMatrix used when the head was
        // pasted onto moduleBit, so the mask lines up with the rotated head.
        if (moduleMaskInfoList.isNullOrEmpty()) {
            //用黑色剪影制作掩膜
            val drawHairBuShi = Bitmap.createBitmap(headMaskBit.width, headMaskBit.height,
                Bitmap.Config.ARGB_8888
            )
            val drawCutCanvas = Canvas(drawHairBuShi)
            drawCutCanvas.drawColor(Color.parseColor("#000000"))
            val drawPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            // DST_IN leaves black only where streamPath's polygon, or the head in headMaskBit, is
            // opaque.
            drawPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.DST_IN))
            //将抠脸的图盖上去
            drawCutCanvas.drawBitmap(streamPath ?: headMaskBit, 0f, 0f, drawPaint)
            // The final mask is opaque, with a white background and black over the rotated head or
            // face region.
            val drawWhiteBit = Bitmap.createBitmap(headMaskBit.width, headMaskBit.height,
                Bitmap.Config.ARGB_8888
            )
            val whiteCanvas = Canvas(drawWhiteBit)
            //从白色的背景，贴上原本的抠像
            whiteCanvas.drawColor(Color.parseColor("#ffffff"))
            //这里也要用旋转矩阵
            whiteCanvas.drawBitmap(drawHairBuShi, rollMatrix, null)
            listener.onMaskBitmaps(moduleBit, drawWhiteBit)
        } else {
            // Only the first MaskInfo is read. Its mask image is downloaded, and the rotated black
            // silhouette is drawn into a mutable copy of that downloaded bitmap, which is then
            // returned as the mask.
            loadUrlBitmap(moduleMaskInfoList!![0].mask, mView, object : BitmapLoadCallback() {
                override fun onBitmapResult(maskBit: Bitmap) {
                    super.onBitmapResult(maskBit)
                    //用黑色剪影制作掩膜
                    val drawHairBuShi = Bitmap.createBitmap(
                        headMaskBit.width, headMaskBit.height,
                        Bitmap.Config.ARGB_8888
                    )
                    val drawCutCanvas = Canvas(drawHairBuShi)
                    drawCutCanvas.drawColor(Color.parseColor("#000000"))
                    val drawPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                    drawPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.DST_IN))
                    drawCutCanvas.drawBitmap(streamPath ?: headMaskBit, 0f, 0f, drawPaint)

                    //旋转后贴到素材的掩膜图上
                    val maskCopy = maskBit.copy(Bitmap.Config.ARGB_8888, true)
                    Canvas(maskCopy).drawBitmap(drawHairBuShi, rollMatrix, null)
                    listener.onMaskBitmaps(moduleBit, maskCopy)
                }

                override fun onError(errorMsg: String) {
                    mView.showError(errorMsg)
                }
            }, false)
        }
        // This runs right after the branch is chosen. In the download branch, listener is called
        // later, after this method has returned.
        LogUtils.e("是否到这里咯", "4444444444444")
    }

    /**
     * [moduleBit] 素材底图
     * [userHeadBit] 用户的头像
     * [userHeadBean] 用户头像位置
     * [userFaceBean] 用户脸部位置
     * [moduleHeadBean] 素材头像位置
     * [moduleFaceBean] 素材脸部位置
     * [moduleMaskInfoList] 素材抠像底图，这个可以没有的（有的话就需要走分支了）
     * [listener] 回调贴好头的素材图和掩膜图
     */
    @Keep
    @JvmStatic
    fun replaceHeadInModule(
        moduleBit: Bitmap,
        userHeadBit: Bitmap,
        userHeadBean: HeadBean,
        userFaceBean: FaceBean,
        moduleHeadBean: HairBean,
        moduleFaceBean: FaceBean,
        moduleMaskInfoList: MutableList<MaskInfo>?,
        mView: BaseView,
        listener: MaskResultCallback
    ) {
        // This follows the same pipeline as replaceHeadWithFrame without the pos_type case, so the
        // mask always comes from the whole head's alpha. moduleBit is wrapped directly, so it must
        // be mutable and is changed in place.
        val faceImage = moduleBit
        val canvas2 = Canvas(faceImage)

        /** 首先处理图片比例  */
        // 获取两个脸的宽
        //模板中
        var moduleFaceWidth = 0.0
        //用户的
        var userFaceWidth = 0.0
        //模板中的位置信息
        run {
            val fp101 = getLandmark(101, moduleFaceBean.landmarks)
            val fp102 = getLandmark(102, moduleFaceBean.landmarks)
            moduleFaceWidth =
                ((Math.pow((fp102.x - fp101.x).toDouble(), 2.0) + Math.pow(
                    (fp102.y - fp101.y).toDouble(),
                    2.0
                ))).pow(0.5)
        }
        //用户中的位置信息
        run {
            val fp101 = getLandmark(101, userFaceBean.landmarks)
            val fp102 = getLandmark(102, userFaceBean.landmarks)
            userFaceWidth =
                ((Math.pow((fp102.x - fp101.x).toDouble(), 2.0) + Math.pow(
                    (fp102.y - fp101.y).toDouble(),
                    2.0
                ))).pow(0.5)
        }

        //要缩放的比例
        val moduleWidth = moduleFaceWidth.toFloat()
        val userWidth = userFaceWidth.toFloat()
        val scale1 = moduleWidth / userWidth
        val scale = Math.max(scale1, scale1)
        val matrix = Matrix()
        // A uniform scale keeps the head's aspect ratio; a user distance of 80 against a template
        // distance of 60 shrinks it to 0.75.
        matrix.postScale(scale, scale)
        //获取缩放后的头像
        val headBit = Bitmap.createBitmap(
            userHeadBit, 0, 0, userHeadBit.width, userHeadBit.height,
            matrix, true
        )

        /** 处理人头偏移位置  */
        //换头图的脖子点
        val moduleNeck = getLandmark(98, moduleFaceBean.landmarks)
        val userNeck = getLandmark(98, userFaceBean.landmarks)
        //这个点是放大以后的脖子的位置
        val scaledNeckX = userNeck.x * moduleWidth / userWidth
        val scaledNeckY = userNeck.y * moduleWidth / userWidth
        val curLeft = moduleNeck.x - scaledNeckX
        // curLeft and curTop place the scaled head so that its landmark 98 sits on the template's
        // landmark 98.
        val curTop = moduleNeck.y - scaledNeckY
        val headMaskBit = Bitmap.createBitmap(
            moduleBit.width, moduleBit.height,
            Bitmap.Config.ARGB_8888
        )
        val headMaskCanvas = Canvas(headMaskBit)
        //将这个头像的位置处理好，然后画到这个区域中
        headMaskCanvas.drawBitmap(
            headBit,
            curLeft,
            curTop,
            null
        )

        //*********************** 以下都是2D处理 ********************

        //获取旋转点头像perspective透视
        val roll = userFaceBean.poseList[2]
        val rollMatrix = Matrix()
        // This is the angle difference in degrees, applied about template landmark 98 so the neck
        // anchor stays fixed while the head turns.
        val rotateValue = (moduleFaceBean.poseList[2] - roll).toFloat()

        //此处已旋转成功并移回原位
        rollMatrix.setRotate(rotateValue, moduleNeck.x, moduleNeck.y)

        /** 脸部贴图 **/
        //将底部的脸部给盖上
        canvas2.drawBitmap(headMaskBit, rollMatrix, null)

        if (moduleMaskInfoList.isNullOrEmpty()) {
            //用黑色剪影制作掩膜
            val drawHairBuShi = Bitmap.createBitmap(headMaskBit.width, headMaskBit.height,
                Bitmap.Config.ARGB_8888
            )
            val drawCutCanvas = Canvas(drawHairBuShi)
            drawCutCanvas.drawColor(Color.parseColor("#000000"))
            val drawPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            // DST_IN turns the black fill into a black copy of the head's shape, transparent
            // everywhere else.
            drawPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.DST_IN))
            //将抠脸的图盖上去
            drawCutCanvas.drawBitmap(headMaskBit, 0f, 0f, drawPaint)
            val drawWhiteBit = Bitmap.createBitmap(headMaskBit.width, headMaskBit.height,
                Bitmap.Config.ARGB_8888
            )
            val whiteCanvas = Canvas(drawWhiteBit)
            //从白色的背景，贴上原本的抠像
            whiteCanvas.drawColor(Color.parseColor("#ffffff"))
            //这里也要用旋转矩阵
            whiteCanvas.drawBitmap(drawHairBuShi, rollMatrix, null)
            // The caller gets the modified moduleBit and an opaque white mask with the rotated
            // head in black.
            listener.onMaskResult(moduleBit, drawWhiteBit)
        } else {
            loadUrlBitmap(moduleMaskInfoList!![0].mask, mView, object : BitmapLoadCallback() {
                override fun onBitmapResult(maskBit: Bitmap) {
                    super.onBitmapResult(maskBit)
                    //用黑色剪影制作掩膜
                    val drawHairBuShi = Bitmap.createBitmap(
                        headMaskBit.width, headMaskBit.height,
                        Bitmap.Config.ARGB_8888
                    )
                    val drawCutCanvas = Canvas(drawHairBuShi)
                    drawCutCanvas.drawColor(Color.parseColor("#000000"))
                    val drawPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                    drawPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.DST_IN))
                    //将抠脸的图盖上去
                    drawCutCanvas.drawBitmap(headMaskBit, 0f, 0f, drawPaint)

                    //旋转后贴到素材的掩膜图上
                    val maskCopy = maskBit.copy(Bitmap.Config.ARGB_8888, true)
                    Canvas(maskCopy).drawBitmap(drawHairBuShi, rollMatrix, null)
                    // The returned mask is the downloaded template mask with the rotated head
                    // silhouette painted over it.
                    listener.onMaskResult(moduleBit, maskCopy)
                }

                override fun onError(errorMsg: String) {
                    mView.showError(errorMsg)
                }
            }, false)
        }
        // In the download branch this line runs before listener is called.
        LogUtils.e("是否到这里咯", "4444444444444")
    }

    /**
     * 根据图片地址得到其 bitmap
     *
     * [imageUrl] 图片的资源地址
     * [listener] 回调监听
     */

    @Keep
    @JvmStatic
    fun loadUrlBitmap(
        imageUrl: String,
        mView: BaseView,
        listener: BitmapLoadCallback,
        isShowLoading: Boolean = false
    ) {
        // The toast is the only indicator shown here, and hiding the loading view on failure is
        // tied to the same flag.
        if (isShowLoading) {
            mView.showToast("请稍后")
        }
        // The request is bound to mView.context. CustomTarget's no-argument constructor asks for
        // the image at its original size.
        GlideApp.with(mView.context)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                // This is empty because the bitmap is handed straight to listener and no reference
                // is kept here.
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    listener.onBitmapResult(resource)
                }

                override fun onLoadFailed(error: Drawable?) {
                    super.onLoadFailed(error)
                    if (isShowLoading) {
                        mView.hideLoading()
                    }
                    // A fixed message replaces the error Drawable, so callers cannot tell
                    // different failure causes apart.
                    listener.onError("图片下载失败")
                }
            })

    }

    /**
     * 把头像贴到白色底图的指定位置
     */
    @Keep
    @JvmStatic
    fun mirrorPreview(
        sourceBit: Bitmap,
        headBean: HeadBean,
        mView: BaseView, listener: BitmapListener
    ) {
        // The head arrives as a black silhouette, which is drawn onto white at headBean.x and
        // headBean.y. This gives a black head shape on a canvas sized to sourceBit.
        loadMaskedImage(headBean.imageURL, mView, object : BitmapCallback {
            override fun onBitmapResult(headBit: Bitmap) {
                //得到头像地址后可以加载图片
                //将自定义的头像放在这个位置(这里需要对模板进行战略性的头像位置摆放)
                val faceImage = Bitmap.createBitmap(
                    sourceBit.width, sourceBit.height,
                    Bitmap.Config.ARGB_8888
                )
                val canvas2 = Canvas(faceImage)
                canvas2.drawColor(Color.parseColor("#ffffff"))
                //这个就是头
                canvas2.drawBitmap(headBit, headBean.x, headBean.y, null)
                listener.onResultReady(faceImage)
            }
        })
    }

    @Keep
    @JvmStatic
    fun getLandmark(index: Int, Landmarks: List<Float>): FacePoint {
        // Landmarks is a flat list x0, y0, x1, y1, and so on, so point n sits at indices 2n and
        // 2n+1. Landmark 98 reads entries 196 and 197, and an index past the end of the list
        // throws IndexOutOfBoundsException.
        val fp = FacePoint(Landmarks[index * 2], Landmarks[index * 2 + 1])
        return fp;
    }


    /**
     * 把头像贴到身体图上
     */
    @Keep
    @JvmStatic
    fun mirrorSource(
        sourceBit: Bitmap,
        headBean: HeadBean,
        bodyBean: BodyBean, mView: BaseView, listener: BitmapResultCallback
    ) {
        // The head and body load strictly one after the other: the body download starts only once
        // the head silhouette is ready.
        loadMaskedImage(headBean.imageURL, mView, object : BitmapCallback {
            override fun onBitmapResult(headBit: Bitmap) {
                //得到头像地址后可以加载图片
                loadUrlBitmap(bodyBean.imageURL, mView, object : BitmapLoadCallback() {
                    override fun onBitmapResult(bodyBit: Bitmap) {
                        // The output matches the body's size, not sourceBit's, and the head is
                        // placed at headBean.x and headBean.y in body pixels.
                        val faceImage = Bitmap.createBitmap(
                            bodyBit.width, bodyBit.height,
                            Bitmap.Config.ARGB_8888
                        )
                        val canvas2 = Canvas(faceImage)
                        canvas2.drawBitmap(bodyBit, 0f, 0f, null)
                        //这个就是头
                        canvas2.drawBitmap(headBit, headBean.x, headBean.y, null)
                        listener.onResult(faceImage)
                    }
                })
            }
        })
    }


    /**
     * 画出人脸的轮廓
     */
    @Keep
    @JvmStatic
    fun mirrorFace(
        sourceBit: Bitmap,
        faceBean: FaceBean,
        mView: BaseView, listener: BitmapResultCallback
    ) {
        //将自定义的人脸轮廓画上
        val faceImage = Bitmap.createBitmap(
            sourceBit.width, sourceBit.height,
            Bitmap.Config.ARGB_8888
        )
        // This method is synchronous, so listener runs before it returns.
        val canvas2 = Canvas(faceImage)
        canvas2.drawColor(Color.parseColor("#ffffff"))
        val facePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        //纯黑色
        facePaint.color = Color.parseColor("#000000")
        // These are the same 17 landmark ids, in the same order, as the face cutout in the hair
        // methods, so the outline matches the region those methods clear.
        var facePointIds = arrayOf(
            96,
            101,
            99,
            103,
            98,
            104,
            100,
            102,
            97,
            13,
            19,
            18,
            14,
            2,
            5,
            4,
            0
        )
        var i = 0
        val facePath = Path()
        val pointList = mutableListOf<FacePoint>()
        for (pitFaceId in facePointIds) {
            val facePoint = getLandmark(pitFaceId, faceBean.landmarks)
            pointList.add(facePoint)
        }
        pointList.forEach {
            val mx: Float = it.x
            val my: Float = it.y
            if (i++ == 0) {
                facePath.moveTo(mx, my)
            } else {
                facePath.lineTo(mx, my)
            }
        }
        facePath.close()
        // This fills the closed polygon in solid black with the paint's default fill style on
        // white, giving an opaque face-shaped mask.
        canvas2.drawPath(facePath, facePaint)
        listener.onResult(faceImage)

    }

}
