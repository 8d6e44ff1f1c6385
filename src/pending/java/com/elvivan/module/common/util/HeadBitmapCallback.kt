/*
 * Overlays the held head bitmap onto each loaded body bitmap at the bean's x, y offset, then
 * passes that same body bitmap on to the wrapped callback.
 */
package com.elvivan.module.common.util

import android.graphics.Bitmap
import android.graphics.Canvas

import com.elvivan.module.common.bean.HeadBean

import imagecallback.BitmapCallback
import imagecallback.SimpleBitmapCallback

// Draws the head bitmap onto the received body bitmap, then hands it on
class HeadBitmapCallback internal constructor(
    private val bitmap: Bitmap?,
    private val bean: HeadBean,
    private val callback: BitmapCallback
) : SimpleBitmapCallback() {

    override fun onBitmapLoaded(bodyBit: Bitmap) {
        super.onBitmapLoaded(bodyBit)
        // Draws in place, so bodyBit must be mutable; a null head bitmap throws here before
        // onResult is reached.
        Canvas(bodyBit).drawBitmap(
            bitmap!!,
            bean.x.toFloat(),
            bean.y.toFloat(),
            null
        )
        callback.onResult(bodyBit)
    }
}
