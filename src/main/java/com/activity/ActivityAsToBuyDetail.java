/*
 * Loads one purchase-request record by the id passed in the launch extras and fills a detail
 * screen with it, including a carousel, company info, price, an embedded web page and a grid of
 * recommended items. onCreate sends a GET request, and the reply comes back through
 * responseSucceed, which parses it into mEntity and posts message 1 to mHandler. The handler then
 * fills the views and attaches most click listeners, so those listeners always read a loaded
 * entity. mEntity is the shared state read by every listener and callback. Collect and share
 * actions go through helper objects, whose results come back through the Collect and
 * shareIndustryCircle callbacks.
 */
package com.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.adapter.NeddDeatilAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.Collects;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.custom.FullyGridLayoutManager;
import com.custom.ImageCycleViewHome1;
import com.entity.NeddDeatilEntity;
import com.huisou.alertview.AlertView;
import com.huisou.alertview.OnItemClickListener;
import com.telbelix.presenter.MyWebView;
import com.telbelix.presenter.SharePresenter;
import com.telbelix.view.IMyWebView;
import com.telbelix.view.IShare;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.view.interfaces.ICollects;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityActivityAsToBuyDetailBinding;

/**
 * The activity is the listener for its own helpers: alert item taps, share, collect, web URL and
 * HTTP callbacks all come back to methods of this class.
 */
@NBSInstrumented
public class ActivityAsToBuyDetail extends BaseActivity implements OnItemClickListener, IShare, ICollects, IMyWebView, IHttpRequest {
    private ActivityActivityAsToBuyDetailBinding binding;
    /**
     * This value is sent as the page query parameter and is never changed here, so every request
     * asks for page 1.
     */
    private int page = 1;
    /**
     * Starts as an empty entity and is replaced whole in responseSucceed, and every view is filled
     * from the replacement.
     */
    private NeddDeatilEntity mEntity = new NeddDeatilEntity();
    /**
     * Set from the launch extras, then overwritten with the server's need_id in getInitialize, and
     * later used as the target of collect and delete calls.
     */
    private String mNeddId = "";
    private String mCompanyId = "";
    private String mShareTitle = "";//分享的标题
    private String mShareConytent = "";//分享内容
    private String mShareUrl = "";//分享链接
    /**
     * When this equals "guideurl", both the toolbar back button and the hardware Back key open the
     * home screen before finishing.
     */
    private String guideurl = "";
    private NeddDeatilAdapter mNeddDeatilAdapter;
    private SharePresenter mSharePresenter;
    private Collects mCollects = null;
    private MyWebView mDetailWeb = null;//web控件

    /**
     * Bound to the looper of the thread that builds the activity. Message 1 runs the setup after
     * data arrives: the WebViewClient is installed before initWeb hands the page URL to MyWebView,
     * and listeners are attached last.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                initView();//初始化网络页面
                initWeb();
                // The label only changes when content images exist, and the tap handler in
                // initClick checks the same condition.
                if (mEntity.getList().getDetail().getContent_img().size() > 0)
                    binding.tvImage.setText(getString(R.string.tips_click_show));
                getInitialize();
                initClick();
            }
        }
    };


    /**
     * Drives the carousel built in initCycle. A tap opens the preview with the whole carousel
     * list, the tapped position and the company id.
     */
    private ImageCycleViewHome1.ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewHome1.ImageCycleViewListener() {

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            if (mEntity.getList().getCarousel().size() == 0)
                return;
            LoadImage(imageView, imageURL);
        }

        @Override
        public void onImageClick(Map<String, String> info, int postion, View imageView) {
            Bundle bundle = new Bundle();
            // putStringArrayList needs an ArrayList, so the parsed list is passed by casting.
            bundle.putStringArrayList("list", (ArrayList<String>) mEntity.getList().getCarousel());
            bundle.putInt("position", postion);
            bundle.putString("flag", "flagtwo");
            bundle.putString("id", mCompanyId);
            StartActivity(ActivityImageWebPerview.class, bundle);

        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initview, which wraps binding.webView and binding.mEditor.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activity_as_to_buy_detail);
        initBundle();
        initview();
        initData();
        goback();
    }

    /**
     * Unlike onBackPressed, this button skips the web page history and always closes the screen.
     */
    private void goback() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guideurl != null && guideurl.equals("guideurl")) {
                    Log("guide");
                    StartActivity(ActivityMainHome.class);
                }
                finish();

            }
        });
    }


    private void initClick() {
        binding.tvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no content images the tap does nothing.
                if (mEntity.getList().getDetail().getContent_img().size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("list", (ArrayList<String>) mEntity.getList().getDetail().getContent_img());
                    bundle.putString("flag", "flagtwo");
                    StartActivity(ActivityImageWebPerview.class, bundle);
                }

            }
        });
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initShare();
            }
        });

        binding.llCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The company id is read from the loaded detail at tap time and passed under the
                // key "id".
                bundle.putString("id", mEntity.getList().getDetail().getCompany_id());
                GoToActivity.gotoCompany(context, bundle);
            }
        });

        binding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly two numbers open a picker for both; any other non-empty count falls back
                // to a confirm dialog that dials the first number, and an empty list does nothing.
                if (mEntity.getList().getDetail().getMobile().size() == 2)
                    getPhone2();
                else if (mEntity.getList().getDetail().getMobile().size() > 0)
                    getPhone1();
            }
        });
        binding.llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only logged-in users can toggle, and other users get no feedback. Code "40005"
                // sends an add request with the title, "40006" sends a delete request, and any
                // other code ignores the tap. The loader shown here is cleared in Collect.
                if (UserUntil.isLogin(context)) {
                    if (mEntity.getList().getDetail().getCollect_code().equals("40005")) {
                        startLoad(1);
                        mCollects.collect(context, "apps/general/collectAdd", mEntity.getList().getDetail().getTitle(), "4", mNeddId, 1);

                    } else if (mEntity.getList().getDetail().getCollect_code().equals("40006")) {
                        startLoad(1);
                        mCollects.collect(context, "apps/general/collectDel", null, "4", mNeddId, 2);
                    }

                }
            }
        });

        binding.llPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUntil.ToRongYun(context, mCompanyId, mEntity.getList().getDetail().getCompany_name());
            }
        });
    }

    /**
     * The button set with setNegativeButton carries the confirm label and dials the first number,
     * while the one labelled cancel only dismisses. ACTION_DIAL opens the dialer with the number
     * filled in and doesn't place the call.
     */
    private void getPhone1() {
        CustomDialog customDialog = new CustomDialog.Builder(context).setMessage(getString(R.string.tips_callphone))//设置message
                .setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mEntity.getList().getDetail().getMobile().get(0))));
                        dialog.dismiss();
                    }
                }).setPositiveButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        customDialog.show();
    }

    private void getPhone2() {
        // Shows both numbers as choices with a cancel button. This activity is the item listener,
        // so a choice lands in onItemClick with its index.
        new AlertView(null, null, null, new String[]{mEntity.getList().getDetail().getMobile().get(0).toString(), mEntity.getList().getDetail().getMobile().get(1).toString()}, null, new String[]{getString(R.string.cancle)}, this, AlertView.Style.Alert, this).show();

    }


    /**
     * Without extras, mNeddId and guideurl keep their "" defaults. An id that is present but empty
     * shows a toast and closes the screen.
     */
    private void initBundle() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mNeddId = bundle.getString("id");
            guideurl = bundle.getString("guideurl");
            if (CommonUntil.isEmpty(mNeddId)) {
                Toast("求购已被删除");
                finish();
            }
        }
    }


    private void initData() {
        startLoad(1);
        // For example, id 12 gives "apps/index/needDetail?id=12&token=<token>&page=1". Request
        // type 0 is passed through, and the reply arrives in responseSucceed or requestFailure.
        OkHttp.GetRequset(this, "apps/index/needDetail" + "?id=" + mNeddId + "&token=" + UserUntil.getToken(context) + "&page=" + page, null, null, 0);
    }


    /**
     * 初始化控件内容。
     */
    private void getInitialize() {
        // The company id is kept for the carousel tap and the private chat button.
        mCompanyId = mEntity.getList().getDetail().getCompany_id();
        // With an empty carousel the cycle view is never given images.
        if (mEntity.getList().getCarousel().size() != 0)
            initCycle();
        binding.title.setText(mEntity.getList().getDetail().getTitle());
        binding.shorttitle.setText(mEntity.getList().getDetail().getShort_title());
        // An empty logo string falls back to the launcher icon set as the background.
        if (!mEntity.getList().getDetail().getLogo().equals(""))
            LoadImage(binding.companyLogo, mEntity.getList().getDetail().getLogo());
        else
            binding.companyLogo.setBackgroundResource(R.mipmap.ic_launcher);
        binding.companyName.setText(mEntity.getList().getDetail().getCompany_name());
        binding.address.setText(mEntity.getList().getDetail().getBusiness());
        binding.tvTime.setText(mEntity.getList().getDetail().getDays());
        binding.tvNum.setText(mEntity.getList().getDetail().getNum());
        // The editor is only ever hidden here, and nothing here shows it again.
        if (mEntity.getList().getDetail().getSummary().equals(""))
            binding.mEditor.setVisibility(View.GONE);
        setTvPrice();
        initProduct();
        mShareTitle = mEntity.getList().getDetail().getTitle();
        mShareConytent = mEntity.getList().getDetail().getShort_title();
        mShareUrl = mEntity.getList().getDetail().getShareurl();
        // Replacing the id with the server's value means later collect calls use the id the server
        // returned.
        mNeddId = mEntity.getList().getDetail().getNeed_id();
        if (mEntity.getList().getDetail().getCollect_code().equals("40005"))//40005：未收藏  40006：已收藏
            binding.ivCollec.setBackgroundResource(R.mipmap.ic_product_collect);
        else
            binding.ivCollec.setBackgroundResource(R.mipmap.ic_collects);
    }


    /**
     * Recommendations are shown in a two-column grid.
     */
    private void initProduct() {
        mNeddDeatilAdapter = new NeddDeatilAdapter(context, mEntity.getList().getRecommend());
        binding.rvProduct.setAdapter(mNeddDeatilAdapter);

        binding.rvProduct.setLayoutManager(new FullyGridLayoutManager(context, 2));
        binding.rvProduct.setItemAnimator(new DefaultItemAnimator());
        initClickProduct();

    }

    private void initClickProduct() {
        mNeddDeatilAdapter.setOnItemClickLitener(new NeddDeatilAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Opens a new instance of this same screen for the tapped recommendation, which
                // stacks on top of the current one.
                bundle.putString("id", mEntity.getList().getRecommend().get(position).getNeed_id());
                StartActivity(ActivityAsToBuyDetail.class, bundle);

            }
        });
    }

    private void setTvPrice() {
        binding.tvmPrice.setmPrice(mEntity.getList().getDetail().getPrice());
    }

    /**
     * 初始化轮播图。
     */
    private void initCycle() {
        // The cycle view takes a list of maps, so each URL is wrapped in its own map under the key
        // "image".
        ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
        for (int i = 0; i < mEntity.getList().getCarousel().size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("image", mEntity.getList().getCarousel().get(i));
            list.add(map);
        }
        binding.imagecycleview.setImageResources(list, mAdCycleViewListener);
    }

    /**
     * Runs at create time and builds the helper objects. initView, which differs only in case,
     * runs later from the handler.
     */
    private void initview() {
        mCollects = new Collects(this);
        mDetailWeb = new MyWebView(context, binding.webView, this);
        mSharePresenter = new SharePresenter(context, this);
        binding.mEditor.setEditorFontSize(18);
        binding.mEditor.setEditorFontColor(ContextCompat.getColor(context, R.color.app_text_dark));
        binding.mEditor.setPadding(10, 10, 10, 10);
    }

    //初始化分享的内容
    private void initShare() {
        // The title, short title and URL come from fields copied in getInitialize, and the image
        // comes straight from the detail.
        mSharePresenter.initShare(mShareTitle.toString(), mShareConytent.toString(), mShareUrl.toString(), mEntity.getList().getDetail().getShare_img(), true);//初始化分享内容

    }

    private void initView() {
        // On each link navigation the cache and history are cleared, then the default handling
        // decides the load.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                binding.webView.clearCache(true);
                binding.webView.clearHistory();
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    private void initWeb() {
        mDetailWeb.initView(mEntity.getList().getDetail().getWeburl());//第一次载入
    }

    /**
     * Back first steps through the embedded page's history and closes the screen only when there
     * is none.
     */
    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else
            finish();
    }


    @Override
    public void shareIndustryCircle() {//到朋友圈
        // Logged-in users only. The publish screen receives the model key "need_detail", the need
        // id, the title as content and a copy of the carousel URLs.
        if (UserUntil.isLogin(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("share_model", "need_detail");
            bundle.putString("data_id", mEntity.getList().getDetail().getNeed_id());
            bundle.putString("content", mEntity.getList().getDetail().getTitle());
            ArrayList<String> list = new ArrayList<String>();
            if (mEntity.getList().getCarousel().size() > 0) {
                for (int i = 0; i < mEntity.getList().getCarousel().size(); i++) {
                    list.add(mEntity.getList().getCarousel().get(i));
                }
            }
            bundle.putStringArrayList("list", list);

            StartActivity(ActivityDorviFenPublishNew.class, bundle);
        }


    }


    @Override
    public void getWebUrl(WebView view, String url) {
        // A URL with the click-image marker opens the content images at the index after "index=".
        // For example, "...&index=3" opens position 3. A non-numeric tail makes Integer.parseInt
        // throw NumberFormatException. Any other URL is loaded in the same view.
        if (url.contains("http://mobile.shop.example/?flag=clickimg&index=")) {
            String[] index = url.split("index=");
            int position = Integer.parseInt(index[1]);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("list", (ArrayList<String>) mEntity.getList().getDetail().getContent_img());
            bundle.putInt("position", position);
            bundle.putString("flag", "flagtwo");
            StartActivity(ActivityImageWebPerview.class, bundle);
        } else
            view.loadUrl(url);
    }

    @Override
    public void getWebTitle(String title) {


    }

    @Override
    public void Collect(int pass) {
        stopLoad();
        if (pass == 1) {
            Toast(getString(R.string.tips_collect_confirm));
            binding.ivCollec.setBackgroundResource(R.mipmap.ic_collects);
            mEntity.getList().getDetail().setCollect_code("40006");
        } else {
            Toast(getString(R.string.tips_collect_cancle));
            binding.ivCollec.setBackgroundResource(R.mipmap.ic_product_collect);
            mEntity.getList().getDetail().setCollect_code("40005");
        }
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Indexes 0 and 1 match the two numbers passed to the AlertView in getPhone2, and any
        // other index does nothing.
        if (position == 0) {
            startActivity(new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + mEntity.getList().getDetail().getMobile().get(0))));
        } else if (position == 1) {
            startActivity(new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + mEntity.getList().getDetail().getMobile().get(1))));
        }

    }


    /**
     * Only Back is handled here. When the screen was launched with guideurl equal to "guideurl",
     * Back opens the home screen first and finishes. Otherwise the super call dispatches Back to
     * onBackPressed and its web history check.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听物理按键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (guideurl != null && guideurl.equals("guideurl")) {
                StartActivity(ActivityMainHome.class);
                finish();
            }

        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Clears the web view's cache and history before the superclass tears the activity down.
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        super.onDestroy();
    }

    @Override
    public void responseSucceed(int requestType, String response, Object mClass) {
        // The loader is stopped before parsing, so it is hidden even when the JSON is malformed,
        // and such a reply only prints a stack trace.
        stopLoad();
        try {
            JSONObject mJsonObject = NBSJSONObjectInstrumentation.init(response);
            // The reply is parsed into the entity only when code is "40000". Any other code shows
            // the server's "hint" text and leaves the screen unfilled.
            if (mJsonObject.optString("code").equals("40000")) {
                mEntity = JSON.parseObject(response, NeddDeatilEntity.class);
                // View work is posted to mHandler instead of being done here, and message 1 runs
                // all of the screen setup.
                mHandler.sendEmptyMessage(1);
            } else
                Toast(mJsonObject.optString("hint"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // A failed request only hides the loader. Nothing retries it, so the screen stays empty.
        stopLoad();
    }

}
