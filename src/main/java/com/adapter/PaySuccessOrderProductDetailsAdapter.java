/*
 * Binds each ordered product: name, spec text, unit price, quantity and image, loaded through
 * ImageLoad. Tapping anywhere on the row opens ActivityProductDetail with the product's good id
 * under "id".
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.activity.ActivityProductDetail;
import com.common.ImageLoad;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.PaySuccessOrderDetailsEntity;

import java.util.List;

import org.obvaren.eswp.R;

public class PaySuccessOrderProductDetailsAdapter extends BaseQuickAdapter<PaySuccessOrderDetailsEntity.ListBean.OrderDetailBean.ProductListBean> {
    private Context mContext;

    public PaySuccessOrderProductDetailsAdapter(Context context, List<PaySuccessOrderDetailsEntity.ListBean.OrderDetailBean.ProductListBean> data) {
        super(context, R.layout.recycleview_confirm_order_shop_item, data);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final PaySuccessOrderDetailsEntity.ListBean.OrderDetailBean.ProductListBean productListBean, int position) {
        baseViewHolder.setText(R.id.child_name, productListBean.getGoodname())
                .setText(R.id.child_type, productListBean.getSpec_info())
                .setText(R.id.child_price, "¥ " + productListBean.getUnitprice())
                .setText(R.id.child_count, "x" + productListBean.getNums());
        ImageLoad.getInstance().displayImage((ImageView) baseViewHolder.getView(R.id.img_child), productListBean.getGpic());
        // The listener is set on the whole row view and replaced on each bind, so a recycled row
        // opens the product it currently shows.
        baseViewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                b.putString("id", productListBean.getGoodid());
                // StartActivity is not defined in this class and is reached through the enclosing
                // adapter, with the bundle carrying the good id.
                StartActivity(ActivityProductDetail.class, b);
            }
        });
    }

}
