package com.adapter;

import android.widget.BaseExpandableListAdapter;

/**
 * Base of the expandable category lists with three levels: groups are the first level, children
 * the second, and each child shows its third level as a grid. A pick is reported with the
 * indexes of its levels.
 */
public abstract class ThreeLevelExpandableAdapter extends BaseExpandableListAdapter {
    protected GridOnItemClickListener gridOnItemClickListener;

    public ThreeLevelExpandableAdapter(GridOnItemClickListener gridOnItemClickListener) {
        this.gridOnItemClickListener = gridOnItemClickListener;
    }

    /**
     * three is -1 when a second-level entry itself was picked.
     */
    public interface GridOnItemClickListener {
        /**
         * first indexes the group, second the child within it, three the grid item within that
         * child.
         */
        void onItemClick(int first, int second, int three);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are bare positions; a child id is unique only inside its group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // false, because ids follow positions and change when the data does.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // true lets taps on second-level rows reach the list's child click handling.
        return true;
    }
}
