/*
 * Adds nothing to NvsLiveWindow; it only passes each of the three view constructors through, so
 * the window can be made in code or inflated from a layout.
 */
package com.elvivan.implement_module_norbezo.meis.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.meicam.sdk.NvsLiveWindow;

/**
 * The window the edited timeline plays in.
 */
public class MSLiveWindow extends NvsLiveWindow {

    public MSLiveWindow(Context context) {
        super(context);
    }

    public MSLiveWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MSLiveWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
