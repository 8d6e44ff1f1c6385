package com.elvivan.aipaint.guide.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.ItemGuideIndicatorBinding
import guide.GuideIndicatorItem
import javax.inject.Inject
import com.dylanc.viewbinding.brvah.getBinding

class GuideIndicatorAdapter @Inject constructor() :
    BaseQuickAdapter<GuideIndicatorItem, BaseViewHolder>(R.layout.item_guide_indicator) {

    fun setSelectedPosition(selectedPosition: Int) {
        data.forEachIndexed { index, item ->
            item.isSelected = index == selectedPosition
            notifyItemChanged(index)
        }
    }

    fun updateSelectedPosition(selectedPosition: Int) {
        data.forEachIndexed { index, item ->
            item.isSelected = index == selectedPosition
            notifyItemChanged(index)
        }
    }

    override fun convert(holder: BaseViewHolder, item: GuideIndicatorItem) {
        holder.getBinding(ItemGuideIndicatorBinding::bind).indicator.isSelected =
            item.isSelected
    }
}
