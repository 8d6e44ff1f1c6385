package me.charity.core.ex

import android.view.View
import android.view.ViewGroup

/**
 * Removes this View from its parent ViewGroup, if it has one
 */
fun View?.removeFromParent() {
    (this?.parent as? ViewGroup)?.removeView(this)
}

fun View.setVisibleOrInvisible(isVisible: Boolean) {
    this.visibility = if (isVisible) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}

fun View.setVisibleOrGone(isGone: Boolean) {
    this.visibility = if (isGone) {
        View.GONE
    } else {
        View.VISIBLE
    }
}
