/*
 * Shows a list of AnimationItem entries as name labels in a RecyclerView and marks one selected
 * position by showing a selection view and changing the text colour. The selection is an index
 * that is set directly with setSelectedIndex or looked up by id with selectItem; getSelectedItem
 * maps it back to an item. Taps go to an OnItemClickListener with the adapter position, and the
 * adapter itself never changes the selection on a tap.
 */
package com.elvivan.implement_module_norbezo.meis.edit.anim;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.bean.AnimationItem;

import java.util.ArrayList;

public class AnimationAdapter extends RecyclerView.Adapter<AnimationAdapter.ItemViewHolder> {

    private Context context;
    private OnItemClickListener listener;
    private ArrayList<AnimationItem> items = new ArrayList<>();
    private int selectedIndex = 0;

    public AnimationAdapter(Context context) {
        this.context = context;
        // requestOptions is initialised at its declaration near the end of the class, and field
        // initialisers run before this constructor body, so it is already non-null here.
        requestOptions.centerCrop();
        requestOptions.skipMemoryCache(false);
        requestOptions.placeholder(R.mipmap.default_filter);
    }

    /**
     * Finds the first entry whose non-empty id equals item's id and makes it the selection.
     * Entries with empty ids never match, and with no match the old index stays. It does not
     * notify the adapter, so a redraw must follow separately.
     */
    public void selectItem(AnimationItem item) {
        if (item == null) {
            return;
        }
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                AnimationItem it = items.get(i);
                if (!TextUtils.isEmpty(it.getId())) {
                    if (TextUtils.equals(item.getId(), it.getId())) {
                        selectedIndex = i;
                        return;
                    }
                }
            }
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        AnimationItem info = items.get(position);
        holder.nameView.setText(info.getName());
        if(info.getType() == AnimationItem.TYPE_LOCAL){
            info.getLocalCover();
        }else{
            info.getCoverUrl();
        }
        // Colours are ARGB hex: the selected label is a translucent blue, the others a mostly
        // opaque white.
        if (selectedIndex == position) {
            holder.selectedView.setVisibility(View.VISIBLE);
            holder.nameView.setTextColor(Color.parseColor("#994a90e2"));
        } else {
            holder.selectedView.setVisibility(View.GONE);
            holder.nameView.setTextColor(Color.parseColor("#CCffffff"));
        }
        // The listener is read at click time, so one set after binding still receives the event;
        // the position passed is the one this holder was bound with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the list reference without notifying and keeps selectedIndex, which may then point
     * past the end or at a different item.
     */
    public void setItems(ArrayList<AnimationItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_animation, parent, false);
        return new ItemViewHolder(view);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    /**
     * Returns null when selectedIndex is at or beyond the end of the list, for example on an empty
     * list with the default index 0.
     */
    public AnimationItem getSelectedItem() {
        if (items != null && items.size() > selectedIndex) {
            return items.get(selectedIndex);
        }
        return null;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout layout;
        private TextView nameView;
        private View selectedView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            layout = (RelativeLayout) itemView.findViewById(R.id.layoutAsset);
            nameView = (TextView) itemView.findViewById(R.id.nameAsset);
            selectedView=  itemView.findViewById(R.id.view_selected);
        }


    }

    public interface  OnItemClickListener{
        public void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }
    RequestOptions requestOptions = new RequestOptions();
}
