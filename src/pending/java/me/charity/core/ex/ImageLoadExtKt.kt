package me.charity.core.ex

import me.charity.core.GlideApp
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.ImageViewTarget

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.appcompat.widget.AppCompatImageView

fun AppCompatImageView.loadImage(path: Any?) = GlideApp.with(this)
    .liIiii1ll(path)
    .ill1IiI1l(this)

fun AppCompatImageView.loadCircle(path: Any?) = GlideApp.with(this)
    .liIiii1ll(path)
    .iiliiIi1ll(CircleCrop())
    .ill1IiI1l(this)

fun AppCompatImageView.loadWithSize(path: Any?, targetWidth: Int, targetHeight: Int) = GlideApp.with(this)
    .liIiii1ll(path)
    .liIi1i1l(targetWidth, targetHeight)
    .ill1IiI1l(this)

fun AppCompatImageView.loadWithPlaceholder(path: Any?, placeholder: Int) = GlideApp.with(this)
    .liIiii1ll(path)
    .Ii1Ill1I1(placeholder)
    .II111l1il(placeholder)
    .l1llII(placeholder)
    .ill1IiI1l(this)

fun AppCompatImageView.loadCircleWithPlaceholder(path: Any?, placeholder: Int) = GlideApp.with(this)
    .liIiii1ll(path)
    .Ii1Ill1I1(placeholder)
    .II111l1il(placeholder)
    .l1llII(placeholder)
    .iiliiIi1ll(CircleCrop())
    .ill1IiI1l(this)

fun AppCompatImageView.loadWithPlaceholderAndTransforms(path: Any?, placeholder: Int, vararg transformer: Transformation<Bitmap>) = GlideApp.with(this)
    .liIiii1ll(path)
    .Ii1Ill1I1(placeholder)
    .II111l1il(placeholder)
    .l1llII(placeholder)
    .Iii1iI1II(*transformer)
    .ill1IiI1l(this)

fun AppCompatImageView.loadWithTransforms(path: Any?, vararg transformer: Transformation<Bitmap>) = GlideApp.with(this)
    .liIiii1ll(path)
    .Iii1iI1II(*transformer)
    .ill1IiI1l(this)

fun AppCompatImageView.loadWithCallback(path: Any?, block: (() -> Unit)? = null) = GlideApp.with(this)
    .liIiii1ll(path)
    .i11IIii1iI(object : ImageViewTarget<Drawable>(this) {
        override fun setResource(drawable: Drawable?) {
            setImageDrawable(drawable)
            block?.invoke()
        }
    })
