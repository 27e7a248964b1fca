/*
 * Shows one company's introduction page. onCreate builds the binding, sizes the header image,
 * reads the company id from the launching Intent, then sends a GET whose reply arrives in
 * responseSucceed. A reply with code "40000" is parsed into mEntitly, and mHandler then fills the
 * views through setinitView. The collect button sends an add or a delete request depending on the
 * collect code held in mEntitly, and Collect switches the icon and that code when the Collects
 * helper reports back. The edit button opens ActivityApplyCompany with the loaded company id.
 */
package com.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.Collects;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.CompanyIntroduceEntitly;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.view.interfaces.ICollects;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityCompanyIntroduceBinding;

@SuppressLint("HandlerLeak")
@NBSInstrumented
public class ActivityCompanyIntroduce extends BaseActivity implements IHttpRequest, ICollects {
    private ActivityCompanyIntroduceBinding mBinding = null;
    private String mCompanyId = "";
    /**
     * Replaced as a whole by the parsed reply in responseSucceed; the click handlers and
     * setinitView all read its list object.
     */
    private CompanyIntroduceEntitly mEntitly = new CompanyIntroduceEntitly();
    private Collects mCollects = null;
    /**
     * Message 1 fills the views from mEntitly; messages 2 and 3 set the icon and collect code in
     * the same way as Collect does for its two cases.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                setinitView();
            }
            if (msg.what == 2) {
                mBinding.ivCollect.setBackgroundResource(R.mipmap.ic_collectss);
                mEntitly.getList().setCollect_code("40006");
            }
            if (msg.what == 3) {
                mBinding.ivCollect.setBackgroundResource(R.mipmap.ic_collectsn);
                mEntitly.getList().setCollect_code("40005");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_company_introduce);
        initToolBar(mBinding.toolbar);
        // initView reads mBinding, so it has to come after setContentView.
        initView();
        // initBundle must run before initData because the request URL is built from mCompanyId.
        initBundle();
        initData();
        initClick();

    }

    private void initClick() {
        mBinding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // When no user is logged in, the click does nothing beyond the trace calls.
                if (UserUntil.isLogin(context)) {
                    // The current collect code picks the request: "40005" sends collectAdd with
                    // the company name and result type 1, and "40006" sends collectDel with type
                    // 2. Any other code sends nothing. Collect later receives that type.
                    if (mEntitly.getList().getCollect_code().equals("40005")) {
                        startLoad(1);
                        mCollects.collect(context, "apps/general/collectAdd", mEntitly.getList().getName(), "3", mCompanyId, 1);
                    } else if (mEntitly.getList().getCollect_code().equals("40006")) {
                        startLoad(1);
                        mCollects.collect(context, "apps/general/collectDel", null, "3", mCompanyId, 2);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        mBinding.toButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Bundle mBundle = new Bundle();
                // Uses the company_id from the loaded entity, not the mCompanyId taken from the
                // Intent.
                mBundle.putString("cid", mEntitly.getList().getCompany_id());
                mBundle.putBoolean("editable", true);
                mBundle.putString("company_apply", "");
                StartActivity(ActivityApplyCompany.class, mBundle);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void initBundle() {
        // 获取 Bundle
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // With no extras, mCompanyId keeps its empty default and the request goes out with an
            // empty id.
            mCompanyId = bundle.getString("id");
        }
    }

    private void initData() {
        String mUrl = "apps/company/introduction?id=" + mCompanyId + "&token=" + UserUntil.getToken(context);
        // Type 0 tags this reply, and it is the only type responseSucceed handles.
        OkHttp.GetRequset(this, mUrl, null, null, 0);
    }

    /**
     * Reached only through mHandler message 1. Both tvIntroduce and tvContent get the introduction
     * text. An edit code other than "40012" or "40011" leaves the button's visibility unchanged.
     */
    void setinitView() {
        mBinding.tvCompanyName.setText(mEntitly.getList().getName());
        mBinding.tvIntroduce.setText(mEntitly.getList().getIntroduction());
        mBinding.tvContent.setText(mEntitly.getList().getIntroduction());
        if (mEntitly.getList().getEdit_code().equals("40012")) {
            mBinding.toButton.setVisibility(View.VISIBLE);
        } else if (mEntitly.getList().getEdit_code().equals("40011")) {
            mBinding.toButton.setVisibility(View.GONE);
        }
        // An empty background URL falls back to a local drawable instead of loading an image.
        if (!mEntitly.getList().getBgimg().equals("")) {
            LoadImage(mBinding.ivImage, mEntitly.getList().getBgimg());
            mBinding.ivImage.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            mBinding.ivImage.setBackgroundResource(R.mipmap.ic_collectss);
            mBinding.ivImage.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        if (mEntitly.getList().getCollect_code().equals("40005")) {
            mBinding.ivCollect.setBackgroundResource(R.mipmap.ic_collectsn);
        } else if (mEntitly.getList().getCollect_code().equals("40006")) {
            mBinding.ivCollect.setBackgroundResource(R.mipmap.ic_collectss);
        }
    }

    private void initView() {
        mCollects = new Collects(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.ivImage.getLayoutParams();
        // The header fills the screen height minus 80 dp. For example, on a 1920 px screen where
        // 80 dp converts to 240 px, the image gets 1680 px.
        layoutParams.height = CommonUntil.getScreenHeight(context) - CommonUntil.dip2px(context, 80);
        mBinding.ivImage.setLayoutParams(layoutParams);
    }


    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        // The loading indicator is stopped before the type is checked, so it is cleared for every
        // reply.
        stopLoad();
        if (type == 0) {
            try {
                JSONObject jsonObject = NBSJSONObjectInstrumentation.init(s);
                if (jsonObject.optString("code").equals("40000")) {
                    // The whole reply is parsed again with fastjson into the entity. The view
                    // update goes through mHandler so that it runs on the thread the Handler was
                    // created on.
                    mEntitly = JSON.parseObject(s, CompanyIntroduceEntitly.class);
                    mHandler.sendEmptyMessage(1);
                } else {
                    // Any other code only shows the server hint; mEntitly keeps its previous
                    // value.
                    Toast(jsonObject.optString("hint").toString());
                }
            } catch (JSONException e) {
                // A malformed reply is only logged, and the views keep their current contents.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // A network failure only stops the loading indicator; the request is not retried.
        stopLoad();
    }

    @Override
    public void Collect(int type) {
        // Type 1 is the add result, and any other value is treated as a delete. Switching the
        // stored code means the next click sends the opposite request.
        stopLoad();
        if (type == 1) {
            Toast(getString(R.string.tips_collect_confirm));
            mBinding.ivCollect.setBackgroundResource(R.mipmap.ic_collectss);
            mEntitly.getList().setCollect_code("40006");
        } else {
            Toast(getString(R.string.tips_collect_cancle));
            mBinding.ivCollect.setBackgroundResource(R.mipmap.ic_collectsn);
            mEntitly.getList().setCollect_code("40005");
        }

    }
}
