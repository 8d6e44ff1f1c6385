// Stand-in for XPopup (com.lxj.xpopup, not served): the loading popup's style kinds.
package com.lxj.xpopup.impl;

public class LoadingPopupView {
    public enum Style {
        Spinner, ProgressBar
    }
}
