/*
 * Grid adapter for MirrorModelBean items in which a single entry can be selected.
 * setSelectedPosition stores the index and posts integer payloads. The payload convert then only
 * toggles the highlight image, check mark and black cover of those rows. The full convert also
 * loads the image with Glide and shows a model tag for any item whose id is not 0. Both binding
 * paths compare the item's position with selectedPosition, so they agree on which row looks
 * selected.
 */
package com.elvivan.module.common.home.immersion.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.MirrorModelBean;
import com.elvivan.module.common.databinding.ItemPhotoMakeBinding;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import me.charity.core.GlideApp;

import java.util.List;

public class PhotoMakeAdapter extends BaseQuickAdapter<MirrorModelBean, BaseViewHolder> {

    /**
     * Posted to the newly selected row.
     */
    public static final int PAYLOAD_SELECT = 1;

    /**
     * Posted to clear the previous selection, or to every row when position 0 is chosen; convert
     * treats it exactly like PAYLOAD_SELECT.
     */
    public static final int PAYLOAD_REFRESH_ALL = 2;

    /**
     * -1 means nothing is selected.
     */
    private int selectedPosition = -1;

    public PhotoMakeAdapter() {
        super(R.layout.item_photo_make);
    }


    public void setSelectedPosition(int position) {
        final int old = this.selectedPosition;
        this.selectedPosition = position;

        // Choosing 0 refreshes rows 0 through getItemCount() - 1; any other index refreshes only
        // the old row. Any index other than -1 then also gets PAYLOAD_SELECT, so choosing 0 sends
        // row 0 two payloads, and passing -1 just clears the old row.
        if (position == 0) {
            notifyItemRangeChanged(0, getItemCount(), PAYLOAD_REFRESH_ALL);
        } else {
            notifyItemChanged(old, PAYLOAD_REFRESH_ALL);
        }
        if (position != -1) {
            notifyItemChanged(position, PAYLOAD_SELECT);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, MirrorModelBean data, List payloads) {
        ItemPhotoMakeBinding mBinding = BaseViewHolderUtil.getBinding(helper, ItemPhotoMakeBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            // Every payload is unboxed as Integer, so only int payloads may be posted here; other
            // integer values are ignored.
            int payload = (Integer) payloads.get(i);
            if (payload == PAYLOAD_SELECT || payload == PAYLOAD_REFRESH_ALL) {
                mBinding.selectImage.setVisibility(getItemPosition(data) == selectedPosition ? View.VISIBLE : View.INVISIBLE);
                mBinding.imageGou.setVisibility(getItemPosition(data) == selectedPosition ? View.VISIBLE : View.GONE);
                mBinding.txtBlackCover.setVisibility(getItemPosition(data) == selectedPosition ? View.GONE : View.VISIBLE);
            }
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }


    @Override
    public void convert(BaseViewHolder helper, MirrorModelBean item) {
        ItemPhotoMakeBinding mBinding = BaseViewHolderUtil.getBinding(helper, ItemPhotoMakeBinding::bind);
        GlideApp.with(getContext()).load(item.getImage()).into(mBinding.image);
        // Items with id 0 hide the model tag and every other id shows it.
        mBinding.imageModelTag.setVisibility(item.getId() == 0 ? View.GONE : View.VISIBLE);

        // Unselected rows hide the check mark with GONE but the highlight with INVISIBLE, the same
        // choices the payload path makes.
        mBinding.selectImage.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        mBinding.imageGou.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.GONE);
        mBinding.txtBlackCover.setVisibility(getItemPosition(item) == selectedPosition ? View.GONE : View.VISIBLE);
    }
}
