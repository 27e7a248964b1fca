/*
 * Binds shop orders in a BaseQuickAdapter list, one row per order, choosing an action bar from the
 * order's state code and filling a nested list with the order's products. Each action opens
 * another screen with the order id, starts a chat with the buyer, or calls OrderManagePresenter to
 * show a dialog, passing a numeric action code, the row position and the order id. The reason list
 * given to the constructor goes to the close dialog and to the detail screen. A state code that
 * matches no branch leaves every action bar hidden.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.activity.ActivityLogistics;
import com.activity.ActivityOrderDelivery;
import com.activity.ActivityOrderManageDetail;
import com.activity.ActivityRefuseRefund;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.OrderManagerEntity.ListBean;
import com.telbelix.presenter.OrderManagePresenter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;

/**
 * Shop order list: one row per order with the action bar of its state and its products.
 */
public class OrderManagerAdapter extends BaseQuickAdapter<ListBean.OrderListBean>{
    /**
     * Used to inflate product rows, load images and start activities.
     */
    private Context context;
    private OrderManagePresenter mPresenter;
    /**
     * Reason strings shared with the close dialog and the detail screen; this empty list is
     * replaced by the constructor's argument.
     */
    private List<String> list = new ArrayList<>();

    public OrderManagerAdapter(Context context, OrderManagePresenter mPresenter,List<ListBean.OrderListBean> data,List<String> list) {
        // The base adapter keeps the data list, inflates this layout for each row and calls
        // convert to bind it.
        super(R.layout.recyclerview_ordermanager_item, data);
        this.context = context;
        this.mPresenter = mPresenter;
        this.list = list;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ListBean.OrderListBean orderManagerEntity) {
        // Captured when the row is bound and passed to every presenter call below.
        final int position = baseViewHolder.getLayoutPosition();
        final String id = orderManagerEntity.getOrder_id();
        TextView name = baseViewHolder.getView(R.id.name);
        TextView time = baseViewHolder.getView(R.id.time);
        TextView status = baseViewHolder.getView(R.id.status);
        TextView order = baseViewHolder.getView(R.id.order);
        LinearLayout lin_product = baseViewHolder.getView(R.id.lin_product);
        TextView tv_price = baseViewHolder.getView(R.id.tv_money);

//        待付款操作
        LinearLayout lin_waitpay = baseViewHolder.getView(R.id.lin_waitpay);
        LinearLayout lin_waitpay_changeprice = baseViewHolder.getView(R.id.lin_waitpay_changeprice);
        LinearLayout lin_waitpay_close = baseViewHolder.getView(R.id.lin_waitpay_close);
        LinearLayout lin_waitpay_edit = baseViewHolder.getView(R.id.lin_waitpay_edit);
        LinearLayout lin_waitpay_contact = baseViewHolder.getView(R.id.lin_waitpay_contact);

//        待发货操作
        LinearLayout lin_waitdelivery = baseViewHolder.getView(R.id.lin_waitdelivery);
        LinearLayout lin_waitdelivery_delivery = baseViewHolder.getView(R.id.lin_waitdelivery_delivery);
        LinearLayout lin_waitdelivery_edit = baseViewHolder.getView(R.id.lin_waitdelivery_edit);
        LinearLayout lin_waitdelivery_contact = baseViewHolder.getView(R.id.lin_waitdelivery_contact);

//        已发货操作
        LinearLayout lin_delivered = baseViewHolder.getView(R.id.lin_delivered);
        LinearLayout lin_delivered_edit = baseViewHolder.getView(R.id.lin_delivered_edit);
        LinearLayout lin_delivered_logistics = baseViewHolder.getView(R.id.lin_delivered_logistics);

//        代评价操作
        LinearLayout lin_waitcomment = baseViewHolder.getView(R.id.lin_waitcomment);
        LinearLayout lin_waitcomment_edit = baseViewHolder.getView(R.id.lin_waitcomment_edit);
        LinearLayout lin_waitcomment_tips = baseViewHolder.getView(R.id.lin_waitcomment_tips);

//        售后处理操作
        LinearLayout lin_waitservice = baseViewHolder.getView(R.id.lin_waitservice);
        // The text inside the agree button; it is relabelled for each after-sale state.
        TextView lin_waitservice_agree_tv = baseViewHolder.getView(R.id.lin_waitservice_agree_tv);
        LinearLayout lin_waitservice_agree = baseViewHolder.getView(R.id.lin_waitservice_agree);
        LinearLayout lin_waitservice_refuse = baseViewHolder.getView(R.id.lin_waitservice_refuse);
        LinearLayout lin_waitservicecontact = baseViewHolder.getView(R.id.lin_waitservicecontact);

//        已关闭操作
        LinearLayout lin_closed = baseViewHolder.getView(R.id.lin_closed);
        LinearLayout lin_closed_edit = baseViewHolder.getView(R.id.lin_closed_edit);

//        默认全都隐藏
        lin_waitpay.setVisibility(View.GONE);
        lin_waitdelivery.setVisibility(View.GONE);
        lin_delivered.setVisibility(View.GONE);
        lin_waitcomment.setVisibility(View.GONE);
        lin_waitservice.setVisibility(View.GONE);
        lin_delivered.setVisibility(View.GONE);
        lin_closed.setVisibility(View.GONE);

        // The state is compared as a string, so a null state throws NullPointerException, and
        // codes such as 7 or 8 match no branch.
        if (orderManagerEntity.getState().equals("0")) {
//            待付款
            lin_waitpay.setVisibility(View.VISIBLE);
//            改价
            lin_waitpay_changeprice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This pattern always prints exactly two decimals and at least one integer
                    // digit; for example, 0.5 becomes 0.50.
                    DecimalFormat df = new DecimalFormat("######0.00");
                    // The goods amount is the paid total less the freight: a pay_price of 105.5
                    // with a freight_price of 10 gives 95.5, shown as 95.50. Both strings must
                    // parse as numbers, or Double.valueOf throws NumberFormatException.
                    Double price = Double.valueOf(orderManagerEntity.getPay_price() )-Double.valueOf(orderManagerEntity.getFreight_price());
//                    商品金额
                    mPresenter.showDialogChangePrice(1,position,id,df.format(price),orderManagerEntity.getFreight_price(),orderManagerEntity.getPay_price());
                }
            });
//            关闭
            lin_waitpay_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The close dialog is also handed the shared reason list.
                    mPresenter.showDialogClose(2,position,id,list);
                }
            });
//            编辑
            lin_waitpay_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Editing shows the order's current remark; the same call is wired up in every
                    // state that offers editing.
                    mPresenter.showDialogEdit(3,position,id,orderManagerEntity.getRemark());
                }
            });
//            联系买家
            lin_waitpay_contact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chat is opened with the order's company id and name.
                    CommonUntil.ToRongYun(context,orderManagerEntity.getCompany_id(),orderManagerEntity.getCompany_name());
                }
            });
        } else if (orderManagerEntity.getState().equals("1")) {
//            待发货
            lin_waitdelivery.setVisibility(View.VISIBLE);
//            发货
            lin_waitdelivery_delivery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id",orderManagerEntity.getOrder_id());
                    // The delivery screen reads the order id under the key id.
                    StartActivity(ActivityOrderDelivery.class,bundle);
                }
            });
//            编辑
            lin_waitdelivery_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.showDialogEdit(3,position,id,orderManagerEntity.getRemark());
                }
            });
//            联系买家
            lin_waitdelivery_contact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUntil.ToRongYun(context,orderManagerEntity.getCompany_id(),orderManagerEntity.getCompany_name());
                }
            });
        } else if (orderManagerEntity.getState().equals("2")) {
//           已发货
            lin_delivered.setVisibility(View.VISIBLE);
//            编辑
            lin_delivered_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.showDialogEdit(3,position,id,orderManagerEntity.getRemark());
                }
            });
//             物流
            lin_delivered_logistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id",id);
                    StartActivity(ActivityLogistics.class,bundle);
                }
            });

        } else if (orderManagerEntity.getState().equals("3")) {
//            代评价
            lin_waitcomment.setVisibility(View.VISIBLE);
//编辑
            lin_waitcomment_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.showDialogEdit(3,position,id,orderManagerEntity.getRemark());
                }
            });
//           提醒评价
            lin_waitcomment_tips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the action code, the row position and the order id go to the presenter.
                    mPresenter.tips(7,position,id);
                }
            });

        } else if (orderManagerEntity.getState().equals("4")) {
//            售后处理
            lin_waitservice.setVisibility(View.VISIBLE);
            // The agree label is set in both after-sale branches, because a recycled row may still
            // carry the other branch's text.
            lin_waitservice_agree_tv.setText(mContext.getString(R.string.tips_agree_dakuang));
//            同意打款
            lin_waitservice_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The full paid amount, freight included, is offered in the payout dialog.
                    Double price = Double.valueOf(orderManagerEntity.getPay_price());
                    mPresenter.showDialogEditRefund(8,position,id,price);
                }
            });
            // State 4 offers no refusal. State 6 shows the button again, which is needed because
            // the same view is reused between rows.
            lin_waitservice_refuse.setVisibility(View.GONE);
//            联系买家
            lin_waitservicecontact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUntil.ToRongYun(context,orderManagerEntity.getCompany_id(),orderManagerEntity.getCompany_name());
                }
            });
        } else if (orderManagerEntity.getState().equals("6")) {
//            售后处理
            lin_waitservice.setVisibility(View.VISIBLE);
            lin_waitservice_refuse.setVisibility(View.VISIBLE);
            lin_waitservice_agree_tv.setText(mContext.getString(R.string.tips_agree_refund));
//            同意退款
            lin_waitservice_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Agreeing to a refund passes an empty string as the last argument.
                    mPresenter.showDialogTips(5,position,id,"");
                }
            });
//            拒绝退款
            lin_waitservice_refuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id",id);
                    StartActivity(ActivityRefuseRefund.class,bundle);
                }
            });
//            联系买家
            lin_waitservicecontact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUntil.ToRongYun(context,orderManagerEntity.getCompany_id(),orderManagerEntity.getCompany_name());
                }
            });
        } else if (orderManagerEntity.getState().equals("5")||orderManagerEntity.getState().equals("9")) {
//           已关闭
            lin_closed.setVisibility(View.VISIBLE);
            lin_closed_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.showDialogEdit(3,position,id,orderManagerEntity.getRemark());
                }
            });
        }

        name.setText(orderManagerEntity.getCompany_name());
        status.setText(orderManagerEntity.getStatus());
        time.setText(orderManagerEntity.getEtime());
        order.setText(orderManagerEntity.getOrder_id());
        // The bottom line is shown exactly as given; no amount is computed here.
        tv_price.setText(orderManagerEntity.getOrder_bottom());

        /**
         * 动态添加子列表
         */
        lin_product.removeAllViews();
        // Product views are inflated again on each bind, one per product; getProduct_list must not
        // return null.
        for (int i = 0; i < orderManagerEntity.getProduct_list().size(); i++) {
            // With a null root, the item's own layout_ attributes are dropped, and lin_product
            // gives it default layout params when it is added.
            View view_product = LayoutInflater.from(context).inflate(R.layout.recyclerview_item_order_product, null);
            ImageView product_img = (ImageView) view_product.findViewById(R.id.img_child);
            TextView product_name = (TextView) view_product.findViewById(R.id.child_name);
            TextView product_type = (TextView) view_product.findViewById(R.id.child_type);
            TextView product_price = (TextView) view_product.findViewById(R.id.child_price);
            TextView product_count = (TextView) view_product.findViewById(R.id.child_count);
            ListBean.OrderListBean.ProductListBean bean = orderManagerEntity.getProduct_list().get(i);
            LoadImage(product_img, bean.getGpic());
            product_name.setText(bean.getGoodname());
            product_type.setText(bean.getSpec_info());
            // The unit price and the count are shown as given, prefixed with ¥ and × respectively.
            product_price.setText("¥ " + bean.getUnitprice());
            product_count.setText("×" + bean.getNums());
            lin_product.addView(view_product);
        }

        /**
         * 跳转详情
         */
        lin_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", orderManagerEntity.getOrder_id());
                bundle.putStringArrayList("reasonlist", (ArrayList<String>) list);
                StartActivity(ActivityOrderManageDetail.class, bundle);
            }
        });
    }

    /**
     * A new ImageLoad is created for every image, including each product thumbnail.
     */
    protected void LoadImage(ImageView imgView, String url) {
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(imgView, url);
    }

    /**
     * Starts the given activity from the adapter's context with the bundle as extras; every caller
     * here puts the order id under the key id.
     */
    protected void StartActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
