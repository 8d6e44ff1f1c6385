/*
 * Second upload step: after the original image's upload returns its URL, the URL is stored on the
 * fragment, and the mask bitmap is saved to frames/temp.png and uploaded with type 2.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import listener.ImageUploadListener
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.elvivan.module.common.util.BitmapFileSaver
import java.io.File

class UploadedUrlCallback(
    private val fragment: ImmMirrorFragment,
    private val maskBitmap: Bitmap
) : ImageUploadListener {

    override fun onUploaded(uploadedUrl: String) {
        fragment.userImageUlr = uploadedUrl
        val fileUri = PathUtils.getExternalAppCachePath() + File.separator + "frames/"
        FileUtils.createOrExistsDir(fileUri)
        val maskPath = BitmapFileSaver.saveBitmap(maskBitmap, fileUri + "temp.png")
        // 继续上传蒙版合成的图片
        fragment.presenter.uploadImage(File(maskPath), 2)
    }
}
