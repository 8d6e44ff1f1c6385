package app.callback

import android.graphics.Bitmap

/** A picture that ImageLoader.loadUrlBitmap fetched, or the message of its failure. */
abstract class BitmapLoadCallback {
    open fun onBitmapResult(bitmap: Bitmap) {
    }

    open fun onError(errorMsg: String) {
    }
}
