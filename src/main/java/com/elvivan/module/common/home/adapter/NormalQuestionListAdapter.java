/*
 * Binds question titles with a divider under each row except the last.
 */
package com.elvivan.module.common.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.NormalQuestionBean;

public class NormalQuestionListAdapter extends BaseQuickAdapter<NormalQuestionBean, BaseViewHolder> {
    public NormalQuestionListAdapter() {
        super(R.layout.item_normal_question_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NormalQuestionBean item) {
        helper.setText(R.id.title,item.name);
        // Set to visible first because a recycled holder may come from the last row; with 4 items
        // only index 3 hides it.
        helper.setVisible(R.id.bottom_line,true);
        if (getItemPosition(item)==getItemCount()-1){
            helper.setVisible(R.id.bottom_line,false);
        }
    }
}
