/*
 * Checks a user's head image for faces. The bitmap is saved to a cache file and uploaded, and the
 * returned URL is sent to a pose lookup. A result with at most one face is submitted to the view
 * with the stored head data. Two or more faces, or a failed upload, end the loading state with a
 * toast instead.
 */
package com.elvivan.module.common.home.presenter

import me.charity.core.base.mvp.view
import android.graphics.Bitmap
import callback.BitmapCallback
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.toast.Toaster
import com.elvivan.module.common.bean.AliPosBean
import com.elvivan.module.common.util.BitmapFileSaver
import com.elvivan.module.common.util.OssUploader
import contract.AliPosService
import java.io.File

class UserHeadBitmapCallback(
        private val presenter: MirrorPresenter,
        private val headDesc: String,
        private val headBean: AliPosBean
) :
        BitmapCallback() {
    override fun onBitmap(userHeadBit: Bitmap) {
        super.onBitmap(userHeadBit)

        // Every call writes to the same temp.png under the external cache frames directory, which
        // is created first if it is missing.
        val path = PathUtils.getExternalAppCachePath() + File.separator + "frames/"
        FileUtils.createOrExistsDir(path)
        val url = BitmapFileSaver.saveBitmap(userHeadBit, path + "temp.png")


        // The saved file's absolute path is uploaded, and the flow continues in
        // FaceUploadListener.
        OssUploader.getInstance().uploadAsync(
            File(url).absolutePath,
            FaceUploadListener(presenter, headDesc, headBean)
        )
    }

    //上传成功后scan face
    class FaceUploadListener(
        private val presenter: MirrorPresenter,
        private val headDesc: String,
        private val headBean: AliPosBean
    ) :
        OssUploader.UrlUploadCallback {
        override fun onStart() {

        }

        override fun onSuccess(url: String) {
            ThreadUtils.runOnUiThread {
                checkFaceAndUpload(presenter, url, headDesc, headBean)
            }
        }

        private fun checkFaceAndUpload(
            presenter: MirrorPresenter,
            url: String,
            sourceUrl: String,
            headBean: AliPosBean
        ) {
            // The uploaded URL is the image that gets scanned. The head description arrives here
            // as sourceUrl and becomes submitFace's first argument.
            presenter.requestPosInfo(url, 2,"", object : AliPosService.AliPosCallback {
                override fun onResult(ourceUrl: String, faceBean: AliPosBean) {
                    val faceCount = faceBean.face.faceCount
                    // A count of 2 shows the toast, hides loading and returns without submitting;
                    // a count of 0 or 1 falls through to submitFace.
                    if (faceCount >= 2) {
                        Toaster.show("当前只支持一张人脸，请重新上传~")
                        presenter.view.hideLoading()
                        return
                    }

                    presenter.view.submitFace(sourceUrl, headBean.head, faceBean.face)
                }
            })
        }

        override fun onFailed(message: String) {
            ThreadUtils.runOnUiThread {
                showUploadFailed(presenter)
            }
        }

        private fun showUploadFailed(presenter: MirrorPresenter) {
            presenter.view.hideLoading()
            Toaster.show("制作图片上传失败，请稍后重试")
        }

        override fun onProgress(currentSize: Long, totalSize: Long) {

        }
    }
}
