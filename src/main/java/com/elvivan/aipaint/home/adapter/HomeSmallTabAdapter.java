/*
 * Binds thumbnail tabs. When the image and thumbnail sizes are known, it sets the image view's
 * width so the thumbnail keeps its aspect ratio at the dp_32 size. It then loads the thumbnail
 * with ic_mine_bg as the placeholder.
 */
package com.elvivan.aipaint.home.adapter;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.ItemHomeSmallTabBinding;
import com.elvivan.module.common.bean.PorcelainBean;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import me.charity.core.ex.ImageLoadExtKt;
import me.charity.core.ex.ResourceExtensionsKt;

public class HomeSmallTabAdapter extends BaseQuickAdapter<PorcelainBean, BaseViewHolder> {

    public HomeSmallTabAdapter() {
        super(R.layout.item_home_small_tab);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PorcelainBean item) {
        final ItemHomeSmallTabBinding binding = BaseViewHolderUtil.getBinding(baseViewHolder, ItemHomeSmallTabBinding::bind);
        int y;
        int x;
        // The thumbnail height is the divisor below, so a zero skips the resize. When skipped, the
        // view keeps the width it already had, including one set for an earlier item in this
        // holder.
        if (item.getImage_height()!=0&&item.getImage_width()!=0&&item.getThumbnail_height()!=0){
            ConstraintLayout.LayoutParams layoutParams;
            layoutParams = (ConstraintLayout.LayoutParams) binding.imageView.getLayoutParams();
            y = ResourceExtensionsKt.getDimensionPixelSize2(binding.getRoot().getContext(), me.charity.core.R.dimen.dp_32);
            x = item.getThumbnail_width();
            // Uses integer math. With dp_32 at 64 px and a 300 by 200 thumbnail, 64 * 300 / 200
            // gives 96 px; any remainder is truncated.
            int layoutWidth = y * x / item.getThumbnail_height();
            layoutParams.width = layoutWidth;
            binding.imageView.setLayoutParams(layoutParams);
        }
        LogUtils.d("没有执行吗", item.getThumbnail());
        // Loads whether or not the width was adjusted.
        ImageLoadExtKt.loadWithPlaceholderAndTransforms(binding.imageView, item.getThumbnail(),R.mipmap.ic_mine_bg);
    }
}
