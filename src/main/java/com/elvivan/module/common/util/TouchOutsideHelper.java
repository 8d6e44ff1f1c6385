/*
 * Tells whether a touch falls outside an EditText by comparing the event's x and y with the view's
 * rectangle in window coordinates.
 */
package com.elvivan.module.common.util;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class TouchOutsideHelper {

    /**
     * 检查点击是否在 EditText 外部
     * 
     * @param editText 输入框
     * @param ev 触摸事件
     * @return true 表示点击在输入框外部，false 表示点击在输入框内部
     */
    public static boolean isTouchOutside(View editText, MotionEvent ev) {
        // Null or non-EditText views return false, as if the touch were inside.
        if (editText != null && editText instanceof EditText) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            editText.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + editText.getHeight();
            // Edges are exclusive: left 100 and width 200 give right 300, so a touch at x 300
            // counts as outside.
            int right = left + editText.getWidth();
            //判断触摸点是否在EditText范围内
            return !(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }
}
