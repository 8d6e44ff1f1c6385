/*
 * Binds up to five text chips and keeps one selected, storing the state both in each bean's
 * isSelected flag and in the view's selected state. selectPosition sends a deselect payload to the
 * old index and a select payload to the new one. The payload bind writes the flag, so a later full
 * bind, which reads it, shows the same state.
 */
package com.elvivan.module.common.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.databinding.ItemMakeartStyleBinding;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import java.util.List;

public class MakeArtNewStyleTipsAdapter extends BaseQuickAdapter<HomeRecycleViewBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first selectPosition call deselects row 0.
     */
    private int selectedPosition;
    public static final int PAYLOAD_SELECT = 1;
    public static final int PAYLOAD_DESELECT = 2;

    public MakeArtNewStyleTipsAdapter() {
        super(R.layout.item_makeart_style);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecycleViewBean item) {
        ItemMakeartStyleBinding binding = BaseViewHolderUtil.getBinding(helper, ItemMakeartStyleBinding::bind);
        binding.content.setText(item.title);
        binding.content.setSelected(item.isSelected);
    }

    @Override
    public int getItemCount() {
        // Caps rows at five: with 8 beans only indexes 0 to 4 are bound.
        return super.getItemCount() > 5 ? 5 : super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder helper, HomeRecycleViewBean item, List<?> payloads) {
        ItemMakeartStyleBinding binding = BaseViewHolderUtil.getBinding(helper, ItemMakeartStyleBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            int payload = (int) payloads.get(i);
            switch (payload) {
                case PAYLOAD_SELECT:
                    item.isSelected = true;
                    binding.content.setSelected(true);
                    break;
                case PAYLOAD_DESELECT:
                    item.isSelected = false;
                    binding.content.setSelected(false);
                    break;
            }
        }
    }

    /**
     * If position equals the current index, both payloads reach the same row and are applied in
     * order, leaving it selected.
     */
    public void selectPosition(int position) {
        notifyItemChanged(selectedPosition, PAYLOAD_DESELECT);
        notifyItemChanged(position, PAYLOAD_SELECT);
        this.selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
