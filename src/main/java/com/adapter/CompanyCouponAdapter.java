/*
 * Shows company coupon entries, one per row, with the coupon condition, end time, whole-number
 * amount and an optional background colour. Tapping a row opens ActivityGetCoupon.
 */
package com.adapter;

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
import com.entity.CompanyEntity;

import java.util.List;

import org.obvaren.eswp.R;

// 企业会员优惠券 RecycleView的adapter
public class CompanyCouponAdapter extends BaseQuickAdapter<CompanyEntity.ListBean.CompanyCouponBean> {
    /**
     * Kept so the click handler can start the coupon activity.
     */
    private Context mContext;
    public CompanyCouponAdapter(Context context, List<CompanyEntity.ListBean.CompanyCouponBean> companyCouponBeanList) {
        super(R.layout.recycleview_company_coupon_item,companyCouponBeanList);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CompanyEntity.ListBean.CompanyCouponBean item) {
        helper.setText(R.id.tv_title1, item.getCondition())
                .setText(R.id.tv_title2,item.getEnd_time());

        TextView tv_price= (TextView) helper.getView(R.id.tv_price);
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.ll_bg);
        // Only a non-empty colour is applied. It must be a format Color.parseColor accepts, or
        // that call throws IllegalArgumentException.
        if (!item.getBgcolor().toString().equals(""))
        linearLayout.setBackgroundColor(Color.parseColor(item.getBgcolor().toString()));
        String price= item.getMoney();
        if(price.contains(".")){
            // split takes a regex, so the dot is escaped. "12.50" shows as "12"; amounts without a
            // dot show unchanged.
            tv_price.setText(price.split("\\.")[0]);

        }else{

            tv_price.setText(item.getMoney());
        }
      linearLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              Bundle bundle = new Bundle();
              bundle.putString("companyid", "");

              CommonUntil.StartActivity(mContext, ActivityGetCoupon.class, bundle);


          }
      });
    }
}
