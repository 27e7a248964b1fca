package com.dorvifen;

/**
 * EventBus message: the trade circle and home screen react to the text (show/hide, log-in state, finish).
 */
public class RefreshDorviFenEvent {

    private String msg;

    /**
     * The text is the only payload and is fixed here.
     */
    public RefreshDorviFenEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
