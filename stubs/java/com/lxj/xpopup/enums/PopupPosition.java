// Stand-in for XPopup (com.lxj.xpopup, not served): on which side of its anchor an attached popup shows.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
