/*
 * Binds home-page coupon entries: each card shows its condition, end time and whole-number price,
 * and takes an optional background color from the entry. Tapping the colored area opens
 * ActivityGetCoupon when a user is logged in.
 */
package com.adapter.homeadapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.activity.ActivityGetCoupon;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.HomeShopEntity;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * 首页优惠券
 */
public class HomeCouponAdapter extends BaseQuickAdapter<HomeShopEntity.ListBean.ActivityListBean.ContentListBean>{
    private Context mContext;
    public HomeCouponAdapter(Context context, List<HomeShopEntity.ListBean.ActivityListBean.ContentListBean> data) {
        super(R.layout.recycleview_company_coupon_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final HomeShopEntity.ListBean.ActivityListBean.ContentListBean companyCouponBean) {
        baseViewHolder.setText(R.id.tv_title1,companyCouponBean.getCondition())
        .setText(R.id.tv_title2,companyCouponBean.getEnd_time());
         TextView tv_price= (TextView) baseViewHolder.getView(R.id.tv_price);
         LinearLayout linearLayout= (LinearLayout) baseViewHolder.getView(R.id.ll_bg);
         // An empty bgcolor keeps the layout's own background. Any other value goes to
         // Color.parseColor, which accepts forms such as "#FF5722" and throws
         // IllegalArgumentException on text it cannot parse. A null bgcolor throws before either.
         if(!companyCouponBean.getBgcolor().toString().equals("")){
             linearLayout.setBackgroundColor(Color.parseColor(companyCouponBean.getBgcolor().toString()));
         }
         String money=companyCouponBean.getPrice();
         // Only the part before the dot is shown: "50.00" becomes "50" and ".5" becomes an empty
         // string. The dot is escaped because split takes a regular expression, in which a bare
         // dot matches any character.
         if (money.contains(".")){
             tv_price.setText(money.split("\\.")[0]);
         }else{
             tv_price.setText(companyCouponBean.getPrice());
         }
        // The listener sits on ll_bg, not on the whole row. It passes an empty "companyid", and
        // when UserUntil.isLogin returns false nothing is started.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUntil.isLogin(mContext)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("companyid", "");
                    CommonUntil.StartActivity(mContext, ActivityGetCoupon.class, bundle);
                }
            }
        });
    }
}
