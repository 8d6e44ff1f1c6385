/*
 * Static helpers that show, hide or toggle the soft keyboard through the system
 * InputMethodManager. Each call looks the manager up from a Context on its own, so the helpers
 * share no state and can be called in any order.
 */
package com.elvivan.implement_module_norbezo.utils.meis;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftInputUtils {

    /**
     * 打开软键盘
     *
     * @param view 输入框
     */
    public static void showKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Focus is requested first so that the view is the one the keyboard opens for;
            // showSoftInput passes no flags.
            view.requestFocus();
            inputMethodManager.showSoftInput(view, 0);
        }
    }

    /**
     * 关闭软键盘
     *
     * @param view    输入框
     * @param context 上下文
     */
    public static void hideKeyboard(View view, Context context) {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            // Hiding goes through the view's window token, so the view must be attached to a
            // window for this to have an effect.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 打开或关闭软键盘
     */
    public static void toggleKeyboard(Context context) {
        InputMethodManager mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 得到InputMethodManager的实例
        if (mInputMethodManager.isActive()) {
            // 如果开启
            mInputMethodManager.toggleSoftInput(0,
                    InputMethodManager.HIDE_NOT_ALWAYS);
            // 这个方法是切换开启与关闭状态的
        }
    }
}
