package me.charity.core.ex

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import me.charity.core.GlideApp

/**
 * Load uri into [AppCompatImageView].
 */
fun AppCompatImageView.loadInto(path: Any?) = GlideApp.with(this)
            .load(path)
            .into(this)
