/*
 * Resizes and labels a MsgView badge. Both methods cast its layoutParams to
 * RelativeLayout.LayoutParams, so the view must sit in a RelativeLayout. A null view is ignored.
 */
package app.ui.badge

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import me.charity.core.frame.tablayout.widget.MsgView

object MsgBadge {
    /**
     * 直径
     *
     */
    fun setSize(view: MsgView?, size: Int) {
        if (view == null) {
            return
        }
        val params = view.layoutParams as RelativeLayout.LayoutParams
        params.width = size
        params.height = size
        view.layoutParams = params
    }

    /**
     * 设置文本
     *
     */
    fun setNum(view: MsgView?, num: Int) {
        if (view == null) {
            return
        }
        val params = view.layoutParams as RelativeLayout.LayoutParams
        val dm = view.resources.displayMetrics
        view.visibility = View.VISIBLE
        // A count of zero or less gives a plain dot 5dp wide; at density 2 that is 10×10 px.
        if (num <= 0) { //圆点,设置默认宽高
            view.strokeWidth = 0
            view.text = ""
            params.width = (5 * dm.density).toInt()
            params.height = (5 * dm.density).toInt()
        } else {
            params.height = (18 * dm.density).toInt()
            // Counts 1–9 get an 18dp square circle, for example 54×54 px at density 3.
            if (num < 10) { //圆
                params.width = (18 * dm.density).toInt()
                view.setPadding(0, 0, 0, 0)
                view.text = num.toString()
            } else if (num < 100) { //圆角矩形,设置默认padding
                params.width = LinearLayout.LayoutParams.WRAP_CONTENT
                view.setPadding((6 * dm.density).toInt(), 0, (6 * dm.density).toInt(), 0)
                view.text = num.toString()
            } else { //大于99
                params.width = LinearLayout.LayoutParams.WRAP_CONTENT
                view.setPadding((6 * dm.density).toInt(), 0, (6 * dm.density).toInt(), 0)
                view.text = "99+"
            }
        }
        // Assigning the params back is what applies the new size.
        view.layoutParams = params
    }
}
