/*
 * Binds the same style tiles as a selectable list, but tracks the selection by bean id in
 * selectedId rather than by a flag on each bean. Both binds compare item.id with selectedId to
 * show or hide the frame, tick and cover. The full bind also records the row index of the matching
 * item in selectedPosition. selectPosition sets selectedId from the chosen row before notifying,
 * so the old row redraws as unselected and the new one as selected.
 */
package com.elvivan.module.common.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.databinding.ItemStyleLayoutBinding;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import java.util.List;

import me.charity.core.GlideApp;

public class MakeArtStyleMoreAdapter extends BaseQuickAdapter<StyleBean, BaseViewHolder> {
    /**
     * Starts at -1 and becomes a real index only once a row matching selectedId is bound or
     * selectPosition runs.
     */
    private int selectedPosition = -1;
    public int selectedId=-1;
    public static final int PAYLOAD_SELECT = 1;
    public static final int PAYLOAD_DESELECT = 2;

    public MakeArtStyleMoreAdapter() {
        super(R.layout.item_style_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, StyleBean item) {
        ItemStyleLayoutBinding binding = BaseViewHolderUtil.getBinding(helper, ItemStyleLayoutBinding::bind);
        GlideApp.with(getContext()).load(item.getImageUrl()).into(binding.image);
        // For example, with selectedId 7 and the bean with id 7 at index 3, binding that row sets
        // selectedPosition to 3 for the next deselect.
        if (item.id==selectedId) selectedPosition=getItemPosition(item);
        binding.selectImage.setVisibility(item.id==selectedId ? View.VISIBLE : View.GONE);
        binding.imageGou.setVisibility(item.id==selectedId ? View.VISIBLE : View.GONE);
        binding.txtBlackCover.setVisibility(item.id==selectedId ? View.GONE : View.VISIBLE);
        binding.name.setText(item.name);
        if (item.tag_type == 1) {
            binding.imageTag.setImageResource(R.mipmap.style_new);
            binding.imageTag.setVisibility(View.VISIBLE);
        } else if (item.tag_type == 2) {
            binding.imageTag.setImageResource(R.mipmap.style_hot);
            binding.imageTag.setVisibility(View.VISIBLE);
        } else {
            binding.imageTag.setVisibility(View.GONE);
        }
        if (item.id == -1) {
            binding.imageTag.setVisibility(View.GONE);
            GlideApp.with(getContext()).load(R.mipmap.icon_more).into(binding.image);
            binding.selectImage.setVisibility(View.GONE);
        }
    }
    @Override
    public void convert(BaseViewHolder helper, StyleBean item, List payloads) {
        ItemStyleLayoutBinding binding = BaseViewHolderUtil.getBinding(helper, ItemStyleLayoutBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            int payload = (int) payloads.get(i);
            switch (payload) {
                case PAYLOAD_SELECT:
                // Both payloads share one path because the state comes from selectedId, which
                // selectPosition has already updated.
                case PAYLOAD_DESELECT:
                    binding.selectImage.setVisibility(item.id==selectedId ? View.VISIBLE : View.GONE);
                    binding.imageGou.setVisibility(item.id==selectedId ? View.VISIBLE : View.GONE);
                    binding.txtBlackCover.setVisibility(item.id==selectedId ? View.GONE : View.VISIBLE);
                    break;
            }
        }
    }
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void selectPosition(int selectedPosition) {
        selectedId = selectedPosition == -1 ? -1 : (int) getItem(selectedPosition).id;
        notifyItemChanged(this.selectedPosition, PAYLOAD_DESELECT);
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition, PAYLOAD_SELECT);
        }
        this.selectedPosition = selectedPosition;
    }
    public int getSelectedId() {
        return selectedId;
    }

    /**
     * Sends no refresh, so visible rows keep their old look until rebound, and selectedPosition
     * follows only when the matching row binds.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }
}
