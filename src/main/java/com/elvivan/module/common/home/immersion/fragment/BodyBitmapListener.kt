/*
 * Takes the composed body image: in debug mode it is only shown on the double-sided image view,
 * otherwise it is saved as frames/temp.png in the app's external cache and uploaded through the
 * fragment's presenter with type 2.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import callback.ResultBitmapListener
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.elvivan.module.common.util.BitmapFileSaver
import java.io.File

class BodyBitmapListener(private val fragment: ImmMirrorFragment) : ResultBitmapListener {
    override fun onBitmapReady(resultBitmap: Bitmap) {
        //保存合成后的图片导本地，并上传至服务器
        if (fragment.isDebug_Flag) {
            // 测试用显示图片
            fragment.binding.imgDoubleSided
                    .setDrawableRight(resultBitmap)
        } else {
            val fileUri = PathUtils.getExternalAppCachePath() + File.separator + "frames/"
            // Creates the frames folder if it is absent, so the save below has a directory to
            // write into.
            FileUtils.createOrExistsDir(fileUri)
            val frameImagePath =
                    BitmapFileSaver.saveBitmap(resultBitmap, fileUri + "temp.png")
            fragment.presenter.uploadImage(File(frameImagePath), 2)
        }
    }
}
