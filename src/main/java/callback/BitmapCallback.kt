package callback

import android.graphics.Bitmap

/** A bitmap loaded for the mirror composition. */
abstract class BitmapCallback {
    open fun onBitmap(bitmap: Bitmap) {
    }
}
