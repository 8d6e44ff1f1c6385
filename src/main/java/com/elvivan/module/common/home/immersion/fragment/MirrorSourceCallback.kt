/*
 * Takes a loaded source bitmap and passes it, with head data, body data and the fragment, to
 * ImageLoader.mirrorSource.
 */
package com.elvivan.module.common.home.immersion.fragment

import com.elvivan.module.common.home.immersion.fragment.ImmMirrorFragment.MirrorResultCallback

import callback.BitmapCallback
import android.graphics.Bitmap
import com.elvivan.module.common.bean.BodyBean
import com.elvivan.module.common.bean.HeadBean
import com.elvivan.module.common.util.ImageLoader

class MirrorSourceCallback internal constructor(
    private val head: HeadBean,
    private val body: BodyBean,
    private val fragment: ImmMirrorFragment
) :
    BitmapCallback() {
    override fun onBitmap(sourceBitmap: Bitmap) {
        super.onBitmap(sourceBitmap)
        // Unlike the preview callback, this passes the body data as well and reports to
        // ImmMirrorFragment.MirrorResultCallback, not to MirrorResultListener.
        ImageLoader.mirrorSource(
            sourceBitmap,
            head,
            body,
            fragment,
            MirrorResultCallback(fragment)
        )
    }
}
