/*
 * Binds LoraBean items into grid cells and keeps its own list of selected items, matched by id
 * rather than by reference. A full bind sets the name, the image and three selection overlays.
 * Selection changes notify rows with the "select" payload, so the payload overload of convert
 * updates only the overlays. setSelectedBeans copies into the owned list, while getSelectedBeans
 * returns that same list.
 */
package com.elvivan.module.common.magic;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.LoraBean;
import com.elvivan.module.common.databinding.ItemStyleLayoutMagicBinding;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.GlideApp;

public class MagicLoraAdapter extends BaseQuickAdapter<LoraBean, BaseViewHolder> {

    /**
     * 已选中的魔法
     */
    private ArrayList<LoraBean> selectedBeans = new ArrayList<>();
    public MagicLoraAdapter() {
        super(R.layout.item_style_layout_magic);
    }
    @Override
    public void convert(BaseViewHolder holder, LoraBean styleBean) {
        ItemStyleLayoutMagicBinding binding = BaseViewHolderUtil.getBinding(holder,ItemStyleLayoutMagicBinding::bind);
        binding.name.setText(styleBean.getName());

        // A selected item shows selectImage and imageGou and hides txtBlackCover; an unselected
        // item does the reverse.
        binding.selectImage.setVisibility(isSelected(styleBean) ? View.VISIBLE : View.GONE);
        binding.imageGou.setVisibility(isSelected(styleBean) ? View.VISIBLE : View.GONE);
        binding.txtBlackCover.setVisibility(isSelected(styleBean) ? View.GONE : View.VISIBLE);
        // An item with id -1 loads the local icon_more drawable instead of its image URL.
        if (styleBean.getId() == -1){
            GlideApp.with(getContext())
                    .load(R.mipmap.icon_more)
                    .into(binding.image);
        } else {
            GlideApp.with(getContext())
                    .load(styleBean.getImage())
                    .into(binding.image);
        }

    }

    public void setSelectedBeans(ArrayList<LoraBean> loraList){
        selectedBeans.clear();
        // addAll copies the elements, so later changes to the caller's list don't reach this one;
        // every row is notified because any of them may change state.
        selectedBeans.addAll(loraList);
        notifyItemRangeChanged(0,getItemCount(),"select");
    }

    public void toggleSelection(int position) {
        LoraBean item = getItem(position);
        // Toggling works by id. For example, with selected ids [3,7], tapping id 7 finds index 1
        // and removes it, leaving [3], while tapping id 5 appends it, giving [3,7,5]. Only the
        // tapped row is refreshed.
        int selectIndex = indexOfSelected(item);
        if(selectIndex == -1){
            selectedBeans.add(item);
        }else{
            selectedBeans.remove(selectIndex);
        }

        notifyItemChanged(position,"select");
    }

    public void removeSelectedAt(int selectIndex) {
        selectedBeans.remove(selectIndex);
        // Any visible row may hold the removed item, so all rows get the payload refresh.
        notifyItemRangeChanged(0,getItemCount(),"select");
    }

    @Override
    public void convert(BaseViewHolder helper, LoraBean item, List payloads) {
        ItemStyleLayoutMagicBinding binding = BaseViewHolderUtil.getBinding(helper,ItemStyleLayoutMagicBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            // Each payload must be a String, or the cast throws; strings other than select are
            // ignored.
            String payloadType = (String) payloads.get(i);
            switch (payloadType) {
                case "select":
                    binding.selectImage.setVisibility(isSelected(item) ? View.VISIBLE : View.GONE);
                    binding.imageGou.setVisibility(isSelected(item) ? View.VISIBLE : View.GONE);
                    binding.txtBlackCover.setVisibility(isSelected(item) ? View.GONE : View.VISIBLE);
                    break;
            }
        }


    }

    /**
     * Linear scan by id that returns the first matching index, or -1 when the item is not
     * selected.
     */
    public int indexOfSelected(LoraBean bean){
        for(int i = 0; i < selectedBeans.size();i++){
            LoraBean selected = selectedBeans.get(i);
            if(selected.getId() == bean.getId()){
                return i;
            }
        }
        return -1;
    }

    /**
     * Same id scan as indexOfSelected, answering only whether a match exists.
     */
    public boolean isSelected(LoraBean bean){

        for(int i = 0; i < selectedBeans.size();i++){
            LoraBean selected = selectedBeans.get(i);
            if(selected.getId() == bean.getId()){
                return true;
            }
        }
        return false;
    }

    public ArrayList<LoraBean> getSelectedBeans() {
        // Returns the live list, so a caller that edits it changes the selection without any row
        // refresh.
        return selectedBeans;
    }
}
