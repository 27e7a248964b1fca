/*
 * Shows a company's coupons as rows with money and condition text and a background color taken
 * from each coupon. A tap on any row opens ActivityGetCoupon with the company id given to the
 * constructor under "companyid", the same for every row.
 */
package com.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.activity.ActivityGetCoupon;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.entity.CompanyNewEntity;

import java.util.List;

import org.obvaren.eswp.R;

public class FragmentCompanyNewCouponAdapter extends BaseQuickAdapter<CompanyNewEntity.ListBean.CompanyCouponBean> {
    private Context mContext;
    /**
     * Company id shared by all rows, not read from the coupon.
     */
    private String id;

    public FragmentCompanyNewCouponAdapter(Context Context, List<CompanyNewEntity.ListBean.CompanyCouponBean> data, String id) {
        super(R.layout.recycleview_companynew_coupon, data);
        mContext = Context;
        this.id = id;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final CompanyNewEntity.ListBean.CompanyCouponBean couponBean) {
        // The end time is only stored as the view's tag, not shown as text.
        baseViewHolder.setText(R.id.price, couponBean.getMoney())
                .setText(R.id.condition, couponBean.getCondition())
                .setTag(R.id.end_time, couponBean.getEnd_time());


        LinearLayout lin = (LinearLayout) baseViewHolder.getView(R.id.lin);
        // Color.parseColor needs a form such as "#RRGGBB", for example "#FF0000" gives red; other
        // strings throw IllegalArgumentException.
        lin.setBackgroundColor(Color.parseColor(couponBean.getBgcolor().toString()));

        View convertView = baseViewHolder.getConvertView();

        // The listener is reset on each bind; it uses only the adapter's id, so recycled rows open
        // the same screen.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("companyid",id);
                CommonUntil.StartActivity(mContext, ActivityGetCoupon.class,bundle);
            }
        });

    }

}
