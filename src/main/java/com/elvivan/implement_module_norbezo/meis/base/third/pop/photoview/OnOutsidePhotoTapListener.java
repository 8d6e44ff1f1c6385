/*
 * Single-method callback that receives the ImageView involved in an outside-photo tap.
 */
package com.elvivan.implement_module_norbezo.meis.base.third.pop.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
