/*
 * Decodes images from a resource or a file path at a reduced size. A bounds-only decode first
 * reads the dimensions, then a power-of-two inSampleSize is chosen that keeps both sides above the
 * request, and a second decode applies it. When the chosen size is 1, createScaleBitmap rescales the result
 * to exactly the requested width and height. The file variant falls back to EXIF dimensions when
 * the bounds pass cannot read the size. A separate helper deletes a file by path.
 */
package com.nanchen.compresshelper;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;

/**
 * 图片缩放工具
 */
public class BitmapUtil {

    /**
     * 采样压缩
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth,
                                    int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeResource only fills outWidth and outHeight and
        // allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // inJustDecodeBounds must be cleared before this call, or it would again return no bitmap.
        Bitmap decodeBitmap = BitmapFactory.decodeResource(res, resId, options);

        return createScaleBitmap(decodeBitmap, reqWidth, reqHeight, options.inSampleSize);
    }

    // 采样率为奇数时，把解码结果缩放到目标尺寸
    private static Bitmap createScaleBitmap(Bitmap decodeBitmap, int width, int height, int size) {
        // Both sample-size helpers only produce powers of two, so the odd case is exactly 1,
        // meaning a full-size decode. For example, 1200x900 with a request of 1000x750 gives size
        // 1 and a 1000x750 result, while even sizes return the decode unchanged.
        if (size % 2 == 0) {
            return decodeBitmap;
        }
        if (null == decodeBitmap) {
            return null;
        }

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(decodeBitmap, width, height, false);
        // createScaledBitmap can return its input when the size already matches, so recycling only
        // a distinct source keeps the returned bitmap usable.
        if (decodeBitmap != scaledBitmap) {
            decodeBitmap.recycle();
        }

        return scaledBitmap;
    }


    /**
     * 删除文件
     */
    public static void deleteTempFile(String path) {
        // Does nothing when the path does not exist.
        final File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, String file,
                            int reqWidth, int reqHeight) {
        // Raw height and width of image
        int width = options.outWidth;
        int height = options.outHeight;

        int inSampleSize = 1;

        // BitmapFactory reports -1 when the bounds pass fails, and then the size comes from EXIF
        // tags with a default of 1. If reading EXIF throws, both stay -1, and positive requests
        // yield a sample size of 1.
        if (width == -1 || height == -1) {
            try {
                ExifInterface exif = new ExifInterface(file);
                height = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 1);
                width = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Example: 4000x3000 with a request of 1000x750 gives halves 2000 and 1500. At size 1,
        // both exceed the request, so the size becomes 2; at size 2, 750 > 750 fails, so 2 is
        // returned and the decode is about 2000x1500.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and
            // keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Same two-pass sequence as the resource variant, but the sample size comes from the
     * calculateInSampleSize overload that takes the file, which can also use EXIF data from it.
     */
    public static Bitmap decodeSampledBitmapFromFile(String file, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, file, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        Bitmap decodeBitmap = BitmapFactory.decodeFile(file, options);

        return createScaleBitmap(decodeBitmap, reqWidth, reqHeight, options.inSampleSize);
    }


    /**
     * Same rule as the file overload without the EXIF fallback; an image no larger than the request
     * in either dimension gets 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
                            int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // Doubling continues only while a further halving would still leave both sides above
            // the request, so the decoded width and height stay larger than requested.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }
}
