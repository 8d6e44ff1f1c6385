/*
 * Binds tips as items showing an image and a title, and switches an item to a selected look with
 * weight controls when selectedTips contains it. Weights appear as signed text, and at 5 or -5 the
 * matching plus or minus button is dimmed and loses its listener. Both buttons share one external
 * clickListener, which gets the tip and its bind-time position from tags set during a full bind.
 * The "cover" payload redraws only the selection look and zeroes the weight of any tip that is not
 * selected. The "weight" payload redraws only the buttons and the weight text.
 */
package com.elvivan.module.common.cueword.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.databinding.ItemCuewordTipsNewBinding;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import java.util.List;

import me.charity.core.ex.ImageLoadExtKt;

public class CueTipsAdapter extends BaseQuickAdapter<TipsNewBean, BaseViewHolder> {

    /**
     * Index handed to setSelectedIndex; that method does full rebinds with no payload, and convert
     * does not read this field.
     */
    private int selectedIndex = 0;

    /**
     * Stored as the reference passed in and tested with contains, so membership follows
     * TipsNewBean equality; it must be set before any item is bound, and later changes show only
     * when an item is rebound.
     */
    private List<TipsNewBean> selectedTips;

    /**
     * One listener for the minus and plus buttons of every item; it can tell them apart by the
     * view it receives and read the tip and position from that view's tags.
     */
    View.OnClickListener clickListener;
    public CueTipsAdapter() {
        super(R.layout.item_cueword_tips_new);
    }

    public void setSelectedTips(List<TipsNewBean> selectedTips){
        this.selectedTips = selectedTips;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TipsNewBean item, @NonNull List<?> payloads) {
        ItemCuewordTipsNewBinding binding = BaseViewHolderUtil.getBinding(holder, ItemCuewordTipsNewBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            String payload = (String) payloads.get(i);
            // Selected tips hide the plain title and show the select group with the highlighted
            // background.
            if(payload.equals("cover")){
                if(selectedTips.contains(item)){
                    binding.titleText.setVisibility(View.GONE);
                    binding.selectGroup.setVisibility(View.VISIBLE);
                    binding.container.setBackgroundResource(R.mipmap.item_cuewordselect_bg);
                }else{
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.selectGroup.setVisibility(View.GONE);
                    binding.container.setBackgroundResource(R.mipmap.item_cueword_bg);
                    // Zeroing the weight on the bean itself means a tip that leaves the selection
                    // loses its weight, so it starts again from 0 if it is selected again.
                    item.setWeight(0);
                }
            }else if(payload.equals("weight")){
                // The weight ranges from -5 to +5; the button for a reached bound is disabled
                if(item.getWeight()==5){
                    binding.maxImage.setAlpha(0.5f);
                    binding.maxImage.setOnClickListener(null);
                }else{
                    binding.maxImage.setAlpha(1.0f);
                    // Reattaching here restores the click after a bound is left, for example after
                    // stepping from 5 down to 4; the tags from the last full bind stay on the
                    // view.
                    binding.maxImage.setOnClickListener(clickListener);
                }

                if(item.getWeight()==-5){
                    binding.minImage.setAlpha(0.5f);
                    binding.minImage.setOnClickListener(null);
                }else{
                    binding.minImage.setAlpha(1.0f);
                    binding.minImage.setOnClickListener(clickListener);
                }

                // Example: a weight of 3 shows "+3", -2 shows "-2" through String.valueOf, and 0
                // shows empty text.
                if(item.getWeight()==0){
                    binding.weightText.setText("");
                }else if(item.getWeight()>0){
                    binding.weightText.setText("+"+item.getWeight());
                }else{
                    binding.weightText.setText(String.valueOf(item.getWeight()));
                }

                // The weight indicator appears only while the weight is nonzero.
                binding.selectView.setVisibility(item.getWeight()==0?View.GONE:View.VISIBLE);
            }
        }
    }

    public void setSelectedIndex(int position){
        int temp = selectedIndex;
        selectedIndex = position;
        // Both calls have no payload, so the old and new items are bound in full again.
        notifyItemChanged(temp);
        notifyItemChanged(selectedIndex);
    }

    public void setClickListener( View.OnClickListener clickListener){
        this.clickListener = clickListener;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, TipsNewBean item) {
        ItemCuewordTipsNewBinding binding = BaseViewHolderUtil.getBinding(holder, ItemCuewordTipsNewBinding::bind);
        ImageLoadExtKt.loadImage(binding.image,item.getImage());
        binding.titleText.setText(item.getTitle());
        binding.selectedTitleText.setText(item.getTitle());
        if(selectedTips.contains(item)){
            binding.titleText.setVisibility(View.GONE);
            binding.selectGroup.setVisibility(View.VISIBLE);
            binding.container.setBackgroundResource(R.mipmap.item_cuewordselect_bg);
        }else{
            binding.titleText.setVisibility(View.VISIBLE);
            binding.selectGroup.setVisibility(View.GONE);
            binding.container.setBackgroundResource(R.mipmap.item_cueword_bg);
        }

        // Tags and listeners are set only when a listener exists, so setClickListener must come
        // before binding. The plain tag holds the tip, and the keyed tags R.id.txt_min and
        // R.id.txt_max hold its position at bind time.
        if(clickListener!=null){
            binding.minImage.setTag(item);
            binding.minImage.setTag(R.id.txt_min,getItemPosition(item));
            binding.minImage.setOnClickListener(clickListener);

            binding.maxImage.setTag(item);
            binding.maxImage.setTag(R.id.txt_max,getItemPosition(item));
            binding.maxImage.setOnClickListener(clickListener);
        }

        if(item.getWeight()==0){
            binding.weightText.setText("");
            binding.selectView.setVisibility(View.GONE);
        }else if(item.getWeight()>0){
            binding.weightText.setText("+"+item.getWeight());
        }else{
            binding.weightText.setText(String.valueOf(item.getWeight()));
        }
        binding.selectView.setVisibility(item.getWeight()==0?View.GONE:View.VISIBLE);

        // At a bound, the listener set just above is removed again; below a bound it stays
        // attached.
        if(item.getWeight()==5){
            binding.maxImage.setAlpha(0.5f);
            binding.maxImage.setOnClickListener(null);
        }else{
            binding.maxImage.setAlpha(1.0f);
        }

        if(item.getWeight()==-5){
            binding.minImage.setAlpha(0.5f);
            binding.minImage.setOnClickListener(null);
        }else{
            binding.minImage.setAlpha(1.0f);
        }

    }
}
