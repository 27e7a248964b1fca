/*
 * Binds one card per shop on the order confirmation screen: the shop's name and logo, a coupon
 * row, the shop subtotal, the delivery option, a buyer message box and a nested list of the shop's
 * products. When no coupon is set, each bind picks a default one. It then rebuilds the subtotal
 * from the server total, the submitted freight price and the discount, and stores the result back
 * on the bean. Next it sums the stored subtotals of every shop in ActivityConfirmOrder's shared
 * entity, takes off the points deduction when that is switched on, and writes the result into the
 * activity's pay label. Taps on the delivery and coupon rows open selection dialogs that receive
 * the row's position.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.activity.ActivityConfirmOrder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.ExpressageUtils;
import com.common.ImageLoad;
import com.common.SelectCouponDialog;
import com.entity.ConfirmOrderEntity;

import java.text.DecimalFormat;
import java.util.List;

import org.obvaren.eswp.R;

public class ConfirmOrderAdapter extends BaseQuickAdapter<ConfirmOrderEntity.ListBean.OrderListBean> {
    /**
     * Replaced by a new product adapter on every bind, so it holds only the one made for the row
     * bound last.
     */
    private ConfirmOrderListAdapter confirmOrderListAdapter;
    private Context mContext;
    /**
     * Created once from the constructor's context and shared by the delivery click of every row.
     */
    private ExpressageUtils expressageUtils;
    public ConfirmOrderAdapter(Context context, List<ConfirmOrderEntity.ListBean.OrderListBean> data) {
        super(R.layout.recycleview_confirm_order_item, data);
        mContext=context;
        expressageUtils = new ExpressageUtils(mContext);
    }
    /**
     * Static, so all instances share them; after each bind they point at the views of the row
     * bound most recently, not at any particular shop.
     */
    public static TextView mTv,mTvPayItem;
    public static EditText mEditText;
    /**
     * Holds the layout position of the row bound most recently; it stays zero until the first
     * bind.
     */
    public static int lastBoundPosition = 0;
    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final ConfirmOrderEntity.ListBean.OrderListBean orderListBean) {
         lastBoundPosition = baseViewHolder.getLayoutPosition();
        Log.e("xx",lastBoundPosition+""+baseViewHolder.getLayoutPosition());
        baseViewHolder.setText(R.id.group_name,orderListBean.getCompany_name());
        ImageLoad.getInstance().displayImage((ImageView) baseViewHolder.getView(R.id.group_img),
                orderListBean.getCompany_logo());//店铺logo
        final TextView tvCouponName = baseViewHolder.getView(R.id.tv_youhui_price),tv_instructions=baseViewHolder.getView(R.id.tv_instructions);
        LinearLayout llcoupon = baseViewHolder.getView(R.id.ll_coupon);
        ImageView view = baseViewHolder.getView(R.id.iv_instructions);
        // An empty coupon list hides the coupon row and stores "0" as the coupon id; the
        // defaulting below runs only for a non-empty list, because it reads the first coupon.
        if (orderListBean.getCoupon_list().size() == 0){//优惠券列表
            llcoupon.setVisibility(View.GONE);//不显示
            orderListBean.setCouponId("0");
        }else{
            // A preferential of -1, written as "-1", "-1.0" or "-1.00", also hides the row;
            // because "0" is then the stored id, the check below finds it non-empty and picks no
            // default coupon.
            if(orderListBean.getPreferential().equals("-1")||orderListBean.getPreferential().equals("-1.00")||orderListBean.getPreferential().equals("-1.0")) {
                orderListBean.setCouponId("0");
                llcoupon.setVisibility(View.GONE);//不显示
            }
            // With no coupon chosen yet, the first coupon becomes the default and its discount
            // goes into preferential_item: the first coupon's money when preferential is zero,
            // otherwise preferential itself. Example: preferential "0" and a first coupon of "20"
            // store "20".
            if (orderListBean.getCouponId()==null||orderListBean.getCouponId().equals("")){
                orderListBean.setCouponId(orderListBean.getCoupon_list().get(0).getCoupon_id());//默认选中第一个
                if (!orderListBean.getPreferential().equals("-1")||!orderListBean.getPreferential().equals("-1.00")||!orderListBean.getPreferential().equals("-1.0")){
                    if(orderListBean.getPreferential().equals("0") || orderListBean.getPreferential().equals("0.00")||orderListBean.getPreferential().equals("0.0")){
                        orderListBean.setPreferential_item(orderListBean.getCoupon_list().get(0).getMoney());//优惠多少
                    }else{
                        orderListBean.setPreferential_item(orderListBean.getPreferential());
                    }
                }
            }
            // With no stored coupon name, the label shows the first coupon's money; a non-zero
            // preferential also fills the instructions line with the tips_coupon_less text, the
            // amount and a closing parenthesis. Zero is matched only as the strings "0", "0.0" or
            // "0.00".
            if (orderListBean.getCouponName()==null||orderListBean.getCouponName().equals("")){
                Log.e("xx","进来了初始化");
                if (orderListBean.getPreferential().equals("0") || orderListBean.getPreferential().equals("0.00")||orderListBean.getPreferential().equals("0.0")){
                    Log.e("xx","进来了初始化11111");
                    tvCouponName.setText("¥ "+orderListBean.getCoupon_list().get(0).getMoney());//第一个优惠券
                }else{
                    Log.e("xx","进来了初始化22222");
                    tvCouponName.setText("¥ "+orderListBean.getCoupon_list().get(0).getMoney());//优惠多少
                    tv_instructions.setText(mContext.getString(R.string.tips_coupon_less)+orderListBean.getPreferential()+")");//优惠多少钱
                }
            }else {
                // A stored name is shown as it is. When preferential is non-zero, the instructions
                // line is cleared if the name equals tips_no_use_coupon and otherwise repeats the
                // amount; when preferential is zero, that line is left untouched.
                Log.e("xx","进来了");
                if (orderListBean.getPreferential().equals("0")||orderListBean.getPreferential().equals("0.00")||orderListBean.getPreferential().equals("0.0")) {
                    tvCouponName.setText(orderListBean.getCouponName());//优惠券
                } else {
                    if (orderListBean.getCouponName().equals(mContext.getString(R.string.tips_no_use_coupon))) {
                        tvCouponName.setText(orderListBean.getCouponName());//优惠券
                        tv_instructions.setText("");
                    }else {
                        tvCouponName.setText(orderListBean.getCouponName());//优惠券
                        tv_instructions.setText(mContext.getString(R.string.tips_coupon_less)+orderListBean.getPreferential()+")");//优惠多少钱
                    }
                }
            }
        }
        TextView tv_heji_price=baseViewHolder.getView(R.id.tv_heji_price);
        // each sum is shown to the cent, as the order charges it
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Only a non-empty stored subtotal turns on the recalculation; without one, the server
        // total is shown and the pay sum at the end is skipped.
        if (orderListBean.getCompany_total_price_item()!=null&&!orderListBean.getCompany_total_price_item().equals("")){
            // Each bind starts again from the server's total, which holds the first freight option's
            // price; the option the order submits (its id is kept on the first option) takes its place.
            double freightPrice = 0;
            for (ConfirmOrderEntity.ListBean.OrderListBean.FreightListBean freight : orderListBean.getFreight_list()) {
                if (freight.getFreight_id().equals(orderListBean.getFreight_list().get(0).getFreight_id())) {
                    freightPrice = Double.valueOf(freight.getFreight_price());
                }
            }
            // Example: server total "110", first option price "10" and submitted option price "15"
            // give 110 - 10 + 15, stored as "115.0" and shown as ¥ 115.00.
            orderListBean.setCompany_total_price_item(String.valueOf(Double.valueOf(orderListBean.getCompany_total_price())
                    - Double.valueOf(orderListBean.getFreight_list().get(0).getFreight_price()) + freightPrice));
            tv_heji_price.setText("¥ " + decimalFormat.format(Double.valueOf(orderListBean.getCompany_total_price_item())));//合计金额
            // The discount is written back into company_total_price_item, once a bind.
            if (orderListBean.getPreferential_item()!=null&&!orderListBean.getPreferential_item().equals("")){
                Log.e("xx","优惠券进来了");
                // Example: a stored "115.0" less a preferential_item of "20" gives 95, stored as
                // "95.0" and shown as ¥ 95.00; the pay sum below adds up these stored values.
                double priceandpreferential = (Double.valueOf(orderListBean.getCompany_total_price_item()) - Double.valueOf(orderListBean.getPreferential_item()));

                // A negative or zero result is shown as 0.00, and the stored value is kept at
                // zero.
                orderListBean.setCompany_total_price_item(Math.max(priceandpreferential, 0)+"");
                if(priceandpreferential>0){
                    tv_heji_price.setText("¥ " + decimalFormat.format(priceandpreferential));//合计金额
                }else{
                    tv_heji_price.setText("¥ 0.00" );
                }
            }
        }else{
            // The server total may carry cents, such as "12.50".
            if(Double.valueOf(orderListBean.getCompany_total_price()) >0){
                tv_heji_price.setText("¥ " + orderListBean.getCompany_total_price());//合计金额
            }else{
                tv_heji_price.setText("¥ 0.00" );
            }
        }
        // The delivery label prefers the stored company_price_kd text and otherwise shows the
        // first freight option's title and price.
        mTv=baseViewHolder.getView(R.id.tv_kd_price);//快递选项
        if (orderListBean.getCompany_price_kd()!=null&&!orderListBean.getCompany_price_kd().equals(""))
            mTv.setText(orderListBean.getCompany_price_kd());
        else
        mTv.setText(orderListBean.getFreight_list().get(0).getFreight_title()+" ¥"+orderListBean.getFreight_list().get(0).getFreight_price());//第一个快递选项

        mEditText =baseViewHolder.getView(R.id.edit_liu);
        // The stored message is shown again on each bind. The watcher from an earlier bind is
        // removed first, so a recycled EditText writes only to the row bound now.
        Object oldWatcher = mEditText.getTag(R.id.edit_liu);
        if (oldWatcher instanceof TextWatcher) {
            mEditText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // A null message is first stored as "", so the bean and the box agree from this bind on.
        if (orderListBean.getBuyer_message()==null) {
            orderListBean.setBuyer_message("");//留言
        }
        mEditText.setText(orderListBean.getBuyer_message());
        //设置监听事件
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
               // Each edit is copied straight into the bean, so the message survives scrolling and
               // rebinding.
               orderListBean.setBuyer_message(s.toString());//把留言写进数据
            }
        };
        mEditText.addTextChangedListener(watcher);
        // The watcher is kept in a tag on the view itself, so the next bind of this EditText can
        // find it and remove it.
        mEditText.setTag(R.id.edit_liu, watcher);
        // Points the shared static at this row's subtotal label, which is the same view as
        // tv_heji_price above.
        mTvPayItem=baseViewHolder.getView(R.id.tv_heji_price);//条目的合计金额
        //获取子view
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_view);
        // A new layout manager and product adapter are made on every bind and fed with this shop's
        // product list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        confirmOrderListAdapter = new ConfirmOrderListAdapter(mContext,orderListBean.getProduct_list());//商品列表适配器
        recyclerView.setAdapter(confirmOrderListAdapter);

        LinearLayout ll_expressage = baseViewHolder.getView(R.id.ll_expressage);
        ll_expressage.setOnClickListener(v -> {
            // The delivery dialog opens only when the first freight option has a non-empty id; the
            // position is read at click time, so it matches where the row sits then.
            if(!orderListBean.getFreight_list().get(0).getFreight_id().equals("")){
                expressageUtils.isShowDialog(orderListBean.getFreight_list(),baseViewHolder.getLayoutPosition());
            }

        });
        llcoupon.setOnClickListener(v -> {
            // A new dialog is made on every tap and given this shop's coupons, the row's position
            // at click time and the coupon id stored now.
            SelectCouponDialog selectCouponDialog = new SelectCouponDialog();
            selectCouponDialog.initShow(mContext,orderListBean.getCoupon_list(),baseViewHolder.getLayoutPosition(),orderListBean.getCouponId());
        });
        baseViewHolder.getView(R.id.btn_relation).setOnClickListener(v -> CommonUntil.ToRongYun(mContext,orderListBean.getCompany_id(),orderListBean.getCompany_name()));//联系店铺

        if (orderListBean.getCompany_total_price_item()!=null&&!orderListBean.getCompany_total_price_item().equals("")){
            double mpay=0;
            // Adds up the stored subtotal of every shop in the activity's shared entity, so any
            // bind refreshes the grand total from all shops, including those not on screen.
            for (int i=0;i<ActivityConfirmOrder.mEntity.getList().getOrder_list().size();i++){
                mpay+=Double.valueOf(ActivityConfirmOrder.mEntity.getList().getOrder_list().get(i).getCompany_total_price_item());
            }
            if (Double.valueOf(mpay)>=0) {
                // The price_point deduction is applied only when point_score is non-empty,
                // mIntegral is 1 and the points checkbox is checked; every other path shows the
                // plain sum. Example: a sum of 95 and a price_point of "5" show 90.00.
                if(!ActivityConfirmOrder.mEntity.getList().getRadio().getPoint_score().equals(""))//积分比率
                if (ActivityConfirmOrder.mIntegral == 1) {
                    if (ActivityConfirmOrder.mBottomBinding.cbxIntegral.isChecked()) {
                        ActivityConfirmOrder.mTvPay.setText(decimalFormat.format(Double.valueOf(mpay) - Double.valueOf(ActivityConfirmOrder.mEntity.getList().getRadio().getPrice_point())));
                    } else {//没选中积分
                        ActivityConfirmOrder.mTvPay.setText(decimalFormat.format(mpay));
                    }
                    } else {
                        ActivityConfirmOrder.mTvPay.setText(decimalFormat.format(mpay));
                }else{
                    ActivityConfirmOrder.mTvPay.setText(decimalFormat.format(mpay));
                }
            } else {
                // A negative sum is shown as 0.00.
                ActivityConfirmOrder.mTvPay.setText("0.00");
            }
        }

    }

}
