/*
 * Writes a frame taken from a video to a JPEG file in the given directory (made if missing) and
 * gives its path, or "" when there is no frame or it could not be written.
 */
package com.elvivan.implement_module_norbezo.utils.meis;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

public class FrameSaver {

    public static String saveBitmap(Bitmap bitmap, String dirPath, String fileName) {
        if (bitmap == null) {
            return "";
        }
        File file = new File(dirPath, fileName);
        return ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG) ? file.getAbsolutePath() : "";
    }
}
