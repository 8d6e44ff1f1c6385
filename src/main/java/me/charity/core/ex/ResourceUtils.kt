/*
 * Extension functions that read colours, drawables, strings, fonts and dimensions from an Android
 * Context's resources. The View, adapter and Fragment variants get a Context and delegate to the
 * Context versions, so all lookups of one kind resolve the same way.
 */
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
    // The null theme means theme attributes referenced by a colour resource are not resolved
    // against any theme.
    return ResourcesCompat.getColor(resources, id, null)
}

@ColorInt
fun parseColorString(colorString: String): Int {
    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
    // IllegalArgumentException on an unknown format; "#FF0000" gives opaque 0xFFFF0000.
    return Color.parseColor(colorString)
}

fun Context.getContextDrawable(@DrawableRes id: Int): Drawable? {
    return ResourcesCompat.getDrawable(resources, id, null)

}

fun Context.getContextString(@StringRes id: Int): String {
    return resources.getString(id)
}

fun Context.getContextFont(@FontRes id: Int): Typeface? {
    return ResourcesCompat.getFont(this, id)
}

fun Context.getContextDimen(@DimenRes id: Int): Float {
    // Returns the unrounded value scaled by display metrics; 1.5dp at density 1 gives 1.5f.
    return resources.getDimension(id)
}

fun View.getViewDimen(@DimenRes id: Int): Float {
    return context.getContextDimen(id)
}

fun BaseQuickAdapter<*, *>.getAdapterDimen(@DimenRes id: Int): Float {
    return context.getContextDimen(id)
}

fun Fragment.getFragmentDimen(@DimenRes id: Int): Float {
    // requireContext throws IllegalStateException when the fragment is not attached.
    return requireContext().getContextDimen(id)
}

fun Context.getContextDimenPixelSize(@DimenRes id: Int): Int {
    // Rounds to whole pixels, so 1.5dp at density 1 gives 2. A non-zero value that would round to
    // 0 gives 1 (or -1).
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
