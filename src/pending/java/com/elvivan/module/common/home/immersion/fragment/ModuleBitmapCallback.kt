package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import callback.BitmapLoadCallback
import com.elvivan.module.common.bean.FaceBean
import com.elvivan.module.common.bean.HairBean
import com.elvivan.module.common.bean.HeadBean
import com.elvivan.module.common.bean.MaskInfo
import com.elvivan.module.common.util.ImageLoader
import kotlin.jvm.internal.Ref

class ModuleBitmapCallback(
        private val headBean: HeadBean, private val fragment: ImmMirrorFragment,
        private val faceBean: FaceBean, private val hairRef: Ref.ObjectRef<HairBean>,
        private val faceRef: Ref.ObjectRef<FaceBean>,
        private val maskRef: Ref.ObjectRef<List<MaskInfo>>,
) : BitmapLoadCallback() {

    override fun onBitmapLoaded(moduleBitmap: Bitmap) {
        super.onBitmapLoaded(moduleBitmap)
        val url = headBean.getImageURL()
        ImageLoader.loadImageThen(
                url, fragment,
                UserHeadBitmapCallback(
                        moduleBitmap, headBean, faceBean,
                        hairRef, faceRef, maskRef, fragment
                )
        )
    }
}
