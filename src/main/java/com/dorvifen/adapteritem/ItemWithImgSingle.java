/*
 * Shows the first image of a post in one image view. A tap opens the presenter's photo viewer at
 * index 0, passing a copy of the post's full image list.
 */
package com.dorvifen.adapteritem;

import android.support.annotation.NonNull;
import android.view.View;

import com.entity.DorviFenItemEntity;
import com.dorvifen.viewholder.BaseItemDelegate;
import com.dorvifen.widget.SuperImageView;

import java.util.ArrayList;

import org.obvaren.eswp.R;

/**
 * Post with one image (type 9); a tap on the image opens it in the photo viewer.
 */
public class ItemWithImgSingle extends BaseItemDelegate {

    private SuperImageView imgSingle;

    @Override
    public int getViewRes() {
        return R.layout.item_friend_circle_img_single;
    }

    @Override
    protected void bindData(int position, @NonNull View v, @NonNull DorviFenItemEntity data, int dynamicType) {
        // Looked up once and kept, as the delegate serves one row view.
        if (imgSingle == null)
            imgSingle = v.findViewById(R.id.img_single);
        final ArrayList<String> photos = new ArrayList<>(data.getImage());
        // Requires the post to carry at least one image, because get(0) fails on an empty list.
        imgSingle.loadImageDefault(photos.get(0));
        imgSingle.setOnClickListener(view -> {
            if (getPresenter() != null) {
                getPresenter().shoPhoto(photos, 0);
            }
        });
    }
}
