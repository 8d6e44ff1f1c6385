/*
 * Extension functions that load an image source of any type into an AppCompatImageView. Each one
 * starts a request with ImageLoader.with on the same view, adds its own options, and returns the
 * result of into on that view.
 */
package me.charity.core.ex

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.ImageViewTarget
import me.charity.core.ImageLoader

/**
 * Uses one placeholder resource for the loading, error and fallback states, and applies each given
 * bitmap transformation.
 */
fun AppCompatImageView.loadWithPlaceholderAndTransformer(
    path: Any?,
    placeholder: Int,
    vararg transformer: Transformation<Bitmap>,
) =
    ImageLoader.with(this)
        .load(path)
        .placeholder(placeholder)
        .error(placeholder)
        .fallback(placeholder)
        .transform(*transformer)
        .into(this)


/**
 * Requests the image at targetWidth by targetHeight.
 */
fun AppCompatImageView.loadResized(path: Any?, targetWidth: Int, targetHeight: Int) = ImageLoader.with(this)
    .load(path)
    .override(targetWidth, targetHeight)
    .into(this)

fun AppCompatImageView.load2(path: Any?) = ImageLoader.with(this)
    .load(path)
    .into(this)


/**
 * Crops the bitmap to a circle.
 */
fun AppCompatImageView.loadCircleCrop(path: Any?) = ImageLoader.with(this)
    .load(path)
    .transform(CircleCrop())
    .into(this)


fun AppCompatImageView.loadWithTransformer(path: Any?, vararg transformer: Transformation<Bitmap>) =
    ImageLoader.with(this)
        .load(path)
        .transform(*transformer)
        .into(this)
