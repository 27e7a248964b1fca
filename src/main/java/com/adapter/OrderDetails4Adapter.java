/*
 * Shows each string as a clickable action label on the buyer's order-details screen and sends a
 * tap on a label to a new screen, a confirm dialog, a payment call or a POST request. Order id,
 * company id and name, reason, payment id and the order entity are all read from static fields on
 * ActivityOrderDetails, so those must be filled before any row is tapped. Every POST goes through
 * HttpRequestPresenter with request type 0. responseSucceed handles type 0 by toasting the
 * server's hint and finishing the hosting activity. The context passed in must be an Activity,
 * because the constructor casts it.
 */
package com.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.activity.ActivityApplySubmit;
import com.activity.ActivityComment;
import com.activity.ActivityLogistics;
import com.activity.ActivityOrderDetails;
import com.activity.ActivityOrderLookReason;
import com.base.http.HttpRequestPresenter;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.PayUtils;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;

/**
 * 订单详情状态adapter
 */

@NBSInstrumented
public class OrderDetails4Adapter extends BaseQuickAdapter<String> implements IHttpRequest {
    private Context mContext;
    /**
     * Created in the constructor with this adapter as its callback, so replies come back to
     * responseSucceed and requestFailure below.
     */
    private HttpRequestPresenter mHttpRequest = null;
    /**
     * Same object as mContext, cast once; it is finished after every successful type-0 reply,
     * which closes the details screen.
     */
    private Activity mActivity;
    private PayUtils mPayUtils;

    public OrderDetails4Adapter(Context context, List<String> data) {
        super(R.layout.recycleview_orderdetails4_item, data);
        this.mContext = context;
        // Throws ClassCastException if the context is not an Activity, for example an application
        // context.
        this.mActivity = (Activity) mContext;
        mHttpRequest = new HttpRequestPresenter(this);
        // Kept for the whole adapter lifetime and reused by every pay-label tap.
        mPayUtils=new PayUtils(mContext,"");
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        TextView tv_other_left = baseViewHolder.getView(R.id.tv_other_left);
        tv_other_left.setText(s);
        // Labels that equal any of these six resource strings are drawn in the app button color to
        // mark them as primary actions.
        if (s.equals(mContext.getString(R.string.tips_pay_money))||s.equals(mContext.getString(R.string.tips_delivery))
                ||s.equals(mContext.getString(R.string.tips_confirm_get_money))||s.equals(mContext.getString(R.string.tips_comment))
                ||s.equals(mContext.getString(R.string.tips_pay))||s.equals(mContext.getString(R.string.tips_confirm_receipt))) {
            tv_other_left.setTextColor(ContextCompat.getColor(mContext, R.color.app_btn));
        }

        tv_other_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Shared by the branches that open a screen; the comment branch builds its own
                // bundle instead.
                Bundle bundle=new Bundle();
                // Labels are compared with localized resource strings, so a branch fires only when
                // the text exactly matches the current locale's string. A label that matches no
                // branch does nothing apart from the trace calls.
                if (s.equals(mContext.getString(R.string.tips_look_reason))) {
                    bundle.putString("reason",ActivityOrderDetails.mReason);
                    CommonUntil.StartActivity(mContext, ActivityOrderLookReason.class, bundle);
                } else if (s.equals(mContext.getString(R.string.Contact_the_merchant))) {
                    CommonUntil.ToRongYun(mContext, ActivityOrderDetails.mCompanyId, ActivityOrderDetails.mCompanyName);
                } else if (s.equals(mContext.getString(R.string.tips_delete_order))) {
                    //删除订单
                    final CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
                    // The confirm text sits on the negative button and cancel on the positive one;
                    // only the confirm handler posts apps/order/del with the token and the static
                    // order id.
                    builder.setMessage(mContext.getString(R.string.tips_confirm_delete_order))
                            .setNegativeButton(mContext.getString(R.string.confirm),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            FormBody.Builder formBuilder = new FormBody.Builder();
                                            formBuilder.add("token", UserUntil.getToken(mContext));
                                            formBuilder.add("id",ActivityOrderDetails.mId);
                                            // Request type 0 sends the reply to responseSucceed,
                                            // which toasts the hint and finishes the activity.
                                            mHttpRequest.httpPostRequset("apps/order/del",
                                                    formBuilder, null, null, 0);
                                            dialog.dismiss();
                                        }
                                    })
                            .setPositiveButton(mContext.getString(R.string.cancle),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).create();
                    builder.create().show();
                } else if (s.equals(mContext.getString(R.string.tips_pay))) {
                    //立即支付
                    mPayUtils.initD(4,ActivityOrderDetails.payment_id,ActivityOrderDetails.mId);
                    // The toast only repeats the pay label; the payment itself is handed to
                    // PayUtils.initD with the static payment id and order id.
                    CommonUntil.Toast(mContext, mContext.getString(R.string.tips_pay));
                } else if (s.equals(mContext.getString(R.string.tips_refund))) {
                    // The refund application screen gets the order id and a type key holding the
                    // literal string "type".
                    bundle.putString("id",ActivityOrderDetails.mId);
                    bundle.putString("type","type");
                    CommonUntil.StartActivity(mContext, ActivityApplySubmit.class, bundle);
                } else if (s.equals(mContext.getString(R.string.tips_delivery))) {
                    // The remind request sends the token, order id and company id; on success the
                    // screen closes like every other type-0 post.
                    FormBody.Builder formBuilder = new FormBody.Builder();
                    formBuilder.add("token", UserUntil.getToken(mContext));
                    formBuilder.add("id", ActivityOrderDetails.mId);
                    formBuilder.add("company_id",ActivityOrderDetails.mCompanyId);
                    mHttpRequest.httpPostRequset("apps/order/remind", formBuilder, null, null, 0);
                } else if (s.equals(mContext.getString(R.string.tips_logistics))) {
                    // The logistics screen needs only the order id.
                    bundle.putString("id", ActivityOrderDetails.mId);
                    CommonUntil.StartActivity(mContext, ActivityLogistics.class, bundle);
                } else if (s.equals(mContext.getString(R.string.tips_confirm_receipt))) {
                    // Confirming receipt posts at once, with no confirm dialog, unlike delete and
                    // refund confirmation.
                    FormBody.Builder formBuilder = new FormBody.Builder();
                    formBuilder.add("token", UserUntil.getToken(mContext));
                    formBuilder.add("id", ActivityOrderDetails.mId);
                    mHttpRequest.httpPostRequset("apps/order/receive", formBuilder, null, null, 0);

                } else if (s.equals(mContext.getString(R.string.tips_comment))) {
                    // Collects the good id of each product in order, so the comment screen gets
                    // one id per product; for three products the list holds three ids.
                    // ActivityOrderDetails.mEntity and its nested list, order detail and product
                    // list must be non-null, or the getter chain throws NullPointerException.
                    ArrayList<String> product_list=new ArrayList<>();
                    for (int i = 0; i < ActivityOrderDetails.mEntity.getList().getOrder_detail()
                            .getProduct_list().size(); i++) {
                        product_list.add(ActivityOrderDetails.mEntity.getList().getOrder_detail()
                                .getProduct_list().get(i).getGoodid());
                    }
                    // A separate bundle carrying order id, type, company id and the product id
                    // list.
                    Bundle bundle1=new Bundle();
                    bundle1.putString("id",ActivityOrderDetails.mId);
                    bundle1.putString("type","type");
                    bundle1.putString("companyid",ActivityOrderDetails.mCompanyId);
                    bundle1.putStringArrayList("productid",product_list);
                    CommonUntil.StartActivity(mContext, ActivityComment.class, bundle1);
                } else if(s.equals(mContext.getString(R.string.tips_refund_cancle))){
                    // Cancelling a refund posts apps/order/refundCancle straight away with the
                    // token and order id.
                    FormBody.Builder formBuilder = new FormBody.Builder();
                    formBuilder.add("token", UserUntil.getToken(mContext));
                    formBuilder.add("id", ActivityOrderDetails.mId);
                    mHttpRequest.httpPostRequset("apps/order/refundCancle", formBuilder, null, null, 0);

                } else if(s.equals(mContext.getString(R.string.tips_confirm_get_money))){
                    final CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
                    // Confirming the received payment asks whether the refund has arrived, then
                    // posts refundConfirm with the same token and id fields.
                    builder.setMessage(mContext.getString(R.string.tips_get_refund))
                            .setNegativeButton(mContext.getString(R.string.confirm),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            FormBody.Builder formBuilder = new FormBody.Builder();
                                            formBuilder.add("token", UserUntil.getToken(mContext));
                                            formBuilder.add("id",ActivityOrderDetails.mId);
                                            mHttpRequest.httpPostRequset("apps/order/refundConfirm",
                                                    formBuilder, null, null, 0);
                                            dialog.dismiss();
                                        }
                                    })
                            .setPositiveButton(mContext.getString(R.string.cancle),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).create();
                    // The refund-confirm post only happens from the confirm (negative) button, as
                    // in the delete dialog.
                    builder.create().show();
                }else if(s.equals(mContext.getString(R.string.tips_pay_money))){
                    // The remittance reminder sends company id, order id and token; on success the
                    // screen closes too.
                    FormBody.Builder formBuilder = new FormBody.Builder();
                    formBuilder.add("company_id",ActivityOrderDetails.mCompanyId);
                    formBuilder.add("id",ActivityOrderDetails.mId);
                    formBuilder.add("token",UserUntil.getToken(mContext));
                    mHttpRequest.httpPostRequset("apps/order/remindRemittance",formBuilder,null,null,0);
                }
                // Exit must follow enter on every path, so it sits after the whole if-chain and
                // not inside any branch.
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Every request in this adapter uses type 0, so each success parses the reply as JSON, toasts
     * its hint (optString gives an empty string when the key is absent) and finishes the activity.
     * A JSONException only prints the stack trace and leaves the screen open.
     */
    @Override
    public void responseSucceed(int type, String data, Object mClass) {
        if (type == 0) {
            try {
                JSONObject jsonObject=NBSJSONObjectInstrumentation.init(data);
                CommonUntil.Toast(mContext,jsonObject.optString("hint").toString());
                mActivity.finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Network failures produce no toast and no navigation, and the activity stays open.
     */
    @Override
    public void requestFailure(Request request, IOException e) {

    }
}
