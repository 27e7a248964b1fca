// Billing stand-in: payment cannot be made here; it always answers unpaid.
// Replaces the Alipay SDK's PayTask, written from this app's calls (com.common.PayFor).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Answers as the SDK does when the user leaves the payment: resultStatus 6001. */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        // Returns at once; the SDK's pay blocks until the payment ends.
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
