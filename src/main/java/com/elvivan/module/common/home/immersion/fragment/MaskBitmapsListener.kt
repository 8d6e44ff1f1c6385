/*
 * Receives the original and mask bitmaps from composition: in debug mode only the mask is
 * displayed, otherwise the original is saved to frames/temp.png and uploaded first, and the mask
 * is handed to UploadedUrlCallback for a second upload.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import callback.OriginMaskBitmapListener
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.elvivan.module.common.util.BitmapFileSaver
import java.io.File

class MaskBitmapsListener(private val fragment: ImmMirrorFragment) : OriginMaskBitmapListener {
    override fun onMaskBitmaps(originBitmap: Bitmap, maskBitmap: Bitmap) {
        //保存合成后的图片导本地，并上传至服务器
        if (fragment.isDebug_Flag) {
            // 测试用显示图片
            fragment.binding.imgDoubleSided
                    .setDrawableRight(maskBitmap)
        } else {
            val fileUri = PathUtils.getExternalAppCachePath() + File.separator + "frames/"
            FileUtils.createOrExistsDir(fileUri)
            val compositePath =
                    BitmapFileSaver.saveBitmap(originBitmap, fileUri + "temp.png")
            // The mask is written to the same temp.png path only after this upload reports its
            // URL.
            fragment.presenter.uploadImageWithListener(
                    File(compositePath), UploadedUrlCallback(fragment, maskBitmap)
            )
        }
    }
}
