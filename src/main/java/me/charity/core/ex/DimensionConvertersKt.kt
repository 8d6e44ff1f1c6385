/*
 * Converts between raw pixels and dp or sp units for Double, Float, Int and Long. Every call reads
 * Resources.getSystem().displayMetrics, so none needs a Context. The Float functions do the
 * px-to-unit arithmetic, and the other types call toFloat and delegate to them. The dp and sp
 * properties convert the other way through TypedValue.applyDimension and return unrounded pixel
 * values.
 */
@file:JvmName("DimensionConvertersKt")

package me.charity.core.ex

import android.content.res.Resources
import android.util.TypedValue

fun Double.pxToDp(): Int = toFloat().pxToDp()

fun Double.pxToSp(): Int = toFloat().pxToSp()

val Double.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        Resources.getSystem().displayMetrics
    )

val Double.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        toFloat(),
        Resources.getSystem().displayMetrics
    )

fun Float.pxToDp(): Int {
    val scale = Resources.getSystem().displayMetrics.density
    // Adding 0.5 before toInt truncates rounds a positive result to the nearest whole unit: 301 px
    // at density 2.0 gives 150.5 + 0.5 = 151.
    return ((this / scale) + 0.5f).toInt()
}

fun Float.pxToSp(): Int {
    // Divides by scaledDensity, which also includes the user's font scale: at density 2.0 with
    // font scale 1.5 (scaledDensity 3.0), 90 px gives 30 sp.
    val scale = Resources.getSystem().displayMetrics.scaledDensity
    return ((this / scale) + 0.5f).toInt()
}

val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

val Float.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )

fun Int.pxToDp(): Int = toFloat().pxToDp()
fun Int.pxToSp(): Int = toFloat().pxToSp()
val Int.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        Resources.getSystem().displayMetrics
    )
val Int.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        toFloat(),
        Resources.getSystem().displayMetrics
    )

fun Long.pxToDp(): Int = toFloat().pxToDp()
fun Long.pxToSp(): Int = toFloat().pxToSp()
val Long.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        Resources.getSystem().displayMetrics
    )
val Long.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        toFloat(),
        Resources.getSystem().displayMetrics
    )
