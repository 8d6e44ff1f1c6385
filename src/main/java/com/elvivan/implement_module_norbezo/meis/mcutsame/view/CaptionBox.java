package com.elvivan.implement_module_norbezo.meis.mcutsame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The layer over the video window where a caption being edited is framed.
 */
public class CaptionBox extends View {

    public CaptionBox(Context context) {
        super(context);
    }

    public CaptionBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CaptionBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
