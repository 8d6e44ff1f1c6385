/*
 * Adapts Glide to the picture selector's ImageEngine interface, with one lazily created instance
 * shared through getInstance. Each load method first asks canLoad whether the context resolves to
 * a finishing or destroyed Activity, and skips the request if so. Otherwise it builds a Glide
 * request whose size and cropping depend on where the image is shown. Pausing and resuming go
 * straight to Glide's request manager for the context.
 */
package com.elvivan.module.common.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.elvivan.module.common.R
import com.luck.picture.lib.engine.ImageEngine

/**
 * Glide 加载引擎
 */
class GlideImageEngine : ImageEngine {

    companion object {
        /**
         * Volatile, so a thread passing the unlocked first check sees the fully published
         * instance.
         */
        @Volatile
        private var instance: GlideImageEngine? = null

        fun getInstance(): GlideImageEngine? {
            if (instance == null) {
                synchronized(GlideImageEngine::class.java) {
                    // This is checked again under the lock so that two threads that both saw null
                    // create only one instance.
                    if (instance == null) {
                        instance = GlideImageEngine()
                    }
                }
            }
            return instance
        }
    }

    /**
     * 判断当前Activity是否已经销毁
     */
    private fun canLoad(context: Context?): Boolean {
        if (context is Activity) {
            return !isActivityDestroyed(context)
        } else if (context is ContextWrapper) {
            if (context.baseContext is Activity) {
                val activity = context.baseContext as Activity
                return !isActivityDestroyed(activity)
            }
        }
        // Any other context, including an application context or null, counts as loadable, and
        // only one wrapper layer is unwrapped.
        return true
    }

    /**
     * Activity是否已经销毁
     */
    private fun isActivityDestroyed(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    /**
     * 加载指定url到给定ImageView中
     *
     * @param imageView the imageView to show image .
     */
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!canLoad(context)) {
            return
        }
        // The 180x180 target is scaled by sizeMultiplier 0.5, so the image decodes at 90x90. The
        // crop runs before the 8 px rounding, so the corners are cut on the square result.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    /**
     * 加载指定url到给定ImageView中
     *
     * @param imageView the imageView to show image .
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!canLoad(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    /**
     * 加载指定url到给定ImageView中
     *
     * @param imageView the imageView to show image .
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!canLoad(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    /**
     * 暂停请求
     */
    override fun pauseRequests(context: Context?) {
        // Unlike the load methods, there is no canLoad check here, and a null context throws at
        // the assertion.
        Glide.with(context!!).pauseRequests()
    }

    /**
     * 恢复请求
     */
    override fun resumeRequests(context: Context?) {
        Glide.with(context!!).resumeRequests()
    }

    override fun loadImage(context: Context?, imageView: ImageView?, url: String?, maxWidth: Int, maxHeight: Int) {
        // canLoad returns true for null, so a null context still reaches the assertion below.
        if (!canLoad(context)) {
            return
        }
        val requestBuilder = Glide.with(context!!)
            .load(url)
            .override(maxWidth, maxHeight)
        requestBuilder.into(imageView!!)
    }
}
