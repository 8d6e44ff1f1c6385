/*
 * Shows IntegralPriceBean entries as a single-choice list. The full bind draws the name, a
 * ￥-prefixed gradient price and the row's selected state from the bean. selectPosition sends
 * SELECT and DESELECT payloads, and the partial bind applies each one to both the bean flag and
 * the row view.
 */
package com.elvivan.module.common.widget.dialog.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.databinding.IntegralListItem1Binding;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import java.util.List;

import me.charity.core.ex.ResourceExtensionsKt;
import me.charity.core.ex.TextViewGradientKt;

public class IntegralAdapter extends BaseQuickAdapter<IntegralPriceBean, BaseViewHolder> {
    public static final int PAYLOAD_SELECT = 1;
    public static final int PAYLOAD_DESELECT = 2;
    /**
     * Starts at 0 without marking that bean selected, so the first row looks selected only if its
     * isSelected flag was already true.
     */
    private int selectedPosition = 0;

    public IntegralAdapter() {
        super(R.layout.integral_list_item1);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder holder, IntegralPriceBean item, List<?> payloads) {
        IntegralListItem1Binding binding = BaseViewHolderUtil.getBinding(holder, IntegralListItem1Binding::bind);
        // Payloads are applied in list order, so when RecyclerView merges several payloads for one
        // row, the last one decides the state.
        for (int payload : (List<Integer>) payloads) {
            switch (payload) {
                case PAYLOAD_SELECT:
                    LogUtils.e("已经点击了啊", "222222", "选中");
                    // The bean flag is written as well as the view so that a later full rebind,
                    // which reads isSelected, keeps the same state.
                    item.isSelected = true;
                    binding.itemRoot.setSelected(true);
                    break;
                case PAYLOAD_DESELECT:
                    LogUtils.e("已经点击了啊", "222222", "取消选中");
                    item.isSelected = false;
                    binding.itemRoot.setSelected(false);
                    break;
            }
        }
    }

    public void selectPosition(int position) {
        LogUtils.e("已经点击了啊", "1111111", position);
        // 刷新新选中项
        notifyItemChanged(position, PAYLOAD_SELECT);
        // 刷新之前选中项
        notifyItemChanged(selectedPosition, PAYLOAD_DESELECT);
        // Stored only after both notifications so that DESELECT reaches the old row; for example,
        // moving from 0 to 3 sends SELECT to row 3 and DESELECT to row 0, then stores 3.
        selectedPosition = position;
    }

    public IntegralPriceBean getSelectedItem() {
        return getItem(selectedPosition);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IntegralPriceBean item) {
        IntegralListItem1Binding binding = BaseViewHolderUtil.getBinding(holder, IntegralListItem1Binding::bind);

        binding.integral.setText(item.name);

        // SpanUtils applies setFontSize to the preceding ￥ segment only, so the symbol is drawn at
        // sp_12 while the amount keeps the view's own text size.
        SpanUtils.with(binding.price)
                .append("￥")
                .setFontSize(ResourceExtensionsKt.getDimensionPixelSize2(getContext(), me.charity.core.R.dimen.sp_12))
                .append(item.amount)
                .create();
        //取消点击高亮
        binding.price.setHighlightColor(ColorUtils.getColor(R.color.transparent));

        TextViewGradientKt.setLinearGradientColorRes(binding.price, R.color.c_integral_text_start, R.color.c_integral_text_end);

        // Recycled rows take their state from the bean instead of keeping the previous row's.
        binding.itemRoot.setSelected(item.isSelected);
    }
}
