/*
 * Shows the detail page for one item whose id arrives in the launch extras, and lets the user
 * share it, collect it, call or message its company, and view its images. onCreate binds the
 * layout, reads the extras, builds the helpers and sends one GET request. responseSucceed parses
 * the reply into mEntity and posts message 1 to mHandler, which sets up the web page and fills
 * every view from mEntity. Listeners and callbacks read mEntity whenever they fire, so they see
 * the parsed detail only after that message has run. Collecting toggles a local collect code that
 * decides both the next request and the icon.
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

import com.adapter.ApplyDeatilAdapter;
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
import com.entity.ApplyDeatilEntity;
import com.huisou.alertview.AlertView;
import com.huisou.alertview.OnItemClickListener;
import com.telbelix.presenter.MyWebView;
import com.telbelix.presenter.SharePresenter;
import com.telbelix.view.IMyWebView;
import com.telbelix.view.IShare;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.view.interfaces.ICollects;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityApplyDetailBinding;

/**
 * Acts as the HTTP callback, the share, collect and web view callbacks, and the AlertView item
 * listener for the two-number chooser, all wired to this instance.
 */
@NBSInstrumented
public class ActivityApplyDetail extends BaseActivity implements OnItemClickListener,IShare, ICollects, IMyWebView, IHttpRequest{


    private ActivityApplyDetailBinding binding = null;
    /**
     * Always 1, because nothing changes it; it is only put in the request query.
     */
    private int page = 1;
    /**
     * Starts as an empty entity and is replaced by the parsed response in responseSucceed.
     */
    private ApplyDeatilEntity mEntity = new ApplyDeatilEntity();
    /**
     * Holds the id from the launch extras for the request, then getInitialize overwrites it with
     * the detail's need id, which the collect requests use.
     */
    private String mNeddId = "";
    private String mCompanyId = "";
    private String mShareTitle = "";
    private String mShareConytent = "";
    private String mShareUrl = "";
    /**
     * Equal to "guideurl" when the launch extras ask for the home screen to be started on leaving.
     */
    private String guideurl = "";
    private Collects mCollects = null;
    private ApplyDeatilAdapter mNeddDeatilAdapter;
    private MyWebView mDetailWeb = null;

    /**
     * A Handler built without a Looper binds to the thread that creates this activity, the main
     * thread, so message 1 moves the view work there from the response callback.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Order matters: the web client is set before the URL loads, and the view-filling step
            // runs last.
            if (msg.what == 1) {
                initView();
                initWeb();
                // The tip appears only when the detail has content images, which matches the guard
                // in the tvImage click listener.
                if (mEntity.getList().getDetail().getContent_img().size() > 0) {
                    binding.tvImage.setText(getString(R.string.tips_click_show));
                }
                getInitialize();
            }
        }
    };
    private SharePresenter mSharePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any init step, because every step after it reaches views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_detail);
        initBundle();
        initview();
        initData();
        initClick();
    }

    private void initClick() {
        binding.tvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEntity.getList().getDetail().getContent_img().size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("list", (ArrayList<String>) mEntity.getList().getDetail().getContent_img());
                    bundle.putString("flag", "flagtwo");
                    StartActivity(ActivityImageWebPerview.class, bundle);
                }
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened from the guide flow, leaving starts the home screen first so the user
                // does not land on nothing.
                if (guideurl != null && guideurl.equals("guideurl")) {
                    Log("guide");
                    StartActivity(ActivityMainHome.class);
                }
                finish();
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
                // Reads the company id from the detail itself rather than mCompanyId, so the two
                // stay the same only after getInitialize has run.
                bundle.putString("id", mEntity.getList().getDetail().getCompany_id());
                GoToActivity.gotoCompany(context, bundle);
            }
        });

        binding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly two numbers open a chooser. Any other non-zero count dials the first
                // number after a confirm dialog.
                if (mEntity.getList().getDetail().getMobile().size() == 2) {
                    getPhone2();
                } else if (mEntity.getList().getDetail().getMobile().size() > 0) {
                    getPhone1();
                }
            }
        });

        binding.llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when not logged in. "40005" means not yet collected and sends an
                // add with result type 1; "40006" sends a delete with type 2; Collect then flips
                // the code.
                if (UserUntil.isLogin(context)) {
                    if (mEntity.getList().getDetail().getCollect_code().equals("40005")) {
                        startLoad(1);
                        mCollects.collect(context, "apps/general/collectAdd", mEntity.getList().getDetail().getTitle(), "6", mNeddId, 1);
                    } else if (mEntity.getList().getDetail().getCollect_code().equals("40006")) {
                        startLoad(1);
                        mCollects.collect(context, "apps/general/collectDel", null, "6", mNeddId, 2);
                    }
                }
            }
        });

        binding.llPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUntil.ToRongYun(context, mCompanyId, mEntity.getList().getDetail().getCompany_name());
            }
        });
    }

    /**
     * Asks for confirmation before dialling the first number; the button labelled confirm is the
     * negative one and dials, and the one labelled cancel only dismisses.
     */
    private void getPhone1() {
        CustomDialog dialog = new CustomDialog.Builder(context)
                .setMessage(getString(R.string.tips_callphone))
                .setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_DIAL opens the dialer with the number filled in, which needs no
                        // runtime permission.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mEntity.getList().getDetail().getMobile().get(0))));
                        dialog.dismiss();
                    }
                }).setPositiveButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
    }

    /**
     * Offers both numbers as AlertView choices with this activity as the listener, so the pick
     * lands in onItemClick as position 0 or 1.
     */
    private void getPhone2() {
        new AlertView(null, null, null,
                new String[]{mEntity.getList().getDetail().getMobile().get(0).toString(), mEntity.getList().getDetail().getMobile().get(1).toString()}, null, new String[]{getString(R.string.cancle)},
                this, AlertView.Style.Alert, this).show();
    }

    /**
     * Without extras both fields keep their defaults, so the request goes out with an empty id.
     */
    private void initBundle() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mNeddId = bundle.getString("id");
            guideurl = bundle.getString("guideurl");
        }
    }

    private void initData() {
        // The loader shown here is hidden in responseSucceed or requestFailure, whichever answers.
        startLoad(1);
        OkHttp.GetRequset(this, "apps/index/applyDetail?id=" + mNeddId + "&token=" + UserUntil.getToken(context) + "&page=" + page, null, null, 0);
    }

    /**
     * Copies the detail into the views, the share fields and the collect icon; it runs only from
     * message 1, after mEntity holds parsed data.
     */
    private void getInitialize() {
        mCompanyId = mEntity.getList().getDetail().getCompany_id();
        if (mEntity.getList().getCarousel().size() != 0) {
            initCycle();
        }
        binding.title.setText(mEntity.getList().getDetail().getTitle());
        binding.shorttitle.setText(mEntity.getList().getDetail().getShort_title());
        // An empty logo string shows the launcher icon as the background instead of loading an
        // image.
        if (!mEntity.getList().getDetail().getLogo().equals("")) {
            LoadImage(binding.companyLogo, mEntity.getList().getDetail().getLogo());
        } else {
            binding.companyLogo.setBackgroundResource(R.mipmap.ic_launcher);
        }
        binding.companyName.setText(mEntity.getList().getDetail().getCompany_name());
        binding.address.setText(mEntity.getList().getDetail().getBusiness());
        binding.tvTime.setText(mEntity.getList().getDetail().getDays());
        binding.tvNum.setText(mEntity.getList().getDetail().getNum());
        // An empty summary hides the editor view entirely.
        if (mEntity.getList().getDetail().getSummary().equals("")) {
            binding.mEditor.setVisibility(View.GONE);
        }
        setTvPrice();
        initProduct();
        mShareTitle = mEntity.getList().getDetail().getTitle();
        mShareConytent = mEntity.getList().getDetail().getShort_title();
        mShareUrl = mEntity.getList().getDetail().getShareurl();
        // From here on the collect requests send the detail's need id, not the id from the extras.
        mNeddId = mEntity.getList().getDetail().getNeed_id();
        // "40005" shows ic_product_collect and anything else shows ic_collects, the same mapping
        // that Collect applies after each toggle.
        if (mEntity.getList().getDetail().getCollect_code().equals("40005")) {
            binding.ivCollec.setBackgroundResource(R.mipmap.ic_product_collect);
        } else {
            binding.ivCollec.setBackgroundResource(R.mipmap.ic_collects);
        }
    }

    /**
     * Shows the recommended items in a two-column grid; each tap opens ActivityAsToBuyDetail with
     * that item's need id.
     */
    private void initProduct() {
        mNeddDeatilAdapter = new ApplyDeatilAdapter(context, mEntity.getList().getRecommend());
        binding.rvProduct.setAdapter(mNeddDeatilAdapter);
        binding.rvProduct.setLayoutManager(new FullyGridLayoutManager(context, 2));
        binding.rvProduct.setItemAnimator(new DefaultItemAnimator());
        initClickProduct();
    }

    private void initClickProduct() {
        mNeddDeatilAdapter.setOnItemClickLitener(new ApplyDeatilAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mEntity.getList().getRecommend().get(position).getNeed_id());
                StartActivity(ActivityAsToBuyDetail.class, bundle);
            }
        });
    }

    private void setTvPrice() {
        binding.tvmPrice.setmPrice(mEntity.getList().getDetail().getPrice());
    }

    /**
     * Wraps each carousel URL in a map under the key "image", the form the cycle view takes; for
     * example, three URLs give three one-entry maps.
     */
    private void initCycle() {
        ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
        for (int i = 0; i < mEntity.getList().getCarousel().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("image", mEntity.getList().getCarousel().get(i));
            list.add(map);
        }
        binding.imagecycleview.setImageResources(list, mAdCycleViewListener);
    }

    /**
     * Builds the helpers that later callbacks need and styles the summary editor; it runs before
     * the request, so nothing here reads mEntity.
     */
    private void initview() {
        mCollects = new Collects(this);
        mDetailWeb = new MyWebView(context, binding.webView, this);
        mSharePresenter = new SharePresenter(context, this);
        binding.mEditor.setEditorFontSize(18);
        binding.mEditor.setEditorFontColor(ContextCompat.getColor(context, R.color.app_text_dark));
        binding.mEditor.setPadding(10, 10, 10, 10);
    }

    private void initShare() {
        // Uses the share fields filled by getInitialize, so a tap before the response arrives
        // shares empty strings.
        mSharePresenter.initShare(mShareTitle.toString(), mShareConytent.toString(), mShareUrl.toString(), mEntity.getList().getDetail().getShare_img(),true);
    }

    /**
     * Each link the page follows clears the web cache and history, then returns the default result
     * so the WebView still loads the link itself.
     */
    private void initView() {
        binding.webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                binding.webView.clearCache(true);
                binding.webView.clearHistory();
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
    }

    private void initWeb() {
        mDetailWeb.initView(mEntity.getList().getDetail().getWeburl());
    }

    @Override
    public void onBackPressed() {
        // The system back key steps back through the page's own history before it leaves the
        // activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void shareIndustryCircle() {
        if (UserUntil.isLogin(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("share_model", "need_detail");
            bundle.putString("data_id", mEntity.getList().getDetail().getNeed_id());
            bundle.putString("content", mEntity.getList().getDetail().getTitle());
            ArrayList<String> list = new ArrayList<>();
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
    public void getWebUrl(WebView webView, String url) {
        // an image tapped inside the page opens the image viewer at its index
        if (url.contains("http://m.shop.example/?flag=clickimg&index=")) {
            int p = Integer.parseInt(url.split("index=")[1]);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("list", (ArrayList<String>) mEntity.getList().getDetail().getContent_img());
            bundle.putInt("position", p);
            bundle.putString("flag", "flagtwo");
            StartActivity(ActivityImageWebPerview.class, bundle);
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void getWebTitle(String s) {
    }

    @Override
    public void Collect(int type) {
        stopLoad();
        if (type == 1) {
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
        // Only positions 0 and 1 dial, one for each number; any other position, such as the cancel
        // button's, does nothing.
        if (position == 0) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mEntity.getList().getDetail().getMobile().get(0))));
        } else if (position == 1) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mEntity.getList().getDetail().getMobile().get(1))));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && !binding.webView.canGoBack()) {
            // Same guide rule as the back icon. The activity finishes only for back, once the
            // page has no history left.
            if (guideurl != null && guideurl.equals("guideurl")) {
                StartActivity(ActivityMainHome.class);
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Clears the web cache and history before the activity is torn down.
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        super.onDestroy();
    }

    /**
     * A tap opens the image viewer over the whole carousel at the tapped position, together with
     * the company id.
     */
    private ImageCycleViewHome1.ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewHome1.ImageCycleViewListener() {
        public void onImageClick(Map<String, String> info, int postion, View imageView) {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("list", (ArrayList<String>) mEntity.getList().getCarousel());
            bundle.putInt("position", postion);
            bundle.putString("flag", "flagtwo");
            bundle.putString("id",mCompanyId);
            StartActivity(ActivityImageWebPerview.class, bundle);
        }

        public void displayImage(String imageURL, ImageView imageView) {
            // Loads an image only when the carousel has entries.
            if (mEntity.getList().getCarousel().size() != 0) {
                LoadImage(imageView, imageURL);
            }
        }

    };

    @Override
    public void responseSucceed(int type, String result, Object mClass) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(result);
            // org.json is used only to read the code; on "40000" fastjson parses the full reply,
            // and any other code shows the server's hint.
            if (jsonObject.optString("code").equals("40000")) {
                mEntity = JSON.parseObject(result, ApplyDeatilEntity.class);
                mHandler.sendEmptyMessage(1);
            } else {
                Toast(jsonObject.optString("hint"));
            }
        } catch (JSONException e) {
            // A body that is not valid JSON is only logged; the loader is already gone and the
            // views keep their empty state.
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // A failed request only hides the loader; no message is posted, so the page stays
        // unfilled.
        stopLoad();
    }
}
