package com.elvivan.implement_module_norbezo.utils.meis;

import android.content.Context;

/**
 * Converts sizes between dp and pixels of the screen.
 */
public class DensityUtil {
    /** dp in pixels, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
