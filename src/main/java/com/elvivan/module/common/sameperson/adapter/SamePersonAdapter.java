/*
 * Binds SamePersonBean items in a RecyclerView with a single selection and a special entry whose
 * id is 0. That entry's image comes from a resource id rather than a URL, and the adapter rewrites
 * its bean when selection or expand state changes. setSelectedBean and setSelectedInMore store the
 * selection and broadcast string payloads. Other payload keys are "more", "expend" and "hide", and
 * each adjusts opacity, overlays or content without a full rebind. The shared selectedBean drives
 * every state change.
 */
package com.elvivan.module.common.sameperson.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.SamePersonBean;
import com.elvivan.module.common.databinding.ItemSamepersonLayoutBinding;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import me.charity.core.ex.ImageLoadExtKt;

import java.util.List;

public class SamePersonAdapter extends BaseQuickAdapter<SamePersonBean, BaseViewHolder> {
    /**
     * Compared by id; setSelectedInMore also copies its image into the id 0 entry, so that call
     * expects a non-null bean.
     */
    private SamePersonBean selectedBean;

    public SamePersonAdapter() {
        super(R.layout.item_sameperson_layout);
    }

    /**
     * With no selection this changes nothing, so the row keeps whatever state it had. Otherwise
     * the selected row gets full name opacity and the others get 0.7.
     */
    private void updateItemState(SamePersonBean hotbean, ImageView selectImage, AppCompatImageView image, TextView name, ConstraintLayout constraintLayout, ItemSamepersonLayoutBinding mBinding) {
        if (selectedBean != null) {
            if (selectedBean.getId() == hotbean.getId()) {
                selectImage.setVisibility(View.VISIBLE);
                mBinding.imageGou.setVisibility(View.VISIBLE);
                mBinding.viewCover.setVisibility(View.INVISIBLE);
                mBinding.name.setAlpha(1.0f);
            } else {
                selectImage.setVisibility(View.INVISIBLE);
                mBinding.imageGou.setVisibility(View.INVISIBLE);
                mBinding.viewCover.setVisibility(View.VISIBLE);
                mBinding.name.setAlpha(0.7f);
            }
            // The id 0 item is the expand/collapse entry; reset it to its "more" state.
            if (hotbean.getId() == 0 && (!TextUtils.isEmpty(hotbean.getImage()) || hotbean.getTitle().equals("收起"))) {
                // Reached only while the id 0 entry shows an image URL or the collapse title; the
                // bean itself is changed, so later full binds also show the resource icon.
                hotbean.setImage("");
                hotbean.setResId(R.mipmap.icon_same_more);
                hotbean.setTitle("更多");
                name.setText(hotbean.getTitle());
                ImageLoadExtKt.loadImage(image, hotbean.getResId());
            }
            // Undoes the 0.2 dimming applied by the "expend" payload.
            if (constraintLayout.getAlpha() < 1.0f) {
                constraintLayout.setAlpha(1.0f);
            }
        }
    }

    public void setSelectedBean(SamePersonBean selectBean) {
        this.selectedBean = selectBean;
        // Stores the selection and sends "select" to every row for a partial rebind.
        notifyItemRangeChanged(0, getItemCount(), "select");
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SamePersonBean samePersonBean, @NonNull List<?> playload) {
        super.convert(baseViewHolder, samePersonBean, playload);
        ItemSamepersonLayoutBinding mBinding = BaseViewHolderUtil.getBinding(baseViewHolder, ItemSamepersonLayoutBinding::bind);
        // Payload strings are handled in order; keys that match no branch are ignored.
        for (int j = 0; j < playload.size(); j++) {
            String key = (String) playload.get(j);
            if (key.equals("select")) {
                updateItemState(samePersonBean, mBinding.selectImage, mBinding.image, mBinding.name, mBinding.constraintLayout, mBinding);
            } else if (key.equals("more")) {
                // "more" reloads content only: the id 0 entry from its resource id, and any other
                // row from its image URL.
                if (samePersonBean.getId() != 0) {
                    ImageLoadExtKt.loadImage(mBinding.image, samePersonBean.getImage());
                } else {
                    ImageLoadExtKt.loadImage(mBinding.image, samePersonBean.getResId());
                }
                mBinding.name.setText(samePersonBean.getTitle());
            } else if (key.equals("expend")) {
                // "expend" dims every row except the id 0 entry to 0.2 and clears selection marks
                // on all rows.
                if (samePersonBean.getId() != 0) {
                    mBinding.constraintLayout.setAlpha(0.2f);
                }
                mBinding.selectImage.setVisibility(View.INVISIBLE);
                mBinding.imageGou.setVisibility(View.INVISIBLE);
                mBinding.viewCover.setVisibility(View.VISIBLE);
                mBinding.name.setAlpha(0.7f);
            } else if (key.equals("hide")) {
                // "hide" restores full opacity on non-zero rows, then reapplies the selection
                // state, which also resets the id 0 entry when it qualifies.
                if (samePersonBean.getId() != 0) {
                    mBinding.constraintLayout.setAlpha(1.0f);
                }
                updateItemState(samePersonBean, mBinding.selectImage, mBinding.image, mBinding.name, mBinding.constraintLayout, mBinding);
            } else if (key.equals("selectInMore")) {
                // "selectInMore" marks only the id 0 entry as selected and gives it the selected
                // bean's image; for example, choosing an item with id 12 makes the id 0 entry show
                // that item's image with the check mark, while every other row looks unselected.
                if (samePersonBean.getId() == 0) {
                    mBinding.selectImage.setVisibility(View.VISIBLE);
                    mBinding.imageGou.setVisibility(View.VISIBLE);
                    mBinding.viewCover.setVisibility(View.INVISIBLE);
                    mBinding.name.setAlpha(1.0f);
                    samePersonBean.setImage(selectedBean.getImage());
                    ImageLoadExtKt.loadImage(mBinding.image, samePersonBean.getImage());
                } else {
                    mBinding.selectImage.setVisibility(View.INVISIBLE);
                    mBinding.imageGou.setVisibility(View.INVISIBLE);
                    mBinding.viewCover.setVisibility(View.VISIBLE);
                    mBinding.name.setAlpha(0.7f);
                }
            }
        }
    }

    public void setSelectedInMore(SamePersonBean selectBean) {
        this.selectedBean = selectBean;
        // Unlike setSelectedBean, this sends "selectInMore", so the selection is shown on the id 0
        // entry rather than on the matching row.
        notifyItemRangeChanged(0, getItemCount(), "selectInMore");
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SamePersonBean samePersonBean) {
        ItemSamepersonLayoutBinding mBinding = BaseViewHolderUtil.getBinding(baseViewHolder, ItemSamepersonLayoutBinding::bind);
        // The id 0 entry loads its icon from a resource id, while other rows load from the image
        // URL.
        if (samePersonBean.getId() != 0) {
            ImageLoadExtKt.loadImage(mBinding.image, samePersonBean.getImage());
        } else {
            ImageLoadExtKt.loadImage(mBinding.image, samePersonBean.getResId());
        }
        mBinding.name.setText(samePersonBean.getTitle());
        updateItemState(samePersonBean, mBinding.selectImage, mBinding.image, mBinding.name, mBinding.constraintLayout, mBinding);
    }
}
