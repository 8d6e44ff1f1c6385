/*
 * Spacing of a sectioned grid (BaseSectionQuickAdapter under a GridLayoutManager): the items of a
 * row get equal widths, with `gap` dp between columns and rows and `sectionEdge` dp at the two
 * sides; headers get no spacing.
 */
package com.elvivan.implement_module_norbezo.meis.base.third.adpater.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.meis.base.third.adpater.BaseSectionQuickAdapter;
import com.elvivan.implement_module_norbezo.meis.base.third.adpater.entity.AdapterEntity;

import java.util.List;

public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {

    private final float gapHorizontalDp;
    private final float gapVerticalDp;
    private final float sectionEdgeDp;

    public GridSectionAverageGapItemDecoration(float gapHorizontalDp, float gapVerticalDp, float sectionEdgeDp) {
        this.gapHorizontalDp = gapHorizontalDp;
        this.gapVerticalDp = gapVerticalDp;
        this.sectionEdgeDp = sectionEdgeDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !(parent.getAdapter() instanceof BaseSectionQuickAdapter)
                || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        List<?> data = ((BaseSectionQuickAdapter<?, ?>) parent.getAdapter()).getData();
        if (position >= data.size() || ((AdapterEntity<?>) data.get(position)).isHeader) {
            return;
        }
        // index of the item inside its section
        int index = 0;
        // Counts items back to the previous header: with a header at 4, the item at 7 gets index
        // 2. This walk runs for each item on every layout pass.
        for (int i = position - 1; i >= 0 && !((AdapterEntity<?>) data.get(i)).isHeader; i--) {
            index++;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        float density = parent.getResources().getDisplayMetrics().density;
        int gapH = (int) (gapHorizontalDp * density);
        int gapV = (int) (gapVerticalDp * density);
        int edge = (int) (sectionEdgeDp * density);
        // The total horizontal offset every item gets, so all items of a row lose the same width.
        // Example at density 1 with gap 10, edge 20 and 3 spans: eachItem is (40 + 20) / 3 = 20.
        // Columns 0, 1, 2 get left 20, 10, 0 and right 0, 10, 20, giving 20 at each side and 0 +
        // 10 and 10 + 0 between columns.
        int eachItem = (2 * edge + (spanCount - 1) * gapH) / spanCount;
        // Sections start at column 0 because headers fill a whole row under
        // BaseSectionQuickAdapter's span lookup.
        int column = index % spanCount;
        outRect.left = edge + column * (gapH - eachItem);
        outRect.right = eachItem - outRect.left;
        // The first row of each section gets no top gap and later rows get gapV; no item gets a
        // bottom offset.
        outRect.top = index < spanCount ? 0 : gapV;
    }
}
