/*
 * Binds each AidmNewBean into one grid cell. An item counts as finished only when video_path is
 * non-empty and names a file that exists. A finished item shows the first entry of image_array.
 * Otherwise the cell shows the making animation with a caption chosen by status.
 */
package com.elvivan.aipaint.mine.aidmnew.adapter

import androidx.core.view.isVisible
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.ItemAidmLayoutBinding
import com.elvivan.module.common.bean.AidmNewBean
import javax.inject.Inject
import me.charity.core.GlideApp
import me.charity.core.ex.loadImage
import com.dylanc.viewbinding.brvah.getBinding

class MyAidmNewAdapter @Inject constructor() : BaseQuickAdapter<AidmNewBean, BaseViewHolder>(R.layout.item_aidm_layout) {
    override fun convert(holder: BaseViewHolder, item: AidmNewBean) {
        val binding = holder.getBinding(ItemAidmLayoutBinding::bind)
        val videoPath = item.video_path
        // a finished item shows its image, otherwise the making animation
        val video = !videoPath.isNullOrEmpty() && FileUtils.isFileExists(videoPath)
        binding.makingGroup.isVisible = !video
        binding.image.isVisible = video
        // Reset first because holders are recycled; only the in-progress branch turns the
        // countdown text back on.
        binding.time.isVisible = false
        if (video) {
            item.image_array.getOrNull(0)?.let {
                GlideApp.with(context).load(it).into(binding.image)
            }
        } else {
            binding.animationImage.loadImage(com.elvivan.module.common.R.mipmap.making_ic_animation)
            // Status -1 shows the failure caption with no countdown. Every other status shows the
            // in-progress caption and the time view that the fragment's timer writes into.
            if (item.status == -1) {
                binding.makingText.text = "AI制作失败..."
                binding.time.isVisible = false
            } else {
                binding.makingText.text = "AI制作中..."
                binding.time.isVisible = true
            }
        }
    }
}
