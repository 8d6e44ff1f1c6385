/*
 * Turns sections into one flat list of adapter positions: each section contributes a header, its
 * rows, then an optional footer. Parallel arrays record, for every position, its section, its row
 * and whether it is a header or a footer. The tables are rebuilt on attach, and after every change
 * notification through an observer the adapter registers on itself. Subclasses supply counts, view
 * types and view holders, and must send a notify call after changing their data so the tables
 * match.
 */
package com.elvivan.implement_module_norbezo.meis.selectmedia.singleclick;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onCreateViewHolder treats any view type other than these header and footer values as an
     * item.
     */
    protected static final int TYPE_HEADER = -1;
    protected static final int TYPE_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    /**
     * getItemCount returns this cached value without rebuilding, so it stays 0 until the first
     * rebuild.
     */
    private int totalCount = 0;
    /**
     * These four arrays are indexed by adapter position and always have totalCount entries after a
     * rebuild.
     */
    private int[] sectionIndexes = null;
    private int[] rowIndexes = null;
    private boolean[] headerFlags = null;
    private boolean[] footerFlags = null;

    public SectionedRecyclerViewAdapter(){
        super();
        // Registered in the constructor so that every later notify call rebuilds the position
        // tables.
        registerAdapterDataObserver(new DataChangeObserver());
    }

    class DataChangeObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged(){  rebuildPositions();  }
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount){  rebuildPositions(); }
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount){  rebuildPositions();  }
        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount){  rebuildPositions();  }
        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount){  rebuildPositions();  }
    }

    private void setItemInfo(int position, boolean header, boolean footer, int section, int row){
        headerFlags[position] = header;
        footerFlags[position] = footer;
        sectionIndexes[position] = section;
        rowIndexes[position] = row;
    }

    /**
     * Counting must come before allocating, and allocating before filling, because fillPositions
     * writes into the arrays sized from the count.
     */
    private void rebuildPositions(){
        totalCount = countPositions();
        allocateArrays(totalCount);
        fillPositions();
    }

    private int countPositions(){
        int positionCount = 0;
        int sections = getSectionCount();
        for (int section = 0; section < sections; ++section){
            // Example: two sections holding 3 and 0 items with no footers give (1+3)+(1+0)=5
            // positions.
            positionCount += 1 + getItemCountInSection(section);
            if (hasFooter(section))  positionCount += 1;
        }
        return positionCount;
    }

    private void allocateArrays(int positions){
        sectionIndexes = new int[positions];
        rowIndexes = new int[positions];
        headerFlags = new boolean[positions];
        footerFlags = new boolean[positions];
    }

    private void fillPositions(){
        int sections = getSectionCount();
        int position = 0;
        for (int section = 0; section < sections; ++section){
            // A header takes the first position of its section and records row 0.
            setItemInfo(position, true, false, section, 0);
            ++position;

            for (int row = 0, items = getItemCountInSection(section); row < items; ++row){
                setItemInfo(position, false, false, section, row);
                ++position;
            }
            if (hasFooter(section)){
                // A footer comes after the section's last row and also records row 0.
                setItemInfo(position, false, true, section, 0);
                ++position;
            }
        }
    }

    /** returns true if the given section has a footer */
    protected abstract boolean hasFooter(int section);

    /** returns the number of sections in the adapter */
    protected abstract int getSectionCount();

    /** returns the number of items in the given section */
    protected abstract int getItemCountInSection(int section);

    /** returns the type of the view to use for the header of the given section */
    protected int headerType(int section){  return TYPE_HEADER;  }

    /** returns the type of the view to use for the footer of the given section */
    protected int footerType(int section){  return TYPE_FOOTER;  }

    /** returns the type of the item view at the given section and row */
    protected int itemType(int section, int row){  return TYPE_ITEM;  }

    //region methods for creating and binding section header views

    /** returns true for all header types returned by {@link #headerType(int)} */
    protected boolean isHeaderType(int itemType){  return itemType == TYPE_HEADER;  }

    protected abstract H createHeaderViewHolder(ViewGroup parent, int headerType);

    protected abstract void bindHeader(H holder, int section);

    //endregion

    //region methods for creating and binding item views

    protected abstract VH createItemViewHolder(ViewGroup parent, int itemType);

    protected abstract void bindItem(VH holder, int section, int row);

    //endregion

    //region methods for creating and binding section footer views

    /** returns true for all footer types returned by {@link #footerType(int)} */
    protected boolean isFooterType(int itemType){  return itemType == TYPE_FOOTER;  }

    protected abstract F createFooterViewHolder(ViewGroup parent, int footerType);

    protected abstract void bindFooter(F holder, int section);

    //endregion

    //region overridden methods from RecyclerView.Adapter

    @Override
    public int getItemCount(){
        return totalCount;
    }

    @Override
    public int getItemViewType(int position){
        // Builds the tables lazily if a type is asked for before the adapter has been attached.
        if (sectionIndexes == null)  rebuildPositions();
        int section = sectionIndexes[position];
        int row = rowIndexes[position];
        // Header is checked before footer; only plain positions ask itemType for a row type.
        return isHeaderPosition(position) ? headerType(section) : isFooterPosition(position) ? footerType(section) : itemType(section, row);
    }

    /** returns true for all header positions */
    public boolean isHeaderPosition(int position){
        if (headerFlags == null)  rebuildPositions();
        return headerFlags[position];
    }

    /** returns true for all footer positions */
    public boolean isFooterPosition(int position){
        if (footerFlags == null)  rebuildPositions();
        return footerFlags[position];
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        rebuildPositions();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the arrays without a null check, relying on a rebuild already done by attach or
        // getItemViewType.
        int section = sectionIndexes[position];
        int row = rowIndexes[position];
        if (isHeaderPosition(position)){
            bindHeader((H) holder, section);
        } else if (isFooterPosition(position)){
            bindFooter((F) holder, section);
        } else {
            bindItem((VH) holder, section, row);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type alone picks the kind of holder, so custom header or footer types need the
        // matching isHeaderType or isFooterType override.
        return isHeaderType(viewType) ? createHeaderViewHolder(parent, viewType) :
                isFooterType(viewType) ? createFooterViewHolder(parent, viewType) :
                createItemViewHolder(parent, viewType);
    }

    //endregion
}
