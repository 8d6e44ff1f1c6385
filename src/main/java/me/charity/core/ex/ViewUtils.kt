/*
 * Toggles a View's visibility between VISIBLE and INVISIBLE (space kept) or GONE (space released).
 */
package me.charity.core.ex

import android.view.View
import android.view.ViewGroup

fun View.setVisibleOrInvisible(isVisible: Boolean) {
    this.visibility = if (isVisible) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}

/**
 * The flag is inverted against setVisibleOrInvisible: true hides the view.
 */
fun View.setVisibleOrGone(isGone: Boolean) {
    this.visibility = if (isGone) {
        View.GONE
    } else {
        View.VISIBLE
    }
}
