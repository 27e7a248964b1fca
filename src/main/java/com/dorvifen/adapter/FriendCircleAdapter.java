package com.dorvifen.adapter;

import android.app.Activity;
import android.widget.ListView;

import com.entity.DorviFenItemEntity;

/**
 * Adapter of the trade-circle feed: a post's row kind is its dynamicType.
 */
public class FriendCircleAdapter extends CircleBaseAdapter<DorviFenItemEntity> {

    public FriendCircleAdapter(Activity context, Builder<DorviFenItemEntity> builder) {
        super(context, builder);
    }

    @Override
    protected int getViewType(int position) {
        return datas.get(position).getDynamicType();
    }

    /**
     * Binds the post with this id again into its row, if the row is on screen; other rows are
     * left alone.
     */
    public void updateSingleRow(ListView listView, String id) {
        int first = listView.getFirstVisiblePosition();
        int last = listView.getLastVisiblePosition();
        // Also bounded by getCount, so visible positions beyond the data are not read.
        for (int i = first; i <= last && i < getCount(); i++) {
            if (getItem(i).getId().equals(id)) {
                // The child index is the position minus the first visible one. Only this row is
                // rebound into its existing view.
                getView(i, listView.getChildAt(i - first), listView);
                break;
            }
        }
    }
}
