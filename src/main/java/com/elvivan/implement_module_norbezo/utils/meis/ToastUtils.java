/*
 * Shows short toasts from static helpers, reusing one cached toast for plain messages and another
 * for centered ones, so repeated calls change the text of the same toast instead of building a new
 * one. Cached toasts come from the application context, while the styled variant builds a fresh
 * toast on each call.
 */
package com.elvivan.implement_module_norbezo.utils.meis;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtils {
    static private Toast mToast;
    static private Toast mCenterToast;
    static public void showResource(Context context,int redId) {
        String string = context.getResources().getString(redId);
        // A resource that resolves to an empty string shows nothing.
        if (TextUtils.isEmpty(string)) return;

        showToast(context,string);
    }

    static public void showCenterToast(Context context,String str) {

        if (mCenterToast == null) {
            // Gravity and text alignment are set only when the cached toast is first created;
            // later calls just replace its text.
            mCenterToast = Toast.makeText(context.getApplicationContext(), str, Toast.LENGTH_SHORT);
            mCenterToast.setGravity(Gravity.CENTER, 0, 0);

            // Looks up the platform's text view id for toast messages; when the toast has no view,
            // the text centering is skipped but the toast still shows.
            int resId = Resources.getSystem().getIdentifier("message", "id", "android");
            if (mCenterToast.getView() != null) {
                TextView textView = mCenterToast.getView().findViewById(resId);
                if (textView != null) {
                    textView.setGravity(Gravity.CENTER);
                }
            }
        } else {
            mCenterToast.setText(str);
        }

        mCenterToast.show();
    }

    public static void showToast(Context context,String str) {
        if(context==null) {
            return;
        }
        if(TextUtils.isEmpty(str)){
            return;
        }

        if(mToast==null) {
            //第一次调用
            mToast = Toast.makeText(context.getApplicationContext(),"",Toast.LENGTH_SHORT);
        }
        mToast.setText(str);
        mToast.show();
    }

    public static void cancelToasts() {
        // Only drops the cached references, so the next showToast builds a new toast; a toast
        // already on screen is not cancelled, and the centered toast stays cached.
        mToast = null;
        mCurToast = null;
    }
    static public void showStyledToast(Context context,String str,String textColor, int drawableId) {
        Toast toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        if (toast == null) {
            return;
        } else {
            toast.setText(str);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        if(toast.getView() != null) {
            toast.getView().setBackgroundResource(drawableId);
            int resId = Resources.getSystem().getIdentifier("message", "id", "android");

            TextView textView = toast.getView().findViewById(resId);
            // textColor must be a string that Color.parseColor accepts, such as "#FF0000"; any
            // other value throws IllegalArgumentException.
            textView.setTextColor(Color.parseColor(textColor));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setGravity(Gravity.CENTER);
        }
        toast.show();
    }

    private static class SafeHandler extends Handler {

        private Handler impl;

        public SafeHandler(Handler impl) {
            this.impl = impl;
        }

        @Override
        public void dispatchMessage(Message msg) {
            // Any exception thrown while a message is dispatched is swallowed here, and
            // handleMessage forwards to the wrapped handler.
            try{
                super.dispatchMessage(msg);
            }catch (Exception e){
            }
        }

        @Override
        public void handleMessage(Message msg) {
            impl.handleMessage(msg);
        }
    }

    private static Toast mCurToast;

    public static Toast getToast(){
        return mToast==null?mCurToast:mToast;
    }

}
