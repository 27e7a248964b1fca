package com.telbelix.view;

import android.os.Bundle;

/**
 * Product detail screen as ProductDetailPresenter drives it.
 */
public interface ProductDetailView {

    void getRefreshView(String response);

    void error(String text);

    void gotofinish();

    void gotoshops();

    void call();

    void goActivity(Class<?> cls);

    void goActivity(Class<?> cls, Bundle bundle);

    void ToastMsg(String msg);
}
