// Stand-in for XPopup (com.lxj.xpopup, not served): a popup shown next to its anchor view
// (popupInfo.atView), above it for PopupPosition.Top and below it otherwise, centred on it and
// kept inside the screen, on the background the subclass gives.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        attachPopupContainer.setClickable(true);
        addView(attachPopupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The popup's background; null for none. */
    protected Drawable getPopupBackground() {
        return null;
    }

    /** The popup's height in px; 0 to wrap its content. */
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected ViewGroup getContentContainer() {
        return attachPopupContainer;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        attachPopupContainer.setBackground(getPopupBackground());
        if (getPopupHeight() > 0) {
            attachPopupContainer.getLayoutParams().height = getPopupHeight();
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        post(this::placeAtAnchor);
    }

    private void placeAtAnchor() {
        if (popupInfo.atView == null) return;
        int[] anchor = new int[2];
        int[] self = new int[2];
        popupInfo.atView.getLocationInWindow(anchor);
        getLocationInWindow(self);
        int w = attachPopupContainer.getWidth();
        int h = attachPopupContainer.getHeight();
        float x = anchor[0] - self[0] + (popupInfo.atView.getWidth() - w) / 2f;
        float y = popupInfo.popupPosition == PopupPosition.Top
                ? anchor[1] - self[1] - h
                : anchor[1] - self[1] + popupInfo.atView.getHeight();
        attachPopupContainer.setX(Math.max(0, Math.min(x, getWidth() - w)));
        attachPopupContainer.setY(Math.max(0, Math.min(y, getHeight() - h)));
    }
}
