package com.telbelix.view;

/**
 * Mine page as MyModelImpl answers it: the data, a lapsed log-in, a failure, and the unread
 * message count.
 */
public interface onMyView {

    void onSuccess(int type, String json);

    void onRongNum(int num);

    void onLoginOut();

    void onError();
}
