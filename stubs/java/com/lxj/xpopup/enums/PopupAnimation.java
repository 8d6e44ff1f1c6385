// Stand-in for XPopup (com.lxj.xpopup, not served): the popup animation kinds the code names.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation
}
