/*
 * Binds cue-word categories to rows, highlighting one selected row and showing on each row a badge
 * with how many tips in the tips list carry that category's id. A full bind draws both the
 * highlight and the badge. setSelectedPosition redraws the highlight on the old and new rows
 * through the "cover" payload, and setTipsList redraws every badge through the "redPoins" payload.
 * In BaseQuickAdapter, a non-empty payload list routes binding to the three-argument convert,
 * which redraws only the part each payload names.
 */
package com.elvivan.module.common.cueword.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.CueCategoryBean;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.databinding.ItemCuewordCategoryNewBinding;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import java.util.List;

import static me.charity.core.ex.ResourceExtensionsKt.getColor;

public class CueCategoryAdapter extends BaseQuickAdapter<CueCategoryBean, BaseViewHolder> {

    /**
     * Adapter position of the highlighted row, compared against getItemPosition(item) when
     * binding; it starts at 0, so the first row is highlighted before any selection call.
     */
    private int selectedPosition = 0;

    /**
     * Tips whose cid values are counted per category; while it is null or empty, every badge is
     * hidden.
     */
    private List<TipsNewBean> tipsList;

    public CueCategoryAdapter() {
        super(R.layout.item_cueword_category_new);
    }


    // Shows how many of the selected tips belong to this category
    private void updateRedPoint(TextView textViewRed, CueCategoryBean item) {
        int count = 0;
        // Example: tips with cids 3, 3 and 5 give category 3 the badge "2" and category 5 the
        // badge "1", and hide the badge on category 7, whose count is 0.
        if (tipsList != null && tipsList.size() > 0) {
            for (int i = 0; i < tipsList.size(); i++) {
                if (item.getId() == tipsList.get(i).getCid()) {
                    count++;
                }
            }
            textViewRed.setText(String.valueOf(count));
            if (count > 0) {
                textViewRed.setVisibility(View.VISIBLE);
            } else {
                textViewRed.setVisibility(View.GONE);
            }
        } else {
            textViewRed.setVisibility(View.GONE);
        }
    }


    public List<TipsNewBean> getTipsList() {
        return tipsList;
    }

    public void setTipsList(List<TipsNewBean> tipsList) {
        this.tipsList = tipsList;
        // Stores the list as given and rebinds every row with the "redPoins" payload, so only
        // badges change and highlights stay as they are; the string must match the check in the
        // payload convert exactly.
        notifyItemRangeChanged(0, getItemCount(), "redPoins");
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CueCategoryBean item) {
        ItemCuewordCategoryNewBinding binding = BaseViewHolderUtil.getBinding(holder,ItemCuewordCategoryNewBinding::bind);
        binding.categoryText.setText(item.getTitle());
        // getItemPosition looks the item up in the adapter data, so the highlight follows the
        // row's current index, not the row it had when first bound.
        if (selectedPosition == getItemPosition(item)) {
            binding.categoryText.setBackgroundColor(getColor(binding.categoryText.getContext(), R.color.itemselect));
            binding.imageSelected.setVisibility(View.VISIBLE);
            binding.categoryText.setTextColor(getColor(binding.categoryText.getContext(), R.color.white));
        } else {
            binding.categoryText.setBackgroundColor(getColor(binding.categoryText.getContext(), R.color.transparent));
            binding.imageSelected.setVisibility(View.INVISIBLE);
            binding.categoryText.setTextColor(getColor(binding.categoryText.getContext(), R.color.white_80));
        }

        updateRedPoint(binding.redPointText, item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CueCategoryBean item, @NonNull List<?> payloads) {
        ItemCuewordCategoryNewBinding binding = BaseViewHolderUtil.getBinding(holder, ItemCuewordCategoryNewBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            // Every payload is cast to String and handled in order; strings other than "cover" and
            // "redPoins" fall through both checks and change nothing.
            String payload = (String) payloads.get(i);
            if(payload.equals("cover")){
                if (selectedPosition == getItemPosition(item)) {
                    binding.categoryText.setBackgroundColor(getColor(binding.categoryText.getContext(), R.color.itemselect));
                    binding.imageSelected.setVisibility(View.VISIBLE);
                    binding.categoryText.setTextColor(getColor(binding.categoryText.getContext(), R.color.white));
                } else {
                    binding.categoryText.setBackgroundColor(getColor(binding.categoryText.getContext(), R.color.transparent));
                    binding.imageSelected.setVisibility(View.INVISIBLE);
                    binding.categoryText.setTextColor(getColor(binding.categoryText.getContext(), R.color.white_80));
                }
            }else if(payload.equals("redPoins")) {
                updateRedPoint(binding.redPointText, item);
            }
        }
    }

    /**
     * The old index is read before it is overwritten so that both rows get the "cover" rebind; for
     * example, moving from 2 to 5 un-highlights row 2 and highlights row 5, and passing the
     * current index redraws that one row twice.
     */
    public void setSelectedPosition(int position){
        int tempSelectedPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(tempSelectedPosition,"cover");
        notifyItemChanged(position,"cover");
    }
}
