/*
 * Sets each grid cell's offsets from its span index and the span count, so all columns shrink by
 * the same amount and the gaps come out equal. It reads both values from a GridLayoutManager or a
 * StaggeredGridLayoutManager, and any other layout manager counts as one column. With includeEdge,
 * the outer sides, the first row's top and every bottom get space. Without it, only the inner gaps
 * do.
 */
package me.charity.core.frame.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even spacing between the cells of a grid (GridLayoutManager or StaggeredGridLayoutManager):
 * {@code space} between columns and rows, and, with {@code includeEdge}, also along the outer
 * edges.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean includeEdge;

    public GridSpaceItemDecoration(Context context, @DimenRes int spaceRes) {
        this(context, spaceRes, true);
    }

    public GridSpaceItemDecoration(Context context, @DimenRes int spaceRes, boolean includeEdge) {
        // The dimen resource is turned into whole pixels once, here.
        this.space = context.getResources().getDimensionPixelSize(spaceRes);
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, such as ones being removed, keep zero offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        int column = 0;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            column = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        if (includeEdge) {
            // Example with includeEdge, space 30 and 3 spans: the columns get left/right 30/10,
            // 20/20 and 10/30. Every column loses 40 px, and each gap between cells is 10 + 20 =
            // 30.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            // Treats the first spanCount adapter positions as the top row, which holds when each
            // of them takes one span.
            if (position < spanCount) {
                outRect.top = space;
            }
            outRect.bottom = space;
        } else {
            // Without edges, same example: 0/20, 10/10 and 20/0. Each column loses 20 px, the
            // inner gaps are 30 and the outer sides get nothing.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            // Rows after the first get space on top, so rows are separated but nothing is added
            // above the first or below the last.
            if (position >= spanCount) {
                outRect.top = space;
            }
        }
    }
}
