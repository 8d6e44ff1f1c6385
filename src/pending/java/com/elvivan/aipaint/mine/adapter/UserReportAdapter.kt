package com.elvivan.aipaint.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.ItemReportImageBinding
import javax.inject.Inject
import me.charity.core.ex.loadImage

/**
 * @Description:举报图片适配器（图片路径）
 */
class UserReportAdapter @Inject constructor() :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_report_image) {

    override fun convert(holder: BaseViewHolder, item: String) {
        ItemReportImageBinding.bind(holder.itemView).reportImage.loadImage(item)
    }
}
