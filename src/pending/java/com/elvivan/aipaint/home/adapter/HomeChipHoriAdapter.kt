package com.elvivan.aipaint.home.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.ItemHomeChipHoriBinding
import com.elvivan.module.common.bean.PorcelainBean
import me.charity.core.ex.getAdapterDimensionPixelSize
import me.charity.core.ex.loadImage
import com.dylanc.viewbinding.brvah.getBinding

class HomeChipHoriAdapter : BaseQuickAdapter<PorcelainBean, BaseViewHolder>(R.layout.item_home_chip_hori) {
    override fun convert(viewHolder: BaseViewHolder, item: PorcelainBean) {
        val binding = viewHolder.getBinding(ItemHomeChipHoriBinding::bind)

        // Width follows the image's aspect ratio at the fixed chip height.
        val layoutParams = binding.image.layoutParams as ConstraintLayout.LayoutParams
        val height = getAdapterDimensionPixelSize(me.charity.core.R.dimen.dp_69)
        layoutParams.width = height * item.image_width / item.image_height
        binding.image.layoutParams = layoutParams

        binding.image.loadImage(item.image)
    }
}
