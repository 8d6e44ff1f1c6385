/*
 * Binds each parameter option into a list row: a button caption built from the bean's title, short
 * edge, unit and frame rate, plus an optional tag label. The tag label is then replaced by a "last
 * selected" marker on one row, chosen from the id stored in AppSettings.
 */
package com.elvivan.module.common.home.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.AidmMakeParmBean;
import com.elvivan.module.common.databinding.ItemAidmParmLayoutBinding;
import com.elvivan.module.common.util.AppSettings;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

public class ParmAidmAdapter extends BaseQuickAdapter<AidmMakeParmBean, BaseViewHolder> {
    public ParmAidmAdapter() {
        super(R.layout.item_aidm_parm_layout);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, AidmMakeParmBean bean) {
        ItemAidmParmLayoutBinding binding = BaseViewHolderUtil.getBinding(baseViewHolder, ItemAidmParmLayoutBinding::bind);
        // Example: title "HD", short edge 720, unit "p" and frame number 24 give "HD：720p  24帧/秒".
        binding.button.setText(bean.getTitle()+"："+bean.getShort_edge() + bean.getUnit() + "  " + bean.getFrame_number() + "帧/秒");
        if (TextUtils.isEmpty(bean.getTag())) {
            binding.title.setVisibility(View.GONE);
        } else {
            binding.title.setText(bean.getTag());
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setBackgroundResource(R.mipmap.tag_bg_wather);
        }
        // When the stored id is 0, only the row at position 0 gets the marker. Otherwise only the
        // row whose id equals the stored id gets it. In both cases the marker overwrites any tag
        // text and background set above.
        if (AppSettings.getLastSelectedId() == 0) {
            if (getItemPosition(bean) == 0) {
                binding.title.setText("上次选择");
                binding.title.setVisibility(View.VISIBLE);
                binding.title.setBackgroundResource(R.mipmap.tag_bg_last);
            }
        } else if (AppSettings.getLastSelectedId() == bean.getId()) {
            binding.title.setText("上次选择");
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setBackgroundResource(R.mipmap.tag_bg_last);
        }
    }
}
