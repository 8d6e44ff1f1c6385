/*
 * Renders each GuideIndexBean as a guide page showing an image and a button label. Clicks on the
 * next-step button and on the skip link go to a single optional GuideActionListener, set through
 * setActionListener. While no listener is set, both clicks are dropped.
 */
package com.elvivan.aipaint.entrance.adapter;

import android.graphics.Paint;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.GuideAdapterItemBinding;
import com.elvivan.module.common.bean.GuideIndexBean;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

public class GuideAdapter extends BaseQuickAdapter<GuideIndexBean, BaseViewHolder> {

    private GuideActionListener actionListener;

    public GuideAdapter() {
        super(R.layout.guide_adapter_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, GuideIndexBean item) {
        GuideAdapterItemBinding binding = BaseViewHolderUtil.getBinding(holder, GuideAdapterItemBinding::bind);
        binding.image.setImageResource(item.center_image_id);
        binding.nextStep.setText(item.btn_text);
        binding.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    // getItemPosition looks the item up when the click happens, not at bind time,
                    // so the position reflects the list as it is then.
                    actionListener.onClick(getItemPosition(item));
                }
            }
        });
        // setFlags replaces the paint's whole flag set with underline alone, rather than adding
        // underline to the existing flags.
        binding.skipGuide.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.skipGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onLinkClick();
                }
            }
        });
    }

    public void setActionListener(GuideActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * onLinkClick is fired by the skip link, and onClick is fired by the next-step button with the
     * page's adapter position.
     */
    public interface GuideActionListener {
        void onLinkClick();

        void onClick(int pos);
    }
}
