package callback

import android.graphics.Bitmap

/** The composed user image and its mask. */
interface OriginMaskBitmapListener {
    fun onMaskBitmaps(originBitmap: Bitmap, maskBitmap: Bitmap)
}
