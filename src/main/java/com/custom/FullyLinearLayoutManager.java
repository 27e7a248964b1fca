package com.custom;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * LinearLayoutManager for a RecyclerView inside a ScrollView. Its auto-measure (always on)
 * lays out every row when the height is unspecified, so the list gets its full height and the outer
 * ScrollView does the scrolling.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Takes the superclass defaults, vertical and not reversed; the full height rests wholly on
     * auto-measure.
     */
    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
