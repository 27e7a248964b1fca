/*
 * Binds one product row inside a shop card of the order confirmation list: the name, spec text,
 * unit price with a ¥ prefix, quantity with an x prefix, the product picture and an activity image
 * when one is set.
 */
package com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.ConfirmOrderEntity;

import java.util.List;

import org.obvaren.eswp.R;

public class ConfirmOrderListAdapter extends BaseQuickAdapter<ConfirmOrderEntity.ListBean.OrderListBean.ProductListBean> {
    private Context mContext;
    public ConfirmOrderListAdapter(Context context, List<ConfirmOrderEntity.ListBean.OrderListBean.ProductListBean> data) {
        super(R.layout.recycleview_confirm_order_shop_item, data);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ConfirmOrderEntity.ListBean.OrderListBean.ProductListBean productListBean) {
            // Values appear as the bean gives them, without formatting. Example: a unit price of
            // "12.5" and a quantity of "2" show as "¥ 12.5" and "x2".
            baseViewHolder.setText(R.id.child_name,productListBean.getGoodname())
                    .setText(R.id.child_type, productListBean.getSpec_info())
                    .setText(R.id.child_price, "¥ " + productListBean.getUnitprice())
                    .setText(R.id.child_count, "x" + productListBean.getNums());//商品数量
            ImageLoad.getInstance().displayImage((ImageView) baseViewHolder.getView(R.id.img_child),
                    productListBean.getGpic());

        // An activity image is loaded only when present. A missing or empty value clears the
        // image of a recycled row.
        if (!TextUtils.isEmpty(productListBean.getActivity_img())) {
            ImageLoad.getInstance().displayImage((ImageView) baseViewHolder.getView(R.id.iv_image),
                    productListBean.getActivity_img());
        } else {
            ((ImageView) baseViewHolder.getView(R.id.iv_image)).setImageDrawable(null);
        }
    }
}
