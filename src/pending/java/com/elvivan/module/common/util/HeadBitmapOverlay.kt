package com.elvivan.module.common.util

import android.graphics.Bitmap
import android.graphics.Canvas
import callback.BitmapResult
import callback.BitmapStage
import com.elvivan.module.common.bean.HeadBean

/**
 * Draws [overlay] onto the body bitmap at the head's position, then hands the result to [callback].
 */
class HeadBitmapOverlay internal constructor(
    private val overlay: Bitmap,
    private val head: HeadBean,
    private val callback: BitmapResult
) : BitmapStage() {
    override fun transform(bodyBit: Bitmap) {
        super.transform(bodyBit)
        val canvas = Canvas(bodyBit)
        canvas.drawBitmap(overlay, head.x, head.y, null)
        callback.onResult(bodyBit)
    }
}
