/*
 * Compresses an image file with CompressHelper into a destination directory and returns the new
 * file's absolute path. The three shorter methods each fill in defaults and pass down the chain:
 * the temp picture directory, WEBP format, and a 1280 by 1280 bound. compressImageWithSize does
 * the actual work.
 */
package com.elvivan.module.common.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.luck.picture.lib.utils.DateUtils;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;

public class ImageCompressUtils {
    /**
     * 压缩图片
     *
     * @param photoPath 图片路径
     * @return 目标图片路径
     */
    public static String compressImage(Context mContext, String photoPath) {
        return compressImageToDir(mContext, photoPath, StoragePaths.getPictureTempDir(), Bitmap.CompressFormat.WEBP);
    }

    public static String compressImageWithFormat(Context mContext, String photoPath, Bitmap.CompressFormat compressFormat) {
        return compressImageToDir(mContext, photoPath, StoragePaths.getPictureTempDir(), compressFormat);
    }

    public static String compressImageToDir(Context mContext, String photoPath, String destDir, Bitmap.CompressFormat compressFormat) {
        return compressImageWithSize(mContext, photoPath, 1280f, 1280f, destDir, compressFormat);
    }

    /**
     * Returns an empty string, never null, when the source path does not exist or no output file
     * appears, so callers must test for emptiness.
     */
    public static String compressImageWithSize(Context mContext, String photoPath, float width, float height, String destDir, Bitmap.CompressFormat compressFormat) {
        if (FileUtils.isFileExists(photoPath)) {
            File file = new File(photoPath);
            // Width and height act as maximum bounds, not exact sizes. Each output name comes from
            // DateUtils.getCreateFileName with an IMG_CMP_ prefix.
            CompressHelper.Builder compressBuilder = new CompressHelper.Builder(mContext).setMaxWidth(width).setMaxHeight(height)
                    .setFileName(DateUtils.getCreateFileName("IMG_CMP_")).setCompressFormat(compressFormat).setDestinationDirectoryPath(destDir);
            CompressHelper compressHelper = compressBuilder.build();
            file = compressHelper.compressToFile(file);
            if (FileUtils.isFileExists(file)) {
                return file.getAbsolutePath();
            }
        }
        return "";
    }
}
