/*
 * Declares a single-method callback that receives a resulting Bitmap.
 */
package app.callback

import android.graphics.Bitmap

interface BitmapCallback {
    fun onBitmapResult(resultBitmap: Bitmap)
}
