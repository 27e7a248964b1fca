// Billing stand-in: payment cannot be made here; it always answers unpaid.
// Replaces the WeChat SDK's API handle, written from this app's calls (com.common.PayFor).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** False: the request did not reach WeChat. */
    boolean sendReq(PayReq req);
}
