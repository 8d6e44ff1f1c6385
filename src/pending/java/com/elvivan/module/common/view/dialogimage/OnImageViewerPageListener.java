/*
 * Single-method callback receiving the non-null image viewer popup and a page position.
 */
package com.elvivan.module.common.view.dialogimage;

import androidx.annotation.NonNull;

/**
 * 图片查看弹窗的页面切换监听
 */
public interface OnImageViewerPageListener {

    void onPageSelected(@NonNull ImageViewerForAiPaintPopupView popupView, int position);

}
