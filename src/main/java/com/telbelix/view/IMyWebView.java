package com.telbelix.view;

import android.webkit.WebView;

/**
 * Told by MyWebView which page a detail web view opens and the title it loaded.
 */
public interface IMyWebView {

    void getWebUrl(WebView webView, String url);

    void getWebTitle(String title);
}
