/*
 * Binds HotPersonBean items in a RecyclerView and keeps at most one of them selected. A full bind
 * loads the image, sets the name and applies the selection state. setSelectedBean stores the new
 * selection and refreshes every row with a "select" payload, so rows only toggle their overlays
 * instead of reloading images.
 */
package com.elvivan.module.common.sameperson.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.HotPersonBean;
import com.elvivan.module.common.databinding.ItemPersonlistLayoutBinding;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import me.charity.core.ex.ImageLoadExtKt;

import java.util.List;

public class PersonListAdapter extends BaseQuickAdapter<HotPersonBean, BaseViewHolder> {
    /**
     * Compared with each item by id, not by reference; null means no row is selected, so every row
     * shows its cover.
     */
    private HotPersonBean selectedBean;

    public PersonListAdapter() {
        super(R.layout.item_personlist_layout);
    }

    /**
     * A matching row shows the selection image and check mark and hides the cover; every other row
     * does the reverse. INVISIBLE keeps each row's layout size unchanged.
     */
    private void updateSelectState(HotPersonBean bean, ItemPersonlistLayoutBinding mBinding) {
        if (selectedBean != null) {
            if (selectedBean.getId() == bean.getId()) {
                mBinding.selectImage.setVisibility(View.VISIBLE);
                mBinding.imageGou.setVisibility(View.VISIBLE);
                mBinding.txtCover.setVisibility(View.INVISIBLE);
            } else {
                mBinding.selectImage.setVisibility(View.INVISIBLE);
                mBinding.imageGou.setVisibility(View.INVISIBLE);
                mBinding.txtCover.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.selectImage.setVisibility(View.INVISIBLE);
            mBinding.imageGou.setVisibility(View.INVISIBLE);
            mBinding.txtCover.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HotPersonBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        ItemPersonlistLayoutBinding mBinding = BaseViewHolderUtil.getBinding(holder, ItemPersonlistLayoutBinding::bind);
        // Each payload is cast to String; only "select" triggers an update, and any other value is
        // ignored.
        for (int j = 0; j < payloads.size(); j++) {
            if (((String) payloads.get(j)).equals("select")) {
                updateSelectState(item, mBinding);
            }
        }
    }

    public void setSelectedBean(HotPersonBean currentSeleHotBean) {
        this.selectedBean = currentSeleHotBean;
        // Refreshes the whole range with a payload, so bound rows take the partial-bind path above
        // rather than a full rebind.
        notifyItemRangeChanged(0, getItemCount(), "select");
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HotPersonBean hotPersonBean) {
        ItemPersonlistLayoutBinding mBinding = BaseViewHolderUtil.getBinding(baseViewHolder, ItemPersonlistLayoutBinding::bind);
        ImageLoadExtKt.loadImage(mBinding.image, hotPersonBean.getImage());
        mBinding.name.setText(hotPersonBean.getTitle());
        updateSelectState(hotPersonBean, mBinding);
    }
}
