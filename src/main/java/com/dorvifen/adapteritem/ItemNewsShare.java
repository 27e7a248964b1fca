/*
 * Binds a shared-link post row, showing the shared picture and title. A tap on the block opens the
 * news detail screen or the company home, chosen by the post's share_model, and passes the post's
 * data_id as "id". Any other share_model value makes the tap do nothing.
 */
package com.dorvifen.adapteritem;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.activity.ActivityInformationsDetails;
import com.common.GoToActivity;
import com.entity.DorviFenItemEntity;
import com.dorvifen.viewholder.BaseItemDelegate;
import com.dorvifen.widget.SuperImageView;

import org.obvaren.eswp.R;

/**
 * Post that shares a news article or a shop home (type 13): a block with the shared picture and
 * title; a tap on it opens the article or the shop.
 */
public class ItemNewsShare extends BaseItemDelegate {

    private View newshare;
    private SuperImageView webThumb;
    private TextView webTitle;

    @Override
    public int getViewRes() {
        return R.layout.item_friend_circle_newsshare;
    }

    @Override
    protected void bindData(int position, @NonNull View v, @NonNull final DorviFenItemEntity data, int dynamicType) {
        // The three views are looked up on the first bind only. Later binds of the same item
        // instance reuse them, which works because each row view keeps its own item.
        if (newshare == null) {
            newshare = v.findViewById(R.id.newshare);
            webThumb = v.findViewById(R.id.web_thumb);
            webTitle = v.findViewById(R.id.web_title);
        }
        if (!data.getShare_image().equals("")) {
            webThumb.loadImageDefault(data.getShare_image());
        }
        webTitle.setText(data.getShare_title());
        // The listener is set on every bind, so a recycled row opens the post it now shows.
        newshare.setOnClickListener(view -> {
            if (data.getShare_model().equals("news_detail")) {
                Intent intent = new Intent(context, ActivityInformationsDetails.class);
                intent.putExtra("id", data.getData_id());
                context.startActivity(intent);
            } else if (data.getShare_model().equals("company_home")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", data.getData_id());
                GoToActivity.gotoCompany(context, bundle);
            }
        });
    }
}
