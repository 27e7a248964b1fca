package com.rongyun;

import android.content.Context;

import com.custom.Loger;
import com.dorvifen.RefreshDorviFenEvent;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * Connects the signed-in user to the instant-messaging service and keeps the home screen's
 * unread badge up to date.
 */
public class RongYun {

    /** The IM client is process-wide, so the context is not kept. */
    public RongYun(Context context) {
    }

    public void connect(String token) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                Loger.e("RongYun-----token incorrect");
            }

            @Override
            public void onSuccess(String userId) {
                Loger.e("RongYun-----connected " + userId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Loger.e("RongYun-----connect failed " + errorCode);
            }
        });
    }

    /** Posts "1" (unread messages) or "0" to the home screen, which shows or hides its badge. */
    public void setReceive() {
        RongIM.getInstance().getRongIMClient().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                EventBus.getDefault().post(new RefreshDorviFenEvent(count > 0 ? "1" : "0"));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Loger.e("RongYun-----unread count: " + errorCode);
            }
        });
    }
}
