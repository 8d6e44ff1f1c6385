/*
 * Limits the height ScrollView may take by rewriting the height spec before ScrollView measures
 * itself; all scrolling is left to ScrollView.
 */
package com.elvivan.module.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A ScrollView that grows with its content up to maxHeight (px; 0 = no limit), then scrolls. */
public class MaxHeightScrollView extends ScrollView {
    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            // Under an unspecified parent the cap alone applies. Otherwise the smaller of the cap
            // and the parent's size applies; for example, cap 400 under a 300 limit gives 300.
            int limit = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? maxHeight : Math.min(maxHeight, MeasureSpec.getSize(heightMeasureSpec));
            // AT_MOST lets short content stay short and stops tall content at the limit, where it
            // scrolls.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
