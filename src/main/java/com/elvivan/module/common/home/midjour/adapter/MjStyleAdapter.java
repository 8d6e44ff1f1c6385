/*
 * Adapter that binds StyleBean items to the item_style_layout_mj layout and marks the selected
 * style. A full bind loads the image, name and new/hot badge and sets the selection views from the
 * bean's own isSelected flag. Once setSelectedStyle has stored a style, those selection views
 * follow an id match with it instead. setSelectedStyle rebinds every row with the "select"
 * payload, which the payload overload handles by refreshing only the three selection views.
 */
package com.elvivan.module.common.home.midjour.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.databinding.ItemStyleLayoutMjBinding;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import java.util.List;

import me.charity.core.GlideApp;
import me.charity.core.ex.TextViewGradientKt;

public class MjStyleAdapter extends BaseQuickAdapter<StyleBean, BaseViewHolder> {
    /**
     * Values of StyleBean.tag_type that show the new or hot badge; any other value hides it.
     */
    public static final int TAG_NEW = 1;
    public static final int TAG_HOT = 2;

    /**
     * Null until setSelectedStyle is called; while null, selection comes from each bean's
     * isSelected flag.
     */
    private StyleBean selectedStyle; // 添加一个成员变量来了解选中的样式

    public MjStyleAdapter() {
        super(R.layout.item_style_layout_mj);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, StyleBean bean) {
        ItemStyleLayoutMjBinding binding = BaseViewHolderUtil.getBinding(viewHolder,
                ItemStyleLayoutMjBinding::bind);
        //使用Gile加载图片
        GlideApp.with(getContext()).load(bean.getImageUrl()).into(binding.image);
        binding.selectImage.setVisibility(bean.isSelected ? View.VISIBLE : View.GONE);
        binding.imageGou.setVisibility(bean.isSelected ? View.VISIBLE : View.GONE);
        binding.txtBlackCover.setVisibility(bean.isSelected ? View.GONE : View.VISIBLE);
        binding.name.setText(bean.name);
        if (bean.tag_type == TAG_NEW) {
            binding.iamgeTag.setImageResource(R.mipmap.style_new);
            binding.iamgeTag.setVisibility(View.VISIBLE);
        } else if (bean.tag_type == TAG_HOT) {
            binding.iamgeTag.setImageResource(R.mipmap.style_hot);
            binding.iamgeTag.setVisibility(View.VISIBLE);
        } else {
            binding.iamgeTag.setVisibility(View.GONE);
        }

        // An id of -1 swaps the bound image for the more icon and hides the badge and selection
        // frame set above.
        if (bean.id == -1) {
            binding.iamgeTag.setVisibility(View.GONE);
            GlideApp.with(getContext()).load(R.mipmap.icon_more).into(binding.image);
            binding.selectImage.setVisibility(View.GONE);
        }
        LogUtils.e("我看看这里的数据", "==================", selectedStyle != null);
        // Runs last so a stored selection overrides the isSelected-based visibility set earlier,
        // including for the -1 entry.
        if (selectedStyle != null) {
            binding.selectImage.setVisibility(isSelectedStyle(bean) ? View.VISIBLE : View.GONE);
            binding.imageGou.setVisibility(isSelectedStyle(bean) ? View.VISIBLE : View.GONE);
            binding.txtBlackCover.setVisibility(isSelectedStyle(bean) ? View.GONE : View.VISIBLE);
        }
    }

    // 判断当前的项是否是选中的样式
    private boolean isSelectedStyle(StyleBean bean) {
        if (selectedStyle == null) {
            return false;
        }
        // Matches by id, so a different StyleBean object with the same id still counts as
        // selected.
        return selectedStyle.id == bean.id;
    }

    // 更新TextView的样式
    private void updateTextStyle(AppCompatTextView textView, boolean isSelected) {
        if (isSelected) {
            TextViewGradientKt.setLinearGradientColorRes(textView, com.elvivan.module.res.R.color.c_theme_start_color,
                    com.elvivan.module.res.R.color.c_theme_end_color);
        } else {
            TextViewGradientKt.clearGradient(textView);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, StyleBean item, List<?> payloads) {
        LogUtils.e("这里要选中的", "333333", "==============");
        ItemStyleLayoutMjBinding binding = BaseViewHolderUtil.getBinding(helper,
                ItemStyleLayoutMjBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            // Each payload is cast to String; only "select" is handled and any other value is
            // skipped.
            String payload = (String) payloads.get(i);
            switch (payload) {
                case "select":
                    binding.selectImage.setVisibility(isSelectedStyle(item) ? View.VISIBLE : View.GONE);
                    binding.imageGou.setVisibility(isSelectedStyle(item) ? View.VISIBLE : View.GONE);
                    binding.txtBlackCover.setVisibility(isSelectedStyle(item) ? View.GONE : View.VISIBLE);
                    break;
            }
        }
    }

    // 设置选中的样式并通知适配器更新UI
    public void setSelectedStyle(StyleBean selectStyle) {
        selectedStyle = selectStyle;
        // Rebinds every row with the "select" payload, so the payload overload updates only the
        // selection views instead of reloading images.
        notifyItemRangeChanged(0, getItemCount(), "select");
    }

    // 获取当前选中的样式
    public StyleBean getSelectedStyle() {
        return selectedStyle;
    }
}
