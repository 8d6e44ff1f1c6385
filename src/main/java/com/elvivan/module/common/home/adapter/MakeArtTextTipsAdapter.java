/*
 * Binds a list of tip texts and marks one row with a selection view, keeping the mark in each
 * bean's isSelected flag so a full bind redraws it. setSelectedPosition sends a deselect payload
 * to the stored index and a select payload to the new one. The payload bind updates the flag and
 * the view together.
 */
package com.elvivan.module.common.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.MakeArtNewStyleTipsBean;
import com.elvivan.module.common.databinding.ItemTipsLayoutBinding;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import java.util.List;

public class MakeArtTextTipsAdapter extends BaseQuickAdapter<MakeArtNewStyleTipsBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first setSelectedPosition call deselects row 0.
     */
    private int selectedPosition=0;
    public static final int PAYLOAD_SELECT = 1;
    /**
     * Deselect is 0 here, unlike 2 in the other adapters; payload ints are matched only within
     * this adapter.
     */
    public static final int PAYLOAD_DESELECT = 0;
    public MakeArtTextTipsAdapter() {
        super(R.layout.item_tips_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, MakeArtNewStyleTipsBean item) {
        ItemTipsLayoutBinding binding=BaseViewHolderUtil.getBinding(helper,ItemTipsLayoutBinding::bind);
        binding.content.setText(item.false_tips);
        binding.selectedView.setVisibility(item.isSelected?View.VISIBLE:View.GONE);
    }

    @Override
    public void convert(BaseViewHolder helper, MakeArtNewStyleTipsBean item, List<?> payloads) {
        ItemTipsLayoutBinding binding=BaseViewHolderUtil.getBinding(helper,ItemTipsLayoutBinding::bind);
        for (int i=0;i<payloads.size();i++){
            int payload=(int)payloads.get(i);
            switch (payload){
                case PAYLOAD_SELECT:
                    item.isSelected=true;
                    binding.selectedView.setVisibility(View.VISIBLE);
                    break;
                case PAYLOAD_DESELECT:
                    item.isSelected=false;
                    binding.selectedView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        notifyItemChanged(this.selectedPosition,PAYLOAD_DESELECT);
        // If the same index is passed, both payloads reach one row in order, leaving it selected.
        notifyItemChanged(selectedPosition,PAYLOAD_SELECT);
        this.selectedPosition = selectedPosition;
    }
}
