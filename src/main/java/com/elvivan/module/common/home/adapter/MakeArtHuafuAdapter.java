/*
 * Binds image rows whose view is resized to a fixed height with width kept in proportion, showing
 * a checked image for the selected row and a normal image elsewhere. setSelectedPosition stores
 * the index and refreshes all rows with a "select" payload. The payload bind turns that into an
 * image reload only.
 */
package com.elvivan.module.common.home.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.HaoFuBean;
import com.elvivan.module.common.databinding.ItemMakeartHaofuLayoutBinding;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import java.util.List;

import me.charity.core.GlideApp;
import me.charity.core.ex.ResourceExtensionsKt;

public class MakeArtHuafuAdapter extends BaseQuickAdapter<HaoFuBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row shows its checked image until another index is set.
     */
    private int selectedPosition;

    public MakeArtHuafuAdapter() {
        super(R.layout.item_makeart_haofu_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, HaoFuBean item) {
        ItemMakeartHaofuLayoutBinding binding = BaseViewHolderUtil.getBinding(helper, ItemMakeartHaofuLayoutBinding::bind);
        // 设置图片尺寸
        ViewGroup.LayoutParams layoutParams = binding.image.getLayoutParams();
        // Multiplies before dividing to limit integer truncation: with 80dp as 240px and a 300x200
        // item, 240*300/200 = 360px wide; getHeight() must be non-zero.
        layoutParams.width = ResourceExtensionsKt.getDimensionPixelSize2(getContext(), me.charity.core.R.dimen.dp_80) * item.getWidth() / item.getHeight();
        layoutParams.height = ResourceExtensionsKt.getDimensionPixelSize2(getContext(), me.charity.core.R.dimen.dp_80);
        binding.image.setLayoutParams(layoutParams);

        // 预加载图片资源
        GlideApp.with(getContext())
                .load(item.getImage_check())
                .preload();
        // Both variants are cached here so a later selection change can load either one from the
        // cache.
        GlideApp.with(getContext())
                .load(item.getImage())
                .preload();

        // 加载图片
        GlideApp.with(getContext())
                .load(selectedPosition == getItemPosition(item) ? item.getImage_check() : item.getImage())
                .into(binding.image);
    }

    /**
     * Skips resizing and only picks the image again; each payload is cast to String, so only
     * strings may be sent.
     */
    @Override
    public void convert(BaseViewHolder helper, HaoFuBean item, List<?> payloads) {
        ItemMakeartHaofuLayoutBinding binding = BaseViewHolderUtil.getBinding(helper, ItemMakeartHaofuLayoutBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            String payload = (String) payloads.get(i);
            switch (payload) {
                case "select":
                    GlideApp.with(getContext())
                            .load(selectedPosition == getItemPosition(item) ? item.getImage_check() : item.getImage())
                            .into(binding.image);
                    break;
            }
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // All rows are refreshed because the previous index is not kept to target just two rows.
        notifyItemRangeChanged(0, getItemCount(), "select");
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
