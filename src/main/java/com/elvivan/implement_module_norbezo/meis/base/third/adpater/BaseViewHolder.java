/*
 * View holder of the tree's quick adapters: finds child views by id (cached), sets their text and
 * selected state, and registers children whose taps go to the adapter's child-click listener.
 */
package com.elvivan.implement_module_norbezo.meis.base.third.adpater;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Views by id. An id with no view caches null, which reads as not cached, so findViewById runs
     * again on the next call.
     */
    private final SparseArray<View> views = new SparseArray<>();
    /**
     * Set by BaseQuickAdapter.onCreateViewHolder; while it is null, child taps are dropped.
     */
    BaseQuickAdapter<?, ?> adapter;

    public BaseViewHolder(@NonNull View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        // The id must name a TextView in the item layout, or the cast or the null view throws.
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setSelected(@IdRes int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
        return this;
    }

    public BaseViewHolder addOnClickListener(@IdRes final int... viewIds) {
        for (int id : viewIds) {
            View view = getView(id);
            // Ids missing from the layout are skipped quietly.
            if (view == null) {
                continue;
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time so the position follows list changes.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && adapter != null
                            && adapter.getOnItemChildClickListener() != null) {
                        adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, position);
                    }
                }
            });
        }
        // Returns the holder so calls can be chained.
        return this;
    }
}
