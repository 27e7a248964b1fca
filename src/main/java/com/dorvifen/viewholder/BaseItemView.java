package com.dorvifen.viewholder;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;

import com.dorvifen.mvp.presenter.DynamicPresenterImpl;

/**
 * One kind of row of the trade-circle list: its layout, and how a post is bound to it. The adapter
 * makes one instance per row view.
 */
public interface BaseItemView<T> {

    int getViewRes();

    void onBindData(int position, @NonNull View v, @NonNull T data, int dynamicType);

    Activity getActivityContext();

    void setActivityContext(Activity cxt);

    /**
     * The presenter can be left unset, so delegates check getPresenter for null before using it.
     */
    void setPresenter(DynamicPresenterImpl presenter);

    DynamicPresenterImpl getPresenter();
}
