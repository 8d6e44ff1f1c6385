/*
 * Null-safe detaching from a parent ViewGroup, plus boolean helpers for the visibility state.
 */
package me.charity.core.ex

import android.view.View
import android.view.ViewGroup

fun View?.removeFromParent() {
    if (this != null && this.parent is ViewGroup) {
        (parent as ViewGroup).removeView(this)
    }
}

fun View.setVisible(isVisible: Boolean) {
    // INVISIBLE keeps the view's layout space, unlike GONE in setGone.
    this.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

fun View.setGone(isGone: Boolean) {
    this.visibility = if (isGone) View.GONE else View.VISIBLE
}
