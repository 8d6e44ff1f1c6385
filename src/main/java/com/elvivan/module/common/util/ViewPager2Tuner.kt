/*
 * Reaches ViewPager2's internal RecyclerView through reflection to turn off its overscroll effect.
 * It can also raise that RecyclerView's touch slop so drags need a longer movement. Any exception
 * is silently ignored.
 */
package com.elvivan.module.common.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.lang.reflect.Field
import kotlin.jvm.JvmStatic

/**
 * @Description 关闭ViewPager2过度拉动效果
 */
object ViewPager2Tuner {
    @JvmStatic
    fun disableOverScroll(viewPager2: ViewPager2) {
        try {
            // This lookup depends on the private field name; if the name is absent, it throws and
            // the catch skips every later step.
            val recyclerViewField: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.setAccessible(true)
            val recyclerView: RecyclerView = recyclerViewField.get(viewPager2) as RecyclerView
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER)
        } catch (_: Exception) {

        }
    }

    @JvmStatic
    fun disableOverScrollAndWidenSlop(viewPager2: ViewPager2) {
        try {
            val recyclerViewField: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.setAccessible(true)
            val recyclerView: RecyclerView = recyclerViewField.get(viewPager2) as RecyclerView
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER)
            val touchSlopField: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.setAccessible(true)
            val touchSlop: Int = touchSlopField.get(recyclerView) as Int
            // Multiplies the current slop, so 8 becomes 48 and a drag must travel six times
            // farther before scrolling starts; each further call multiplies it again.
            touchSlopField.set(recyclerView, touchSlop * 6)
        } catch (_: Exception) {

        }
    }
}
