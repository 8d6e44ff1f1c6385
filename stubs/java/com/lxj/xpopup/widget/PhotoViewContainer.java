// Stand-in for XPopup (com.lxj.xpopup, not served): the image viewer's container.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PhotoViewContainer extends FrameLayout {
    public PhotoViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
