/*
 * Binds VipCenterBean.FunctionBean items to item_vip_function rows. VIPCenterFirstActivity fills
 * it from the function_list of each loaded VipCenterBean and shows it as a horizontal list.
 */
package com.elvivan.module.common.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.common.databinding.ItemVipFunctionBinding
import me.charity.core.ex.loadImage

/** The VIP center's member functions: image, title and text of each. */
class VipFunctionAdapter : BaseQuickAdapter<VipCenterBean.FunctionBean, BaseViewHolder>(R.layout.item_vip_function) {
    override fun convert(holder: BaseViewHolder, item: VipCenterBean.FunctionBean) {
        // One binding lookup serves all three fields.
        val binding = holder.getBinding(ItemVipFunctionBinding::bind)
        binding.image.loadImage(item.image)
        binding.txtTitle.text = item.title
        binding.txtContent.text = item.content
    }
}
