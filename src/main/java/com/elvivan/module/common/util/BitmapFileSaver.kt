package com.elvivan.module.common.util

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils

/** Writes a bitmap to a file as PNG (the composed mirror frames, the watermarked result). */
object BitmapFileSaver {

    /** Saves [bitmap] to [path] and returns the path. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, path: String): String {
        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG)
        return path
    }

    @JvmStatic
    fun save(bitmap: Bitmap, path: String): Boolean = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG)
}
