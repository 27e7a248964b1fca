package com.dorvifen.adapteritem;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.entity.DorviFenItemEntity;
import com.dorvifen.viewholder.BaseItemDelegate;
import com.dorvifen.widget.SuperImageView;

import org.obvaren.eswp.R;

/**
 * Post that shares a product or a buy request (type 14): a block with the shared picture and
 * title; a tap on it opens the product or request, as a tap on the text does.
 */
public class ItemProduct extends BaseItemDelegate {

    private View newshare;
    private SuperImageView webThumb;
    private TextView webTitle;

    @Override
    public int getViewRes() {
        return R.layout.item_friend_circle_product;
    }

    @Override
    protected void bindData(int position, @NonNull View v, @NonNull DorviFenItemEntity data, int dynamicType) {
        // The views are looked up on the first bind only. Each row view has its own delegate, so
        // the cached views stay valid.
        if (newshare == null) {
            newshare = v.findViewById(R.id.newshare);
            webThumb = v.findViewById(R.id.web_thumb);
            webTitle = v.findViewById(R.id.web_title);
        }
        // getShare_image must not be null. An empty string skips the load.
        if (!data.getShare_image().equals("")) {
            webThumb.loadImageDefault(data.getShare_image());
        }
        webTitle.setText(data.getShare_title());
        // A tap on the share block does the same as a tap on the post text.
        newshare.setOnClickListener(view -> textField.performClick());
    }
}
