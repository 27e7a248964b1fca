package com.dorvifen;

/**
 * EventBus message: asks the coupon lists to reload.
 */
public class RefreshCouponEvent {

    private String msg;

    /**
     * The text is the only payload and is fixed here.
     */
    public RefreshCouponEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
