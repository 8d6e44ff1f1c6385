/*
 * Binds LoraBean tiles with multi-selection, where selectedLoras holds the chosen beans and
 * membership is decided by id, not by object identity. Both binds ask isSelected for each row to
 * show the frame and tick or the dark cover. toggleSelection, setSelectedLoras and removeSelection
 * change the list and then send a "select" payload, which the payload bind turns into an overlay
 * refresh only. A bean with id -1 shows the more icon instead of its image.
 */
package com.elvivan.module.common.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.LoraBean;
import com.elvivan.module.common.databinding.ItemStyleLayoutBinding;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.GlideApp;

public class MakeLoraAdapter extends BaseQuickAdapter<LoraBean, BaseViewHolder> {
    //选中的lora存放到这个arraylist中
    private ArrayList<LoraBean> selectedLoras=new ArrayList<>();
    public MakeLoraAdapter() {
        super(R.layout.item_style_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, LoraBean item) {
        ItemStyleLayoutBinding binding = BaseViewHolderUtil.getBinding(helper,ItemStyleLayoutBinding::bind);
        binding.name.setText(item.getName());

        binding.selectImage.setVisibility(isSelected(item) ? View.VISIBLE : View.GONE);
        binding.imageGou.setVisibility(isSelected(item) ? View.VISIBLE : View.GONE);
        binding.txtBlackCover.setVisibility(isSelected(item) ? View.GONE : View.VISIBLE);
        if (item.getId()==-1){
            GlideApp.with(getContext()).load(R.mipmap.icon_more).into(binding.image);
        }else {
            GlideApp.with(getContext()).load(item.getImage()).into(binding.image);
        }
    }
    @Override
    public void convert(BaseViewHolder helper, LoraBean item, List payloads) {
        ItemStyleLayoutBinding binding = BaseViewHolderUtil.getBinding(helper, ItemStyleLayoutBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            String payload = (String) payloads.get(i);
            switch (payload) {
                case "select":
                    binding.selectImage.setVisibility(isSelected(item) ? View.VISIBLE : View.GONE);
                    binding.imageGou.setVisibility(isSelected(item) ? View.VISIBLE : View.GONE);
                    binding.txtBlackCover.setVisibility(isSelected(item) ? View.GONE : View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Scans the whole list without stopping at a match; the result is true if any stored bean has
     * the same id.
     */
    public boolean isSelected(LoraBean item){
        boolean selected=false;
        for (int i=0;i<selectedLoras.size();i++){
            if(selectedLoras.get(i).getId()==item.getId())selected=true;
        }
        return selected;
    }
    public int indexOfSelected(LoraBean item){
        int index=-1;
        for (int i=0;i<selectedLoras.size();i++){
            if(selectedLoras.get(i).getId()==item.getId()){
                index=i;
                break;
            }
        }
        return index;
    }
    public ArrayList<LoraBean> getSelectedLoras() {
        return selectedLoras;
    }

    /**
     * Copies the given beans into the existing list, so later changes to the caller's list do not
     * affect this one, then refreshes every row.
     */
    public void setSelectedLoras(ArrayList<LoraBean> selectedLoras) {
        this.selectedLoras.clear();
        this.selectedLoras.addAll(selectedLoras);
        notifyItemRangeChanged(0,getItemCount(),"select");
    }

    /**
     * Removes the first entry with the same id if there is one, otherwise adds the bean, then
     * refreshes only that row.
     */
    public void toggleSelection(int position){
        LoraBean item = getItem(position);
        int index = indexOfSelected(item);
        if (index == -1) selectedLoras.add(item);
        else selectedLoras.remove(index);
        notifyItemChanged(position,"select");
    }
    /**
     * selectIndex is an index into selectedLoras, not an adapter position, so the matching row is
     * unknown and all rows are refreshed.
     */
    public void removeSelection(int selectIndex){
        selectedLoras.remove(selectIndex);
        notifyItemRangeChanged(0,getItemCount(),"select");
    }
}
