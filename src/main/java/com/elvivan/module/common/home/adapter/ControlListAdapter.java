/*
 * Lists ControlNetBean entries with a single selected position. A full bind sets the title, the
 * image and the selection state. setSelectedPosition refreshes every row with the PAYLOAD_SELECTED
 * payload. The payload bind then updates only the three selection views and leaves title and image
 * untouched.
 */
package com.elvivan.module.common.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.ControlNetBean;
import com.elvivan.module.common.databinding.ItemControlnetBinding;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;
import me.charity.core.ex.ImageLoadExtKt;

import java.util.List;

/**
 * 控制网适配器
 */
public class ControlListAdapter extends BaseQuickAdapter<ControlNetBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row shows as selected until setSelectedPosition is called. A value
     * that matches no row leaves all rows unselected.
     */
    private int selectedPosition = 0;
    /**
     * Payload marker. Payloads are unboxed to int in the payload bind, so only Integer payloads
     * may be sent to this adapter.
     */
    public static final int PAYLOAD_SELECTED = 1;

    public ControlListAdapter() {
        super(R.layout.item_controlnet);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ControlNetBean item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        ItemControlnetBinding binding = BaseViewHolderUtil.getBinding(helper, ItemControlnetBinding::bind);

        for (int i = 0; i < payloads.size(); i++) {
            if ((int) (payloads.get(i)) == PAYLOAD_SELECTED) {
                // The selected row shows the frame and check mark and hides the cover text; other
                // rows show the reverse. The frame goes INVISIBLE rather than GONE, so it still
                // takes space.
                binding.imageViewSelect.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.INVISIBLE);
                binding.blackCoverText.setVisibility(getItemPosition(item) == selectedPosition ? View.GONE : View.VISIBLE);
                binding.imageGou.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row is refreshed, not just the old and new selection, because the previous
        // position is not kept.
        notifyItemRangeChanged(0, getItemCount(), PAYLOAD_SELECTED);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ControlNetBean item) {
        ItemControlnetBinding binding = BaseViewHolderUtil.getBinding(helper, ItemControlnetBinding::bind);
        binding.nameText.setText(item.getTitle());

        ImageLoadExtKt.loadImage(binding.imageView, item.getImage());
        binding.imageViewSelect.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        binding.blackCoverText.setVisibility(getItemPosition(item) == selectedPosition ? View.GONE : View.VISIBLE);
        binding.imageGou.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.GONE);
    }
}
