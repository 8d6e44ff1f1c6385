/*
 * Saves a received head bitmap to a cache file and uploads it asynchronously. The upload outcome
 * goes to a FileUploadCallback, which runs face detection and submission with the same presenter,
 * source URL and head bean.
 */
package com.elvivan.module.common.home.presenter

import android.graphics.Bitmap
import callback.BitmapCallback
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.bean.AliPosBean
import com.elvivan.module.common.util.BitmapFileSaver
import com.elvivan.module.common.util.OssUploader
import java.io.File

class HeadImageUploadCallback(
    private val presenter: MirrorPresenter,
    private val sourceUrl: String,
    private val headBean: AliPosBean
) : BitmapCallback() {
    override fun onBitmap(userHeadBit: Bitmap) {
        super.onBitmap(userHeadBit)
        // Every call targets the same frames/temp.png path under the app's external cache. The
        // directory is created first so the save has a place to write.
        val tempImageDir = PathUtils.getExternalAppCachePath() + File.separator + "frames/"
        FileUtils.createOrExistsDir(tempImageDir)
        val saveTempHeadFile = BitmapFileSaver.saveBitmap(userHeadBit, tempImageDir + "temp.png")
        val headFile = File(saveTempHeadFile)

        val fileUploadCallback = FileUploadCallback(presenter, sourceUrl, headBean)
        // The absolute path of the saved file is what gets uploaded; this method returns before
        // the upload finishes.
        OssUploader.getInstance().uploadAsync(headFile.absolutePath, fileUploadCallback)
    }
}
