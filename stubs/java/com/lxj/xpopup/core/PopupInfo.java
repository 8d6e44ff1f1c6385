// Stand-in for XPopup (com.lxj.xpopup, not served): the options a Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    public boolean isDestroyOnDismiss = false;
    public boolean enableDrag = true;
    public boolean isViewMode = false;
    public boolean isClickThrough = false;
    public View atView;
    /**
     * Never read here: no popup in this stub animates, while XPopup plays this animation.
     */
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
    public float borderRadius = 15f;
}
