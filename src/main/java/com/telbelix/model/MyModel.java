package com.telbelix.model;

import com.telbelix.view.onMyView;

/**
 * <p>个人中心数据层</p>
 */
public interface MyModel {

    void getMyUrlData(String token, onMyView onMyView);
}
