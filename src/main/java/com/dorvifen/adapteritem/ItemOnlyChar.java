package com.dorvifen.adapteritem;

import android.support.annotation.NonNull;
import android.view.View;

import com.entity.DorviFenItemEntity;
import com.dorvifen.viewholder.BaseItemDelegate;

import org.obvaren.eswp.R;

/**
 * Post with text only (type 10); the base class already hides the content block.
 */
public class ItemOnlyChar extends BaseItemDelegate {

    @Override
    public int getViewRes() {
        return R.layout.item_friend_circle_onlychar;
    }

    /**
     * Left empty: a text-only post has no content block, so there is nothing of its own to bind.
     */
    @Override
    protected void bindData(int position, @NonNull View v, @NonNull DorviFenItemEntity data, int dynamicType) {
    }
}
