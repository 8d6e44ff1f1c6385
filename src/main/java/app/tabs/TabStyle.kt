/*
 * Supplies a tab's normal and selected drawable icons, plus a title that may be null.
 */
package app.tabs

import androidx.annotation.DrawableRes

/**
 * 声明标签的图标与标题。
 */
interface TabStyle {
    @get:DrawableRes
    val iconRes: Int

    @get:DrawableRes
    val selectedIconRes: Int

    val tabTitle: String?
}
