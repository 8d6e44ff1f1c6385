/*
 * List adapter for style items that shows an image, a title and a selection mark on the item at
 * selectedPosition. A full bind loads the image and title and sets the mark. setSelectedPosition
 * asks for a partial rebind of every item with PAYLOAD_VISIBILITY, and the payload overload then
 * only toggles the mark, so images are not reloaded when the selection changes.
 */
package com.elvivan.module.common.video.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.AidmStyleBean;
import com.elvivan.module.common.databinding.ItemAidmModuleBinding;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import me.charity.core.ex.ImageLoadExtKt;

import java.util.List;

public class AidmModuleAdapter extends BaseQuickAdapter<AidmStyleBean, BaseViewHolder> {

    /**
     * Adapter position of the selected item; it starts at 0, so the first item shows the mark
     * until the selection is changed.
     */
    private int selectedPosition = 0;

    public static final int PAYLOAD_VISIBILITY = 1;

    public AidmModuleAdapter() {
        super(R.layout.item_aidm_module);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AidmStyleBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        ItemAidmModuleBinding viewBinding = BaseViewHolderUtil.getBinding(holder, ItemAidmModuleBinding::bind);
        // A rebind can carry several payloads; each one equal to PAYLOAD_VISIBILITY recomputes the
        // mark from the current selectedPosition.
        for (int i = 0; i < payloads.size(); i++) {
            if ((Integer) payloads.get(i) == PAYLOAD_VISIBILITY) {
                // INVISIBLE rather than GONE keeps the mark's layout space, so the item does not
                // shift when the selection moves.
                viewBinding.imageSelect.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every item is notified, not just the old and new selections, because the previous
        // selection is not kept anywhere to clear it.
        notifyItemRangeChanged(0, getItemCount(), PAYLOAD_VISIBILITY);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AidmStyleBean item) {
        ItemAidmModuleBinding viewBinding = BaseViewHolderUtil.getBinding(holder, ItemAidmModuleBinding::bind);
        ImageLoadExtKt.loadImage(viewBinding.imageView, item.getImage());
        viewBinding.imageSelect.setVisibility(selectedPosition == getItemPosition(item) ? View.VISIBLE : View.INVISIBLE);
        viewBinding.title.setText(item.getTitle());
    }
}
