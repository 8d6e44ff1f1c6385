// Stand-in for XPopup (com.lxj.xpopup, not served): a popup shown right below its atView, over a shadow.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        attachPopupContainer.setClickable(true);
        addView(attachPopupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected ViewGroup getContentContainer() {
        return attachPopupContainer;
    }

    /**
     * Only the content moves below atView and the shadow still covers the whole screen; XPopup's
     * popup starts under the anchor, leaving the area above it uncovered.
     */
    @Override
    protected void beforeShow() {
        super.beforeShow();
        View atView = popupInfo.atView;
        if (atView == null) return;
        int[] at = new int[2];
        atView.getLocationInWindow(at);
        View content = atView.getRootView().findViewById(android.R.id.content);
        int[] base = new int[2];
        if (content != null) content.getLocationInWindow(base);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) attachPopupContainer.getLayoutParams();
        lp.topMargin = at[1] - base[1] + atView.getHeight();
        attachPopupContainer.setLayoutParams(lp);
    }
}
