/*
 * Shows the user agreement page, loaded from the server's base address, in a web view under a
 * titled toolbar.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.base.BaseActivity;
import com.common.Constant;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityUserAgreementBinding;

/**
 * 用户服务协议: the agreement page of the server in a web view.
 */
public class ActivityUserAgreement extends BaseActivity {

    private ActivityUserAgreementBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_agreement);
        initToolBar(binding.toolbar, "用户服务协议");
        // UTF-8 is the fallback text encoding for a page that does not declare its own.
        binding.webView.getSettings().setDefaultTextEncodingName("utf-8");
        // With a WebViewClient set, links open inside this view rather than in an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(Constant.APP_BASE_URL + "index.php?g=app&m=apps&a=agreement");
    }
}
