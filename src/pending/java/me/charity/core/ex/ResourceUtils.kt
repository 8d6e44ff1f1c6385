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

@ColorInt
fun Context.getContextColor(@ColorRes id: Int): Int {
    return ResourcesCompat.getColor(resources, id, null)
}

@ColorInt
fun parseColorString(colorString: String): Int {
    return Color.parseColor(colorString)
}

@ColorInt
fun View.getViewColor(@ColorRes id: Int): Int {
    return context.getContextColor(id)
}

@ColorInt
fun Fragment.getFragmentColor(@ColorRes id: Int): Int {
    return requireContext().getContextColor(id)
}

@ColorInt
fun BaseQuickAdapter<*, *>.getAdapterColor(@ColorRes id: Int): Int {
    return context.getContextColor(id)
}

fun Context.getContextDrawable(@DrawableRes id: Int): Drawable? {
    return ResourcesCompat.getDrawable(resources, id, null)

}

fun View.getViewDrawable(@DrawableRes id: Int): Drawable? {
    return context.getContextDrawable(id)
}

fun BaseQuickAdapter<*, *>.getAdapterDrawable(@DrawableRes id: Int): Drawable? {
    return context.getContextDrawable(id)
}

fun Fragment.getFragmentDrawable(@DrawableRes id: Int): Drawable? {
    return requireContext().getContextDrawable(id)
}

fun Context.getContextString(@StringRes id: Int): String {
    return resources.getString(id)
}

fun View.getViewString(@StringRes id: Int): String {
    return resources.getString(id)
}

fun BaseQuickAdapter<*, *>.getAdapterString(@StringRes id: Int): String {
    return context.getContextString(id)
}

fun Fragment.getFragmentString(@StringRes id: Int): String {
    return resources.getString(id)
}

fun Context.getContextFont(@FontRes id: Int): Typeface? {
    return ResourcesCompat.getFont(this, id)
}

fun View.getViewFont(@FontRes id: Int): Typeface? {
    return context.getContextFont(id)
}

fun BaseQuickAdapter<*, *>.getAdapterFont(@FontRes id: Int): Typeface? {
    return context.getContextFont(id)
}

fun Fragment.getFragmentFont(@FontRes id: Int): Typeface? {
    return requireContext().getContextFont(id)
}

fun Context.getContextDimen(@DimenRes id: Int): Float {
    return resources.getDimension(id)
}

fun View.getViewDimen(@DimenRes id: Int): Float {
    return context.getContextDimen(id)
}

fun BaseQuickAdapter<*, *>.getAdapterDimen(@DimenRes id: Int): Float {
    return context.getContextDimen(id)
}

fun Fragment.getFragmentDimen(@DimenRes id: Int): Float {
    return requireContext().getContextDimen(id)
}

fun Context.getContextDimenPixelSize(@DimenRes id: Int): Int {
    return resources.getDimensionPixelSize(id)
}

fun View.getViewDimenPixelSize(@DimenRes id: Int): Int {
    return context.getContextDimenPixelSize(id)
}

fun BaseQuickAdapter<*, *>.getAdapterDimenPixelSize(@DimenRes id: Int): Int {
    return context.getContextDimenPixelSize(id)
}

fun Fragment.getFragmentDimenPixelSize(@DimenRes id: Int): Int {
    return requireContext().getContextDimenPixelSize(id)
}
