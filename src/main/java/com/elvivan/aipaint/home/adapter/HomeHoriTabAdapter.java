/*
 * Shows each PorcelainBean as a tab cell in the item_home_hori_tab layout. Its image is loaded
 * through the core loadImage extension and its title text is set, using the binding obtained from
 * the holder.
 */
package com.elvivan.aipaint.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.ItemHomeHoriTabBinding;
import com.elvivan.module.common.bean.PorcelainBean;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import me.charity.core.ex.ImageLoadExtKt;

public class HomeHoriTabAdapter extends BaseQuickAdapter<PorcelainBean, BaseViewHolder> {

    public HomeHoriTabAdapter() {
        super(R.layout.item_home_hori_tab);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PorcelainBean item) {
        final ItemHomeHoriTabBinding binding=BaseViewHolderUtil.getBinding(baseViewHolder,ItemHomeHoriTabBinding::bind);
        ImageLoadExtKt.loadImage(binding.imageView,item.getImage());
        binding.txtTitle.setText(item.getTitle());
    }
}
