/*
 * Shows a payment-method dialog and, when its confirm button is clicked, posts either an order
 * submission or a balance recharge with a request code equal to the chosen payment id. The
 * selected id is read from a static field on the list adapter and cleared after every click.
 * Responses arrive in responseSucceed, which dismisses the shared progress dialog and routes by
 * request code to initWeiXin, initZhiFuBao or initYue. initD instead posts a pay-now request and
 * stores payment_id, which routes a response with code 4. ind or initTopUp must run before any
 * confirm click can happen, since they create the dialog and its button.
 */
package com.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.activity.ActivityConfirmOrder;
import com.adapter.PayUtilsAdapter;
import com.adapter.PayWayAdapter;
import com.alibaba.fastjson.JSON;
import com.base.http.HttpRequestPresenter;
import com.base.http.IHttpRequest;
import com.entity.ConfirmOrderEntity;
import com.entity.PayWayEntity;
import com.entity.WeiXinEntity;
import com.entity.ZhifubaoEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;

@NBSInstrumented
public class PayUtils implements IHttpRequest {


    /**
     * Relative path for order submission, posted by every accepted branch of the confirm click in
     * initClick.
     */
    private static final String MURL = "apps/order/submit";
    private PayUtilsAdapter mAdapter;
    private RecyclerView recyclerView;
    private String mPayWay = "";
    private ViewGroup dialogView = null;
    private TextView mTvPay = null;
    private PayFor mPayFor = null;
    private Context mContext;
    private ProgressDialog mProg;
    private HttpRequestPresenter mHttpRequest = null;
    private String addressid = "";
    private String subid = "";
    private String kdid = "";
    private String buyermessade = "";
    private ZhifubaoEntity mZhifubaoEntity = new ZhifubaoEntity();
    private WeiXinEntity mWeiXinEntity = new WeiXinEntity();

    /**
     * Set only by initD and read only when a response arrives with request code 4; the submit and
     * top-up flows leave it empty.
     */
    private String payment_id = "";
    private Activity mAdtivity;
    private String mBuy = "";

    /**
     * The context must be an Activity: it is cast here, and its window manager and themed dialog
     * are used later, so any other context throws ClassCastException during construction.
     */
    public PayUtils(Context context, String payFlag) {
        this.mContext = context;
        mAdtivity = (Activity) context;
        mFlag = payFlag;
        mPayFor = new PayFor(mContext, payFlag);
        mDialog = new Dialog(mContext);
        // The presenter gets this object as its IHttpRequest, so results of every post below come
        // back through responseSucceed or requestFailure.
        mHttpRequest = new HttpRequestPresenter(this);
    }

    private String mScore;
    private String mOrderType;
    private String mGroup_no;
    private Dialog mDialog;
    private String mPoint;
    /**
     * Field initializers run before the constructor body, so this empty default is replaced by
     * payFlag; the flag is passed unchanged to PayFor and to the pay result screen.
     */
    private String mFlag = "";

    /**
     * Inflates the pay layout into a new Dialog on each call and shows it at once, so recyclerView
     * and mTvPay always refer to the views of the most recent dialog.
     */
    private void setShowDialog() {
        dialogView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_pay, null);
        mDialog = new Dialog(mAdtivity, R.style.transparentFrameWindowStyle);
        mDialog.setContentView(dialogView,
                new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

        recyclerView = (RecyclerView) dialogView.findViewById(R.id.rv_view);
        mTvPay = (TextView) dialogView.findViewById(R.id.tv_confirm);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.Dialog_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = mAdtivity.getWindowManager().getDefaultDisplay().getHeight();

        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;

        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        mDialog.onWindowAttributesChanged(wl);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    /**
     * Entry point for paying a confirmed order; setShowDialog must run first because it creates
     * the recyclerView and mTvPay that the next two steps use.
     */
    public void ind(List<ConfirmOrderEntity.ListBean.PaymentListBean> mPayMentList) {
        setShowDialog();
        mAdapter = new PayUtilsAdapter(mContext, mPayMentList);
        recyclerView.setAdapter(mAdapter);
        initClick();
    }

    private PayWayAdapter mPayWayAdapter;
    private static final String mTopUpUrl = "apps/member/recharge";

    /**
     * Entry point for a balance recharge; recharge is posted as the money field. As in ind, the
     * dialog is built before the adapter and click handler are attached.
     */
    public void initTopUp(List<PayWayEntity.ListBean.PaymentListBean> payment_list, String recharge) {
        setShowDialog();
        mPayWayAdapter = new PayWayAdapter(mContext, payment_list);
        recyclerView.setAdapter(mPayWayAdapter);
        initClickTopUp(recharge, payment_list);
    }

    private void initClickTopUp(final String recharge, final List<PayWayEntity.ListBean.PaymentListBean> payment_list) {
        mTvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The loading dialog is shown only when the method list is non-empty, and the same
                // check guards its dismissal in the no-selection branch below.
                if (payment_list.size() > 0) {
                    mProg = ProgressDialog.show(mContext, "", mContext.getString(R.string.tips_is_loading), false);
                }
                FormBody.Builder builder = new FormBody.Builder();
                builder.add("money", recharge);
                builder.add("token", UserUntil.getToken(mContext));

                // The payment id doubles as the request code, so responseSucceed picks the handler
                // from it: 3 goes to initYue, 1 to initWeiXin and 2 to initZhiFuBao.
                if (PayWayAdapter.mPayId.equals("3")) {
                    builder.add("payment_id", "3");
                    mHttpRequest.httpPostRequset(mTopUpUrl, builder,
                            null, null, 3);
                    mDialog.dismiss();
                } else if (PayWayAdapter.mPayId.equals("1")) {
                    builder.add("payment_id", "1");
                    mHttpRequest.httpPostRequset(mTopUpUrl, builder,
                            null, null, 1);
                    mDialog.dismiss();
                } else if (PayWayAdapter.mPayId.equals("2")) {
                    builder.add("payment_id", "2");
                    mHttpRequest.httpPostRequset(mTopUpUrl, builder,
                            null, null, 2);
                    mDialog.dismiss();
                } else {
                    if (payment_list.size() > 0) {
                        mProg.dismiss();
                    }
                    CommonUntil.Toast(mContext, mContext.getString(R.string.tips_pay_way));
                }
                // Clearing the static selection makes a second click without a new choice fall
                // into the toast branch; being static, the value is shared by every PayWayAdapter.
                PayWayAdapter.mPayId = "";
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Pays an existing order by id using the caller's what as the request code. Only what equal to
     * 4 makes responseSucceed route by the stored payment_id, so initD(4, "2", id) ends in
     * initZhiFuBao, while initD(1, "2", id) goes to initWeiXin.
     */
    public void initD(int what, String payment_id, String id) {
        mProg = ProgressDialog.show(mContext, "", mContext.getString(R.string.tips_is_loading));
        this.payment_id = payment_id;
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", id);
        builder.add("token", UserUntil.getToken(mContext));
        mHttpRequest.httpPostRequset("apps/order/paynow", builder,
                null, null, what);
    }

    /**
     * Order data and stored checkout values are read once here, when the dialog is set up, so the
     * click handler posts these captured values even if the stored ones change later.
     */
    private void initClick() {
        String coupon_id = "";
        // Joins each order's coupon id with a trailing comma, so coupons a and b give "a,b,"
        // before trimming.
        for (int i = 0; i < ActivityConfirmOrder.mEntity.getList().getOrder_list().size(); i++) {
            coupon_id += ActivityConfirmOrder.mEntity.getList()
                    .getOrder_list().get(i).getCouponId() + ",";
        }
        // Removes the final comma; with an empty order list coupon_id is empty and substring(0,
        // -1) throws StringIndexOutOfBoundsException.
        final String finalCoupon_id = coupon_id.substring(0, coupon_id.length() - 1);

        // Each value is read from LSharePreference by its key and kept in a field for the click
        // handler.
        addressid = LSharePreference.getInstance(mContext).getString("addressid");
        subid = LSharePreference.getInstance(mContext).getString("subid");
        kdid = LSharePreference.getInstance(mContext).getString("kdid");
        buyermessade = LSharePreference.getInstance(mContext).getString("buyermessade");
        mOrderType = LSharePreference.getInstance(mContext).getString("order_type");
        mGroup_no = LSharePreference.getInstance(mContext).getString("group_no");
        mScore = LSharePreference.getInstance(mContext).getString("score");
        mBuy = LSharePreference.getInstance(mContext).getString("buy");
        mPoint = LSharePreference.getInstance(mContext).getString("point");
        Log.e("xx", addressid);
        Log.e("xx", subid);
        Log.e("xx", kdid);
        Log.e("xx", buyermessade + "---00-11");
        Log.e("xx", mBuy);
        mTvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The loading dialog is shown before the payment id is checked, so the
                // no-selection branch must dismiss it itself.
                mProg = ProgressDialog.show(mContext, "", mContext.getString(R.string.tips_is_loading));
                FormBody.Builder builder = new FormBody.Builder();
                builder.add("address_id", addressid);
                builder.add("subid", subid);
                builder.add("freight_id", kdid);
                builder.add("buyer_message", buyermessade);
                builder.add("token", UserUntil.getToken(mContext));
                builder.add("coupon_id", finalCoupon_id);
                builder.add("point", mPoint);


                // Score, type, group_no and buy are added only when their stored value is
                // non-empty; address, subid, freight, message, token, coupon and point are always
                // sent.
                if (!mScore.equals("")) {
                    builder.add("score", mScore);
                }


                if (!mOrderType.equals("")) {
                    builder.add("type", mOrderType);
                }


                if (!mGroup_no.equals("")) {
                    builder.add("group_no", mGroup_no);
                }

                if (!mBuy.equals("")) {
                    builder.add("buy", mBuy);
                }
                // As in the recharge flow, the payment id is also the request code; id 5 is
                // accepted only here, and its response goes to initYue.
                if (PayUtilsAdapter.mPayId.equals("3")) {
                    builder.add("payment_id", "3");
                    mHttpRequest.httpPostRequset(MURL, builder,
                            null, null, 3);
                    Log.e("qq", addressid + "--" + subid + "--" + kdid + "--" + buyermessade +
                            "--" + finalCoupon_id + "--3");
                    mDialog.dismiss();
                } else if (PayUtilsAdapter.mPayId.equals("1")) {
                    builder.add("payment_id", "1");
                    mHttpRequest.httpPostRequset(MURL, builder,
                            null, null, 1);
                    mDialog.dismiss();
                } else if (PayUtilsAdapter.mPayId.equals("2")) {
                    builder.add("payment_id", "2");
                    mHttpRequest.httpPostRequset(MURL, builder,
                            null, null, 2);
                    mDialog.dismiss();
                } else if (PayUtilsAdapter.mPayId.equals("5")) {
                    builder.add("payment_id", "5");
                    mHttpRequest.httpPostRequset(MURL,
                            builder, null, null, 5);
                    mDialog.dismiss();
                } else {
                    mProg.dismiss();
                    CommonUntil.Toast(mContext, mContext.getString(R.string.tips_pay_way));
                }
                // Clears the shared selection so the next click needs a fresh choice in
                // PayUtilsAdapter.
                PayUtilsAdapter.mPayId = "";
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public void responseSucceed(int what, String responseInfo, Object mClass) {
        mProg.dismiss();
        if (what == 3) {
            initYue(responseInfo);
        } else if (what == 1) {
            initWeiXin(responseInfo);
        } else if (what == 2) {
            initZhiFuBao(responseInfo);
        } else if (what == 4) {
            // Pay-now request: dispatch on the payment method chosen in initD
            if (payment_id.equals("1")) {
                initWeiXin(responseInfo);
            } else if (payment_id.equals("2")) {
                initZhiFuBao(responseInfo);
            } else if (payment_id.equals("3")) {
                initYue(responseInfo);
            }
        } else if (what == 5) {
            initYue(responseInfo);
        }
    }

    @Override
    public void requestFailure(Request okRequest, IOException e) {

    }

    /**
     * Splits on the response code: on 40000 the body is parsed into ZhifubaoEntity and its
     * pay_param fields go with mFlag to PayFor.getPayZhF; on 80000 it goes straight to initYue for
     * the result screen; any other code shows the server's hint as a toast.
     */
    private void initZhiFuBao(String result) {
        try {
            JSONObject json = NBSJSONObjectInstrumentation.init(result);
            if (json.optString("code").equals("40000")) {
                mZhifubaoEntity = JSON.parseObject(result, ZhifubaoEntity.class);
                mPayFor.getPayZhF(mZhifubaoEntity.getList().getPay_param().getProduct_title(),
                        mZhifubaoEntity.getList().getPay_param().getOrder_id(),
                        mZhifubaoEntity.getList().getPay_param().getOrder_total_price(),
                        mZhifubaoEntity.getList().getPay_param().getNotify_url(),
                        mZhifubaoEntity.getList().getPay_param().getAlipay_account(),
                        mZhifubaoEntity.getList().getPay_param().getAlipay_id(),
                        mZhifubaoEntity.getList().getPay_param().getNumOrderId(),
                        mZhifubaoEntity.getList().getPay_param().getOrder_num(),
                        mFlag);
            } else if (json.optString("code").equals("80000")) {
                initYue(result);
            } else {
                CommonUntil.Toast(mContext, json.optString("hint").toString());
            }
            Log.e("xx", result);

        } catch (JSONException e) {
            // A body that is not valid JSON is only printed, with no toast and no result screen.
            e.printStackTrace();
        }
    }

    /**
     * Same three-way split on code as initZhiFuBao, except the parsed WeiXinEntity pay_param
     * fields go to PayFor.wxApi together with mFlag.
     */
    private void initWeiXin(String result) {
        try {
            JSONObject json = NBSJSONObjectInstrumentation.init(result);
            if (json.optString("code").equals("40000")) {
                mWeiXinEntity = JSON.parseObject(result, WeiXinEntity.class);
                mPayFor.wxApi(mWeiXinEntity.getList().getPay_param().getOrder_id(),
                        mWeiXinEntity.getList().getPay_param().getAppid(),
                        mWeiXinEntity.getList().getPay_param().getWeixin_appsecret(),
                        mWeiXinEntity.getList().getPay_param().getPartnerid(),
                        mWeiXinEntity.getList().getPay_param().getPrepayid(),
                        mWeiXinEntity.getList().getPay_param().getSign(),
                        mWeiXinEntity.getList().getPay_param().getNoncestr(),
                        mWeiXinEntity.getList().getPay_param().getTimestamp(),
                        mWeiXinEntity.getList().getPay_param().getNumOrderId(),
                        mWeiXinEntity.getList().getPay_param().getOrder_num(),
                        mFlag);
            } else if (json.optString("code").equals("80000")) {
                initYue(result);
            } else {
                CommonUntil.Toast(mContext, json.optString("hint").toString());
            }
            Log.e("xx", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the pay result screen for every parseable body, whatever its code; payStatus is true
     * only for codes 40000 and 80000, and the server hint is passed through either way.
     */
    private void initYue(String result) {
        Log.e("xx", result);
        try {
            JSONObject json = NBSJSONObjectInstrumentation.init(result);
            boolean payStatus = json.optString("code").equals("40000") ||
                    json.optString("code").equals("80000");
            // If "list" is missing, optJSONObject returns null, so an empty object is used and
            // the order fields are passed on as empty strings.
            JSONObject jsonObject = json.optJSONObject("list");
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            String hint = "";
            if (payStatus) {
                hint = json.optString("hint").toString();
            } else {
                hint = json.optString("hint").toString();
            }
            // Order fields come from the list object; optString yields empty strings for missing
            // keys, so the result screen always receives non-null values here.
            GoToActivity.payResult(mContext, "101", jsonObject.optString("order_num"), jsonObject.optString("order_id"),
                    jsonObject.optString("numOrderId"), payStatus, hint, mFlag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
