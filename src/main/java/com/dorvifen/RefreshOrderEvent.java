package com.dorvifen;

/**
 * EventBus message: asks the order lists to reload ("ORDER", "FRAGMENT_REFRESH").
 */
public class RefreshOrderEvent {

    private String msg;

    /**
     * The text is the only payload and is fixed here.
     */
    public RefreshOrderEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
