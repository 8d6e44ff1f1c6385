package com.elvivan.module.common.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.SamlerBean
import com.elvivan.module.common.databinding.ItemSamlerBinding
import com.dylanc.viewbinding.brvah.getBinding

class SamlerAdapter : BaseQuickAdapter<SamlerBean, BaseViewHolder>(R.layout.item_samler)  {
    private var selectedTitle:String?=null
    override fun convert(
        viewHolder: BaseViewHolder,
        item: SamlerBean,
        payloads: List<Any>
    ) {
        super.convert(viewHolder, item, payloads)
        val binding = viewHolder.getBinding(ItemSamlerBinding::bind)
        payloads.forEach {
            when(it as String){
                "select"->{
                    binding.txtSamplerItem.isSelected=selectedTitle.isNullOrEmpty().not()&&item.title==selectedTitle
                }
            }
        }
    }
    fun setSelectedSamler(selectSamler:String){
        this.selectedTitle=selectSamler
        notifyItemRangeChanged(0,itemCount,"select")
    }
    override fun convert(holder: BaseViewHolder, item: SamlerBean) {
        val binding = holder.getBinding(ItemSamlerBinding::bind)

        binding.txtSamplerItem.text=item.title
        binding.txtSamplerItem.isSelected=selectedTitle.isNullOrEmpty().not()&&item.title==selectedTitle
    }
}
