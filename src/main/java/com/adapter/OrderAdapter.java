/*
 * Binds each order row in a RecyclerView list: a shop header, the order's products inflated into a
 * container, a total line, and one of two button bars whose labels depend on the order's state
 * code. The label written onto each button in convert is what that button's click listener later
 * compares against string resources, so the label alone decides which action a tap runs. Actions
 * either open another screen with a Bundle carrying the order id, or show a confirm dialog and
 * then post a form with the user token through the shared HttpRequestPresenter. Results come back
 * to responseSucceed, which toasts the server's hint and, for non-reminder posts that return code
 * 40000, asks the host to reload through RefreshData.
 */
package com.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.activity.ActivityComment;
import com.activity.ActivityLogistics;
import com.activity.ActivityOrderDetails;
import com.base.http.HttpRequestPresenter;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.common.ImageLoad;
import com.common.PayUtils;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.entity.OrderEntity;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;

/**
 * Each post sent from a row carries a type code: 1 for the two reminder posts and 0 for receipt,
 * refund-cancel, refund-confirm and delete posts; responseSucceed uses that code to decide whether
 * to refresh.
 */
@NBSInstrumented
public class OrderAdapter extends BaseQuickAdapter<OrderEntity.ListBean.OrderListBean> implements IHttpRequest {
    /**
     * Used for string resources, colours, dialogs, image loading and starting screens; the token
     * lookups in tips, rebundTips, cancleRebund and confirmRebund read the base class's mContext
     * instead.
     */
    private Context context;
    /**
     * Created once in the constructor with the "orderpay" tag and shared by the pay button of
     * every row.
     */
    private PayUtils payUtils = null;
    /**
     * Set by the host through setRefreshData and called only from responseSucceed.
     */
    private RefreshData refreshData;
    private RelativeLayout rel_one;
    /**
     * These hold the bars of the row bound most recently; convert reassigns them before dismissBtn
     * reads them.
     */
    private RelativeLayout rel_three;
    private RelativeLayout rel_two;
    /**
     * Built with this adapter as its IHttpRequest, so the outcome of every post lands in
     * responseSucceed or requestFailure.
     */
    private HttpRequestPresenter httpRequestPresenter = new HttpRequestPresenter(this);

    public OrderAdapter(Context context, List<OrderEntity.ListBean.OrderListBean> data) {
        // Every order row uses the same item layout; the per-state differences come only from
        // visibility and label changes in convert.
        super(R.layout.recyclerview_waitpay_item, data);
        this.context = context;
        payUtils = new PayUtils(context, "orderpay");
    }

    /**
     * Must be called before any receipt, refund or delete post succeeds, because responseSucceed
     * calls refreshData on this field with no null check.
     */
    public void setRefreshData(RefreshData refreshData) {
        this.refreshData = refreshData;
    }

    /**
     * Runs for each visible position, possibly on a recycled holder, so everything that depends on
     * the order is set again here: bars, button labels, colours, the left button's visibility, the
     * product list and all click listeners.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderEntity.ListBean.OrderListBean orderEntity) {
        ImageView company_img = baseViewHolder.getView(R.id.company_img);
        TextView company_name = baseViewHolder.getView(R.id.company_name);
        TextView order_status = baseViewHolder.getView(R.id.order_status);
        LinearLayout lin_company = baseViewHolder.getView(R.id.lin_company);
        LinearLayout lin_product = baseViewHolder.getView(R.id.lin_product);
        TextView tv_price = baseViewHolder.getView(R.id.tv_money);
        Button btn_pay = baseViewHolder.getView(R.id.btn_pay);
        Button btn_cancel_order = baseViewHolder.getView(R.id.btn_cancel_order);
        Button btn_contact = baseViewHolder.getView(R.id.btn_contact);
        Button btn_confirm_receipt = baseViewHolder.getView(R.id.btn_confirm_receipt);
        Button btn_logistics = baseViewHolder.getView(R.id.btn_logistics);
        Button btn_delete = baseViewHolder.getView(R.id.btn_delete);
        // Stored in fields rather than locals because dismissBtn reads them; these assignments
        // must stay before any branch that calls dismissBtn.
        rel_three = baseViewHolder.getView(R.id.rel_btn_three);
        rel_two = baseViewHolder.getView(R.id.rel_btn_two);

        order_status.setText(orderEntity.getStatus());

        ImageLoad.getInstance().displayImage(context, company_img, orderEntity.getCompany_logo());
        company_name.setText(orderEntity.getCompany_name());

        lin_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", orderEntity.getCompany_id());
                GoToActivity.gotoCompany(context, bundle);
            }
        });

        // Only a non-null state changes the right-hand button's style, the bars and the labels
        // below.
        final String state = orderEntity.getState();
        if (state != null) {
            // States 5 through 9 give the right-hand button the dark background and dark text;
            // every other code, including 0 to 4, gets the login background with white text. For
            // example, state "8" is dark and its right button reads the logistics label.
            if (state.equals("5") || state.equals("6") || state.equals("7") || state.equals("8") || state.equals("9")) {
                btn_confirm_receipt.setBackgroundResource(R.drawable.bg_btndark);
                btn_confirm_receipt.setTextColor(context.getResources().getColor(R.color.app_text_dark));
            } else {
                btn_confirm_receipt.setBackgroundResource(R.drawable.bg_btnlogin);
                btn_confirm_receipt.setTextColor(context.getResources().getColor(R.color.app_text_white));
            }
            // Each branch hides both bars first and then shows exactly one, so a recycled row
            // never shows two bars at once. States 0 and 2 set the layout's own labels again.
            btn_logistics.setVisibility(View.VISIBLE);
            // State 0 uses the three-button bar with contact, delete and pay labels; tapping pay
            // reaches pay() with the order's payment id and order id.
            if (state.equals("0")) {
                dismissBtn();
                rel_three.setVisibility(View.VISIBLE);
                btn_contact.setText(context.getString(R.string.Contact_the_merchant));
                btn_cancel_order.setText(context.getString(R.string.tips_delete_order));
                btn_pay.setText(context.getString(R.string.tips_pay));
            } else if (state.equals("1")) {
                dismissBtn();
                rel_two.setVisibility(View.VISIBLE);
                btn_logistics.setText(context.getString(R.string.Contact_the_merchant));
                btn_confirm_receipt.setText(context.getString(R.string.tips_delivery));
            } else if (state.equals("2")) {
                dismissBtn();
                rel_two.setVisibility(View.VISIBLE);
                btn_logistics.setText(context.getString(R.string.tips_logistics));
                btn_confirm_receipt.setText(context.getString(R.string.tips_confirm_receipt));
            } else if (state.equals("3")) {
                dismissBtn();
                rel_three.setVisibility(View.VISIBLE);
                btn_contact.setText(context.getString(R.string.tips_delete_order));
                btn_cancel_order.setText(context.getString(R.string.tips_logistics));
                btn_pay.setText(context.getString(R.string.tips_comment));
            } else if (state.equals("4")) {
                dismissBtn();
                rel_two.setVisibility(View.VISIBLE);
                btn_logistics.setText(context.getString(R.string.Contact_the_merchant));
                btn_confirm_receipt.setText(context.getString(R.string.tips_remind_pay));
            } else if (state.equals("5")) {
                dismissBtn();
                rel_two.setVisibility(View.VISIBLE);
                btn_logistics.setText(context.getString(R.string.Contact_the_merchant));
                // The left button is hidden here; it is made VISIBLE again before the state
                // branches on every bind.
                btn_logistics.setVisibility(View.GONE);
                btn_confirm_receipt.setText(context.getString(R.string.tips_delete_order));
            } else if (state.equals("6")) {
                dismissBtn();
                rel_two.setVisibility(View.VISIBLE);
                btn_logistics.setText(context.getString(R.string.Contact_the_merchant));
                btn_confirm_receipt.setText(context.getString(R.string.tips_refund_cancle));
            } else if (state.equals("7")) {
                dismissBtn();
                rel_two.setVisibility(View.VISIBLE);
                btn_logistics.setText(context.getString(R.string.Contact_the_merchant));
                btn_confirm_receipt.setText(context.getString(R.string.tips_refund_cancle));
            } else if (state.equals("8")) {
                dismissBtn();
                rel_two.setVisibility(View.VISIBLE);
                btn_logistics.setText(context.getString(R.string.tips_delete_order));
                btn_confirm_receipt.setText(context.getString(R.string.tips_logistics));
            } else if (state.equals("9")) {
                dismissBtn();
                rel_two.setVisibility(View.VISIBLE);
                btn_logistics.setText(context.getString(R.string.Contact_the_merchant));
                btn_confirm_receipt.setText(context.getString(R.string.tips_delete_order));
            }
        }
        // Product views from earlier binds are removed before this order's products are added.
        lin_product.removeAllViews();
        // A null or empty product list leaves the container empty after the removal above.
        if (orderEntity.getProduct_list() != null && orderEntity.getProduct_list().size() > 0) {
            for (int i = 0; i < orderEntity.getProduct_list().size(); i++) {
                // Inflating with a null parent drops the root's layout attributes from the XML, so
                // each product view takes the LinearLayout's default params when added below.
                View view_product = LayoutInflater.from(context).inflate(R.layout.recyclerview_item_order_product, null);
                ImageView product_img = (ImageView) view_product.findViewById(R.id.img_child);
                TextView product_name = (TextView) view_product.findViewById(R.id.child_name);
                TextView product_type = (TextView) view_product.findViewById(R.id.child_type);
                TextView product_price = (TextView) view_product.findViewById(R.id.child_price);
                TextView product_count = (TextView) view_product.findViewById(R.id.child_count);
                final ImageView img = (ImageView) view_product.findViewById(R.id.iv_image);
                OrderEntity.ListBean.OrderListBean.ProductListBean orderProductEntity = orderEntity.getProduct_list().get(i);
                ImageLoad.getInstance().displayImage(context, product_img, orderProductEntity.getGpic());
                // The activity badge is loaded only for a non-empty string; otherwise the freshly
                // inflated view keeps the layout's default.
                if (!orderProductEntity.getActivity_img().equals("")) {
                    ImageLoad.getInstance().displayImage(img,orderProductEntity.getActivity_img());
                }
                product_name.setText(orderProductEntity.getGoodname());
                product_type.setText(orderProductEntity.getSpec_info());
                // A unit price of 12.5 shows as "¥ 12.5" and 3 items as "×3"; both values are
                // printed as they come, with no formatting.
                product_price.setText("¥ " + orderProductEntity.getUnitprice());
                product_count.setText("×" + orderProductEntity.getNums());
                lin_product.addView(view_product);
            }
        }

        // The bottom line is shown as the server sends it; no total is computed here.
        tv_price.setText(orderEntity.getOrder_bottom());

        // Tapping anywhere on the product block opens the order details screen with the order id
        // under the key "id".
        lin_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", orderEntity.getOrder_id());
                CommonUntil.StartActivity(context, ActivityOrderDetails.class, bundle);
            }
        });

        // Listeners are attached again on every bind and replace those of the row previously held
        // by this holder, so the captured orderEntity always matches the row on screen.
        btn_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The match is against the button's current text, so labels set above and these
                // branches must use the same string resources; a label with no matching branch
                // makes the tap do nothing.
                if (btn_contact.getText().equals(context.getString(R.string.Contact_the_merchant))) {//联系商家
                    // Passes the company id and name to a CommonUntil helper with the base class's
                    // context.
                    CommonUntil.ToRongYun(mContext, orderEntity.getCompany_id(), orderEntity.getCompany_name());
                } else if (btn_contact.getText().equals(context.getString(R.string.tips_delete_order))) {//删除订单
                    doDelete(orderEntity.getOrder_id());
                }
            }
        });

        btn_cancel_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btn_cancel_order.getText().equals(context.getString(R.string.tips_delete_order))) {//删除订单
                    doDelete(orderEntity.getOrder_id());
                } else if (btn_cancel_order.getText().equals(context.getString(R.string.tips_logistics))) {//查看物流
                    lookOrder(orderEntity.getOrder_id());
                }
            }
        });

        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btn_pay.getText().equals(context.getString(R.string.tips_pay))) {//立即付款
                    pay(orderEntity.getPayment_id(), orderEntity.getOrder_id());
                } else if (btn_pay.getText().equals(context.getString(R.string.tips_comment))) {//评价
                    // Collects each product's goods id in list order, so the comment screen gets
                    // one id per product line.
                    ArrayList<String> list = new ArrayList();
                    for (int i = 0; i < orderEntity.getProduct_list().size(); i++) {
                        list.add(orderEntity.getProduct_list().get(i).getGoodid());
                    }
                    comment(orderEntity.getOrder_id(), orderEntity.getCompany_id(), list);
                }
            }
        });

        // The left button of the two-button bar can carry three labels, depending on state:
        // logistics, delete or contact.
        btn_logistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btn_logistics.getText().equals(context.getString(R.string.tips_logistics))) {//查看物流
                    lookOrder(orderEntity.getOrder_id());
                } else if (btn_logistics.getText().equals(context.getString(R.string.tips_delete_order))) {//删除订单
                    doDelete(orderEntity.getOrder_id());
                } else if (btn_logistics.getText().equals(context.getString(R.string.Contact_the_merchant))) {//联系商家
                    CommonUntil.ToRongYun(mContext, orderEntity.getCompany_id(), orderEntity.getCompany_name());
                }
            }
        });

        // The right button carries the most labels; each branch pairs one label with its action.
        btn_confirm_receipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, a state "2" row reads the confirm-receipt label, so a tap goes to
                // confirmOrder, which asks before posting.
                if (btn_confirm_receipt.getText().equals(context.getString(R.string.tips_delivery))) {//点击发货
                    tips(orderEntity.getCompany_id(), orderEntity.getOrder_id());
                } else if (btn_confirm_receipt.getText().equals(context.getString(R.string.tips_confirm_receipt))) {//确认收货
                    confirmOrder(orderEntity.getOrder_id());
                } else if (btn_confirm_receipt.getText().equals(context.getString(R.string.tips_refund_cancle))) {//取消退款
                    cancleRebund(orderEntity.getOrder_id());
                } else if (btn_confirm_receipt.getText().equals(context.getString(R.string.tips_delete_order))) {//删除订单
                    doDelete(orderEntity.getOrder_id());
                } else if (btn_confirm_receipt.getText().equals(context.getString(R.string.tips_logistics))) {//查看物流
                    lookOrder(orderEntity.getOrder_id());
                } else if (btn_confirm_receipt.getText().equals(context.getString(R.string.tips_confirm_get_money))) {//确认收款
                    confirmRebund(orderEntity.getOrder_id());
                } else if (btn_confirm_receipt.getText().equals(context.getString(R.string.tips_remind_pay))) {//提醒付款
                    rebundTips(orderEntity.getCompany_id(), orderEntity.getOrder_id());
                }
            }
        });
    }

    /**
     * Hides both bars of the row currently being bound; each state branch then shows exactly one.
     */
    private void dismissBtn() {
        rel_two.setVisibility(View.GONE);
        rel_three.setVisibility(View.GONE);
    }

    //提醒发货
    private void tips(String cid, String id) {
        // The reminder form carries token, order id and company id; type 1 means a success only
        // shows the hint and never refreshes the list.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(mContext));
        builder.add("id", id);
        builder.add("company_id", cid);
        httpRequestPresenter.httpPostRequset("apps/order/remind", builder, null, null, 1);
    }

    //提醒付款
    private void rebundTips(String cid, String id) {
        // Same form fields as tips but a different endpoint, and also type 1, so no refresh
        // follows.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(mContext));
        builder.add("id", id);
        builder.add("company_id", cid);
        httpRequestPresenter.httpPostRequset("apps/order/remindRemittance", builder, null, null, 1);
    }

    //付款
    private void pay(final String payment_id, final String id) {
        // Payment id "3" first asks with the use-balance message; any other id goes straight to
        // PayUtils.initD. Both paths pass the same arguments.
        if (payment_id.equals("3")) {
            CustomDialog customDialog = new CustomDialog.Builder(context)
                    .setMessage(context.getString(R.string.tips_use_balance))
                    .setNegativeButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            payUtils.initD(4, payment_id, id);
                        }
                    })
                    .setPositiveButton(context.getString(R.string.cancle), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create();
            customDialog.show();
        } else {
            payUtils.initD(4, payment_id, id);
        }
    }

    //查看物流
    private void lookOrder(String id) {
        // Opens the logistics screen with the order id under the key "id"; reached from the middle
        // button in state 3, the left in state 2 and the right in state 8.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        CommonUntil.StartActivity(context, ActivityLogistics.class, bundle);
    }

    //确认收货
    private void confirmOrder(final String id) {
        // Only the confirm button posts; cancel just closes the dialog and sends nothing.
        CustomDialog customDialog = new CustomDialog.Builder(context)
                .setMessage(context.getString(R.string.tips_get_receipt))
                .setNegativeButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        String url = "apps/order/receive";
                        FormBody.Builder builder = new FormBody.Builder();
                        builder.add("id", id);
                        builder.add("token", UserUntil.getToken(context));
                        // Type 0, so a response with code 40000 makes the host reload its orders.
                        httpRequestPresenter.httpPostRequset(url, builder, null, null, 0);
                    }
                })
                .setPositiveButton(context.getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        customDialog.show();
    }

    //评论
    private void comment(String id, String companyid, ArrayList<String> list) {
        // The bundle holds the order id under "id", the company id under "companyid" and the goods
        // ids list under "productid".
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("companyid", companyid);
        bundle.putStringArrayList("productid", list);
        CommonUntil.StartActivity(context, ActivityComment.class, bundle);
    }

    //取消退款
    private void cancleRebund(final String id) {
        // On confirm, posts the order id and token to the refund-cancel endpoint with type 0, so
        // success triggers a refresh.
        CustomDialog customDialog = new CustomDialog.Builder(context)
                .setMessage(context.getString(R.string.tips_cancle_refund))
                .setNegativeButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        FormBody.Builder builder = new FormBody.Builder();
                        builder.add("token", UserUntil.getToken(mContext));
                        builder.add("id", id);
                        httpRequestPresenter.httpPostRequset("apps/order/refundCancle", builder, null, null, 0);
                    }
                })
                .setPositiveButton(context.getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        customDialog.show();
    }

    //确认退款
    private void confirmRebund(final String id) {
        // Same pattern as cancleRebund, with the get-refund message and the refund-confirm
        // endpoint.
        CustomDialog customDialog = new CustomDialog.Builder(context)
                .setMessage(context.getString(R.string.tips_get_refund))
                .setNegativeButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        FormBody.Builder builder = new FormBody.Builder();
                        builder.add("token", UserUntil.getToken(mContext));
                        builder.add("id", id);
                        httpRequestPresenter.httpPostRequset("apps/order/refundConfirm", builder, null, null, 0);
                    }
                })
                .setPositiveButton(context.getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        customDialog.show();
    }

    //删除订单
    private void doDelete(final String id) {
        // Reached from whichever button reads the delete label in the current state; the post is
        // sent only after the user confirms.
        CustomDialog customDialog = new CustomDialog.Builder(context)
                .setMessage(context.getString(R.string.tips_confirm_delete_order))
                .setNegativeButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        String url = "apps/order/del";
                        FormBody.Builder builder = new FormBody.Builder();
                        builder.add("id", id);
                        builder.add("token", UserUntil.getToken(context));
                        httpRequestPresenter.httpPostRequset(url, builder, null, null, 0);
                    }
                })
                .setPositiveButton(context.getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        customDialog.show();
    }

    @Override
    public void responseSucceed(int type, String json, Object mClass) {
        try {
            JSONObject object = new JSONObject(json);
            CommonUntil.Toast(context, object.getString("hint"));
            if (object.getString("code").equals("40000") && type != 1) {
                refreshData.refreshData();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }

    /**
     * Implemented by the host to reload the order list after a successful change.
     */
    public interface RefreshData {
        void refreshData();
    }
}
