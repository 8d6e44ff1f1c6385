/*
 * Extension functions that load an image into an AppCompatImageView through GlideApp. Each request
 * is bound to the view, so it follows the view's lifecycle. Each call loads a path of any type,
 * applies options, then calls into. The function returns the target that into gives back. The
 * placeholder variants show one resource while loading, on error, and when path is null. The
 * JvmName makes Java callers reach these functions as ImageLoadExtKt.
 */
@file:JvmName("ImageLoadExtKt")

package me.charity.core.ex

import me.charity.core.GlideApp
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.ImageViewTarget

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.appcompat.widget.AppCompatImageView

fun AppCompatImageView.loadImage(path: Any?) = GlideApp.with(this)
    .load(path)
    .into(this)

fun AppCompatImageView.loadCircle(path: Any?) = GlideApp.with(this)
    .load(path)
    .transform(CircleCrop())
    .into(this)

/**
 * override decodes to exactly targetWidth by targetHeight pixels instead of the view's measured
 * size.
 */
fun AppCompatImageView.loadWithSize(path: Any?, targetWidth: Int, targetHeight: Int) = GlideApp.with(this)
    .load(path)
    .override(targetWidth, targetHeight)
    .into(this)

fun AppCompatImageView.loadWithPlaceholder(path: Any?, placeholder: Int) = GlideApp.with(this)
    .load(path)
    .placeholder(placeholder)
    .error(placeholder)
    .fallback(placeholder)
    .into(this)

fun AppCompatImageView.loadCircleWithPlaceholder(path: Any?, placeholder: Int) = GlideApp.with(this)
    .load(path)
    .placeholder(placeholder)
    .error(placeholder)
    .fallback(placeholder)
    .transform(CircleCrop())
    .into(this)

/**
 * All given transformations run on the bitmap in the order passed, after the placeholder options
 * are set.
 */
fun AppCompatImageView.loadWithPlaceholderAndTransforms(path: Any?, placeholder: Int, vararg transformer: Transformation<Bitmap>) = GlideApp.with(this)
    .load(path)
    .placeholder(placeholder)
    .error(placeholder)
    .fallback(placeholder)
    .transform(*transformer)
    .into(this)

fun AppCompatImageView.loadWithTransforms(path: Any?, vararg transformer: Transformation<Bitmap>) = GlideApp.with(this)
    .load(path)
    .transform(*transformer)
    .into(this)

fun AppCompatImageView.loadWithCallback(path: Any?, block: (() -> Unit)? = null) = GlideApp.with(this)
    .load(path)
    .into(object : ImageViewTarget<Drawable>(this) {
        // setImageDrawable resolves to the outer image view, since ImageViewTarget declares no
        // such method.
        override fun setResource(drawable: Drawable?) {
            setImageDrawable(drawable)
            // Runs after the drawable is set, so the callback sees the new image already in the
            // view.
            block?.invoke()
        }
    })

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
