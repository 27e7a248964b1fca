/*
 * Renders one card per order-detail entry, with the company name and logo plus three nested
 * vertical lists. The lists are built from the entry's product list, other-info list and
 * order-info list, each by its own adapter. The relation button passes the company id and name to
 * CommonUntil.ToRongYun. Tapping the company row opens the company page through
 * GoToActivity.gotoCompany, with the id under "id". The three adapter fields are replaced on every
 * bind, so they never hold more than the last bound row's adapters.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.common.CommonUntil;
import com.common.GoToActivity;
import com.common.ImageLoad;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.PaySuccessOrderDetailsEntity;

import java.util.List;

import org.obvaren.eswp.R;

public class PaySuccessOrderDetailsAdapter extends BaseQuickAdapter<PaySuccessOrderDetailsEntity.ListBean.OrderDetailBean> {
    private Context mContext;
    /**
     * Reassigned in each convert call, like the two fields below, so after scrolling it refers
     * only to the most recently bound row's product adapter.
     */
    private PaySuccessOrderProductDetailsAdapter mProductAdapter = null;
    private PaySuccessOrderOtherAdapter mOtherAdapter = null;
    private OrderDetails3Adapter mOrderAdapter = null;


    /**
     * The context is kept because each bind needs it for the nested layout managers, the product
     * and order adapters, and click navigation.
     */
    public PaySuccessOrderDetailsAdapter(Context context, List<PaySuccessOrderDetailsEntity.ListBean.OrderDetailBean> data) {
        super(context, R.layout.rv_pay_success_order_details_item, data);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, final PaySuccessOrderDetailsEntity.ListBean.OrderDetailBean item, int position) {
        helper.setText(R.id.group_name, item.getCompany_name());
        LinearLayout llCompany =  (LinearLayout)helper.getView(R.id.llCompany);
        Button btn = (Button)helper.getView(R.id.btn_relation);
        ImageLoad.getInstance().displayImage((ImageView) helper.getView(R.id.group_img), item.getCompany_logo());
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_view);
        RecyclerView recyclerView2 = (RecyclerView) helper.getView(R.id.rv_view1);
        // Every bind installs a fresh layout manager and adapter, so a recycled row view shows
        // this item's products instead of the lists it showed for an earlier item.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mProductAdapter = new PaySuccessOrderProductDetailsAdapter(mContext, item.getProduct_list());
        recyclerView.setAdapter(mProductAdapter);
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        mOtherAdapter = new PaySuccessOrderOtherAdapter(item.getOther_info());
        recyclerView2.setAdapter(mOtherAdapter);
        RecyclerView recyclerView3 =  (RecyclerView)helper.getView(R.id.rv_view2);
        recyclerView3.setLayoutManager(new LinearLayoutManager(mContext));
        mOrderAdapter= new OrderDetails3Adapter(mContext,item.getOrder_info());
        recyclerView3.setAdapter(mOrderAdapter);

        // The listener captures the final item, so a click uses the company of the row as last
        // bound, even after recycling.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUntil.ToRongYun(mContext,item.getCompany_id(),item.getCompany_name());
            }
        });

        llCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The company id travels under the key "id", the key GoToActivity.gotoCompany
                // receives in this bundle.
                bundle.putString("id", item.getCompany_id());
                GoToActivity.gotoCompany(mContext, bundle);
            }
        });
    }


}
