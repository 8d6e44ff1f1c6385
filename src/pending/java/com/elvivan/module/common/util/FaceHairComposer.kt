/*
 * Builds composites and black-and-white masks that place a user's head or a hair image onto a
 * template picture, reading face landmarks from flat x,y lists. The two composeMaskedFace methods
 * first scale the user head so the distance between landmarks 101 and 102 matches the template.
 * They then shift it so both landmark-98 points coincide, rotate it by the difference of the third
 * pose angles, paint it into the template bitmap and derive a matching mask. The hair and head
 * helpers download an image through loadImageBitmap, turn its alpha into a solid white or black
 * silhouette and place it on a new canvas. Results always arrive through callbacks, often after a
 * network load, so nothing is returned directly.
 */
package com.elvivan.module.common.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import callback.BitmapCallback
import callback.LoadCallback
import callback.ResultCallback
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.elvivan.module.common.bean.BodyBean
import com.elvivan.module.common.bean.FaceBean
import com.elvivan.module.common.bean.FacePoint
import com.elvivan.module.common.bean.HairBean
import com.elvivan.module.common.bean.HeadBean
import com.elvivan.module.common.bean.MaskInfo
import kotlin.math.max
import kotlin.math.pow
import me.charity.core.ImageLoader
import me.charity.core.base.mvp.BaseMvpView

/**
 * Desc : 计算头发在人脸上坐标的工具类
 */
object FaceHairComposer {

    /**
     * 计算头发在人脸的坐标合成，含蒙版
     */
    @JvmStatic
    fun composeMaskedFaceByPos(
        moduleBit: Bitmap,
        userHeadBit: Bitmap,
        userHeadBean: HeadBean,
        userFaceBean: FaceBean,
        moduleHeadBean: HairBean,
        moduleFaceBean: FaceBean,
        moduleMaskInfoList: List<MaskInfo>?,
        mView: BaseMvpView,
        pos_type: Int,
        listener: ResultCallback
    ) {
        // 创建一个Canvas对象来绘制合成图
        val canvas = Canvas(moduleBit)
        // 获取模版人像的左右眼位置
        val moduleLeftEyePoint = getLandmarkPoint(101, moduleFaceBean.landmarks)
        // Both eye distances use the same Euclidean formula on landmarks 101 and 102; e.g. points
        // (100,200) and (160,280) give sqrt(60² + 80²) = 100.
        val moduleRightEyePoint = getLandmarkPoint(102, moduleFaceBean.landmarks)
        val moduleEyeDistance = ((moduleRightEyePoint.x - moduleLeftEyePoint.x).toDouble()
            .pow(2.0) + (moduleRightEyePoint.y - moduleLeftEyePoint.y).toDouble().pow(2.0)).pow(
            0.5)

        // 计算用户上传的头部截图为了和双眼之间的距离相同，需要做的缩放比例
        val userLeftEyePoint = getLandmarkPoint(101, userFaceBean.landmarks)
        val userRightEyePoint = getLandmarkPoint(102, userFaceBean.landmarks)
        val userEyeDistance = ((userRightEyePoint.x - userLeftEyePoint.x).toDouble()
            .pow(2.0) + (userRightEyePoint.y - userLeftEyePoint.y).toDouble().pow(2.0)).pow(
            0.5)

        // Ratio of template distance to user distance; e.g. a template distance of 100 and a user
        // distance of 200 give 0.5, which halves the user head. The user's two landmarks must
        // differ, otherwise the divisor is zero and the scale becomes infinite or NaN.
        val scale = moduleEyeDistance.toFloat() / userEyeDistance.toFloat()
        val matrix = android.graphics.Matrix()
        // The same factor is used on both axes, so the head keeps its proportions.
        matrix.postScale(max(scale, scale), max(scale, scale))
        // createBitmap with the matrix returns a new bitmap of about width*scale by height*scale,
        // and the filter flag smooths the resampling.
        val scaledHeadBit =
            Bitmap.createBitmap(userHeadBit, 0, 0, userHeadBit.width, userHeadBit.height, matrix, true)

        // 对齐上传头像和模版头像的眼睛位置

        //两张图都匹配的坐标点
        val compareFacePoint = getLandmarkPoint(98, moduleFaceBean.landmarks)

        // 计算保存用户上传的头部截图按需缩放后对应的眼睛的位置
        val userCompareFacePoint = getLandmarkPoint(98, userFaceBean.landmarks)
        // Position of the user's landmark 98 inside the scaled head bitmap, because every user
        // coordinate is multiplied by the same ratio as the bitmap.
        val offsetX = userCompareFacePoint.x * moduleEyeDistance.toFloat() / userEyeDistance.toFloat()
        val offsetY = userCompareFacePoint.y * moduleEyeDistance.toFloat() / userEyeDistance.toFloat()

        // 创建对齐眼睛位置的图
        val targetBmp =
            Bitmap.createBitmap(moduleBit.width, moduleBit.height, Bitmap.Config.ARGB_8888)
        val targetCan = Canvas(targetBmp)
        // Drawing the scaled head at the template anchor minus the scaled user anchor makes both
        // landmark-98 points coincide. E.g. template anchor (400,500) and user anchor (200,300) at
        // scale 0.5 give an offset of (100,150) and a draw origin of (300,350). targetBmp has the
        // template's size, so anything outside it is cropped.
        targetCan.drawBitmap(scaledHeadBit, compareFacePoint.x - offsetX, compareFacePoint.y - offsetY, null)

        // 如果需要剪切出人脸的话
        var posTargetBmp: Bitmap? = null
        // Only for pos_type 7 is a second, face-shaped layer built; when present it replaces
        // targetBmp as the shape source of the mask further down.
        if (pos_type == 7) {
            posTargetBmp = Bitmap.createBitmap(moduleBit.width, moduleBit.height, Bitmap.Config.ARGB_8888)
            val posCanvas = Canvas(posTargetBmp)

            //选取人脸轮廓区域裁切
            val cutPositionPoints = listOf(
                getLandmarkPoint(96, userFaceBean.landmarks),
                getLandmarkPoint(101, userFaceBean.landmarks),

                getLandmarkPoint(99, userFaceBean.landmarks),
                getLandmarkPoint(103, userFaceBean.landmarks),

                getLandmarkPoint(98, userFaceBean.landmarks),

                getLandmarkPoint(104, userFaceBean.landmarks),
                getLandmarkPoint(100, userFaceBean.landmarks),
                getLandmarkPoint(102, userFaceBean.landmarks),
                getLandmarkPoint(97, userFaceBean.landmarks),

                getLandmarkPoint(13, userFaceBean.landmarks),
                getLandmarkPoint(19, userFaceBean.landmarks),

                getLandmarkPoint(18, userFaceBean.landmarks),
                getLandmarkPoint(14, userFaceBean.landmarks),

                getLandmarkPoint(2, userFaceBean.landmarks),
                getLandmarkPoint(5, userFaceBean.landmarks),

                getLandmarkPoint(4, userFaceBean.landmarks),
                getLandmarkPoint(0, userFaceBean.landmarks)
            )

            // Opaque black fill; only its alpha matters later, because the DST_IN step keeps the
            // mask's black wherever this polygon is drawn.
            val cutPositionPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            cutPositionPaint.color = Color.parseColor("#000000")

            val path = Path()
            // Each user landmark goes through the same scale and offset as the head bitmap, so the
            // polygon sits exactly over the face drawn in targetBmp. The first point starts the
            // path and the rest connect in list order, so reordering the list changes the outline.
            cutPositionPoints.forEachIndexed { index, facePoint ->
                val resultX = (facePoint.x * moduleEyeDistance.toFloat() / userEyeDistance.toFloat())
                val resultY = (facePoint.y * moduleEyeDistance.toFloat() / userEyeDistance.toFloat())
                if (index == 0) {
                    path.moveTo(compareFacePoint.x + resultX - offsetX, compareFacePoint.y + resultY - offsetY)
                } else {
                    path.lineTo(compareFacePoint.x + resultX - offsetX, compareFacePoint.y + resultY - offsetY)
                }
            }
            // close joins the last point back to the first so the polygon can be filled.
            path.close()
            // The polygon is drawn unrotated, like targetBmp; it is rotated later together with
            // the head when matrix1 is applied.
            posCanvas.drawPath(path, cutPositionPaint)
        }


        // 获取一个计算角度的矩阵
        val matrix1 = android.graphics.Matrix()
        // 根据模版和头像差距 进行角度的旋转
        val cutBitAngle = userFaceBean.poseList[2]
        val moduleBitAngle = moduleFaceBean.poseList[2]
        // Rotation in degrees that turns the user's third pose angle into the template's; e.g. a
        // template value of 5 and a user value of -3 give 8.
        val offAngle = moduleBitAngle - cutBitAngle

        // 修改一下旋转中心点
        matrix1.setRotate(offAngle, compareFacePoint.x, compareFacePoint.y)

        // The aligned head is rotated about the template anchor and painted over moduleBit itself.
        // The template bitmap passed in is therefore modified, must be mutable, and is also the
        // first bitmap handed to the listener.
        canvas.drawBitmap(targetBmp, matrix1, null)

        // Without mask info, a mask is generated here and the listener is called before this
        // method returns. Otherwise the listener fires only after the first mask URL has
        // downloaded, and later entries of the list are never read.
        if (moduleMaskInfoList.isNullOrEmpty()) {
            // 创建一张遮罩
            val cutImgBmp = Bitmap.createBitmap(targetBmp.width, targetBmp.height, Bitmap.Config.ARGB_8888)
            val cutCanvas = Canvas(cutImgBmp)
            // 频道颜色
            cutCanvas.drawColor(Color.parseColor("#000000"))


            val cutPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            // DST_IN keeps the black fill only where the drawn bitmap has alpha, turning the head
            // or face polygon into a black silhouette on transparency.
            cutPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            // 绘制原图在经过缩放后的上面做剪切
            cutCanvas.drawBitmap(posTargetBmp ?: targetBmp, 0f, 0f, cutPaint)

            // 最后方案
            val lastBitmap = Bitmap.createBitmap(cutImgBmp.width, cutImgBmp.height, Bitmap.Config.ARGB_8888)
            val lastCanvas = Canvas(lastBitmap)
            lastCanvas.drawColor(Color.parseColor("#ffffff"))

            // The silhouette is still unrotated, so the same matrix1 is applied to line it up with
            // the head on moduleBit; the result is a black shape on white.
            lastCanvas.drawBitmap(cutImgBmp, matrix1, null)

            // moduleBit carries the composited picture and lastBitmap carries the mask, and both
            // have the template's size.
            listener.onResult(moduleBit, lastBitmap)

        } else {
            // The downloaded mask replaces the white canvas as the base, and the rotated
            // silhouette is painted straight into it. Passing false means no loading indicator is
            // shown for this download.
            loadImageBitmap(moduleMaskInfoList[0].mask, mView, object : LoadCallback() {
                override fun onBitmap(maskBit: Bitmap) {
                    super.onBitmap(maskBit)
                    // 无论如何 都进行遮罩的对齐
                    // 创建一张遮罩
                    val cutImgBmp = Bitmap.createBitmap(targetBmp.width, targetBmp.height, Bitmap.Config.ARGB_8888)
                    val cutCanvas = Canvas(cutImgBmp)
                    // 频道颜色
                    cutCanvas.drawColor(Color.parseColor("#000000"))


                    val cutPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                    cutPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                    // 绘制原图在经过缩放后的上面做剪切
                    cutCanvas.drawBitmap(posTargetBmp ?: targetBmp, 0f, 0f, cutPaint)

                    // 按旋转后的位置绘制到遮罩图上
                    val maskCopy = maskBit.copy(Bitmap.Config.ARGB_8888, true)
                    Canvas(maskCopy).drawBitmap(cutImgBmp, matrix1, null)

                    // Here the second result is the downloaded mask with the silhouette on it, so
                    // its size follows the mask image rather than the template.
                    listener.onResult(moduleBit, maskCopy)
                }

                override fun onError(errorMsg: String) {
                    mView.showError(errorMsg)
                }
            }, false)

        }

        // Runs right after the mask download is started and before onBitmap, so reaching it does
        // not mean a result has been delivered.
        LogUtils.d("是否到这里咯", "4444444444444")
    }

    /**
     * 计算头发在人脸的坐标合成，含蒙版
     */
    @JvmStatic
    fun composeMaskedFace(
        moduleBit: Bitmap,
        userHeadBit: Bitmap,
        userHeadBean: HeadBean,
        userFaceBean: FaceBean,
        moduleHeadBean: HairBean,
        moduleFaceBean: FaceBean,
        moduleMaskInfoList: List<MaskInfo>?,
        mView: BaseMvpView,
        listener: ResultCallback
    ) {
        // 创建一个Canvas对象来绘制合成图
        val canvas = Canvas(moduleBit)
        // 获取模版人像的左右眼位置
        val moduleLeftEyePoint = getLandmarkPoint(101, moduleFaceBean.landmarks)
        val moduleRightEyePoint = getLandmarkPoint(102, moduleFaceBean.landmarks)
        val moduleEyeDistance = ((moduleRightEyePoint.x - moduleLeftEyePoint.x).toDouble()
            .pow(2.0) + (moduleRightEyePoint.y - moduleLeftEyePoint.y).toDouble().pow(2.0)).pow(
            0.5)

        // 计算用户上传的头部截图为了和双眼之间的距离相同，需要做的缩放比例
        val userLeftEyePoint = getLandmarkPoint(101, userFaceBean.landmarks)
        val userRightEyePoint = getLandmarkPoint(102, userFaceBean.landmarks)
        val userEyeDistance = ((userRightEyePoint.x - userLeftEyePoint.x).toDouble()
            .pow(2.0) + (userRightEyePoint.y - userLeftEyePoint.y).toDouble().pow(2.0)).pow(
            0.5)

        // Scale, offset and rotation follow the same steps as composeMaskedFaceByPos. The only
        // difference is that there is no face-polygon option, so the mask always follows the full
        // alpha of the scaled head.
        val scale = moduleEyeDistance.toFloat() / userEyeDistance.toFloat()
        val matrix = android.graphics.Matrix()
        matrix.postScale(max(scale, scale), max(scale, scale))
        val scaledHeadBit =
            Bitmap.createBitmap(userHeadBit, 0, 0, userHeadBit.width, userHeadBit.height, matrix, true)

        // 对齐上传头像和模版头像的眼睛位置

        //两张图都匹配的坐标点
        val compareFacePoint = getLandmarkPoint(98, moduleFaceBean.landmarks)

        // 计算保存用户上传的头部截图按需缩放后对应的眼睛的位置
        val userCompareFacePoint = getLandmarkPoint(98, userFaceBean.landmarks)
        val offsetX = userCompareFacePoint.x * moduleEyeDistance.toFloat() / userEyeDistance.toFloat()
        val offsetY = userCompareFacePoint.y * moduleEyeDistance.toFloat() / userEyeDistance.toFloat()

        // 创建对齐眼睛位置的图
        val targetBmp =
            Bitmap.createBitmap(moduleBit.width, moduleBit.height, Bitmap.Config.ARGB_8888)
        val targetCan = Canvas(targetBmp)
        targetCan.drawBitmap(scaledHeadBit, compareFacePoint.x - offsetX, compareFacePoint.y - offsetY, null)

        // 获取一个计算角度的矩阵
        val matrix1 = android.graphics.Matrix()
        // 根据模版和头像差距 进行角度的旋转
        val cutBitAngle = userFaceBean.poseList[2]
        val moduleBitAngle = moduleFaceBean.poseList[2]
        val offAngle = moduleBitAngle - cutBitAngle

        // 修改一下旋转中心点
        matrix1.setRotate(offAngle, compareFacePoint.x, compareFacePoint.y)

        canvas.drawBitmap(targetBmp, matrix1, null)

        if (moduleMaskInfoList.isNullOrEmpty()) {
            // 创建一张遮罩
            val cutImgBmp = Bitmap.createBitmap(targetBmp.width, targetBmp.height, Bitmap.Config.ARGB_8888)
            val cutCanvas = Canvas(cutImgBmp)
            // 频道颜色
            cutCanvas.drawColor(Color.parseColor("#000000"))


            val cutPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            cutPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            // With targetBmp as the DST_IN source, transparent parts around the user head stay
            // transparent here and end up white on the final mask.
            cutCanvas.drawBitmap(targetBmp, 0f, 0f, cutPaint)

            // 最后方案
            val lastBitmap = Bitmap.createBitmap(cutImgBmp.width, cutImgBmp.height, Bitmap.Config.ARGB_8888)
            val lastCanvas = Canvas(lastBitmap)
            lastCanvas.drawColor(Color.parseColor("#ffffff"))

            lastCanvas.drawBitmap(cutImgBmp, matrix1, null)

            // Called before this method returns, unlike the asynchronous branch below.
            listener.onResult(moduleBit, lastBitmap)

        } else {
            loadImageBitmap(moduleMaskInfoList[0].mask, mView, object : LoadCallback() {
                override fun onBitmap(maskBit: Bitmap) {
                    super.onBitmap(maskBit)
                    // 无论如何 都进行遮罩的对齐
                    // 创建一张遮罩
                    val cutImgBmp = Bitmap.createBitmap(targetBmp.width, targetBmp.height, Bitmap.Config.ARGB_8888)
                    val cutCanvas = Canvas(cutImgBmp)
                    // 频道颜色
                    cutCanvas.drawColor(Color.parseColor("#000000"))


                    val cutPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                    cutPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                    // 绘制原图在经过缩放后的上面做剪切
                    cutCanvas.drawBitmap(targetBmp, 0f, 0f, cutPaint)

                    // 按旋转后的位置绘制到遮罩图上
                    val maskCopy = maskBit.copy(Bitmap.Config.ARGB_8888, true)
                    Canvas(maskCopy).drawBitmap(cutImgBmp, matrix1, null)

                    // Reached only after the download succeeds. When the download fails, onError
                    // shows the message on the view and onResult is not called.
                    listener.onResult(moduleBit, maskCopy)
                }

                override fun onError(errorMsg: String) {
                    mView.showError(errorMsg)
                }
            }, false)

        }

        LogUtils.d("是否到这里咯", "4444444444444")
    }

    /**
     * 获取人脸轮廓
     * return 白底上绘制黑色人脸轮廓的图
     */
    @JvmStatic
    fun extractFaceOutline(sourceBit: Bitmap, faceBean: FaceBean, mView: BaseMvpView, listener: BitmapCallback) {
        // The canvas only takes the source's size; the source pixels are never drawn. The result
        // is a filled black landmark polygon on white.
        val blankFaceOutlineBitmap =
            Bitmap.createBitmap(sourceBit.width, sourceBit.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(blankFaceOutlineBitmap)
        canvas.drawColor(Color.parseColor("#ffffff"))


        val positionPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        positionPaint.color = Color.parseColor("#000000")

        val cutPositionPoints = listOf(
            getLandmarkPoint(96, faceBean.landmarks),
            getLandmarkPoint(101, faceBean.landmarks),

            getLandmarkPoint(99, faceBean.landmarks),
            getLandmarkPoint(103, faceBean.landmarks),

            getLandmarkPoint(98, faceBean.landmarks),

            getLandmarkPoint(104, faceBean.landmarks),
            getLandmarkPoint(100, faceBean.landmarks),
            getLandmarkPoint(102, faceBean.landmarks),
            getLandmarkPoint(97, faceBean.landmarks),

            getLandmarkPoint(13, faceBean.landmarks),
            getLandmarkPoint(19, faceBean.landmarks),

            getLandmarkPoint(18, faceBean.landmarks),
            getLandmarkPoint(14, faceBean.landmarks),

            getLandmarkPoint(2, faceBean.landmarks),
            getLandmarkPoint(5, faceBean.landmarks),

            getLandmarkPoint(4, faceBean.landmarks),
            getLandmarkPoint(0, faceBean.landmarks)
        )

        val path = Path()
        // Coordinates are used as they are, without scaling, so the landmarks must already be in
        // the source bitmap's pixel space.
        cutPositionPoints.forEachIndexed { index, facePoint ->
            val resultX = (facePoint.x)
            val resultY = (facePoint.y)
            if (index == 0) {
                path.moveTo(resultX, resultY)
            } else {
                path.lineTo(resultX, resultY)
            }
        }
        path.close()
        canvas.drawPath(path, positionPaint)

        // Delivered synchronously, before the method returns.
        listener.onBitmap(blankFaceOutlineBitmap)

    }

    /**
     * 将身体的遮挡部分单独剪切出来
     * return 剪切遮挡部分图
     */
    @JvmStatic
    fun extractBodyMask(bodyBit: Bitmap, bodyBean: BodyBean, mView: BaseMvpView, listener: BitmapCallback) {
        // 先去掉可能有的透明底色
        val blankBodyBitmap = Bitmap.createBitmap(bodyBit.width, bodyBit.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(blankBodyBitmap)
        // A black fill followed by DST_IN keeps black only where bodyBit is opaque, so its colours
        // are discarded and only its alpha shape survives.
        canvas.drawColor(Color.parseColor("#000000"))

        val cutPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        cutPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        canvas.drawBitmap(bodyBit, 0f, 0f, cutPaint)

        // 最后方案
        val lastBitmap = Bitmap.createBitmap(blankBodyBitmap.width, blankBodyBitmap.height, Bitmap.Config.ARGB_8888)
        val lastCanvas = Canvas(lastBitmap)
        lastCanvas.drawColor(Color.parseColor("#ffffff"))

        // Drawing the silhouette over white turns transparent areas white, giving a black body
        // shape on white with the same size as bodyBit.
        lastCanvas.drawBitmap(blankBodyBitmap, 0f, 0f, null)

        listener.onBitmap(lastBitmap)
    }

    /**
     * 根据网络地址下载图片
     * @param imageUrl 图片下载地址
     * @param mView 一个页面 传入主要是需要上下文对象
     * @param listener 图片下载回调
     * @param isShowLoading 是否显示下载动效（默认不显示）
     */
    @JvmStatic
    fun loadImageBitmap(imageUrl: String, mView: BaseMvpView, listener: LoadCallback, isShowLoading: Boolean = false) {
        // The loading text is shown only when requested, and both the success and failure paths
        // below call hideLoading.
        if (isShowLoading) {
            mView.showLoading("请稍后")
        }

        // The builder decodes the URL into a Bitmap and delivers it to the SimpleTarget below; the
        // context comes from the passed view.
        ImageLoader.with(mView.context)
                .asBitmap()
                .load(imageUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    // Left empty because the bitmap is handed straight to the listener and not
                    // held here.
                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (isShowLoading) {
                            mView.hideLoading()
                        }
                        listener.onBitmap(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        if (isShowLoading) {
                            mView.hideLoading()
                        }
                        // Callers learn of a failure only through onError; onBitmap is not called
                        // for that request.
                        listener.onError("图片下载失败")
                    }
                })
    }

    /**
     * 将头发合成在身体轮廓上
     * @mView 页面对象 该对象直接用来显示url图转bitmap
     */
    @JvmStatic
    fun composeHairOnBody(bodyBit: Bitmap, bodyBean: BodyBean, hairBean: HairBean, faceBean: FaceBean, mView: BaseMvpView, listener: BitmapCallback) {
        // The hair image comes back as a white silhouette of its alpha, not in its own colours.
        loadAlphaMaskedImage(hairBean.imageURL, mView, object : BitmapCallback() {
            override fun onBitmap(onlyHairBit: Bitmap) {
                // RGB_565 has no alpha channel, so everything drawn here is opaque and the result
                // has no transparency.
                val whiteBodyBit = Bitmap.createBitmap(bodyBit.width, bodyBit.height, Bitmap.Config.RGB_565)
                val canvas = Canvas(whiteBodyBit)
                canvas.drawBitmap(bodyBit, 0f, 0f, null)
                canvas.drawBitmap(onlyHairBit, hairBean.x, hairBean.y, null)


                val cutImgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                cutImgPaint.color = Color.parseColor("#ffffff")

                // 计算需要覆盖的区域
                val faceBottomY = getLandmarkPoint(98, faceBean.landmarks).y

                // White block reaching 50 px beyond the hair on each side, from 50 px below the
                // hair's top down to 10 px below landmark 98. E.g. x 100, y 80, width 200 and a
                // landmark y of 300 give the rectangle (50,130) to (350,310).
                canvas.drawRect(hairBean.x - 50, hairBean.y + 50, hairBean.x + hairBean.width + 50, faceBottomY + 10, cutImgPaint)


                val cutPositionPoints = listOf(
                    getLandmarkPoint(96, faceBean.landmarks),
                    getLandmarkPoint(101, faceBean.landmarks),

                    getLandmarkPoint(99, faceBean.landmarks),
                    getLandmarkPoint(103, faceBean.landmarks),

                    getLandmarkPoint(98, faceBean.landmarks),

                    getLandmarkPoint(104, faceBean.landmarks),
                    getLandmarkPoint(100, faceBean.landmarks),
                    getLandmarkPoint(102, faceBean.landmarks),
                    getLandmarkPoint(97, faceBean.landmarks),

                    getLandmarkPoint(13, faceBean.landmarks),
                    getLandmarkPoint(19, faceBean.landmarks),

                    getLandmarkPoint(18, faceBean.landmarks),
                    getLandmarkPoint(14, faceBean.landmarks),

                    getLandmarkPoint(2, faceBean.landmarks),
                    getLandmarkPoint(5, faceBean.landmarks),

                    getLandmarkPoint(4, faceBean.landmarks),
                    getLandmarkPoint(0, faceBean.landmarks)
                )

                // CLEAR erases whatever lies under the path regardless of the paint colour, so the
                // face polygon is cut out of the white block and the hair.
                cutImgPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

                val path = Path()
                cutPositionPoints.forEachIndexed { index, facePoint ->
                    val resultX = (facePoint.x)
                    val resultY = (facePoint.y)
                    if (index == 0) {
                        path.moveTo(resultX, resultY)
                    } else {
                        path.lineTo(resultX, resultY)
                    }
                }
                path.close()
                canvas.drawPath(path, cutImgPaint)

                listener.onBitmap(whiteBodyBit)
            }
        })
    }

    /**
     * 获取某一个点的坐标信息
     */
    @JvmStatic
    fun getLandmarkPoint(index: Int, Landmarks: List<Float>): FacePoint {
        // Landmarks are a flat list of alternating x and y values, so point n reads entries 2n and
        // 2n+1; e.g. index 98 reads entries 196 and 197. A list shorter than 2n+2 throws
        // IndexOutOfBoundsException.
        return FacePoint(Landmarks[index * 2], Landmarks[index * 2 + 1])
    }

    /**
     * 将头发坐标合成至指定位置上
     * @param left 在原图上头发的X坐标
     * @param top 在原图上头发的Y坐标
     */
    @JvmStatic
    fun drawHairAtOffset(sourceBit: Bitmap, imageHairUrl: String, left: Float, top: Float, mView: BaseMvpView, listener: BitmapCallback) {
        loadAlphaMaskedImage(imageHairUrl, mView, object : BitmapCallback() {
            override fun onBitmap(resultBitmap: Bitmap) {
                // The output has sourceBit's size but none of its pixels. The white hair
                // silhouette is drawn on black at the given offset, and anything past the edges is
                // cropped.
                val whiteBodyBit = Bitmap.createBitmap(sourceBit.width, sourceBit.height, Bitmap.Config.RGB_565)
                val canvas = Canvas(whiteBodyBit)
                canvas.drawColor(Color.parseColor("#000000"))
                canvas.drawBitmap(resultBitmap, left, top, null)

                listener.onBitmap(whiteBodyBit)
            }
        })
    }

    /**
     * 将头发合成在原图上
     * @param sourceBit 原始图片
     * @Param hairBean 头发信息元信息
     * @Param mView 计算图片下载的页面
     * @Param listener 合成回调
     */
    @JvmStatic
    fun composeHairWithFace(sourceBit: Bitmap, hairBean: HairBean, faceBean: FaceBean, mView: BaseMvpView, listener: BitmapCallback) {
        loadAlphaMaskedImage(hairBean.imageURL, mView, object : BitmapCallback() {
            override fun onBitmap(resultBitmap: Bitmap) {
                // The layering matches composeHairOnBody, except that the base is solid black
                // instead of the body image.
                val whiteBodyBit = Bitmap.createBitmap(sourceBit.width, sourceBit.height, Bitmap.Config.RGB_565)
                val canvas = Canvas(whiteBodyBit)
                canvas.drawColor(Color.parseColor("#000000"))

                canvas.drawBitmap(resultBitmap, hairBean.x, hairBean.y, null)

                val cutImgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                cutImgPaint.color = Color.parseColor("#ffffff")

                // 计算需要覆盖的区域
                val faceBottomY = getLandmarkPoint(98, faceBean.landmarks).y

                // The same white block and face cut-out as in composeHairOnBody, so both methods
                // produce matching regions for the same hairBean and faceBean.
                canvas.drawRect(hairBean.x - 50, hairBean.y + 50, hairBean.x + hairBean.width + 50, faceBottomY + 10, cutImgPaint)


                val cutPositionPoints = listOf(
                    getLandmarkPoint(96, faceBean.landmarks),
                    getLandmarkPoint(101, faceBean.landmarks),

                    getLandmarkPoint(99, faceBean.landmarks),
                    getLandmarkPoint(103, faceBean.landmarks),

                    getLandmarkPoint(98, faceBean.landmarks),

                    getLandmarkPoint(104, faceBean.landmarks),
                    getLandmarkPoint(100, faceBean.landmarks),
                    getLandmarkPoint(102, faceBean.landmarks),
                    getLandmarkPoint(97, faceBean.landmarks),

                    getLandmarkPoint(13, faceBean.landmarks),
                    getLandmarkPoint(19, faceBean.landmarks),

                    getLandmarkPoint(18, faceBean.landmarks),
                    getLandmarkPoint(14, faceBean.landmarks),

                    getLandmarkPoint(2, faceBean.landmarks),
                    getLandmarkPoint(5, faceBean.landmarks),

                    getLandmarkPoint(4, faceBean.landmarks),
                    getLandmarkPoint(0, faceBean.landmarks)
                )

                cutImgPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

                val path = Path()
                cutPositionPoints.forEachIndexed { index, facePoint ->
                    val resultX = (facePoint.x)
                    val resultY = (facePoint.y)
                    if (index == 0) {
                        path.moveTo(resultX, resultY)
                    } else {
                        path.lineTo(resultX, resultY)
                    }
                }
                path.close()
                canvas.drawPath(path, cutImgPaint)

                listener.onBitmap(whiteBodyBit)
            }
        })
    }

    /**
     * 加载处理后的头发图（处理后的图只有头发  没有遮罩部分）
     */
    @JvmStatic
    fun loadMaskedHair(imageUrl: String, mView: BaseMvpView, listener: BitmapCallback, isShowLoading: Boolean = false) {
        loadImageBitmap(imageUrl, mView, object : LoadCallback() {
            override fun onBitmap(hariBit: Bitmap) {
                // A black fill plus DST_IN keeps black only where the downloaded image has alpha,
                // giving a black silhouette on transparency at the download's size.
                val outputBitmap = Bitmap.createBitmap(hariBit.width, hariBit.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(outputBitmap)
                // 待切割底板填充颜色为黑色
                canvas.drawColor(Color.parseColor("#000000"))


                val cutPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                cutPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN);
                canvas.drawBitmap(hariBit, 0f, 0f, cutPaint)
                listener.onBitmap(outputBitmap)
            }

            // Failures go to the view instead of the listener, which then gets no call;
            // hideLoading runs even if no indicator was shown.
            override fun onError(errorMsg: String) {
                mView.hideLoading()
                mView.showError(errorMsg)
            }
        }, isShowLoading)
    }

    /**
     * 加载处理后的头部图（处理后的图只有上头部分无数据  没有遮罩部分）
     */
    @JvmStatic
    fun composeHeadAndBody(sourceBit: Bitmap, headBean: HeadBean, bodyBean: BodyBean, mView: BaseMvpView, listener: BitmapCallback) {
        // Two downloads run in sequence: the head is processed first, then the body URL is fetched
        // with HeadBitmapCallback, which receives the head silhouette, headBean and the final
        // listener.
        loadMaskedHair(headBean.imageURL, mView, object : BitmapCallback() {
            override fun onBitmap(headBit: Bitmap) {
                loadImageBitmap(bodyBean.imageURL, mView, HeadBitmapCallback(headBit, headBean, listener))
            }
        })
    }

    /**
     * Places the black head silhouette at headBean.x, headBean.y on a white canvas of sourceBit's
     * size, without drawing sourceBit's pixels. If the head download fails, loadMaskedHair's
     * handler reports the error and the listener is never called.
     */
    @JvmStatic
    fun composeHeadOnBitmap(sourceBit: Bitmap, headBean: HeadBean, mView: BaseMvpView, listener: BitmapCallback) {
        loadMaskedHair(headBean.imageURL, mView, object : BitmapCallback() {
            override fun onBitmap(headBit: Bitmap) {
                val outputBitmap = Bitmap.createBitmap(sourceBit.width, sourceBit.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(outputBitmap)
                canvas.drawColor(Color.parseColor("#ffffff"))
                canvas.drawBitmap(headBit, headBean.x, headBean.y, null)
                listener.onBitmap(outputBitmap)
            }
        })
    }

    /**
     * 加载处理后的图（处理后的图只有黑白taransfer，人物及背景透明）
     */
    @JvmStatic
    fun loadAlphaMaskedImage(imageUrl: String, mView: BaseMvpView, listener: BitmapCallback, isShowLoading: Boolean = false) {
        loadImageBitmap(imageUrl, mView, object : LoadCallback() {
            override fun onBitmap(hariBit: Bitmap) {
                LogUtils.d("当前下载的头像大小", hariBit.width, hariBit.height)
                // A white fill plus DST_IN gives a white silhouette where the download has alpha
                // and transparency elsewhere, so a fully opaque download comes out as a solid
                // white rectangle.
                val outputBitmap = Bitmap.createBitmap(hariBit.width, hariBit.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(outputBitmap)
                // 待切割底板填充颜色为白色
                canvas.drawColor(Color.parseColor("#ffffff"))

                val cutPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                cutPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN);
                canvas.drawBitmap(hariBit, 0f, 0f, cutPaint)
                listener.onBitmap(outputBitmap)
            }

            // Same error path as loadMaskedHair: the view shows the message and the listener
            // receives nothing.
            override fun onError(errorMsg: String) {
                mView.hideLoading()
                mView.showError(errorMsg)
            }
        }, isShowLoading)
    }
}
