/*
 * Renders IntegralPriceBean entries with the intergral_list_item2 layout as a single-choice list.
 * The full bind fills the name, a ￥-prefixed gradient price and the selected state. selectPosition
 * drives partial updates through SELECT and DESELECT payloads that set both the bean's isSelected
 * flag and the row view. It mirrors IntegralAdapter, without the log calls or a
 * getSelectedPosition accessor.
 */
package com.elvivan.module.common.widget.dialog.adapter;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.databinding.IntergralListItem2Binding;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import java.util.List;

import me.charity.core.ex.ResourceExtensionsKt;
import me.charity.core.ex.TextViewGradientKt;

public class IntegralAdapter2 extends BaseQuickAdapter<IntegralPriceBean, BaseViewHolder> {
    public static final int PAYLOAD_SELECT = 1;
    public static final int PAYLOAD_DESELECT = 2;
    /**
     * Index of the current choice, read by getSelectedItem; it starts at 0 whether or not that
     * bean is flagged as selected.
     */
    private int selectedPosition = 0;

    public IntegralAdapter2() {
        super(R.layout.intergral_list_item2);
    }

    public void selectPosition(int position) {
        // 刷新新选中项
        notifyItemChanged(position, PAYLOAD_SELECT);
        // 刷新之前选中项
        notifyItemChanged(selectedPosition, PAYLOAD_DESELECT);
        // Assigned last so the DESELECT notification above still targets the old index.
        selectedPosition = position;
    }

    @Override
    public void convert(BaseViewHolder holder, IntegralPriceBean item, List<?> payloads) {
        IntergralListItem2Binding binding = BaseViewHolderUtil.getBinding(holder, IntergralListItem2Binding::bind);
        // Runs only for partial updates; unknown codes fall through the switch unchanged.
        for (int payload : (List<Integer>) payloads) {
            switch (payload) {
                case PAYLOAD_SELECT:
                    // Keeping the bean in step lets the two-argument convert redraw the same state
                    // after recycling.
                    item.isSelected = true;
                    binding.itemRoot.setSelected(true);
                    break;
                case PAYLOAD_DESELECT:
                    item.isSelected = false;
                    binding.itemRoot.setSelected(false);
                    break;
            }
        }
    }

    public IntegralPriceBean getSelectedItem() {
        return getItem(selectedPosition);
    }

    @Override
    protected void convert(BaseViewHolder holder, IntegralPriceBean item) {
        IntergralListItem2Binding binding = BaseViewHolderUtil.getBinding(holder, IntergralListItem2Binding::bind);

        binding.integral.setText(item.name);

        SpanUtils.with(binding.price)
                .append("￥")
                .setFontSize(ResourceExtensionsKt.getDimensionPixelSize2(getContext(), me.charity.core.R.dimen.sp_12))
                .append(item.amount)
                .create();

        //取消点击高亮
        binding.price.setHighlightColor(ColorUtils.getColor(R.color.transparent));

        TextViewGradientKt.setLinearGradientColorRes(binding.price, R.color.c_integral_text_start, R.color.c_integral_text_end);

        // Without this, a reused holder would show the previous row's selection.
        binding.itemRoot.setSelected(item.isSelected);
    }
}
