/*
 * Binds vertical VIP package rows and keeps a single selected package through each bean's is_check
 * flag. A full bind sets the label, the discount text, the selection state, the name and a styled
 * two-line price. A bind that carries payloads only refreshes the selection state. Selection
 * changes go through setCheckedPosition, which notifies with ITEM_REFRESH_CHECK_STATE so only that
 * partial bind runs.
 */
package com.elvivan.module.common.mine.adapter

import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.ItemMemberPackageVerticalBinding
import javax.inject.Inject
import me.charity.core.ex.getColor2
import com.dylanc.viewbinding.brvah.getBinding

class MemberPackageVerticalAdapter @Inject constructor() :
    BaseQuickAdapter<VIPPackageBean, BaseViewHolder>(R.layout.item_member_package_vertical) {

    companion object {
        /**
         * Payload passed to notifyItemChanged so the payload overload of convert runs instead of a
         * full rebind.
         */
        const val ITEM_REFRESH_CHECK_STATE = 100
    }

    init {
        // Clicks on package_layout reach the adapter's child-click listener.
        addChildClickViewIds(R.id.package_layout)
    }

    override fun convert(holder: BaseViewHolder, item: VIPPackageBean, payloads: List<Any>) {
        // Any non-empty payload list refreshes selection; the payload's value is not checked.
        payloads.forEach {
            holder.getBinding(ItemMemberPackageVerticalBinding::bind).packageLayout.isSelected = item.is_check == 1
        }
    }

    /**
     * position must be a valid index into data, or data[position] throws. Only the first checked
     * item is cleared, so this keeps at most one selection only if there was at most one before.
     */
    fun setCheckedPosition(position: Int) {
        val checkedIndex = data.indexOfFirst { it.is_check == 1 }
        if (checkedIndex != -1) {
            data[checkedIndex].is_check = 0
            notifyItemChanged(checkedIndex, ITEM_REFRESH_CHECK_STATE)
        }
        // If position was already checked, it is cleared, then set again and notified twice.
        data[position].is_check = 1
        notifyItemChanged(position, ITEM_REFRESH_CHECK_STATE)
    }

    /**
     * Checks the first grade-2 package and returns the index after it, or its own index if it is
     * last. It returns -1 if there is none. With 4 items and grade 2 at index 1 it returns 2; at
     * index 3 it returns 3.
     */
    fun selectDefaultPosition(): Int {
        val position = data.indexOfFirst { it.grade == 2 }
        var result = position
        if (position != -1) {
            setCheckedPosition(position)
            if ((position + 1) < data.size) result = position + 1
        }
        return result
    }

    /**
     * Returns null when nothing is checked.
     */
    fun getCheckedItem(): VIPPackageBean? = data.firstOrNull { it.is_check == 1 }

    override fun convert(holder: BaseViewHolder, item: VIPPackageBean) {
        holder.getBinding(ItemMemberPackageVerticalBinding::bind).apply {
            // INVISIBLE rather than GONE keeps the label's space, so rows keep the same layout.
            packageLabel.visibility = if (item.tag.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            packageLabel.text = item.tag
            discountInfo.visibility = if (item.keywords.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            discountInfo.text = item.keywords
            packageLayout.isSelected = item.is_check == 1
            packageTime.text = item.name
            // The price text is built only when extended_text is non-null.
            item.extended_text?.let {
                // Line one is a small "¥" and a large sales price; line two is the small display
                // text.
                SpanUtils.with(packageDiscountPrice)
                    .append("¥")
                    .setForegroundColor(context.getColor2(R.color.c_3dbcfd))
                    .setFontSize(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_12))
                    .append(it.salespricenew_text.toString())
                    .setForegroundColor(context.getColor2(R.color.c_07ecfd))
                    .setFontSize(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_28))
                    .appendLine()
                    .append(item.display_text.toString())
                    .setForegroundColor(context.getColor2(R.color.c_3dbcfd))
                    .setFontSize(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_12))
                    .create()
            }
        }
    }

}
