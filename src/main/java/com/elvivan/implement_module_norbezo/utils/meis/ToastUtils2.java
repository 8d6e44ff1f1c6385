/*
 * Shows Android toasts through cached static instances, so a repeated message replaces the visible
 * text instead of stacking toasts. showToast and showResourceToast share one lazily created toast,
 * which getToast exposes and clearToasts drops. Centered toasts keep their own instance, while
 * styled toasts are built anew on every call.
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

public class ToastUtils2
{
    private static Toast currentToast;
    private static Toast fallbackToast;

    public static Toast getToast()
    {
        // Null until showToast has built the shared toast, unless fallbackToast holds one.
        return (currentToast != null) ? currentToast : fallbackToast;
    }

    public static void showResourceToast(Context context, int resourceID)
    {
        String msg = context.getResources().getString(resourceID);
        // getString throws for an unknown id before this check runs.
        if (TextUtils.isEmpty(msg))
            return;

        showToast(context, msg);
    }

    public static void showToast(Context context, String message)
    {
        if (context == null)
            return;
        if (TextUtils.isEmpty(message))
            return;
        if (currentToast == null)
            currentToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        currentToast.setText(message);
        currentToast.show();
    }

    private static class SafeHandler extends Handler {
        private Handler target;

        public SafeHandler(Handler handler) {
            target = handler;
        }

        @Override
        public void dispatchMessage(Message msg) {
            // Exceptions from handling are caught and discarded here.
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
            }
        }

        @Override
        public void handleMessage(Message msg) {
            target.handleMessage(msg);
        }
    }

    public static void clearToasts()
    {
        // Only the references are dropped; a toast already on screen is not cancelled.
        currentToast = null;
        fallbackToast = null;
    }

    private static Toast centeredToast;

    public static void showCenteredToast(Context context, String message)
    {
        if (centeredToast == null)
        {
            // Gravity and alignment are set only on creation; later calls just replace the text.
            centeredToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
            centeredToast.setGravity(Gravity.CENTER, 0, 0);

            // getView() is null for text toasts on newer Android versions, so alignment is then
            // skipped.
            int toastMessageId = Resources.getSystem().getIdentifier("message", "id", "android");
            if (centeredToast.getView() != null)
            {
                TextView toastTextView = (TextView) centeredToast.getView().findViewById(toastMessageId);
                if (toastTextView != null)
                {
                    toastTextView.setGravity(Gravity.CENTER);
                }
            }
        }
        else
        {
            centeredToast.setText(message);
        }

        centeredToast.show();
    }

    public static void showStyledToast(Context context, String message, String resourceString, int resourceInt)
    {
        // A fresh toast each call lets each one carry its own background and color.
        Toast toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        if (toast == null)
            return;

        toast.setText(message);
        toast.setGravity(Gravity.CENTER, 0, 0);

        if (toast.getView() != null)
        {
            toast.getView().setBackgroundResource(resourceInt);

            int toastMessageId = Resources.getSystem().getIdentifier("message", "id", "android");
            TextView toastTextView = (TextView) toast.getView().findViewById(toastMessageId);

            // Color.parseColor throws IllegalArgumentException unless resourceString is a color
            // string such as #RRGGBB.
            toastTextView.setTextColor(Color.parseColor(resourceString));
            toastTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
            toastTextView.setGravity(Gravity.CENTER);
        }

        toast.show();
    }
}
