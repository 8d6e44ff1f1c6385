/*
 * Lets section headers and footers fill a whole grid row by asking the sectioned adapter about
 * each position. Every other position takes a single column.
 */
package com.elvivan.implement_module_norbezo.meis.selectmedia.singleclick;

import androidx.recyclerview.widget.GridLayoutManager;

public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    protected GridLayoutManager layoutManager;
    protected SectionedRecyclerViewAdapter<?, ?, ?> adapter;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter<?, ?, ?> adapter, GridLayoutManager layoutManager){
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // Example: with 4 columns a header position gets span 4 and an item position gets span 1.
        return adapter.isHeaderPosition(position) || adapter.isFooterPosition(position) ? layoutManager.getSpanCount() : 1;
    }
}
