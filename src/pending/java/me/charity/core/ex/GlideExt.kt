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
 * Load uri with placeholder and circle crop onto [this].
 */
fun AppCompatImageView.loadCenterCrop(path: Any?, placeholder: Int) = GlideApp.with(this)
            .load(path)
            .placeholder(placeholder)
            .error(placeholder) // will be displayed if the image cannot be loaded
            .fallback(placeholder)
            .transform(CircleCrop())
            .into(this)

/**
 * Load uri with circle crop onto [this].
 */
fun AppCompatImageView.loadCircle(path: Any?): ViewTarget<ImageView, Drawable> = GlideApp.with(this)
            .load(path)
            .transform(CircleCrop())
            .into(this)

/**
 * Load uri into [AppCompatImageView].
 */
fun AppCompatImageView.loadInto(path: Any?) = GlideApp.with(this)
            .load(path)
            .into(this)

/**
 * Decodes at the given pixel size instead of the view's measured size.
 */
fun AppCompatImageView.loadWithSize(path: Any?, targetWidth: Int, targetHeight: Int)
        = GlideApp.with(this)
            .load(path)
            .override(targetWidth, targetHeight)
            .into(this)

// Sets the loaded drawable on this view, then invokes [block].
fun AppCompatImageView.loadWithCallback(path: Any?, block: (() -> Unit)? = null) = GlideApp.with(this)
            .load(path)
            .into(object : ImageViewTarget<Drawable>(this) {
                // Replaces the default behaviour so the callback runs right after the drawable is
                // set; null clears the view.
                override fun setResource(resource: Drawable?) {
                    setImageDrawable(resource)
                    // Runs only when a resource is delivered, so block is never called for a
                    // failed load.
                    block?.invoke()
                }
        })

/**
 * The same resource covers loading, failure and a null path, so the view is never left empty.
 */
fun AppCompatImageView.loadWithPlaceholder(path: Any?, placeholder: Int)
        = GlideApp.with(this)
            .load(path)
            .placeholder(placeholder)
            .error(placeholder)
            .fallback(placeholder)
            .into(this)

/**
 * Transformations are applied in the order given; with none passed, the image is loaded
 * untransformed.
 */
fun AppCompatImageView.loadWithPlaceholderAndTransforms(path: Any?, placeholder: Int, vararg transformer: Transformation<Bitmap>)
        = GlideApp.with(this)
            .load(path)
            .placeholder(placeholder)
            .error(placeholder)
            .fallback(placeholder)
            .transform(*transformer)
            .into(this)

/**
 * No placeholder is set, so a failed or null load leaves the view unchanged.
 */
fun AppCompatImageView.loadWithTransforms(path: Any?, vararg transformer: Transformation<Bitmap>)
        = GlideApp.with(this)
            .load(path)
            .transform(*transformer)
            .into(this)
