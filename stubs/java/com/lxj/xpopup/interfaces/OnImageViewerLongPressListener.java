// Stand-in for XPopup (com.lxj.xpopup, not served): long press on the image viewer.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface OnImageViewerLongPressListener {
    void onLongPressed(BasePopupView popupView, int position);
}
