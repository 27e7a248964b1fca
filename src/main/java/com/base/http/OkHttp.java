/*
 * Both request kinds are built against the shared base address and sent through one enqueue path
 * on a single static client. OkHttp reports on a worker thread, so the answer's text is read and
 * parsed there, and only the refresh stop and the hand-off to IHttpRequest are posted to the
 * main-thread handler. The caller's type number passes through untouched, so one IHttpRequest can
 * tell its requests apart.
 */
package com.base.http;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.common.Constant;
import com.custom.Loger;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求: prefixes Constant.APP_BASE_URL, and hands the answer's text back through IHttpRequest on
 * the main thread, ending the refresh of the SwipeRefreshLayout it is given.
 */
public class OkHttp {

    /**
     * One client serves every request, so all of them share its connection pool and the
     * NetInterceptor.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addNetworkInterceptor(new NetInterceptor()).build();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void GetRequset(IHttpRequest iHttpRequest, String url, Class<?> mClass, SwipeRefreshLayout swipe, int type) {
        Request request = new Request.Builder().url(address(url)).build();
        enqueue(iHttpRequest, request, mClass, swipe, type);
    }

    public static void PostRequset(IHttpRequest iHttpRequest, String url, FormBody.Builder builder, Class<?> mClass, SwipeRefreshLayout swipe, int type) {
        Request request = new Request.Builder().url(address(url)).post(builder.build()).build();
        enqueue(iHttpRequest, request, mClass, swipe, type);
    }

    /** Some callers write their path with a leading "/", which the base address already ends with. */
    private static String address(String url) {
        // Only one leading slash is dropped, so "/list" and "list" give the same address.
        return Constant.APP_BASE_URL + url.replaceFirst("^/", "");
    }

    private static void enqueue(final IHttpRequest iHttpRequest, final Request request, final Class<?> mClass,
                                final SwipeRefreshLayout swipe, final int type) {
        Loger.e("url-----" + request.url());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        stopRefresh(swipe);
                        iHttpRequest.requestFailure(request, e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() blocks and can read the body only once, so it runs here on the worker
                // thread before the post.
                final String json = response.body().string();
                // Callers that name an entity class get the answer parsed into it.
                final Object parsed = parse(json, mClass);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        stopRefresh(swipe);
                        iHttpRequest.responseSucceed(type, json, parsed);
                    }
                });
            }
        });
    }

    private static Object parse(String json, Class<?> mClass) {
        try {
            // Without an entity class, or when fastjson cannot read the text into it, the caller
            // gets null for the parsed object but still gets the raw json.
            return mClass == null ? null : JSON.parseObject(json, mClass);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void stopRefresh(SwipeRefreshLayout swipe) {
        // A null swipe is allowed and simply skipped.
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }
}
