package com.elvivan.module.common.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.luck.picture.lib.utils.DateUtils;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;

public class ImageCompressor {
  /**
   * 压缩图片到指定宽高并保存到指定目录
   *
   * @param imageDesPath  图片文件地址
   * @param maxWidth      限定宽高
   * @param maxHeight     限定宽高
   * @param compressDir   压缩后的保存文件夹
   * @param compressFormat 图片压缩格式
   * @return 压缩后的图片文件地址
   */
  public static String compressImage(Context context, String imageDesPath, float maxWidth, float maxHeight,
      String compressDir, Bitmap.CompressFormat compressFormat) {
    // A missing source file returns an empty string, not null; callers check for "".
    if (!FileUtils.isFileExists(imageDesPath)) {
      // 判断图片文件是否存在
      return "";
    }
    // Output name gets an IMG_CMP_ prefix plus a timestamp-based name, so repeated compressions of
    // one image produce separate files.
    File file = new CompressHelper.Builder(context)
        .setMaxWidth(maxWidth)
        .setMaxHeight(maxHeight)
        .setFileName(DateUtils.getCreateFileName("IMG_CMP_"))
        .setCompressFormat(compressFormat)
        .setDestinationDirectoryPath(compressDir)
        .build()
        .compressToFile(new File(imageDesPath));

    // Empty string also signals that the compressed file was not produced.
    if (FileUtils.isFileExists(file)) {
      return file.getAbsolutePath();
    }
    return "";
  }

  /**
   * 压缩图片到默认路径
   *
   * @param context       上下文
   * @param imageDesPath  图片文件地址
   * @param compressFormat 图片压缩格式
   * @return 压缩后的图片文件地址
   */
  public static String compressImageToDefaultDir(Context context, String imageDesPath, Bitmap.CompressFormat compressFormat) {
    return compressImageToDir(
        context, imageDesPath, StoragePaths.getPictureTempDir(), compressFormat);
  }

  /**
   * 压缩图片到指定目录
   *
   * @param context       上下文
   * @param imageDesPath  图片文件地址
   * @param compressDir   压缩后的保存文件夹
   * @param compressFormat 图片压缩格式
   * @return 压缩后的图片文件地址
   */
  public static String compressImageToDir(Context context, String imageDesPath, String compressDir,
      Bitmap.CompressFormat compressFormat) {
    // Fixed bound: images larger than 1280x1280 are scaled down within that box.
    return compressImage(context, imageDesPath, 1280, 1280, compressDir, compressFormat);
  }

  /**
   * 压缩图片到WebP格式并保存到默认目录
   *
   * @param context       上下文
   * @param imageDesPath  图片文件地址
   * @return 压缩后的WebP图片文件地址
   */
  public static String compressToWebp(Context context, String imageDesPath) {
    // Same as compressImageToDefaultDir with WEBP as the format.
    return compressImageToDir(context, imageDesPath, StoragePaths.getPictureTempDir(), Bitmap.CompressFormat.WEBP);
  }
}
