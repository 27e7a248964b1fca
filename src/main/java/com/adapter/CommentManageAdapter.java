/*
 * Fills each item_comment_manage row with a product's image, title, price prefixed by a yen sign,
 * and its stock and sales counts. Two areas of the row each start a screen with the product id
 * under the key "id". lin_child opens ActivityProductDetail and lin_comment opens
 * ActivityProductManageCommentList. The BaseQuickAdapter base calls convert for each row it binds,
 * passing that row's item.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.activity.ActivityProductDetail;
import com.activity.ActivityProductManageCommentList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.ProductManageNewEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;

public class CommentManageAdapter extends BaseQuickAdapter<ProductManageNewEntity.ListBean.ProductListBean> {
    private Context context;
    /**
     * The initial empty list is replaced in the constructor by the same list reference handed to
     * the base class.
     */
    public List<ProductManageNewEntity.ListBean.ProductListBean> data = new ArrayList<>();

    public CommentManageAdapter(Context context, List<ProductManageNewEntity.ListBean.ProductListBean> data) {
        super(R.layout.item_comment_manage, data);
        this.context = context;
        this.data = data;
    }

    /**
     * Listeners are set anew on each bind and capture this row's productListBean, so a recycled
     * view opens the product it now shows.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ProductManageNewEntity.ListBean.ProductListBean productListBean) {
        ImageView img = baseViewHolder.getView(R.id.img);
        TextView name = baseViewHolder.getView(R.id.tv_name);
        TextView price = baseViewHolder.getView(R.id.tv_price);
        TextView count_stock = baseViewHolder.getView(R.id.count_stock);
        TextView count_sale = baseViewHolder.getView(R.id.count_sale);

        LinearLayout lin_comment = baseViewHolder.getView(R.id.lin_comment);
        LinearLayout lin_child = baseViewHolder.getView(R.id.lin_child);
        name.setText(productListBean.getTitle());
        LoadImage(img, productListBean.getImg());
        // The price is shown as returned, with only the currency sign and a space in front.
        price.setText("¥ " + productListBean.getPrice());
        count_stock.setText(productListBean.getNum());
        count_sale.setText(productListBean.getSale_num());

        lin_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Bundle bundle = new Bundle();
                bundle.putString("id", productListBean.getProduct_id());
                CommonUntil.StartActivity(context, ActivityProductDetail.class, bundle);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        lin_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Bundle bundle = new Bundle();
                bundle.putString("id", productListBean.getProduct_id());
                CommonUntil.StartActivity(context, ActivityProductManageCommentList.class, bundle);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Creates a fresh ImageLoad for each image request.
     */
    protected void LoadImage(ImageView imageView, String url) {
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(imageView, url);
    }

}
