/*
 * Shows a full-screen dialog listing the coupons for one order on the confirm-order screen, and
 * writes the user's choice into the static ActivityConfirmOrder.mEntity before refreshing that
 * activity's list. initShow is the only entry point: it stores the context and data, builds and
 * shows the dialog, styles the toolbar and then binds the list. Two paths change the order at
 * index pos - 1: tapping a coupon row or tapping the "no coupon" row. Either path then notifies
 * ActivityConfirmOrder.activityConfirmOrder.mAdapter and dismisses the dialog.
 */
package com.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.activity.ActivityConfirmOrder;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.ConfirmOrderEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * 选择优惠卷列表Dialog
 */

public class SelectCouponDialog {
    private Context mContext;
    private Activity mActivity;
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private CheckBox checkBox;
    private RelativeLayout relativeLayout;
    private Dialog mDialog;
    private BaseQuickAdapter<ConfirmOrderEntity.ListBean.OrderListBean.CouponListBean> mAdapter;

    List<ConfirmOrderEntity.ListBean.OrderListBean.CouponListBean> mData;

    /**
     * The context is cast to Activity, so it must be one. pos is the 1-based position of the order
     * and is read as pos - 1. couponid is the coupon already applied, with "0" meaning none.
     * initDialog has to run first because setToolBar and setRvData use the views it looks up.
     */
    public void initShow(Context context, List<ConfirmOrderEntity.ListBean.OrderListBean.CouponListBean> data, int pos, String couponid) {
        mContext = context;
        mActivity = (Activity) context;
        mData = data;
        initDialog(context);
        setToolBar(context);
        setRvData(pos, couponid);
    }

    private void initDialog(Context context) {
        mDialog = new Dialog(mContext, R.style.Dialog_Fullscreen);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_select_coupon, null);
        mDialog.setContentView(view);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_view);
        relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_select);
        checkBox = (CheckBox) view.findViewById(R.id.cbx_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.Dialog_animstyle);
        // The dialog is shown before its toolbar and list are filled, and both are set right after
        // on the same thread.
        mDialog.show();
    }

    private void setRvData(final int pos, final String couponid) {
        // couponid must not be null here. "0" pre-checks the "no coupon" box.
        if (couponid.equals("0")) {
            checkBox.setChecked(true);
        }
        mAdapter = new BaseQuickAdapter<ConfirmOrderEntity.ListBean.OrderListBean.CouponListBean>(mContext, R.layout.recycleview_get_coupon_item, mData) {
            @Override
            protected void convert(final BaseViewHolder baseViewHolder, ConfirmOrderEntity.ListBean.OrderListBean.CouponListBean item, final int position) {
                baseViewHolder.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_condition, item.getCondition())
                        .setText(R.id.tv_effect_time, item.getEffect_time());
                TextViewPrice tv_money = baseViewHolder.getView(R.id.tv_money);
                tv_money.setmPrice(item.getMoney(), 25, 13, true, true);
                Button btn_get = baseViewHolder.getView(R.id.btn_get);
                // The button is hidden on every bind before the match check because view holders
                // are reused. Without this, a recycled row could keep the "selected" button from
                // an earlier coupon.
                btn_get.setVisibility(View.GONE);
                // Only the row whose coupon id equals the applied one shows the disabled
                // "selected" label.
                if (couponid.equals(item.getCoupon_id())) {
                    btn_get.setVisibility(View.VISIBLE);
                    btn_get.setText(mContext.getString(R.string.tips_has_selected));
                    btn_get.setEnabled(false);
                }

            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                Log.e("qq", mData.size() + "----mData");
                Log.e("qq", position + "----position");

                // The body writes the same values to the order at pos - 1 once for every coupon in
                // every order. The result is the same as a single write, but nothing is written if
                // every coupon list is empty.
                for (int i = 0; i < ActivityConfirmOrder.mEntity.getList().getOrder_list().size(); i++) {
                    for (int j = 0; j < ActivityConfirmOrder.mEntity.getList().getOrder_list().get(i).getCoupon_list().size(); j++) {
                        ActivityConfirmOrder.mEntity.getList().getOrder_list().get(pos - 1).setCouponId(mData.get(position).getCoupon_id());
                        ActivityConfirmOrder.mEntity.getList().getOrder_list().get(pos - 1).setCouponName("¥ " + mData.get(position).getMoney());
                        // "0", "0.00" and "0.0" all count as no existing preferential amount. For
                        // example, a preferential of "5.00" is kept as preferential_item. A
                        // preferential of "0.00" with a coupon money of "10" sets
                        // preferential_item to "10".
                        if (!ActivityConfirmOrder.mEntity.getList().getOrder_list().get(pos - 1).getPreferential().equals("0")
                                && !ActivityConfirmOrder.mEntity.getList().getOrder_list().get(pos - 1).getPreferential().equals("0.00")
                                && !ActivityConfirmOrder.mEntity.getList().getOrder_list().get(pos - 1).getPreferential().equals("0.0")) {
                            ActivityConfirmOrder.mEntity.getList().getOrder_list().get(pos - 1).setPreferential_item(ActivityConfirmOrder.mEntity.getList().getOrder_list().get(pos - 1).getPreferential());
                        } else {
                            ActivityConfirmOrder.mEntity.getList().getOrder_list().get(pos - 1).setPreferential_item(mData.get(position).getMoney());
                        }


                    }
                }

                // This relies on ActivityConfirmOrder.activityConfirmOrder being set, so the order
                // list redraws with the new coupon name.
                ActivityConfirmOrder.activityConfirmOrder.mAdapter.notifyDataSetChanged();
                mDialog.dismiss();

            }
        });
        // The whole rl_select row acts as the "no coupon" choice, not only the check box inside
        // it.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing "no coupon" resets the id to "0", the same value that checks the box
                // when the dialog is next opened, and takes nothing off the total.
                ActivityConfirmOrder.mEntity.getList().getOrder_list().get(pos - 1).setCouponId("0");
                ActivityConfirmOrder.mEntity.getList().getOrder_list().get(pos - 1).setPreferential_item("0");
                ActivityConfirmOrder.mEntity.getList().getOrder_list().get(pos - 1).setCouponName(mContext.getString(R.string.tips_no_use_coupon));
                ActivityConfirmOrder.activityConfirmOrder.mAdapter.notifyDataSetChanged();
                mDialog.dismiss();
            }
        });
    }

    /**
     * The back icon only dismisses the dialog and leaves the order's coupon as it was.
     */
    private void setToolBar(Context context) {
        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setTitle(mContext.getString(R.string.title_select_coupon));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
    }

}
