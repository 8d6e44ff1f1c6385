/*
 * List adapter that shows each ActionBean as an image with a title and highlights at most one row.
 * setSelectedPosition stores the new index and posts a "select" payload to both the old and the
 * new row. Only those two rows then rebind through the payload convert, which toggles the
 * selection overlays without reloading the image. A full bind uses the two-argument convert, which
 * loads the image, sets the title and applies the same selection rule through applySelection.
 */
package com.elvivan.module.common.home.immersion.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.ActionBean;
import com.elvivan.module.common.databinding.ItemActionlistLayoutBinding;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import me.charity.core.ex.ImageLoadExtKt;

import java.util.List;

public class ActionsListAdapter extends BaseQuickAdapter<ActionBean, BaseViewHolder> {

    /**
     * -1 means nothing is selected yet.
     */
    private int selectedPosition = -1;

    public ActionsListAdapter() {
        super(R.layout.item_actionlist_layout);
    }


    public void setSelectedPosition(int position) {
        // The old index is kept so its row can be redrawn as unselected; with old = 2 and position
        // = 5, rows 2 and 5 each receive a "select" payload, and passing the same index twice
        // notifies that row twice.
        final int old = this.selectedPosition;
        this.selectedPosition = position;
        notifyItemChanged(old, "select");
        notifyItemChanged(position, "select");
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ActionBean data, @NonNull List<?> payloads) {
        super.convert(helper, data, payloads);
        ItemActionlistLayoutBinding mBinding = BaseViewHolderUtil.getBinding(helper, ItemActionlistLayoutBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            // Every payload is cast to String, so only String payloads may be posted to this
            // adapter; the row's position is looked up from its item on each payload.
            String payload = (String) payloads.get(i);
            if (payload.equals("select")) {
                applySelection(getItemPosition(data), mBinding);
            }
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }


    /**
     * The selected row shows the highlight image and check mark and hides the text cover, and
     * every other row shows the reverse; INVISIBLE keeps each view's space so the row never
     * changes size.
     */
    private void applySelection(int position, ItemActionlistLayoutBinding mBinding) {
        if (selectedPosition == position) {
            mBinding.selectImage.setVisibility(View.VISIBLE);
            mBinding.imageGou.setVisibility(View.VISIBLE);
            mBinding.txtCover.setVisibility(View.INVISIBLE);
        } else {
            mBinding.selectImage.setVisibility(View.INVISIBLE);
            mBinding.imageGou.setVisibility(View.INVISIBLE);
            mBinding.txtCover.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ActionBean item) {
        ItemActionlistLayoutBinding mBinding = BaseViewHolderUtil.getBinding(baseViewHolder, ItemActionlistLayoutBinding::bind);
        ImageLoadExtKt.loadImage(mBinding.image, item.getImage());
        mBinding.name.setText(item.getTitle());
        // Position comes from the item, so a full rebind always reflects the current
        // selectedPosition.
        int position = getItemPosition(item);
        applySelection(position, mBinding);
    }
}
