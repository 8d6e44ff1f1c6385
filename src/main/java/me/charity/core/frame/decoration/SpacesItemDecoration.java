/*
 * Offsets the items of a linear list and paints the gaps. getItemOffsets reserves startSpace
 * before position 0 and, after each item, space or endSpace for the last one, along the list's
 * orientation. onDraw fills the gap after each visible child with the paint colour. setSpaceParams
 * must run before the list lays out, otherwise every space stays 0.
 */
package me.charity.core.frame.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a linear list: {@code space} between items, {@code startSpace} before the first and
 * {@code endSpace} after the last, along the list's orientation (taken from its
 * LinearLayoutManager, else the one given), the gaps filled with a colour.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    /**
     * Used only when the list's layout manager is not a LinearLayoutManager.
     */
    private final int orientation;
    private final Paint paint = new Paint();
    private int space;
    private int startSpace;
    private int endSpace;

    public SpacesItemDecoration(Context context) {
        this(context, RecyclerView.VERTICAL);
    }

    public SpacesItemDecoration(Context context, int orientation) {
        this.context = context;
        this.orientation = orientation;
    }

    /**
     * Resolves the colour and the three dimen resources to pixels once and returns this for
     * chaining.
     */
    public SpacesItemDecoration setSpaceParams(@ColorRes int colorRes, @DimenRes int spaceRes,
                                               @DimenRes int startRes, @DimenRes int endRes) {
        paint.setColor(ContextCompat.getColor(context, colorRes));
        space = context.getResources().getDimensionPixelSize(spaceRes);
        startSpace = context.getResources().getDimensionPixelSize(startRes);
        endSpace = context.getResources().getDimensionPixelSize(endRes);
        return this;
    }

    private int orientationOf(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        return layoutManager instanceof LinearLayoutManager
                ? ((LinearLayoutManager) layoutManager).getOrientation() : orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The item count of the current layout pass, so the last item is known even when it is off
        // screen.
        int count = state.getItemCount();
        // Example: 5 items, startSpace 16, space 8, endSpace 24. Position 0 gets 16 before and 8
        // after, positions 1 to 3 get 8 after, and position 4 gets 24 after. A single item gets
        // startSpace before and endSpace after.
        int before = position == 0 ? startSpace : 0;
        int after = position == count - 1 ? endSpace : space;
        if (orientationOf(parent) == RecyclerView.HORIZONTAL) {
            // Horizontal lists use left and right, vertical ones top and bottom.
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A resolved colour of 0, fully transparent, skips all drawing.
        if (paint.getColor() == 0) {
            return;
        }
        boolean horizontal = orientationOf(parent) == RecyclerView.HORIZONTAL;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Paints only the gap after each child, with the same size getItemOffsets reserved
            // there. The startSpace before the first item is not painted.
            int after = parent.getChildAdapterPosition(child) == state.getItemCount() - 1 ? endSpace : space;
            if (horizontal) {
                // The rectangle spans the child's height and runs from its right edge for the
                // gap's width.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + after, child.getBottom(), paint);
            } else {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + after, paint);
            }
        }
    }
}
