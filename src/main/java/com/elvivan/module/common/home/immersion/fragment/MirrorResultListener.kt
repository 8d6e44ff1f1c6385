/*
 * In debug mode the finished bitmap becomes the right-hand image of imgDoubleSided. Otherwise it
 * is written to the app's external cache and uploaded through the fragment's presenter.
 */
package com.elvivan.module.common.home.immersion.fragment

import callback.BitmapListener
import android.graphics.Bitmap
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.util.BitmapFileSaver
import java.io.File

/* Shows the result directly, or saves it as a temporary frame and uploads it. */
class MirrorResultListener internal constructor(private val fragment: ImmMirrorFragment) :
    BitmapListener {
    override fun onResultReady(resultBitmap: Bitmap) {

        // The debug branch skips the disk write and the upload completely.
        if (fragment.isDebug_Flag) {
            fragment.binding.imgDoubleSided.setDrawableRight(resultBitmap)
        } else {
            // For example, the result is "<external cache>/frames/", and createOrExistsDir makes
            // sure that folder exists before anything is saved into it.
            val newDir = PathUtils.getExternalAppCachePath() + File.separator + "frames/"
            FileUtils.createOrExistsDir(newDir)
            // The fixed name temp.png means each result overwrites the previous frame, and the
            // upload uses the path that saveBitmap returns.
            val path = BitmapFileSaver.saveBitmap(resultBitmap, newDir + "temp.png")
            fragment.presenter.uploadImage(File(path), 2)
        }
    }
}
