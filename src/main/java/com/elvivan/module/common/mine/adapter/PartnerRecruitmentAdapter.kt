/*
 * Recycler adapter whose items are image addresses, each loaded into the partner image of an
 * item_partner_recruitment row.
 */
package com.elvivan.module.common.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ItemPartnerRecruitmentBinding
import me.charity.core.ex.loadImage

/** The partner recruitment pictures, one image each. */
class PartnerRecruitmentAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_partner_recruitment) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // The view binding is fetched from the holder each time an item is bound.
        holder.getBinding(ItemPartnerRecruitmentBinding::bind).partnerImage.loadImage(item)
    }
}
