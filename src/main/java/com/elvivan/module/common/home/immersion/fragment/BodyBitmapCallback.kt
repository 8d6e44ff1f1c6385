/*
 * Receives the loaded body bitmap and passes it with the body, hair and face data to ImageLoader
 * for composition, whose finished image goes to a new BodyBitmapListener for the same fragment.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import app.callback.BitmapLoadCallback
import com.elvivan.module.common.bean.BodyBean
import com.elvivan.module.common.bean.FaceBean
import com.elvivan.module.common.bean.HairBean
import com.elvivan.module.common.util.ImageLoader

class BodyBitmapCallback(
    private val bodyBean: BodyBean,
    private val hairBean: HairBean,
    private val faceBean: FaceBean,
    private val fragment: ImmMirrorFragment
) : BitmapLoadCallback() {

    override fun onBitmapResult(bodyBitmap: Bitmap) {
        super.onBitmapResult(bodyBitmap)
        // The base handling runs before composition starts.
        ImageLoader.composeBodyImage(bodyBitmap, bodyBean,
                hairBean, faceBean, fragment, BodyBitmapListener(fragment)
        )
    }
}
