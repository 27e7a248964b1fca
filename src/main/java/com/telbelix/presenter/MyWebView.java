package com.telbelix.presenter;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telbelix.view.IMyWebView;

/**
 * Sets up the web view of a detail page. Links tapped in the page go to the screen through
 * getWebUrl (it decides whether to load them), and the page title through getWebTitle.
 */
public class MyWebView {

    private Context context;
    private WebView mWebView;
    private IMyWebView mView;

    public MyWebView(Context context, WebView webView, IMyWebView view) {
        this.context = context;
        this.mWebView = webView;
        this.mView = view;
    }

    public void initView(String url) {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mView.getWebUrl(view, url);
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mView.getWebTitle(title);
            }
        });
        mWebView.loadUrl(url);
    }
}
