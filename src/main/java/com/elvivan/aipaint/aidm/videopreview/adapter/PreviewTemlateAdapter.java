/*
 * Shows template items as selectable cells. A full bind fills in the name and cover image; both
 * binds show the selection by comparing each item's position with the stored selected index.
 * Changing the selection repaints every row with a payload, so only the selection views are
 * touched.
 */
package com.elvivan.aipaint.aidm.videopreview.adapter;

import me.charity.core.ex.ImageLoadExtKt;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.ItemPreviewTemplateBinding;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import java.util.List;

import model.TemplateItem;


public class PreviewTemlateAdapter extends BaseQuickAdapter<TemplateItem, BaseViewHolder> {
    /**
     * Payload sent by setSelectedPosition; the payload-aware convert reacts only to this value.
     */
    public static final int SELECTED_PAYLOAD = 1;
    /**
     * Starts at 0, so the first item shows as selected before any call.
     */
    private int selectedPosition = 0;

    public PreviewTemlateAdapter() {
        super(R.layout.item_preview_template);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Notifies every row, because the previous index is overwritten above and can't be used to
        // limit the refresh.
        notifyItemRangeChanged(0, getItemCount(), SELECTED_PAYLOAD);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TemplateItem item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        ItemPreviewTemplateBinding binding = BaseViewHolderUtil.getBinding(holder, ItemPreviewTemplateBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            int payload = (int) payloads.get(i);
            if (payload == SELECTED_PAYLOAD) {
                // The selected row shows the select frame and tick and hides the dark cover. With
                // selectedPosition 2, the row at 0 gets an invisible frame, a visible cover and a
                // gone tick.
                binding.imageViewSelect.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.INVISIBLE);
                binding.txtBlackCover.setVisibility(getItemPosition(item) == selectedPosition ? View.GONE : View.VISIBLE);
                binding.imageGou.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.GONE);
            }
        }
    }
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TemplateItem item) {
        ItemPreviewTemplateBinding binding = BaseViewHolderUtil.getBinding(holder, ItemPreviewTemplateBinding::bind);
        binding.txtName.setText(item.getName());
        ImageLoadExtKt.loadImage(binding.imageView, item.getCover());
        binding.imageViewSelect.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        binding.txtBlackCover.setVisibility(getItemPosition(item) == selectedPosition ? View.GONE : View.VISIBLE);
        binding.imageGou.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.GONE);
    }
}
