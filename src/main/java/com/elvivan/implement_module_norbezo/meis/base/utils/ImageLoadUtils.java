/*
 * Static helpers around the Glide request API. ImageOptionsBuilder collects settings on one
 * package-visible requestOptions instance. loadImage checks the context, picks one of three
 * request builders from cacheMode, and then chains the model, the optional options and the target
 * view. RoundedCornersTransformation redraws a bitmap into a new one with rounded corners. The
 * remaining helpers either forward to loadImage with fixed arguments or call pause, resume and
 * memory methods on objects obtained from Glide for a context.
 */
package com.elvivan.implement_module_norbezo.meis.base.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.elvivan.implement_module_norbezo.utils.meis.ActivityUtils;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.security.MessageDigest;

/**
 * Glide 图片加载工具类
 */
public class ImageLoadUtils{

    /**
     * TYPE_DEFAULT is never compared: loadImage sends it, and any value other than TYPE_SOURCE or
     * TYPE_ALL, through its final else branch.
     */
    public static final int TYPE_DEFAULT = 0;
    
    public static final int TYPE_SOURCE = 1;
    
    public static final int TYPE_ALL = 2;


    /**
     * 加载图片选项构建器
     */
    public static class ImageOptionsBuilder {
        /**
         * Each builder method makes one call on this instance and returns this, so calls chain and
         * accumulate; loadImage reads this field directly when options are given.
         */
        RequestOptions requestOptions = new RequestOptions();

        /**
         * 设置占位图
         *
         * @param drawable 占位图资源
         * @return Builder对象
         */
        public ImageOptionsBuilder placeholder(Drawable drawable) {
            requestOptions.placeholder(drawable);
            return this;
        }

        /**
         * 设置图片尺寸
         *
         * @param width  宽度
         * @param height 高度
         * @return Builder对象
         */
        public ImageOptionsBuilder overrideSize(int width, int height) {
            requestOptions.override(width, height);
            return this;
        }

        /**
         * 设置磁盘缓存策略
         *
         * @param cache 是否缓存到磁盘
         * @return Builder对象
         */
        public ImageOptionsBuilder diskCache(boolean cache) {
            requestOptions.diskCacheStrategy(cache ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE);
            return this;
        }

        /**
         * 设置错误图片
         *
         * @param errorResId 错误图片资源ID
         * @return Builder对象
         */
        public ImageOptionsBuilder error(int errorResId) {
            requestOptions.error(errorResId);
            return this;
        }

        /**
         * 禁用所有转换
         *
         * @return Builder对象
         */
        public ImageOptionsBuilder dontTransform() {
            requestOptions.dontTransform();
            return this;
        }

        /**
         * 创建的对象不会应用到请求选项
         *
         * @return Builder对象
         */
        @SuppressLint("CheckResult")
        public ImageOptionsBuilder crossFade() {
            new com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions();
            return this;
        }

        /**
         * 设置圆角转换
         *
         * @param radius     圆角半径（像素）
         * @param centerCrop 是否居中裁剪
         * @return Builder对象
         */
        public ImageOptionsBuilder roundedCorners(int radius, boolean centerCrop) {
            // Goes through the same transform call as blur, here with this file's
            // RoundedCornersTransformation built from the given radius and centerCrop flag.
            requestOptions.transform(new RoundedCornersTransformation(radius, centerCrop));
            return this;
        }

        /**
         * 居中裁剪
         * @return Builder对象
         */
        public ImageLoadUtils.ImageOptionsBuilder centerCrop() {
            requestOptions.centerCrop();
            return this;
        }

        /**
         * 设置回退图片
         * @param drawable 回退图片
         * @return Builder对象
         */
        public ImageLoadUtils.ImageOptionsBuilder fallback(Drawable drawable) {
            requestOptions.fallback(drawable);
            return this;
        }

        /**
         * 禁用动画
         * @return Builder对象
         */
        public ImageLoadUtils.ImageOptionsBuilder dontAnimate() {
            requestOptions.dontAnimate();
            return this;
        }
        /**
         * 添加圆形裁剪
         * @return Builder对象
         */
        public ImageLoadUtils.ImageOptionsBuilder circleCrop() {
            requestOptions.circleCrop();
            return this;
        }
        /**
         * 添加模糊效果
         * @param radius 模糊程度
         * @return Builder对象
         */
        public ImageLoadUtils.ImageOptionsBuilder blur(int radius) {
            requestOptions.transform(new BlurTransformation(radius));
            return this;
        }
        /**
         * 设置超时时间
         * @param timeoutMs 超时时间
         * @return Builder对象
         */
        public ImageLoadUtils.ImageOptionsBuilder timeout(int timeoutMs) {
            requestOptions.timeout(timeoutMs);
            return this;
        }
        /**
         * 启用跳过缓存
         * @return Builder对象
         */
        public ImageLoadUtils.ImageOptionsBuilder skipCache() {
            requestOptions.skipMemoryCache(true);
            return this;
        }
        /**
         * 设置优先级
         * @param priority 优先级
         * @return Builder对象
         */
        public ImageLoadUtils.ImageOptionsBuilder priority(int priority) {
            requestOptions.priority(Priority.values()[priority]);
            return this;
        }

        /**
         * 仅从缓存加载
         * @param onlyFromCache 从缓存加载
         * @return Builder对象
         */
        public ImageLoadUtils.ImageOptionsBuilder onlyRetrieveFromCache(boolean onlyFromCache) {
            requestOptions.onlyRetrieveFromCache(onlyFromCache);
            return this;
        }
    }

    /**
     * 圆角图片转换器
     */
    public static class RoundedCornersTransformation extends BitmapTransformation {
        /**
         * Corner radius in pixels, used for both x and y; centerCrop decides whether the source is
         * first cropped to the requested output size.
         */
        private int radius;
        private boolean centerCrop;

        public RoundedCornersTransformation(int radius, boolean centerCrop) {
            this.radius = radius;
            this.centerCrop = centerCrop;
        }

        private Bitmap roundCorners(@NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool,
                                    Bitmap source, int outWidth, int outHeight) {
            // A null source yields null before the pool is touched.
            if (source == null) return null;

            // Without centerCrop the source is used as is, so outWidth and outHeight are ignored
            // and the output keeps the source size; a 400x300 source stays 400x300 whatever size
            // is requested.
            Bitmap result = centerCrop ?
                    TransformationUtils.centerCrop(pool, source, outWidth, outHeight) : source;

            // ARGB_8888 gives the output an alpha channel, which the transparent corners need.
            Bitmap output = pool.get(
                    result.getWidth(),
                    result.getHeight(),
                    Bitmap.Config.ARGB_8888
            );

            Canvas canvas = new Canvas(output);
            Paint paint = new Paint();
            // The shader fills whatever shape is drawn with result's own pixels; CLAMP never takes
            // effect because the drawn rect matches result's size exactly.
            paint.setShader(new BitmapShader(result, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);

            RectF rect = new RectF(0, 0, result.getWidth(), result.getHeight());
            // Clearing first makes every pixel transparent, so only the rounded rectangle carries
            // image pixels and the four corner areas stay empty whatever the bitmap held before.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawRoundRect(rect, radius, radius, paint);
            // Detaches the canvas from output before output is returned.
            canvas.setBitmap(null);

            return output;
        }

        @Override
        protected Bitmap transform(@NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool,
                                   @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Overrides BitmapTransformation.transform and passes the pool, the bitmap and the requested size
            // straight to roundCorners.
            return roundCorners(pool, toTransform, outWidth, outHeight);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update((RoundedCornersTransformation.class.getName() + "-" + radius + "-" + centerCrop).getBytes(CHARSET));
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof RoundedCornersTransformation)) return false;
            RoundedCornersTransformation other = (RoundedCornersTransformation) o;
            return radius == other.radius && centerCrop == other.centerCrop;
        }

        @Override
        public int hashCode() {
            return RoundedCornersTransformation.class.getName().hashCode() + radius * 31 + (centerCrop ? 1 : 0);
        }
    }

    /**
     * 通用图片加载方法
     *
     * @param context   上下文
     * @param model     加载源（URL/文件/资源ID等）
     * @param view      目标ImageView
     * @param options   加载选项
     * @param cacheMode 请求类型（TYPE_DEFAULT/TYPE_SOURCE/TYPE_ALL）
     */
    public static void loadImage(
            Context context,
            Object model,
            ImageView view,
            @Nullable ImageOptionsBuilder options,
            int cacheMode
    ) {
        // The context must be an Activity, or a Hilt FragmentContextWrapper whose base context is
        // one, because the unwrapped value is cast to Activity. Any other Context, such as the
        // application context, throws ClassCastException at this cast. If ActivityUtils reports
        // the activity as invalid, the load is skipped without any signal.
        if (!ActivityUtils.isActivityValid((Activity) (context instanceof ViewComponentManager.FragmentContextWrapper
                ? ((ViewComponentManager.FragmentContextWrapper) context).getBaseContext() : context))) return;

        RequestBuilder requestBuilder;

        // The original context, not the unwrapped one, is passed to Glide.with. TYPE_SOURCE and
        // TYPE_ALL each pick their own builder method, and any other value, e.g. 0 or 5, uses
        // asDrawable.
        if (cacheMode == TYPE_SOURCE) {
            requestBuilder = Glide.with(context).asBitmap();
        } else if (cacheMode == TYPE_ALL) {
            requestBuilder = Glide.with(context).asGif();
        } else {
            requestBuilder = Glide.with(context).asDrawable();
        }

        // The chain order is model, then options.requestOptions when present, then view; with null
        // options no requestOptions are applied at all.
        if (options != null) {
            requestBuilder.load(model).apply(options.requestOptions).into(view);
        } else {
            requestBuilder.load(model).into(view);
        }
    }

    /**
     * 使用加载选项加载图片
     *
     * @param context 上下文
     * @param model   加载源
     * @param view    目标ImageView
     * @param options 加载选项
     */
    public static void loadWithOptions(Context context, Object model, ImageView view,
                                       @Nullable ImageOptionsBuilder options) {
        // Same as loadImage with TYPE_DEFAULT, so the Activity-context rule applies here as well.
        loadImage(context, model, view, options, TYPE_DEFAULT);
    }

    /**
     * 加载网络图片
     *
     * @param context   上下文
     * @param url       图片URL
     * @param imageView 目标ImageView
     */
    public static void loadUrlImage(Context context,
                                    String url,
                                    ImageView imageView) {
        // No options are applied, and the URL string is passed as the model unchanged.
        loadImage(context, url, imageView, null, TYPE_DEFAULT);
    }

    /**
     * 加载本地资源图片
     *
     * @param context   上下文
     * @param resId     资源ID
     * @param imageView 目标ImageView
     */
    public static void loadResourceImage(Context context,
                                         @DrawableRes int resId,
                                         ImageView imageView) {
        // The resource ID is autoboxed to Integer so it can serve as the Object model.
        loadImage(context, resId, imageView, null, TYPE_DEFAULT);
    }

    /**
     * 暂停或恢复请求
     *
     * @param context 上下文
     */
    public static void setRequestsPaused(Context context, boolean shouldPause) {
        // false calls resumeRequests and true calls pauseRequests on the RequestManager for this
        // context; the resumeRequests below calls a different method, resumeRequestsRecursive, not
        // this false branch.
        if (!shouldPause) {
            Glide.with(context).resumeRequests();
        }else {
            Glide.with(context).pauseRequests();
        }
    }

    /**
     * 恢复所有请求
     *
     * @param context 上下文
     */
    public static void resumeRequests(Context context) {
        Glide.with(context).resumeRequestsRecursive();
    }

    /**
     * 清除内存缓存
     *
     * @param context 上下文
     */
    public static void clearMemoryCache(Context context) {
        // Uses Glide.get rather than Glide.with used for requests; trimMemory
        // goes through the same accessor.
        Glide.get(context).clearMemory();
    }

    /**
     * 修剪内存
     *
     * @param context 上下文
     */
    public static void trimMemory(Context context) {
        Glide.get(context).onLowMemory();
    }

}
