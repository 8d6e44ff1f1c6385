/*
 * Detaches a view from a ViewGroup parent, doing nothing for a null receiver or any other parent,
 * and switches visibility from a boolean.
 */
package com.elvivan.gromore.util

import android.view.View
import android.view.ViewGroup

fun View?.removeSelf() {
    this?. let {
        var parent = this?.getParent()
        if (parent is ViewGroup) {
            parent.removeView(this)
        }
    }
}

fun View.isGone(isGone:Boolean) {
    this.visibility = if (isGone) View.GONE else View.VISIBLE
}


fun View.isVisible(isVisible:Boolean) {
    // INVISIBLE keeps the view's layout space, while the GONE used by isGone frees it.
    this.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}
