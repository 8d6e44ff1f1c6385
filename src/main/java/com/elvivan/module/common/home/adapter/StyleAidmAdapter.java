/*
 * Shows styles with an image, a name and an optional new or hot badge, and tracks one selection by
 * style id in selectedId. selectPosition stores the new id and posts payload updates to the
 * previous and new rows. The payload overload of convert then only toggles the selection overlay
 * views and does not reload the image. The full convert recomputes lastPosition whenever it binds
 * the selected row, so the deselect target stays correct after full rebinds. A row with id -1 is
 * drawn as a fixed "more" icon with no badge.
 */
package com.elvivan.module.common.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.AidmStyleBean;
import com.elvivan.module.common.databinding.ItemNewStyleLayoutBinding;

import me.charity.core.GlideApp;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import java.util.List;

public class StyleAidmAdapter extends BaseQuickAdapter<AidmStyleBean, BaseViewHolder> {

    public StyleAidmAdapter() {
        super(R.layout.item_new_style_layout);
    }

    /**
     * Compared against item ids, not positions; setSelectedId and direct writes change it without
     * refreshing any row.
     */
    public int selectedId = -1;
    /**
     * Adapter position of the row last marked selected, used as the row to deselect; -1 until a
     * selection or a bind of the selected item sets it.
     */
    private int lastPosition = -1;

    public int getLastPosition() {
        return lastPosition;
    }

    public static final int PAYLOAD_SELECTED = 1;
    public static final int PAYLOAD_DESELECTED = 2;

    @Override
    public void convert(BaseViewHolder helper, AidmStyleBean item, List payloads) {
        ItemNewStyleLayoutBinding binding = BaseViewHolderUtil.getBinding(helper, ItemNewStyleLayoutBinding::bind);
        // Each payload is cast to int. Both payload kinds run the same toggle, because the state
        // comes from selectedId and not from the payload.
        for (int i = 0; i < payloads.size(); i++) {
            int type = (int) payloads.get(i);
            if (type == PAYLOAD_SELECTED || type == PAYLOAD_DESELECTED) {
                binding.selectImage.setVisibility(item.getId() == selectedId ? View.VISIBLE : View.GONE);
                binding.imageGou.setVisibility(item.getId() == selectedId ? View.VISIBLE : View.GONE);
                binding.txtBlackCover.setVisibility(item.getId() == selectedId ? View.GONE : View.VISIBLE);
            }
        }
    }

    public void selectPosition(int position) {
        selectedId = getItem(position).getId();
        // The old row is refreshed before lastPosition is overwritten. Passing a payload makes
        // BaseQuickAdapter bind through the three-argument convert.
        notifyItemChanged(lastPosition, PAYLOAD_DESELECTED);
        if (position != -1) {
            notifyItemChanged(position, PAYLOAD_SELECTED);
        }
        lastPosition = position;
    }
    public int getSelectedId(){
        return  selectedId;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, AidmStyleBean styleBean) {
        ItemNewStyleLayoutBinding binding = BaseViewHolderUtil.getBinding(baseViewHolder, ItemNewStyleLayoutBinding::bind);
        GlideApp.with(getContext()).load(styleBean.getImage()).into(binding.image);
        // Keeps lastPosition in step when the selected item is bound from scratch, for example
        // after setSelectedId followed by a full refresh.
        if (styleBean.getId() == selectedId) {
            lastPosition = getItemPosition(styleBean);
        }
        binding.selectImage.setVisibility(styleBean.getId() == selectedId ? View.VISIBLE : View.GONE);
        binding.imageGou.setVisibility(styleBean.getId() == selectedId ? View.VISIBLE : View.GONE);
        binding.txtBlackCover.setVisibility(styleBean.getId() == selectedId ? View.GONE : View.VISIBLE);
        binding.name.setText(styleBean.getTitle());
        if (styleBean.getTag_type() == 1) {
            binding.iamgeTag.setImageResource(R.mipmap.style_new);
            binding.iamgeTag.setVisibility(View.VISIBLE);
        } else if (styleBean.getTag_type() == 2) {
            binding.iamgeTag.setImageResource(R.mipmap.style_hot);
            binding.iamgeTag.setVisibility(View.VISIBLE);
        } else {
            binding.iamgeTag.setVisibility(View.GONE);
        }
        // Runs after the badge and selection code so the id -1 entry overrides them; the image
        // loaded above is replaced by the icon.
        if (styleBean.getId() == -1) {
            binding.iamgeTag.setVisibility(View.GONE);
            GlideApp.with(getContext()).load(R.mipmap.icon_more).into(binding.image);
            binding.selectImage.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the id; callers must trigger a rebind for the rows to show it.
     */
    public void setSelectedId(int selectId) {
        this.selectedId = selectId;
    }
}
