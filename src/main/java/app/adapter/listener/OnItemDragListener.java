/*
 * Reports the start and end of a row drag with the holder and position, and each move between
 * source and target positions.
 */
package app.adapter.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position);

    void onItemDragMove(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);
}
