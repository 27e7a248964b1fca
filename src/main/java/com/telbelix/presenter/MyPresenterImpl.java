package com.telbelix.presenter;

import com.telbelix.model.MyModel;
import com.telbelix.model.MyModelImpl;
import com.telbelix.view.onMyView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * Passes the mine page request to MyModelImpl, which answers the view directly, and asks the IM
 * client for the total unread count.
 */
public class MyPresenterImpl implements MyPresenter {

    private onMyView mView;
    private MyModel mModel;

    public MyPresenterImpl(onMyView view) {
        mView = view;
        mModel = new MyModelImpl();
    }

    @Override
    public void getMyUrlData(String token) {
        mModel.getMyUrlData(token, mView);
    }

    @Override
    public void getRongNum() {
        RongIM.getInstance().getRongIMClient().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                mView.onRongNum(integer);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // No count is shown when the IM client cannot answer.
                mView.onRongNum(0);
            }
        });
    }
}
