/*
 * Paints an AppCompatTextView's text with a two-colour or multi-colour linear gradient by setting
 * a LinearGradient shader on its paint, either top-to-bottom or left-to-right. Each public setter
 * posts its work to the view's queue, and a private helper then builds the shader from the
 * measured size and redraws the view; clearGradient removes the shader again.
 */
package me.charity.core.ex

import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView

/**
 *
 *  AppCompatTextView 渐变
 *
 */


// 垂直方向渐变
fun AppCompatTextView.setVerticalGradientColorRes(
    @ColorRes startColor: Int,
    @ColorRes endColor: Int
) {
    // Posting defers the work until after layout, so measuredHeight is no longer 0 when the
    // gradient is built.
    post {
        applyVerticalGradientColorRes(this, startColor, endColor)
    }
}

// 水平方向渐变
fun AppCompatTextView.setLinearGradientColorInt(@ColorInt colors: IntArray) {
    post {
        applyLinearGradientColors(this, colors)
    }
}

// 水平方向渐变
fun AppCompatTextView.setLinearGradientColorInt(
    @ColorInt startColor: Int,
    @ColorInt endColor: Int
) {
    post {
        applyLinearGradientColorInt(this, startColor, endColor)
    }
}

// 水平方向渐变
fun AppCompatTextView.setLinearGradientColorRes(
    @ColorRes startColor: Int,
    @ColorRes endColor: Int
) {
    post {
        applyLinearGradientColorRes(this, startColor, endColor)
    }
}

// 垂直方向渐变
fun AppCompatTextView.setVerticalGradientColorInt(
    @ColorInt startColor: Int,
    @ColorInt endColor: Int
) {
    post {
        applyVerticalGradientColorInt(this, startColor, endColor)
    }
}

private fun applyVerticalGradientColorRes(
    view: AppCompatTextView,
    @ColorRes startColor: Int,
    @ColorRes endColor: Int
) {
    // The gradient runs from y=0 to the measured height, so on a 200px-tall view the top row gets
    // the start colour and row 200 gets the end colour; CLAMP repeats the edge colours beyond that
    // range.
    view.paint.shader = LinearGradient(
        0F,
        0F,
        0F,
        view.measuredHeight.toFloat(),
        view.getViewColor(startColor),
        view.getViewColor(endColor),
        Shader.TileMode.CLAMP
    )
    // Changing the shader does not redraw the view by itself, so this forces a redraw.
    view.invalidate()
}

private fun applyVerticalGradientColorInt(
    view: AppCompatTextView,
    @ColorInt startColor: Int,
    @ColorInt endColor: Int
) {
    view.paint.shader = LinearGradient(
        0F,
        0F,
        0F,
        view.measuredHeight.toFloat(),
        startColor,
        endColor,
        Shader.TileMode.CLAMP
    )
    view.invalidate()
}

private fun applyLinearGradientColors(
    view: AppCompatTextView,
    @ColorInt colors: IntArray
) {
    // Passing null positions spreads the colours evenly across the width; Android's LinearGradient
    // requires at least two colours here.
    view.paint.shader = LinearGradient(
        0F, 0F, view.measuredWidth.toFloat(), 0F,
        colors,
        null, Shader.TileMode.CLAMP
    )
    view.invalidate()
}

private fun applyLinearGradientColorInt(
    view: AppCompatTextView,
    @ColorInt startColor: Int,
    @ColorInt endColor: Int
) {
    view.paint.shader = LinearGradient(
        0F, 0F, view.measuredWidth.toFloat(), 0F,
        startColor, endColor, Shader.TileMode.CLAMP
    )
    view.invalidate()
}

private fun applyLinearGradientColorRes(
    view: AppCompatTextView,
    @ColorRes startColor: Int,
    @ColorRes endColor: Int
) {
    view.paint.shader = LinearGradient(
        0F, 0F, view.measuredWidth.toFloat(), 0F,
        view.getViewColor(startColor),
        view.getViewColor(endColor),
        Shader.TileMode.CLAMP
    )
    view.invalidate()
}

/**
 * Runs at once rather than being posted, so a gradient posted earlier but not yet applied can
 * still be set after this call.
 */
fun AppCompatTextView.clearGradient() {
    paint.shader = null
    invalidate()
}
