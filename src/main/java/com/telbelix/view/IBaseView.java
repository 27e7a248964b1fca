package com.telbelix.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import com.base.http.IHttpRequest;

import okhttp3.FormBody;

/**
 * What every screen offers: requests, logging, images, toasts, tool bar, navigation and the
 * loading dialog.
 */
public interface IBaseView {

    void httpPostRequset(IHttpRequest IHttpRequest, String url, FormBody.Builder builder, Class<?> mClass, SwipeRefreshLayout swipe, int type);

    void httpGetRequset(IHttpRequest IHttpRequest, String url, Class<?> mClass, SwipeRefreshLayout swipe, int type);

    void Log(Object object);

    void Log(String tag, Object object);

    void LoadImage(ImageView imageView, String url);

    void LoadImage(ImageView imageView, String url, int w, int h);

    void initBar(String text);

    void Toast(String text);

    void ToastComment(String text);

    void initToolBar(Toolbar toolbar);

    void initToolBar(Toolbar toolbar, String name);

    void initToolBar(Toolbar toolbar, String name, ImageView imageView);

    void StartActivity(Class<?> cls);

    void StartActivity(Class<?> cls, Bundle bundle);

    void StartActivityForResult(Class<?> cls, int requestCode);

    void StartActivityForResult(Class<?> cls, Bundle bundle, int requestCode);

    void SetResult(int resultCode, Bundle bundle);

    void startLoad(int num);

    void stopLoad();
}
