package callback

import android.graphics.Bitmap

/** The composed mirror result. */
interface BitmapResultCallback {
    fun onResult(resultBitmap: Bitmap)
}
