/*
 * Base for sectioned adapters with no footers, where each header shows a title and a selection
 * state. Headers inflate a fixed layout and hand their text view id, text colour and background to
 * HeaderViewHolder. Subclasses give the title, the item list and the listener for each section.
 */
package com.elvivan.implement_module_norbezo.meis.selectmedia.singleclick;

import listener.MediaSelectListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.bean.MediaItem;

import java.util.List;

public abstract class SimpleSectionedAdapter<VH extends RecyclerView.ViewHolder> extends SectionedRecyclerViewAdapter<HeaderViewHolder, VH, RecyclerView.ViewHolder> {

    @LayoutRes
    protected int getHeaderLayoutId() {
        return R.layout.item_head_media;
    }

    @IdRes
    protected int getTimeViewId() {
        return R.id.meida_head_time;
    }

    @Override
    protected boolean hasFooter(int section) {
        // No section has a footer, so the footer methods below are never reached.
        return false;
    }

    protected abstract String getHeaderTitle(int section);

    private int headerTextColor;
    /**
     * The background stays -1 until it is set, and the text colour stays 0.
     */
    private int headerBackground = -1;

    public void setHeaderBackground(int headerBackground) {
        this.headerBackground = headerBackground;
    }

    public void setHeaderTextColor(int headerTextColor) {
        this.headerTextColor = headerTextColor;
    }

    protected abstract List<MediaItem> getItems();

    protected abstract MediaSelectListener getMediaSelectListener();

    @Override
    protected HeaderViewHolder createHeaderViewHolder(ViewGroup parent, int headerType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getHeaderLayoutId(), parent, false);
        // The colour and background are read when the holder is created, so setting them later
        // only affects headers created afterwards.
        return new HeaderViewHolder(view, getTimeViewId(), headerTextColor, headerBackground);

    }

    @Override
    protected void bindHeader(HeaderViewHolder holder, int section) {
        holder.itemView.setTag("Which line：       " + section);
        // The header's selected state comes from getItems().get(section), so the item list needs
        // at least one entry per section.
        holder.setHeader(getHeaderTitle(section), getItems().get(section).isSelected());
        holder.setSelectListener(section, getMediaSelectListener());
    }

    @Override
    protected RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent, int footerType) {
        // Returns null, which is reachable only if hasFooter is overridden to return true.
        return null;
    }

    @Override
    protected void bindFooter(RecyclerView.ViewHolder holder, int section) {

    }
}
