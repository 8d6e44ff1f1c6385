// Stand-in for XPopup (com.lxj.xpopup, not served): the bottom popup's container (drag flag kept, no drag gesture).
package com.lxj.xpopup.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class SmartDragLayout extends FrameLayout {
    private boolean enableDrag = true;

    public SmartDragLayout(Context context) {
        super(context);
    }

    public void enableDrag(boolean enableDrag) {
        this.enableDrag = enableDrag;
    }
}
