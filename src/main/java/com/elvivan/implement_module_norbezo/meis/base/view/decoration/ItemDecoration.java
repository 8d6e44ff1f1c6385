/*
 * Fixed spacing (px) around every item of a list: left, top, right, bottom.
 */
package com.elvivan.implement_module_norbezo.meis.base.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public ItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item gets the same offsets, the ends included, so in a vertical list neighbours
        // sit bottom + top apart. Top 8 and bottom 8 give 16 px between items and 8 px at each
        // end; values are px with no density scaling.
        outRect.set(left, top, right, bottom);
    }
}
