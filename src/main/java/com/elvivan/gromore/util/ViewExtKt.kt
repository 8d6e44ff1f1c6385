/*
 * View visibility and detach helpers used when swapping ad views in containers.
 */
package com.elvivan.gromore.util

import android.view.View
import android.view.ViewGroup

/**
 * 将当前View 从父布局中移除
 */
fun View?.removeFromParent() {
    val parent = this?.parent
    // A null receiver or a parent that is not a ViewGroup leaves the view untouched.
    if (parent is ViewGroup) {
        parent.removeView(this)
    }
}

/**
 * 设置View 显示还是隐藏，isVisible为true显示，false隐藏,占据原来的空间
 */
fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/**
 * 设置View 是否隐藏，isGone为true隐藏且不占据空间，false显示
 */
fun View.setGone(isGone: Boolean) {
    visibility = if (isGone) View.GONE else View.VISIBLE
}
