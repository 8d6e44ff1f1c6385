/*
 * A Glide bitmap transformation that center-crops the source to the aspect ratio of the requested
 * output and paints the crop with rounded corners. The crop is drawn through a BitmapShader
 * shifted to the centre. The corner radius is scaled from output pixels to crop pixels. setCorners
 * picks which corners stay square, and those corners are painted over with plain squares. The
 * target bitmap is taken from Glide's pool when one is available.
 */
package com.elvivan.module.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

/**
 * Glide自定义 RoundedCornersTransformation
 */
public class RoundedCornersTransformation implements Transformation<Bitmap> {
    /**
     * This pool supplies the target bitmap and also wraps the result so it can be recycled.
     */
    private BitmapPool mBitmapPool;
    private float mRadius;           //圆角半径
    /**
     * A false flag keeps that corner square. Every flag starts false, so all four corners are
     * square until setCorners sets some of them to true.
     */
    private boolean cornerLeftTop, cornerRightTop, cornerLeftBottom, cornerRightBottom;

    /**
     * @param context 上下文
     * @param radius  圆角半径
     */
    public RoundedCornersTransformation(Context context, float radius) {
        mBitmapPool = Glide.get(context).getBitmapPool();
        mRadius = radius;
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap bitmap = resource.get();
        int width;
        int height;
        // A landscape output keeps the bitmap's full width and derives the height from the output
        // ratio, falling back to full height if that is too tall. Example: a 400x200 bitmap with a
        // 300x100 output gives a 400x133 crop.
        if (outWidth > outHeight) {       //横图
            width = bitmap.getWidth();
            height = (int) (((float) outHeight / (float) outWidth) * bitmap.getWidth());
            if (height > bitmap.getHeight()) {
                height = bitmap.getHeight();
                width = (int) (((float) outWidth / (float) outHeight) * bitmap.getHeight());
            }
        } else if (outWidth < outHeight) {        //竖图
            height = bitmap.getHeight();
            width = (int) (((float) outWidth / (float) outHeight) * bitmap.getHeight());
            if (width > bitmap.getWidth()) {
                width = bitmap.getWidth();
                height = (int) (((float) outHeight / (float) outWidth) * bitmap.getWidth());
            }
        } else {                          //方图
            width = Math.min(bitmap.getWidth(), bitmap.getHeight());
            height = width;
        }

        // This local shadows the field and converts the radius from output pixels to crop pixels.
        // A radius of 10 with outHeight 100 and a crop height of 133 becomes 13.3.
        float mRadius = this.mRadius * ((float) height / outHeight);

        // The pool may return null, so a fresh ARGB_8888 bitmap is created in that case.
        Bitmap result = mBitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The offsets centre the crop inside the source. The shader matrix shifts the source so
        // the canvas origin lands on that centred region.
        int x = (bitmap.getWidth() - width) / 2;
        int y = (bitmap.getHeight() - height) / 2;

        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // The squares drawn below use the same shader, so corners left square show the image
        // rather than the background.
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);

        if (!cornerLeftTop) {
            // 左上角正方形
            canvas.drawRect(0, 0, mRadius, mRadius, paint);
        }

        if (!cornerRightTop) {
            // 右上角正方形
            canvas.drawRect(canvas.getWidth() - mRadius, 0, canvas.getWidth(), mRadius, paint);
        }

        if (!cornerLeftBottom) {
            //左下角正方形
            canvas.drawRect(0, canvas.getHeight() - mRadius, mRadius, canvas.getHeight(), paint);
        }

        if (!cornerRightBottom) {
            // 右下角正方形
            canvas.drawRect(canvas.getWidth() - mRadius, canvas.getHeight() - mRadius, canvas.getWidth(), canvas.getHeight(), paint);
        }

        // The result is wrapped so Glide can return it to the pool when it is released.
        return BitmapResource.obtain(result, mBitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // 不向缓存键写入任何内容
    }

    /**
     * True rounds a corner and false keeps it square. The flags are read on each transform call,
     * so a change affects only later transforms.
     */
    public void setCorners(boolean cornerLeftTop, boolean cornerRightTop, boolean cornerLeftBottom, boolean cornerRightBottom) {
        this.cornerLeftTop = cornerLeftTop;
        this.cornerRightTop = cornerRightTop;
        this.cornerLeftBottom = cornerLeftBottom;
        this.cornerRightBottom = cornerRightBottom;
    }

}
