package com.elvivan.module.common.home.immersion.fragment

import callback.BitmapCallback
import callback.BitmapResultCallback
import android.graphics.Bitmap
import com.blankj.utilcode.util.IIliiiIi_2
import com.blankj.utilcode.util.lIili_2
import com.hjq.toast.Toaster
import com.elvivan.module.common.bean.BodyBean
import com.elvivan.module.common.bean.FaceBean
import com.elvivan.module.common.bean.HairBean
import com.elvivan.module.common.util.BitmapFileSaver
import com.elvivan.module.common.util.ImageLoader
import com.elvivan.module.common.view.DoubleSidedImageView
import java.io.File

class ImmMirrorFragment {

    // ============================================
    // 1. 通用的强类型回调
    // ============================================
    class MirrorResultCallback(private val fragment: ImmMirrorFragment) : BitmapResultCallback {
        override fun onResult(resultBitmap: Bitmap) {
            if (fragment.isDebugFlag) {
                fragment.binding.percentDelimiterPosition.setDrawableRight(resultBitmap)
            } else {
                val directory = IIliiiIi_2.l11l111il() + File.separator + "frames/"
                lIili_2.iliillI1(directory)
                val tempum = BitmapFileSaver.saveBitmap(resultBitmap, directory + "temp.png")
                fragment.presenter.uploadMirrorImage(File(tempum), 2)
            }
        }
    }

    // ============================================
    // 2. 读取成功后的强类型回调
    // ============================================
    class BodyMirrorCallback(private val bean: BodyBean, private val fragment: ImmMirrorFragment) : BitmapCallback() {
        override fun onBitmap(bodyBit: Bitmap) {
            super.onBitmap(bodyBit)
            ImageLoader.mirrorBody(bodyBit, bean, fragment, BodyResultCallback(fragment))
        }

        class BodyResultCallback(private val fragment: ImmMirrorFragment) : BitmapResultCallback {
            override fun onResult(resultBitmap: Bitmap) {
                if (fragment.isDebugFlag) {
                    fragment.binding.percentDelimiterPosition.setDrawableRight(resultBitmap)
                } else {
                    val directory = IIliiiIi_2.l11l111il() + File.separator + "frames/"
                    lIili_2.iliillI1(directory)
                    val tempum = BitmapFileSaver.saveBitmap(resultBitmap, directory + "temp.png")
                    fragment.presenter.uploadMirrorImage(File(tempum), 2)
                }
            }
        }
    }

    class ImageMirrorCallback(private val text: String, private val x: Float, private val y: Float, private val fragment: ImmMirrorFragment) : BitmapCallback() {
        override fun onBitmap(sourceBitmap: Bitmap) {
            super.onBitmap(sourceBitmap)
            ImageLoader.mirrorImage(sourceBitmap, text, x, y, fragment, ImageResultCallback(fragment))
        }

        class ImageResultCallback(private val fragment: ImmMirrorFragment) : BitmapResultCallback {
            override fun onResult(resultBitmap: Bitmap) {
                if (fragment.isDebugFlag) {
                    fragment.binding.percentDelimiterPosition.setDrawableRight(resultBitmap)
                } else {
                    val directory = IIliiiIi_2.l11l111il() + File.separator + "frames/"
                    lIili_2.iliillI1(directory)
                    val tempum = BitmapFileSaver.saveBitmap(resultBitmap, directory + "temp.png")
                    fragment.presenter.uploadMirrorImage(File(tempum), 2)
                }
            }
        }
    }

    class FaceMirrorCallback(private val bean: FaceBean, private val fragment: ImmMirrorFragment) : BitmapCallback() {
        override fun onBitmap(sourceBit: Bitmap) {
            super.onBitmap(sourceBit)
            ImageLoader.mirrorFace(sourceBit, bean, fragment, FaceResultCallback(fragment))
        }

        class FaceResultCallback(private val fragment: ImmMirrorFragment) : BitmapResultCallback {
            override fun onResult(resultBitmap: Bitmap) {
                if (fragment.isDebugFlag) {
                    fragment.binding.percentDelimiterPosition.setDrawableRight(resultBitmap)
                } else {
                    val directory = IIliiiIi_2.l11l111il() + File.separator + "frames/"
                    lIili_2.iliillI1(directory)
                    val tempum = BitmapFileSaver.saveBitmap(resultBitmap, directory + "temp.png")
                    fragment.presenter.uploadMirrorImage(File(tempum), 2)
                }
            }
        }
    }

    class HairMirrorCallback(private val bean: HairBean, private val bean1: FaceBean, private val fragment: ImmMirrorFragment) : BitmapCallback() {
        override fun onBitmap(sourceBitmap: Bitmap) {
            super.onBitmap(sourceBitmap)
            ImageLoader.mirrorHair(sourceBitmap, bean, bean1, fragment, HairResultCallback(fragment))
        }

        class HairResultCallback(private val fragment: ImmMirrorFragment) : BitmapResultCallback {
            override fun onResult(resultBitmap: Bitmap) {
                if (fragment.isDebugFlag) {
                    fragment.binding.percentDelimiterPosition.setDrawableRight(resultBitmap)
                } else {
                    val directory = IIliiiIi_2.l11l111il() + File.separator + "frames/"
                    lIili_2.iliillI1(directory)

                    val tempum = BitmapFileSaver.saveBitmap(resultBitmap, directory + "temp.png")
                    fragment.presenter.uploadMirrorImage(File(tempum), 2)
                }
            }
        }
    }

     class DoubleSidedRightCallback(private val view: DoubleSidedImageView) : BitmapCallback()  {
        override fun onBitmap(bitmap: Bitmap) {
            view.setDrawableRight(bitmap)
        }
    }

    class DoubleSidedLeftCallback(private val view: DoubleSidedImageView) : BitmapCallback()  {
        override fun onBitmap(bitmap: Bitmap) {
            view.setDrawableLeft(bitmap)
        }
    }

    /**
     * 设置成功提示 Toast
     */
     object WallpaperSetToast : () -> Unit {
        override fun invoke() {
            showSuccessToast()
        }
        private fun showSuccessToast() {
            Toaster.show("壁纸设置成功")
        }
    }

}
