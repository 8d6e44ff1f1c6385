/*
 * Quick adapter over entities that are either section headers or items: headers use their own
 * layout and convertHeader(), and span the whole row of a grid.
 */
package com.elvivan.implement_module_norbezo.meis.base.third.adpater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.meis.base.third.adpater.entity.AdapterEntity;

import java.util.List;

public abstract class BaseSectionQuickAdapter<T extends AdapterEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * View type for headers; items use 0, so this value only has to differ from 0.
     */
    protected static final int SECTION_HEADER_VIEW = 0x00000444;
    protected int mSectionHeadResId;

    public BaseSectionQuickAdapter(@LayoutRes int layoutResId, @LayoutRes int sectionHeadResId, @Nullable List<T> data) {
        super(layoutResId, data);
        mSectionHeadResId = sectionHeadResId;
    }

    protected abstract void convertHeader(K helper, T item);

    @Override
    public int getItemViewType(int position) {
        // Every entity must carry isHeader; a null entry at the position throws here.
        return mData.get(position).isHeader ? SECTION_HEADER_VIEW : 0;
    }

    @Override
    protected int getLayoutId(int viewType) {
        // BaseQuickAdapter.onCreateViewHolder inflates getLayoutId(viewType), so headers and items
        // get their own layouts while sharing the holder class K.
        return viewType == SECTION_HEADER_VIEW ? mSectionHeadResId : mLayoutResId;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        T item = mData.get(position);
        // Uses the same isHeader flag as getItemViewType, so a holder made from the header layout
        // is bound by convertHeader.
        if (item.isHeader) {
            convertHeader(holder, item);
        } else {
            convert(holder, item);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a GridLayoutManager set before the adapter is attached gets the lookup. With 3
        // spans, a header takes all 3 and each item takes 1, so every section starts on a new row.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == SECTION_HEADER_VIEW ? manager.getSpanCount() : 1;
                }
            });
        }
    }
}
