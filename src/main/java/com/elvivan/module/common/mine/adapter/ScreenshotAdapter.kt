/*
 * Recycler adapter that loads each image address into a screenshot row; removal is left to whoever
 * listens for child clicks.
 */
package com.elvivan.module.common.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ItemScreenshotBinding
import me.charity.core.ex.loadImage

/** The screenshots picked for a report, each with a remove button. */
class ScreenshotAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_screenshot) {
    init {
        // Registering the id lets taps on remove_image reach the item-child click listener.
        addChildClickViewIds(R.id.remove_image)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getBinding(ItemScreenshotBinding::bind).screenshotImage.loadImage(item)
    }
}
