// Stand-in for XPopup (com.lxj.xpopup, not served): a popup whose content sits at the bottom.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.widget.SmartDragLayout;

public class BottomPopupView extends BasePopupView {
    protected SmartDragLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = new SmartDragLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(capSpec(widthMeasureSpec, getMaxWidth()), capSpec(heightMeasureSpec, getMaxHeight()));
            }
        };
        bottomPopupContainer.setClickable(true);
        addView(bottomPopupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected ViewGroup getContentContainer() {
        return bottomPopupContainer;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Only stores the flag: unlike the library, dragging the sheet down never moves or
        // dismisses it here.
        bottomPopupContainer.enableDrag(popupInfo.enableDrag);
    }
}
