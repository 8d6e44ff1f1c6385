/* Stand-in for uCrop (com.yalantis.ucrop, not served): the host of a UCropFragment hears the crop through this. */
package com.yalantis.ucrop;

public interface UCropFragmentCallback {
    void loadingProgress(boolean showLoader);

    void onCropFinish(UCropFragment.UCropResult result);
}
