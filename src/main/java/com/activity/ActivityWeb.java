/*
 * Hosts a WebView whose start URL comes from intent extras, or is built from the base URL when the
 * "invitecode" flag is given. Link clicks are routed by substring match: some open native screens
 * (order confirmation, comments, shop, refund, logistics), start sharing through SharePresenter,
 * dial a number or open chat, and the rest reload in the same WebView. isAppUrl decides whether
 * the user token is appended to a loaded URL. The page title caught in onPageFinished becomes the
 * toolbar title and the share text. Back navigation walks the WebView history before the activity
 * finishes.
 */
package com.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.base.BaseActivity;
import com.blankj.utilcode.utils.PhoneUtils;
import com.common.CommonUntil;
import com.common.Constant;
import com.common.GoToActivity;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.custom.Loger;
import com.telbelix.presenter.SharePresenter;
import com.telbelix.view.IShare;
import com.umeng.socialize.Config;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityWebBinding;

public class ActivityWeb extends BaseActivity implements IShare {
    private ProgressBar mProgressBar;
    /**
     * Share link for the invite-code flow, set only when the flag is "invitecode"; the click
     * handler has a local variable with the same name.
     */
    private String mUrl = "";
    private WebSettings settings;
    private String url = "";
    /**
     * When this equals "guideurl", the toolbar back button also starts the main home screen.
     */
    private String guideurl = "";
    private SharePresenter mPresenter = null;
    long starttime;
    long endtime;
    long differencetime;
    /**
     * mType and mBuy are set from order-confirmation links and keep their last value when a later
     * link has no matching type or buy parameter.
     */
    private String mType = "";
    private String mBuy = "";

    private String mWebTitle = "";
    private ActivityWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        StatusBarCompat2.setStatusBarColor(context);
        mPresenter = new SharePresenter(context, this);
        initView();
        initWeb();
    }

    private void initView() {
        // Hands the inherited dialog to the share library's Config.
        Config.dialog = dialog;
        mProgressBar = (ProgressBar) findViewById(R.id.Prs);
        // initWeb runs right after this and installs WebViewClientDemo, which replaces this client
        // before any page loads.
        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                binding.webView.clearCache(true);
                binding.webView.clearHistory();
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    private void initWeb() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String flag = bundle.getString("flag", "");
            // The invite-code flow builds two URLs: the page to show, carrying the token as uuid,
            // and a share link carrying the uid extra.
            if (flag != null && flag.equals("invitecode")) {
                url = Constant.APP_BASE_URL + "?g=app&m=apps&a=invitecode&appsign=1&uuid=" + UserUntil.getToken(context);
                mUrl = Constant.APP_BASE_URL + "?g=app&m=apps&a=invitecode&share=1&appsign=1&uid=" + bundle.getString("uid");
            } else {
                url = bundle.getString("url", "");
                guideurl = bundle.getString("guideurl", "");
            }
        }
        binding.toolbar.setTitleTextColor(Color.WHITE);
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After starting the home screen, the handler still goes on to the history-back or
                // finish step below.
                if (guideurl != null && guideurl.equals("guideurl")) {
                    Log("guide");
                    StartActivity(ActivityMainHome.class);
                }
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }

            }
        });
        settings = binding.webView.getSettings();
        // setMixedContentMode exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            //开启混合模式
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDatabaseEnabled(true);

        settings.setGeolocationEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // Images stay blocked until onPageFinished turns them on again, so the text shows first.
        settings.setBlockNetworkImage(true);
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        settings.setDefaultTextEncodingName("utf-8");
        settings.setDisplayZoomControls(false);

        binding.webView.setWebViewClient(new WebViewClientDemo());
        binding.webView.setWebChromeClient(new WebViewChromeClientDemo());

        //加载进度条
        binding.webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);    //  加载完成
                } else {
                    if (View.INVISIBLE == mProgressBar.getVisibility()) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    mProgressBar.setProgress(newProgress);        //  设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        // The token is appended with '&', so the start URL is expected to already have a query
        // string.
        if (isAppUrl(url)) {
            Loger.e("huisou--" + url);
            binding.webView.loadUrl(url + "&token=" + UserUntil.getToken(context) + "&appsign=1");
        } else {
            Loger.e("hui--" + url);
            binding.webView.loadUrl(url);
        }

    }

    /**
     * True when the URL's host has a second-to-last label equal to the fixed label, or equals the
     * host of Constant.APP_BASE_URL. For example, a host of "m.<label>.cn" splits into three
     * labels whose middle one matches. A null URL or a URL with no host gives false.
     */
    private boolean isAppUrl(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.US);
        String baseHost = Uri.parse(Constant.APP_BASE_URL).getHost();
        // Splits on literal dots; a single-label host gives one element and is matched only
        // against the base host.
        String[] labels = host.split("\\.");
        boolean brandHost = labels.length >= 2 && labels[labels.length - 2].equals("huisou");
        return brandHost || (baseHost != null && host.equalsIgnoreCase(baseHost));
    }


    private class WebViewClientDemo extends WebViewClient {

        /**
         * Appends "&appsign=1" to every clicked URL and then tests substrings in order, where the
         * first match wins, so "login" is tested before the later patterns. It always returns
         * true, so the WebView never loads a link by itself: each branch either calls loadUrl or
         * leaves the page. The login, bargain and product-detail branches load nothing when the
         * user is logged out.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String mUrl = url + "&appsign=1";
            Loger.e(mUrl);
            if (mUrl.contains("a=invitefriend")) {
                // Shares the invite link kept in the outer field, not the clicked URL, with the
                // toolbar title as heading.
                mPresenter.initShare(binding.title.getText() + "", "", ActivityWeb.this.mUrl, "", false);
            } else if (mUrl.contains("login")) {
                if (UserUntil.isLogin(context)) {
                    if (isAppUrl(mUrl)) {
                        view.loadUrl(mUrl + "&token=" + UserUntil.getToken(context));
                    } else {
                        view.loadUrl(mUrl);
                    }
                }
            } else if (mUrl.contains("&share=1")) {
                // Shares the clicked URL, with the app name as heading and the last page title as
                // text.
                mPresenter.initShare(getResources().getString(com.cjj.R.string.app_name) + "", mWebTitle + "", mUrl, "", false);
            } else if (mUrl.contains("activity&a=bargain_detail")) {
                if (UserUntil.isLogin(context)) {
                    if (isAppUrl(mUrl)) {
                        view.loadUrl(mUrl + "&token=" + UserUntil.getToken(context));
                    } else {
                        view.loadUrl(mUrl);
                    }
                }
            } else if (mUrl.contains("m=activity&a=product_detail&id")) {
                if (UserUntil.isLogin(context)) {
                    if (isAppUrl(mUrl)) {
                        view.loadUrl(mUrl + "&token=" + UserUntil.getToken(context));
                    } else {
                        view.loadUrl(mUrl);
                    }
                }
            } else if (mUrl.contains("&m=order&a=confirm=")) {
                if (mUrl.contains("type=2")) {
                    mType = "2";
                } else if (mUrl.contains("type=3")) {
                    mType = "3";
                }
                if (mUrl.contains("buy=one")) {
                    mBuy = "one";
                } else if (mUrl.contains("buy=more")) {
                    mBuy = "more";
                }
                // Takes the text after the first "confirm=", which is a comma list: goods id, spec
                // id, count, operation and an optional group number. For example,
                // "confirm=12,7,2,buy,G9&appsign=1" gives id 12, spec 7, nums 2, operate "buy" and
                // group "G9" once "&appsign=1" is stripped.
                String one_confirm = mUrl.split("confirm=")[1];
                String[] one_confirm_se = one_confirm.split(",");
                Bundle bundle = new Bundle();
                if (one_confirm_se.length == 5) {
                    /**
                     * 第一个是商品Id,第二个是specId,
                     * 第三个是数量,第四个是用户操作,第五个是拼团返回的 groupNo(可以为空)
                     */
                    String groupNo = "";
                    if (one_confirm_se[4].contains("&appsign=1")) {
                        groupNo = one_confirm_se[4].replace("&appsign=1", "");
                    } else {
                        groupNo = one_confirm_se[4];
                    }
                    bundle.putString("group_no", groupNo);
                    Loger.e(one_confirm_se + "---" + one_confirm_se[4]);
                }
                bundle.putString("id", one_confirm_se[0]);
                bundle.putString("operate", one_confirm_se[3]);
                bundle.putString("specid", one_confirm_se[1]);
                bundle.putString("nums", one_confirm_se[2]);
                bundle.putString("type", mType);
                bundle.putString("buy", mBuy);
                StartActivity(ActivityConfirmOrder.class, bundle);
            } else if (mUrl.contains("&name=pingjia&company_id=")) {
                // This branch and the ones after it split the original url rather than mUrl, so
                // the extracted value carries no "&appsign=1" suffix.
                String company_se = url.split("&name=pingjia&company_id=")[1];
                Bundle bundle = new Bundle();
                bundle.putString("id", company_se);
                StartActivity(ActivityProductComment.class, bundle);
            } else if (mUrl.contains("&name=kefu&company_id=")) {
                String company_se = url.split("&name=kefu&company_id=")[1];
                CommonUntil.ToRongYun(context, company_se, "");
            } else if (mUrl.contains("&name=shangpu&company_id=")) {
                String company_se = url.split("&name=shangpu&company_id=")[1];
                Bundle bundle = new Bundle();
                bundle.putString("id", company_se);
                GoToActivity.gotoCompany(context, bundle);
            } else if (mUrl.contains("&telephone_num=")) {
                String telephone_num_se = url.split("&telephone_num=")[1];
                PhoneUtils.dial(context, telephone_num_se);
            } else if (mUrl.contains("&m=activity&a=comment=")) {
                String one_confirm = url.split("comment=")[1];
                // The fields are the order id, one product id (wrapped in a one-item list) and the
                // company id.
                String[] one_confirm_se = one_confirm.split(",");
                List<String> id = new ArrayList<>();
                id.add(one_confirm_se[1]);
                Bundle bundle = new Bundle();
                bundle.putString("id", one_confirm_se[0]);
                bundle.putStringArrayList("productid", (ArrayList<String>) id);
                bundle.putString("companyid", one_confirm_se[2]);
                StartActivity(ActivityComment.class, bundle);
            } else if (mUrl.contains("refund&id=")) {
                // Takes everything after the first "id="; for example, "…refund&id=55" gives "55".
                String type_id = url.split("id=")[1];
                Bundle bundle = new Bundle();
                bundle.putString("id", type_id);
                bundle.putString("type", "type");
                CommonUntil.StartActivity(context, ActivityApplySubmit.class, bundle);
            } else if (mUrl.contains("activity&a=logistics&id=")) {
                String type_id = url.split("id=")[1];
                Bundle bundle = new Bundle();
                bundle.putString("id", type_id);
                CommonUntil.StartActivity(context, ActivityLogistics.class, bundle);
            } else {
                Loger.e(mUrl);
                if (isAppUrl(mUrl)) {
                    view.loadUrl(mUrl + "&token=" + UserUntil.getToken(context));
                } else {
                    view.loadUrl(mUrl);
                }
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Log("错误网页" + errorCode);
            Log("错误网页" + description);
            Log("错误网页" + failingUrl);
            // A failed URL containing "androidamap" shows a dialog whose only button goes back.
            if (failingUrl.contains("androidamap")) {
                Log("没有地图app");
                String[] btnText = {getString(R.string.back)};
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
                mBuilder.setTitle(getString(R.string.tips_not_install))
                        .setNegativeButton(getString(R.string.back), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                onBackPressed();
                            }
                        }).show();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every SSL error cancels the load.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (view.getTitle() != null) {
                // Keeps the title for use as the share text.
                mWebTitle = view.getTitle();
                binding.title.setText(view.getTitle());
            }
            // Turns on the image loading that initWeb blocked.
            view.getSettings().setBlockNetworkImage(false);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }


    private class WebViewChromeClientDemo extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }
    }

    @Override
    public void shareIndustryCircle() {

    }

    @Override
    public void onBackPressed() {
        // Steps back through the WebView history and finishes only when there is none left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results to UMShareAPI so its share callbacks can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 销毁前清除WebView的缓存和历史记录
     */
    @Override
    protected void onDestroy() {
        // Clears the cache and history while the WebView is still alive, before super.onDestroy().
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        super.onDestroy();
    }

}
