package com.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.custom.Loger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands an order on to the Alipay or WeChat Pay SDK and reports the outcome through
 * GoToActivity.payResult ("102" Alipay, "103" WeChat). The context must be an Activity.
 */
public class PayFor {

    /**
     * Only this status counts as paid. Any other status, "" included, is reported as failed unless
     * it is the cancel code.
     */
    private static final String ALIPAY_SUCCESS = "9000";
    private static final String ALIPAY_CANCEL = "6001";

    private Context mContext;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /** flag names the paying screen; each call brings it again for the result screen. */
    public PayFor(Context context, String flag) {
        this.mContext = context;
    }

    /**
     * Alipay: the SDK call blocks, so it runs off the main thread; the answer's resultStatus
     * decides the result screen.
     */
    public void getPayZhF(String productTitle, final String orderId, String totalPrice, String notifyUrl,
                          String alipayAccount, String alipayId, final String numOrderId, final String orderNum,
                          final String flag) {
        final String orderInfo = "partner=\"" + alipayId + "\""
                + "&seller_id=\"" + alipayAccount + "\""
                + "&out_trade_no=\"" + orderId + "\""
                + "&subject=\"" + productTitle + "\""
                + "&body=\"" + productTitle + "\""
                + "&total_fee=\"" + totalPrice + "\""
                + "&notify_url=\"" + notifyUrl + "\""
                + "&service=\"mobile.securitypay.pay\""
                + "&payment_type=\"1\""
                + "&_input_charset=\"utf-8\""
                + "&it_b_pay=\"30m\"";
        // PayTask.pay blocks until the user leaves the Alipay screens, so it must not run on the
        // main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The cast throws unless the context is an Activity.
                final String result = new PayTask((Activity) mContext).pay(orderInfo, true);
                // The result screen is opened from the main thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Loger.e("alipay-----" + result);
                        String status = resultStatus(result);
                        String msg;
                        if (status.equals(ALIPAY_SUCCESS)) {
                            msg = "支付成功";
                        } else if (status.equals(ALIPAY_CANCEL)) {
                            msg = "支付已取消";
                        } else {
                            msg = "支付失败";
                        }
                        // "102" marks Alipay; paid is true only for the success status.
                        GoToActivity.payResult(mContext, "102", orderNum, orderId, numOrderId,
                                status.equals(ALIPAY_SUCCESS), msg, flag);
                    }
                });
            }
        }).start();
    }

    /**
     * WeChat Pay: the result comes back from WeChat later; when the request cannot be sent, the
     * order is reported unpaid at once.
     */
    public void wxApi(String orderId, String appId, String appSecret, String partnerId, String prepayId,
                      String sign, String nonceStr, String timeStamp, String numOrderId, String orderNum,
                      String flag) {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId);
        // The app id is registered with WeChat before the request is sent.
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        // Fixed package value that WeChat Pay expects for app payments.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        // true only means the request reached WeChat; the payment outcome arrives later through
        // WeChat's own callback.
        if (!api.sendReq(req)) {
            GoToActivity.payResult(mContext, "103", orderNum, orderId, numOrderId, false, "支付失败", flag);
        }
    }

    /** The value inside "resultStatus={...}" of the Alipay answer, or "". */
    private static String resultStatus(String result) {
        // The answer is split on ";". For example, "resultStatus={6001};memo={}" yields "6001",
        // with the closing brace dropped.
        for (String part : result.split(";")) {
            if (part.startsWith("resultStatus={")) {
                return part.substring("resultStatus={".length(), part.length() - 1);
            }
        }
        return "";
    }
}
