/*
 * Takes a loaded source bitmap and passes it, with the head data and fragment, to
 * ImageLoader.mirrorPreview. A new MirrorResultListener receives the output.
 */
package com.elvivan.module.common.home.immersion.fragment

import callback.BitmapCallback
import android.graphics.Bitmap
import com.elvivan.module.common.bean.HeadBean
import com.elvivan.module.common.util.ImageLoader

class MirrorPreviewCallback internal constructor(
    private val head: HeadBean,
    private val fragment: ImmMirrorFragment,
) :
    BitmapCallback() {
    override fun onBitmap(sourceBit: Bitmap) {
        // Runs the base callback's handling before the preview work starts.
        super.onBitmap(sourceBit)
        ImageLoader.mirrorPreview(
            sourceBit,
            head,
            fragment,
            MirrorResultListener(fragment)
        )
    }
}
