package com.telbelix.presenter;

/**
 * <p>个人中心</p>: loads the mine page and the unread message count.
 */
public interface MyPresenter {

    void getMyUrlData(String token);

    void getRongNum();
}
