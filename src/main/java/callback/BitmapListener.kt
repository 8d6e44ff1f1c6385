package callback

import android.graphics.Bitmap

/** The composed head preview of the mirror page. */
interface BitmapListener {
    fun onResultReady(resultBitmap: Bitmap)
}
