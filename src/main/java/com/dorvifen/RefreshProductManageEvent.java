package com.dorvifen;

/**
 * EventBus message: switches the product manage pager's swiping or reloads its tab.
 */
public class RefreshProductManageEvent {

    private String msg;

    /**
     * The text is the only payload and is fixed here.
     */
    public RefreshProductManageEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
