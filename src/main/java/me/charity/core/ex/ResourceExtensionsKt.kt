/*
 * Gives fragments, BaseQuickAdapter instances and views short calls that read colors, dimensions,
 * drawables, fonts and strings by resource id. Each wrapper picks a Context (requireContext for a
 * fragment, the context property otherwise) and forwards to the Context extensions at the end of
 * the file, which call Resources or ResourcesCompat. Some string getters read resources directly
 * instead.
 */
@file:JvmName("ResourceExtensionsKt")

package me.charity.core.ex

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Like every fragment getter here, this fails with IllegalStateException when the fragment is not
 * attached to a context.
 */
@ColorInt
fun Fragment.getFragmentColor(@ColorRes id: Int): Int = requireContext().getColor2(id)

fun Fragment.getFragmentDimension(@DimenRes id: Int): Float =
    requireContext().getDimension2(id)

fun Fragment.getFragmentDimensionPixelSize(@DimenRes id: Int): Int =
    requireContext().getDimensionPixelSize2(id)

fun Fragment.getFragmentDrawable(@DrawableRes id: Int): Drawable? =
    requireContext().getDrawable2(id)

fun Fragment.getFragmentFont(@FontRes id: Int): Typeface? = requireContext().getFont(id)


fun Fragment.getFragmentString(@StringRes id: Int): String = resources.getString(id)


@ColorInt
fun BaseQuickAdapter<*, *>.getAdapterColor(@ColorRes id: Int): Int =
    context.getColor2(id)

fun BaseQuickAdapter<*, *>.getAdapterDimension(@DimenRes id: Int): Float =
    context.getDimension2(id)

fun BaseQuickAdapter<*, *>.getAdapterDimensionPixelSize(@DimenRes id: Int): Int =
    context.getDimensionPixelSize2(id)

fun BaseQuickAdapter<*, *>.getAdapterDrawable(@DrawableRes id: Int): Drawable? =
    context.getDrawable2(id)

fun BaseQuickAdapter<*, *>.getAdapterFont(@FontRes id: Int): Typeface? =
    context.getFont(id)

/**
 * Goes through getString2, while the View and Fragment string getters call resources.getString
 * directly.
 */
fun BaseQuickAdapter<*, *>.getAdapterString(@StringRes id: Int): String =
    context.getString2(id)



@ColorInt
fun View.getViewColor(@ColorRes id: Int): Int = context.getColor2(id)

fun View.getViewDimension(@DimenRes id: Int): Float = context.getDimension2(id)

fun View.getViewDimensionPixelSize(@DimenRes id: Int): Int =
    context.getDimensionPixelSize2(id)

fun View.getViewDrawable(@DrawableRes id: Int): Drawable? = context.getDrawable2(id)

fun View.getViewFont(@FontRes id: Int): Typeface? = context.getFont(id)

fun View.getViewString(@StringRes id: Int): String = resources.getString(id)



/**
 * Passes a null theme, so the color is resolved without any theme, and an unknown id throws
 * Resources.NotFoundException.
 */
@ColorInt
fun Context.getColor2(@ColorRes id: Int): Int = ResourcesCompat.getColor(resources, id, null)

/** For Java callers (`ResourceExtensionsKt.getColor(context, id)`); Kotlin reaches the member. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
@ColorInt
fun Context.getColor(@ColorRes id: Int): Int = getColor2(id)

/**
 * Returns the unrounded Float, while getDimensionPixelSize below rounds to whole pixels: 10.4 px
 * gives 10.4f here and 10 there.
 */
fun Context.getDimension2(@DimenRes id: Int): Float = resources.getDimension(id)

fun Context.getDimensionPixelSize2(@DimenRes id: Int): Int =
    resources.getDimensionPixelSize(id)

fun Context.getDrawable2(@DrawableRes id: Int): Drawable? =
    ResourcesCompat.getDrawable(resources, id, null)

fun Context.getFont(@FontRes id: Int): Typeface? = ResourcesCompat.getFont(this, id)

fun Context.getString2(@StringRes id: Int): String = resources.getString(id)


/**
 * Accepts #RRGGBB, #AARRGGBB or a color name and throws IllegalArgumentException otherwise, so
 * "#80FF0000" gives half-transparent red.
 */
@ColorInt
fun parseColor(colorString: String): Int = Color.parseColor(colorString)
