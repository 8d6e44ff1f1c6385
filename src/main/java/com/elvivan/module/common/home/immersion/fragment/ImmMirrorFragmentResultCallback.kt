/*
 * Handles the picture selector result by using only the first picked item, resolving its real
 * path, recompressing it as PNG and uploading the compressed file with type 1; an empty result, a
 * missing file or a failed compression each end in the same error toast.
 */
package com.elvivan.module.common.home.immersion.fragment

import android.graphics.Bitmap
import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.hjq.toast.Toaster
import com.elvivan.module.common.util.ImageCompressUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

class ImmMirrorFragmentResultCallback(private val fragment: ImmMirrorFragment) :
        OnResultCallbackListener<LocalMedia?> {
    override fun onResult(result: ArrayList<LocalMedia?>?) {
        if (result != null && result.size > 0) {
            val media = result[0]
            var realPath = media?.availablePath
            // A content URI is converted to a file path before the existence check, and a failed
            // conversion leaves null, which falls through to the toast.
            if (PictureMimeType.isContent(realPath)) {
                realPath = UriUtils.uri2File(Uri.parse(realPath))?.absolutePath
            }

            if (FileUtils.isFileExists(realPath)) {
                val temp = ImageCompressUtils.compressImageWithFormat(
                        fragment.requireContext(), realPath!!,
                        Bitmap.CompressFormat.PNG
                )
                // Checking the compressed output as well means a failed compression shows the
                // toast instead of uploading.
                if (FileUtils.isFileExists(temp)) {
                    val file = File(temp)
                    fragment.presenter.uploadImage(file, 1)
                    return
                }
                Toaster.show("参考图片素材有误，请确认后重新上传")
                return
            }
        }
        Toaster.show("参考图片素材有误，请确认后重新上传")
    }

    override fun onCancel() {
    }
}
