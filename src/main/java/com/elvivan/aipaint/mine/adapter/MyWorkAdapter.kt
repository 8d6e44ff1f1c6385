/*
 * Shows the user's works as cards with an image, title and user name, plus an edit mode in which
 * each card shows a mask and checkbox and can be checked. Every row reads the shared flag
 * mIsEditMode. enterEditMode and exitEditMode change it, then notify all rows with a payload, so
 * the payload form of convert repaints only the mask, checkbox and selection without reloading
 * images. toggleChecked flips one item, and getCheckedIds collects the checked ones.
 */
package com.elvivan.aipaint.mine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.ItemMyWorkBinding
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.dylanc.viewbinding.brvah.getBinding
import me.charity.core.ex.loadImage

/**
 * @Description:我的作品适配器
 */
class MyWorkAdapter @javax.inject.Inject constructor() :
    BaseQuickAdapter<HomeRecycleViewBean, BaseViewHolder>(R.layout.item_my_work) {
    //编辑模式
    private var mIsEditMode = false

    /**
     * Registers the image for both tap and long press, so the adapter's child click listeners
     * receive them.
     */
    init {
        //作品图片子控件注册
        addChildClickViewIds(R.id.work_image)
        addChildLongClickViewIds(R.id.work_image)
    }

    override fun convert(holder: BaseViewHolder, item: HomeRecycleViewBean) {
        val binding = holder.getBinding(ItemMyWorkBinding::bind)
        with(binding) {
            workImage.apply {
                // Keeps the bound item on the image view under R.id.image, so a handler can read
                // it back from the view.
                setTag(R.id.image,item)
                loadImage(item.image)
            }
            workTitle.text = item.title
            workSubTitle.text = item.user_name
            //选中状态
            containerLayout.isSelected = item.isChecked
            //遮罩层
            maskView.visibility = if (mIsEditMode) View.VISIBLE else View.GONE
            //选中框
            itemCheckbox.visibility = if (mIsEditMode) View.VISIBLE else View.GONE
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: HomeRecycleViewBean,
        payloads: List<Any>
    ) {
        payloads.forEach { payload ->
            if (payload == ITEM_REFRESH_EDIT_STATE) {//编辑状态
                val binding = holder.getBinding(ItemMyWorkBinding::bind)
                binding.maskView.visibility = if (mIsEditMode) View.VISIBLE else View.GONE
                binding.itemCheckbox.visibility = if (mIsEditMode) View.VISIBLE else View.GONE
            } else if (payload == ITEM_REFRESH_CHECK_STATE) {//选中状态
                val binding = holder.getBinding(ItemMyWorkBinding::bind)
                binding.containerLayout.isSelected = item.isChecked
                // In this branch a checked card loses its mask and an unchecked one keeps it.
                binding.maskView.visibility = if (item.isChecked) View.GONE else View.VISIBLE
            }
        }
    }


    fun toggleChecked(position: Int) {
        val current = data[position]
        current.isChecked = !current.isChecked
        // The position must lie inside data. The payload limits the rebind to the check-state
        // branch.
        notifyItemChanged(position, ITEM_REFRESH_CHECK_STATE)
    }

    fun exitEditMode() {
        // The flag is cleared before any notice, so the rebind hides the mask and checkbox.
        // Checked rows get both payloads.
        mIsEditMode = false
        data.forEachIndexed { index, item ->
            if (item.isChecked) {
                item.isChecked = false
                notifyItemChanged(index, ITEM_REFRESH_CHECK_STATE)
            }
            notifyItemChanged(index, ITEM_REFRESH_EDIT_STATE)
        }
    }

    fun enterEditMode() {
        mIsEditMode = true
        data.forEachIndexed { index, item ->
            notifyItemChanged(index, ITEM_REFRESH_EDIT_STATE)
        }
    }

    val isEditMode: Boolean
        get() = mIsEditMode

    fun getCheckedIds(): String? {
        // Returns null when nothing is checked. With ids 3 and 7 checked, the result is "3,7".
        return data.filter { it.isChecked }.takeIf { it.isNotEmpty() }?.map { it.id }?.joinToString(",")
    }

    companion object {
        const val ITEM_REFRESH_EDIT_STATE = 1
        const val ITEM_REFRESH_CHECK_STATE = 2
    }


}
