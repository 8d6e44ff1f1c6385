package com.elvivan.module.common.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import callback.BitmapCallback
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import me.charity.core.GlideApp
import me.charity.core.base.mvp.BaseView

/** Loads the picture at [url] for [fragment] and hands the bitmap to [callback]. */
fun loadBitmap(url: String?, fragment: Fragment, callback: BitmapCallback) {
    loadCachedBitmap(url, fragment, callback, false)
}

/** As [loadBitmap]; [skipMemoryCache] loads it afresh instead of from the memory cache. */
fun loadCachedBitmap(url: String?, fragment: Fragment, callback: BitmapCallback, skipMemoryCache: Boolean) {
    GlideApp.with(fragment).asBitmap().load(url).skipMemoryCache(skipMemoryCache).into(BitmapCallbackTarget(callback))
}

/** Loads the picture at [url] (e.g. a detected head) so that [callback] can save and upload it. */
fun uploadImageFromUrl(url: String?, view: BaseView, callback: BitmapCallback) {
    GlideApp.with(view.getContext()).asBitmap().load(url).into(BitmapCallbackTarget(callback))
}

private class BitmapCallbackTarget(private val callback: BitmapCallback) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        callback.onBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
