package com.elvivan.module.common.video.adapter

import androidx.constraintlayout.utils.widget.ImageFilterView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.AIDMArtBean
import com.elvivan.module.common.databinding.ItemAidmHotLayoutBinding

import com.dylanc.viewbinding.brvah.getBinding

import javax.inject.Inject

import kotlin.random.Random

import me.charity.core.GlideApp
import me.charity.core.ex.getDimension2

class AIDMHotArtAdapter @Inject constructor() :
    BaseQuickAdapter<AIDMArtBean, BaseViewHolder>(R.layout.item_aidm_hot_layout) {

    // Scales the image height so that the given size fits the dp_163 column width
    private fun setImageHeight(view: ImageFilterView, width: Int, height: Int) {
        val imageHeight =
            height / (width / context.getDimension2(me.charity.core.R.dimen.dp_163))
        view.layoutParams.height = imageHeight.toInt()
    }

    override fun convert(holder: BaseViewHolder, item: AIDMArtBean) {
        val binding = holder.getBinding(ItemAidmHotLayoutBinding::bind)
        GlideApp.with(context).load(item.image).into(binding.image)
        binding.title.text = item.title

        // Random display count seeded with the current time
        Random(System.currentTimeMillis()).let {
            val num = it.nextInt(30, 900)
            binding.hotNum.text = num.toString()

        }

    }
}
