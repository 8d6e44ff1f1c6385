/*
 * Final load stage: the module bitmap from ModuleBitmapCallback and the newly loaded head bitmap
 * are composed by ImageLoader.composeUserImage using the fragment's current make_info.pos_type,
 * and the original and mask results go to MaskBitmapsListener.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import app.callback.BitmapLoadCallback
import com.elvivan.module.common.bean.FaceBean
import com.elvivan.module.common.bean.HairBean
import com.elvivan.module.common.bean.HeadBean
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.bean.MaskInfo
import com.elvivan.module.common.util.ImageLoader
import java.util.concurrent.atomic.AtomicReference

class UserHeadBitmapCallback(
    private val moduleBitmap: Bitmap,
    private val headBean: HeadBean,
    private val faceBean: FaceBean,
    private val hairRef: AtomicReference<HairBean>,
    private val faceRef: AtomicReference<FaceBean>,
    private val maskRef: AtomicReference<List<MaskInfo>>,
    private val fragment: ImmMirrorFragment
) : BitmapLoadCallback() {

    override fun onBitmapResult(userHeadBitmap: Bitmap) {
        super.onBitmapResult(userHeadBitmap)
        val bean: HomeRecycleViewBean = fragment.mHomeRecycleViewBean
        // The atomic references are read here, when the head bitmap arrives, so values set after
        // this callback was created are the ones used, while faceBean is passed as given.
        ImageLoader.composeUserImage(
                moduleBitmap, userHeadBitmap, headBean,
                faceBean, hairRef.get(), faceRef.get(), maskRef.get(),
                fragment, bean.make_info.pos_type, MaskBitmapsListener(fragment)
        )
    }
}
