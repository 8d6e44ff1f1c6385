package callback

import android.graphics.Bitmap

/** A template or user image loaded for the mirror composition. */
abstract class BitmapLoadCallback {
    open fun onBitmapLoaded(bitmap: Bitmap) {
    }
}
