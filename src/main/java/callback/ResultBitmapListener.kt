package callback

import android.graphics.Bitmap

/** The composed body image of the mirror page. */
interface ResultBitmapListener {
    fun onBitmapReady(resultBitmap: Bitmap)
}
