/*
 * Follows a row swipe through its start and end with the holder and position, through each move as
 * it happens, and through a draw hook that gets the canvas, the x and y offsets and an active
 * flag.
 */
package app.adapter.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemSwipeListener {
    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int position);

    void onItemSwipeEnd(RecyclerView.ViewHolder viewHolder, int position);

    void onItemSwipeDraw(Canvas c, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);

    void onItemSwipeMove(RecyclerView.ViewHolder viewHolder, int position);
}
