/*
 * Sets item offsets so that a grid has equal gaps. Each cell's column decides how one gap is split
 * between its left and right sides. Without a GridLayoutManager the span count is 1.
 */
package com.evdavio.baselibrary.view.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps between the cells of a GridLayoutManager grid, keeping all columns the same width.
 * With includeEdge the same gap also runs around the outside of the grid.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final boolean includeEdge;

    public GridSpaceItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        // The column is the position modulo the span count, which assumes that each item takes one
        // span.
        int column = position % spanCount;
        if (includeEdge) {
            // Column c gives up c*spacing/spanCount on the left and takes (c+1)*spacing/spanCount
            // on the right, so the facing sides of neighbours add up to one spacing. Example:
            // spacing 30 with 3 columns gives column 0 left 30 and right 10, and column 1 left 20
            // and right 20.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) outRect.top = spacing;
            outRect.bottom = spacing;
        } else {
            // Without edges the outer sides get 0. Example: spacing 30 with 3 columns gives column
            // 0 left 0 and right 20, column 1 10 and 10, and column 2 20 and 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) outRect.top = spacing;
        }
    }
}
