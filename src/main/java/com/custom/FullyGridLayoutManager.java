package com.custom;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * GridLayoutManager for a RecyclerView inside a ScrollView. Its auto-measure (always on)
 * lays out every row when the height is unspecified, so the grid gets its full height and the outer
 * ScrollView does the scrolling.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * spanCount is the column count and must be at least 1; orientation is the default vertical.
     */
    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
