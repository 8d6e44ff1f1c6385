/*
 * First stage of the user-image chain: once the module bitmap loads, the user's head image is
 * fetched from the HeadBean URL, and both bitmaps meet in UserHeadBitmapCallback, which also
 * receives the hair, face and mask references without reading them here.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import app.callback.BitmapLoadCallback
import com.elvivan.module.common.bean.FaceBean
import com.elvivan.module.common.bean.HairBean
import com.elvivan.module.common.bean.HeadBean
import com.elvivan.module.common.bean.MaskInfo
import com.elvivan.module.common.util.ImageLoader
import java.util.concurrent.atomic.AtomicReference

class ModuleBitmapCallback(
        private val headBean: HeadBean, private val fragment: ImmMirrorFragment,
        private val faceBean: FaceBean, private val hairRef: AtomicReference<HairBean>,
        private val faceRef: AtomicReference<FaceBean>,
        private val maskRef: AtomicReference<List<MaskInfo>>,
) : BitmapLoadCallback() {

    override fun onBitmapResult(moduleBitmap: Bitmap) {
        super.onBitmapResult(moduleBitmap)
        val url = headBean.getImageURL()
        // The module bitmap is captured in the next callback, so both images are available
        // together when the head image arrives.
        ImageLoader.loadUrlBitmap(
                url, fragment,
                UserHeadBitmapCallback(
                        moduleBitmap, headBean, faceBean,
                        hairRef, faceRef, maskRef, fragment
                )
        )
    }
}
