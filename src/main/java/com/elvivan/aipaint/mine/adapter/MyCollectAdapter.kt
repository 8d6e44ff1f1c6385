/*
 * Lists collected works with an edit mode in which rows can be checked. The full convert draws
 * every view, while the payload convert redraws only the mask, checkbox and selection.
 * enterEditMode, exitEditMode and toggleChecked drive it through notifyItemChanged payloads, so
 * images are not reloaded. Checked state lives on the beans' isChecked field, and getCheckedIds
 * reads it back from data.
 */
package com.elvivan.aipaint.mine.adapter

import androidx.core.view.isVisible
import com.dylanc.viewbinding.brvah.getBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.ItemMyWorkBinding
import com.elvivan.module.common.bean.HomeRecycleViewBean
import me.charity.core.ex.loadImage
import javax.inject.Inject

class MyCollectAdapter @Inject constructor() :
    BaseQuickAdapter<HomeRecycleViewBean, BaseViewHolder>(R.layout.item_my_work) {

    /**
     * Payload values sent with notifyItemChanged and matched in the three-argument convert.
     */
    companion object RefreshPayload {
        const val ITEM_REFRESH_EDIT_STATE = 1
        const val ITEM_REFRESH_CHECK_STATE = 2
    }

    private var mIsEditMode = false

    val isEditMode: Boolean get() = mIsEditMode

    init {
        addChildClickViewIds(R.id.work_image)
        addChildLongClickViewIds(R.id.work_image)
    }

    override fun convert(holder: BaseViewHolder, item: HomeRecycleViewBean) {
        with(holder.getBinding(ItemMyWorkBinding::bind)) {
            // Stores the bean on the image view under the R.id.image key, where code holding the
            // view can read it back with getTag.
            workImage.setTag(R.id.image, item)
            workImage.loadImage(item.image)
            workTitle.text = item.title
            workSubTitle.text = item.user_name
            containerLayout.isSelected = item.isChecked
            maskView.isVisible = mIsEditMode
            itemCheckbox.isVisible = mIsEditMode
        }
    }

    /**
     * Handles each payload in turn; values other than the two constants are ignored.
     */
    override fun convert(holder: BaseViewHolder, item: HomeRecycleViewBean, payloads: List<Any>) {
        payloads.forEach { refresh ->
            when (refresh) {
                ITEM_REFRESH_EDIT_STATE -> {
                    with(holder.getBinding(ItemMyWorkBinding::bind)) {
                        maskView.isVisible = mIsEditMode
                        itemCheckbox.isVisible = mIsEditMode
                    }
                }
                ITEM_REFRESH_CHECK_STATE -> {
                    with(holder.getBinding(ItemMyWorkBinding::bind)) {
                        containerLayout.isSelected = item.isChecked
                        // On a check refresh the mask is hidden for checked rows and shown for
                        // unchecked ones, without consulting mIsEditMode.
                        maskView.isVisible = !item.isChecked
                    }
                }
            }
        }
    }

    fun enterEditMode() {
        mIsEditMode = true
        data.forEachIndexed { index, _ ->
            notifyItemChanged(index, ITEM_REFRESH_EDIT_STATE)
        }
    }

    fun exitEditMode() {
        mIsEditMode = false
        // Checked beans are cleared here, so getCheckedIds returns null after leaving edit mode.
        // Cleared rows get both payloads; the others get only the edit one.
        data.forEachIndexed { index, homeRecycleViewBean ->
            if (homeRecycleViewBean.isChecked) {
                homeRecycleViewBean.isChecked = false
                notifyItemChanged(index, ITEM_REFRESH_CHECK_STATE)
            }
            notifyItemChanged(index, ITEM_REFRESH_EDIT_STATE)
        }
    }

    /**
     * position must be a valid index into data. Only that row is redrawn.
     */
    fun toggleChecked(position: Int) {
        data[position].isChecked = !data[position].isChecked
        notifyItemChanged(position, ITEM_REFRESH_CHECK_STATE)
    }

    fun getCheckedIds(): String? {
        // Returns null, not an empty string, when nothing is checked; with ids 3 and 7 checked the
        // result is "3,7".
        return data.filter { it.isChecked }.takeIf { it.isNotEmpty() }
            ?.map { it.id }
            ?.joinToString(",")
    }
}
