/*
 * Gives fragments short calls for the toolbar, logging, toasts, image loading, loading indicators
 * and results by passing each one on to the host BaseActivity kept in context. Network calls go
 * straight to the static OkHttp helpers, and screen starts go through the fragment's own
 * startActivity methods. context is set only in onAttach, so the forwarding methods need the
 * fragment to be attached first.
 */
package com.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import com.base.http.IHttpRequest;
import com.base.http.OkHttp;

import okhttp3.FormBody;

/**
 * 碎片基类: hands the common screen calls on to its host BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

    protected BaseActivity context;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast makes attaching to any host that is not a BaseActivity throw
        // ClassCastException.
        context = (BaseActivity) activity;
    }

    protected void initToolBar(Toolbar toolbar, String name, ImageView imageView) {
        context.initToolBar(toolbar, name, imageView);
    }

    protected void httpPostRequset(IHttpRequest IHttpRequest, String url, FormBody.Builder builder, Class<?> mClass, SwipeRefreshLayout swipe, int type) {
        // The request is not tied to this fragment: the answer reaches IHttpRequest even after the
        // fragment is detached.
        OkHttp.PostRequset(IHttpRequest, url, builder, mClass, swipe, type);
    }

    protected void httpGetRequset(IHttpRequest IHttpRequest, String url, Class<?> mClass, SwipeRefreshLayout swipe, int type) {
        OkHttp.GetRequset(IHttpRequest, url, mClass, swipe, type);
    }

    protected void Log(Object object) {
        context.Log(object);
    }

    protected void Log(String tag, Object object) {
        context.Log(tag, object);
    }

    protected void initBar(String text) {
        context.initBar(text);
    }

    protected void Toast(String text) {
        context.Toast(text);
    }

    protected void StartActivity(Class<?> cls) {
        startActivity(new Intent(context, cls));
    }

    protected void StartActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(context, cls).putExtras(bundle));
    }

    protected void StartActivityForResult(Class<?> cls, int requestCode) {
        // Fragment.startActivityForResult routes the result back to this fragment's
        // onActivityResult, not only to the host's.
        startActivityForResult(new Intent(context, cls), requestCode);
    }

    protected void StartActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        startActivityForResult(new Intent(context, cls).putExtras(bundle), requestCode);
    }

    protected void SetResult(int resultCode, Bundle bundle) {
        // The result is set on the host activity, since a fragment has none of its own.
        context.SetResult(resultCode, bundle);
    }

    protected void LoadImage(ImageView imageView, String url) {
        context.LoadImage(imageView, url);
    }

    protected void LoadImage(ImageView imageView, String url, int w, int h) {
        context.LoadImage(imageView, url, w, h);
    }

    public void startLoad(int num) {
        context.startLoad(num);
    }

    public void stopLoad() {
        context.stopLoad();
    }
}
