/*
 * Binds each SchoolBean to an item_school_use row. The row shows the bean's image through
 * loadImage, its title, and its subtitle.
 */
package com.elvivan.aipaint.home.school;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.ItemSchoolUseBinding;
import com.elvivan.module.common.bean.SchoolBean;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import me.charity.core.ex.ImageLoadExtKt;

public class SchoolUseAdapter extends BaseQuickAdapter<SchoolBean, BaseViewHolder> {
    public SchoolUseAdapter() {
        super(R.layout.item_school_use);
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolBean item) {

        // The view binding comes from the holder's item view, so the row layout must match
        // ItemSchoolUseBinding.
        ItemSchoolUseBinding binding = BaseViewHolderUtil.getBinding(holder, ItemSchoolUseBinding::bind);
        ImageLoadExtKt.loadImage(binding.image, item.getImage());
        binding.txtTitle.setText(item.getTitle());
        binding.txtDes.setText(item.getSub_title());
    }
}
