/*
 * Shows coupons with the same item layout as the plain coupon list, but turns each row's button
 * into a link to the issuing company's page. The row text and amount are bound as in that list. A
 * click builds a Bundle carrying the coupon's company id and hands it to GoToActivity.gotoCompany.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.GoToActivity;
import com.entity.MyCouponEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.eswp.R;

public class MyCouponShopAdapter extends BaseQuickAdapter<MyCouponEntity.ListBean.CouponListBean> {


    private Context mContext;

    public MyCouponShopAdapter(Context context, List<MyCouponEntity.ListBean.CouponListBean> data) {
        super(R.layout.recycleview_get_coupon_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final MyCouponEntity.ListBean.CouponListBean item) {
        baseViewHolder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_condition, item.getCondition())
                .setText(R.id.tv_effect_time, item.getEffect_time());
        TextViewPrice tv_money = baseViewHolder.getView(R.id.tv_money);
        tv_money.setmPrice(item.getMoney(),25, 13, true, true);

        Button btn_get = (Button) baseViewHolder.getView(R.id.btn_get);
        // The layout is shared with the get-coupon list, so the label and background are replaced
        // on every bind instead of relying on the layout's defaults.
        btn_get.setText(mContext.getString(R.string.tips_go_shop_use));
        btn_get.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_btn_coupon_shop));
        btn_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler reads item when clicked, which is why the parameter is final; each
                // bind installs a new listener for the row's current item.
                Bundle bundle = new Bundle();
                // The target screen reads the company under the key "id"; getCompany_id is passed
                // as given, with no check for empty.
                bundle.putString("id", item.getCompany_id());
                GoToActivity.gotoCompany(mContext, bundle);
            }
        });
    }
}
