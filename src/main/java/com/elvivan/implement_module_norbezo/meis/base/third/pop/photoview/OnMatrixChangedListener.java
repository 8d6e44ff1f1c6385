package com.elvivan.implement_module_norbezo.meis.base.third.pop.photoview;

import android.graphics.RectF;

/**
 * Callback invoked when the display matrix has changed.
 */
public interface OnMatrixChangedListener {
    /**
     * @param rect - Rectangle displaying the Drawable's new bounds.
     */
    void onMatrixChanged(RectF rect);
}
