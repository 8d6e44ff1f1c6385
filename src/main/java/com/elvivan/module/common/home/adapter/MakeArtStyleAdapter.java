/*
 * Binds style tiles with an image, a name and an optional new or hot tag, marking the selected
 * tile with a frame and tick and darkening the others with a cover. Selection is held in each
 * bean's isSelected flag, which the full bind reads. setSelectedPosition sends a deselect payload
 * to the stored index and a select payload to the new one, and the payload bind flips the flag and
 * updates the three overlay views. A row whose id is -1 is drawn as a more tile.
 */
package com.elvivan.module.common.home.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.databinding.ItemStyleLayoutBinding;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import java.util.List;

import me.charity.core.GlideApp;
import me.charity.core.ex.TextViewGradientKt;

public class MakeArtStyleAdapter extends BaseQuickAdapter<StyleBean, BaseViewHolder> {
    /**
     * The full bind ignores this and reads item.isSelected, so the starting 0 does not mark row 0
     * by itself; it only picks which row the first setSelectedPosition call deselects.
     */
    private int selectedPosition = 0;
    public static final int PAYLOAD_SELECT = 1;
    public static final int PAYLOAD_DESELECT = 2;

    public MakeArtStyleAdapter() {
        super(R.layout.item_style_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, StyleBean item) {
        ItemStyleLayoutBinding binding = BaseViewHolderUtil.getBinding(helper, ItemStyleLayoutBinding::bind);
        GlideApp.with(getContext()).load(item.getImageUrl()).into(binding.image);
        binding.selectImage.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
        binding.imageGou.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
        binding.txtBlackCover.setVisibility(item.isSelected ? View.GONE : View.VISIBLE);
        binding.name.setText(item.name);
        // tag_type 1 shows the new badge, 2 the hot badge, and any other value hides it.
        if (item.tag_type == 1) {
            binding.imageTag.setImageResource(R.mipmap.style_new);
            binding.imageTag.setVisibility(View.VISIBLE);
        } else if (item.tag_type == 2) {
            binding.imageTag.setImageResource(R.mipmap.style_hot);
            binding.imageTag.setVisibility(View.VISIBLE);
        } else {
            binding.imageTag.setVisibility(View.GONE);
        }
        // Runs after the tag and image lines so it overrides them: the tile gets the more icon, no
        // tag and no frame.
        if (item.id == -1) {
            binding.imageTag.setVisibility(View.GONE);
            GlideApp.with(getContext()).load(R.mipmap.icon_more).into(binding.image);
            binding.selectImage.setVisibility(View.GONE);
        }
    }
    @Override
    public void convert(BaseViewHolder helper, StyleBean item, List payloads) {
        LogUtils.e("这里要选中的", "333333", "==============");
        ItemStyleLayoutBinding binding = BaseViewHolderUtil.getBinding(helper, ItemStyleLayoutBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            int payload = (int) payloads.get(i);
            switch (payload) {
                case PAYLOAD_SELECT:
                    item.isSelected = true;
                    break;
                case PAYLOAD_DESELECT:
                    item.isSelected = false;
                    break;
            }
            LogUtils.e("这里要选中的", "22222", item.isSelected);
            // Overlays are updated after each payload, so with several payloads the last one
            // decides the look.
            binding.selectImage.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
            binding.imageGou.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
            binding.txtBlackCover.setVisibility(item.isSelected ? View.GONE : View.VISIBLE);
        }
    }

    private void updateTextStyle(AppCompatTextView textView, boolean selected) {
        if (selected) {
            TextViewGradientKt.setLinearGradientColorRes(textView, com.elvivan.module.res.R.color.c_theme_start_color, com.elvivan.module.res.R.color.c_theme_end_color);
        } else {
            TextViewGradientKt.clearGradient(textView);
        }
    }
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        notifyItemChanged(this.selectedPosition, PAYLOAD_DESELECT);
        // Passing -1 clears the selection: the old row is deselected and no row is selected.
        if (selectedPosition != -1) {
            LogUtils.e("这里要选中的", "11111", selectedPosition);
            notifyItemChanged(selectedPosition, PAYLOAD_SELECT);
        }
        this.selectedPosition = selectedPosition;
    }
}
