// Stand-in for XPopup (com.lxj.xpopup, not served): the image viewer's placeholder block.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BlankView extends View {
    public BlankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
