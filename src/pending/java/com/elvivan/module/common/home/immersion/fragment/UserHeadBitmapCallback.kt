package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import callback.BitmapLoadCallback
import com.elvivan.module.common.bean.FaceBean
import com.elvivan.module.common.bean.HairBean
import com.elvivan.module.common.bean.HeadBean
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.bean.MaskInfo
import com.elvivan.module.common.util.ImageLoader
import kotlin.jvm.internal.Ref

class UserHeadBitmapCallback(
    private val moduleBitmap: Bitmap,
    private val headBean: HeadBean,
    private val faceBean: FaceBean,
    private val hairRef: Ref.ObjectRef<HairBean>,
    private val faceRef: Ref.ObjectRef<FaceBean>,
    private val maskRef: Ref.ObjectRef<List<MaskInfo>>,
    private val fragment: ImmMirrorFragment
) : BitmapLoadCallback() {

    override fun onBitmapLoaded(userHeadBitmap: Bitmap) {
        super.onBitmapLoaded(userHeadBitmap)
        val bean: HomeRecycleViewBean = fragment.mHomeRecycleViewBean
        ImageLoader.composeUserImage(
                moduleBitmap, userHeadBitmap, headBean,
                faceBean, hairRef.element, faceRef.element, maskRef.element,
                fragment, bean.make_info.pos_type, MaskBitmapsListener(fragment)
        )
    }
}
