/*
 * Receives the result of the reference-image popup. Cancel only logs a tracking event. Confirm
 * copies the popup's URL and similarity into the fragment's source data, then refreshes the
 * thumbnail and label to match.
 */
package com.elvivan.module.common.home.midjour.fragment

import android.text.TextUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.widget.dialog.ImageReferenceXPopup
import me.charity.core.ex.loadImage

class ReferenceImageListener internal constructor(
    private val fragment: MidJourFragment,
    private val popup: ImageReferenceXPopup
) : ImageReferenceXPopup.ReferenceListener {

    override fun onCancel() {
        fragment.trackEvent("Reference")
    }

    override fun onConfirm() {
        fragment.mSourceData.referenceUrl = popup.url
        // Dividing by 100 stores the popup's value as a fraction, so 75 becomes 0.75.
        fragment.mSourceData.similarity = popup.similarity.toFloat() / 100
        // TextUtils.isEmpty treats null and the empty string alike, so either one falls back to
        // the add icon and the prompt text.
        if (!TextUtils.isEmpty(fragment.mSourceData.referenceUrl)) {
            fragment.binding.imageReference.loadImage(fragment.mSourceData.referenceUrl)
            fragment.binding.txtAddReference.text = "已添加参考图"
        } else {
            fragment.binding.imageReference.loadImage(R.mipmap.imagetoimage_ic_add)
            fragment.binding.txtAddReference.text = "添加参考图"
        }
    }
}
