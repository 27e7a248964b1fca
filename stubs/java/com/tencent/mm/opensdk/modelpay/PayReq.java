// Billing stand-in: payment cannot be made here; it always answers unpaid.
// Replaces the WeChat SDK's payment request, written from this app's calls (com.common.PayFor).
package com.tencent.mm.opensdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
