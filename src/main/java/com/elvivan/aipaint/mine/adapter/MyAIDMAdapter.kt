/*
 * Binds AIDMDBBean rows to item_aidm_layout. A row shows its first image once its video file
 * exists on disk; otherwise it shows a looping making animation with a failure or in-progress
 * message chosen by status.
 */
package com.elvivan.aipaint.mine.adapter

import androidx.core.view.isVisible
import com.dylanc.viewbinding.brvah.getBinding
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.ItemAidmLayoutBinding
import com.elvivan.module.common.bean.AIDMDBBean
import me.charity.core.GlideApp
import me.charity.core.ex.loadImage
import javax.inject.Inject

class MyAIDMAdapter @Inject constructor() :
    BaseQuickAdapter<AIDMDBBean, BaseViewHolder>(R.layout.item_aidm_layout) {

    override fun convert(holder: BaseViewHolder, item: AIDMDBBean) {
        with(holder.getBinding(ItemAidmLayoutBinding::bind)) {
            // An item counts as finished only when video_path is non-null, non-empty and names an
            // existing file. A null or empty path, or a deleted file, falls back to false and the
            // row shows the making state.
            val isFinished = item.video_path?.takeIf { it.isNotEmpty() }?.let { FileUtils.isFileExists(it) } ?: false
            makingGroup.isVisible = !isFinished
            image.isVisible = isFinished
            // Time is hidden up front so a recycled holder does not keep it from an earlier row.
            // Only the in-progress branch turns it back on.
            time.isVisible = false
            if (isFinished) {
                item.firstImageUrl?.also { url ->
                    GlideApp.with(context).load(url).into(image)
                }
            } else {
                animationImage.loadImage(com.elvivan.module.common.R.mipmap.making_ic_animation)
                if (item.status == -1) {
                    makingText.text = "AI制作失败..."
                    time.isVisible = false
                } else {
                    makingText.text = "AI制作中..."
                    time.isVisible = true
                }
            }
        }
    }
}
