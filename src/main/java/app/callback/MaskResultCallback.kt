package app.callback

import android.graphics.Bitmap

/** A template picture with the user's part drawn in, and its mask. */
interface MaskResultCallback {
    fun onMaskResult(moduleBitmap: Bitmap, maskBitmap: Bitmap)
}
