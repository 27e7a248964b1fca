package com.dorvifen;

/**
 * EventBus message: a list page inside a pager reports its measured content height, so the
 * holder can size the pager. msg names the sender, mId the category of the page.
 */
public class HideImgEvent {

    private String msg;
    private int height;
    private String mId;

    /**
     * Fields are set only here; with no setters, a posted event stays as sent.
     */
    public HideImgEvent(String msg, int height, String mId) {
        this.msg = msg;
        this.height = height;
        this.mId = mId;
    }

    public String getMsg() {
        return msg;
    }

    public int getHeight() {
        return height;
    }

    public String getmId() {
        return mId;
    }
}
