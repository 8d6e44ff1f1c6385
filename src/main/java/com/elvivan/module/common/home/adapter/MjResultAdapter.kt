/*
 * Binds result images into a list. Each image is half the screen width, with its height scaled by
 * the item's own aspect ratio, and is labelled with its position counting from one.
 */
package com.elvivan.module.common.home.adapter

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ResultMjBean
import com.elvivan.module.common.databinding.ItemMjResultImgBinding
import com.dylanc.viewbinding.brvah.getBinding
import me.charity.core.ex.loadImage

class MjResultAdapter : BaseQuickAdapter<ResultMjBean, BaseViewHolder>(R.layout.item_mj_result_img)  {
    override fun convert(holder: BaseViewHolder, item: ResultMjBean) {
        val binding = holder.getBinding(ItemMjResultImgBinding::bind)

        val imgWidth=ScreenUtils.getScreenWidth() / 2

        // Multiplying before dividing keeps integer precision: a 540 width and a 1024x1536 item
        // give 540*1536/1024 = 810.
        val imgHeight=imgWidth*item.height / item.width

        binding.image.layoutParams = binding.image.layoutParams.apply {
            width = imgWidth
            height = imgHeight
            LogUtils.e("怎么会有这样的问题",ScreenUtils.getScreenWidth(),imgWidth,imgHeight)
        }


        binding.image.loadImage(item.image)

        // The position is zero-based, so the first item's label ends in 1.
        binding.txtIndex.text="放大图"+(getItemPosition(item)+1)
    }
}
