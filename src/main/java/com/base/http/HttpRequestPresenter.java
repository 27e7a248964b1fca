/*
 * Binds one IHttpRequest callback at construction and passes POST and GET calls to the static
 * OkHttp helpers with it, so callers supply only URL, form body, response class, refresh view and
 * request type.
 */
package com.base.http;

import android.support.v4.widget.SwipeRefreshLayout;

import okhttp3.FormBody;

public class HttpRequestPresenter {
    IHttpRequest mIHttpRequst;
    public HttpRequestPresenter(IHttpRequest mIHttpRequst){ this.mIHttpRequst = mIHttpRequst;
    }
    public void httpPostRequset(String url, FormBody.Builder builder, Class<?> mClass, SwipeRefreshLayout swipe,int type){
        OkHttp.PostRequset(mIHttpRequst,url, builder, mClass,swipe,type);
    }

    public void httpGetRequset( String url, Class<?> mClass, SwipeRefreshLayout swipe,int type) {
        OkHttp.GetRequset(mIHttpRequst,url, mClass,swipe,type);
    }
}
