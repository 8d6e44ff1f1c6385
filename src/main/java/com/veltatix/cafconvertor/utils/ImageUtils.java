/* Helpers of CafEncoder: rounding an offset up to an alignment, scaling a frame. */
package com.veltatix.cafconvertor.utils;

import android.graphics.Bitmap;

public class ImageUtils {

    /** value rounded up to a multiple of alignment (a power of two). */
    public static int align(int value, int alignment) {
        return (value + alignment - 1) & -alignment;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
