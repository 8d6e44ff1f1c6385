/*
 * Shows aspect ratio names as fixed-size, centered text cells built in code, and reports taps
 * through OnRatioSelectedListener. Binding sets each cell's text, its selected state (only the cell
 * at the selection index is selected) and a click listener. On a tap, the listener moves the
 * selection index to the tapped cell, redraws the cell selected before, marks the tapped view
 * selected and passes its current adapter position to the registered listener. Taps do nothing
 * while no listener is set. The constructor stores the list, the context and the selection index
 * it is given.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.AspectRatioBean;
import com.elvivan.implement_module_norbezo.meis.mcutsame.view.CustomTextView;

import java.util.List;

public class RatioAdapter extends RecyclerView.Adapter<RatioAdapter.RatioViewHolder> {

    private OnRatioSelectedListener listener;
    private int selection;
    private Context context;
    private List<AspectRatioBean> items;

    public RatioAdapter(Context context, int selection, List<AspectRatioBean> items) {
        this.context = context;
        this.selection = selection;
        this.items = items;
    }

    @NonNull
    @Override
    public RatioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cells are built in code rather than inflated; their width, height and background come
        // from resources.
        CustomTextView textView = new CustomTextView(context);
        int w = context.getResources().getDimensionPixelSize(R.dimen.dp_px_360);
        int h = context.getResources().getDimensionPixelSize(R.dimen.dp_px_81);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(w, h);
        textView.setBackgroundResource(R.color.ffefefef);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(13);
        textView.setLayoutParams(params);
        textView.setSelected(false);

        return new RatioViewHolder(textView);
    }

    public void setOnRatioSelectedListener(OnRatioSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RatioViewHolder holder, int position) {
        AspectRatioBean item = items.get(position);
        CustomTextView textView = (CustomTextView) holder.itemView;
        textView.setText(item.getName());
        textView.setSelected(position == selection);
        // A new listener is attached on every bind, replacing the one left on a recycled view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    notifyItemChanged(selection);
                    selection = holder.getAdapterPosition();
                    textView.setSelected(true);
                    // getAdapterPosition gives the position at tap time, which can differ from the
                    // bound position after changes, and is -1 (NO_POSITION) while a change is
                    // pending.
                    listener.onRatioSelected(holder.getAdapterPosition());
                }
            }
        });
    }

    public interface OnRatioSelectedListener {
        void onRatioSelected(int position);
    }

    /**
     * Adds nothing to ViewHolder; its itemView is the CustomTextView that onBindViewHolder casts
     * back.
     */
    static class RatioViewHolder extends RecyclerView.ViewHolder {
        public RatioViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
