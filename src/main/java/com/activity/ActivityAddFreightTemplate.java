/*
 * Loads a freight template form from the server and lets the user save it back. initData sends a
 * GET with the token and template id, and pull-to-refresh repeats it. responseSucceed parses the
 * reply into the shared static mEntity and binds its section list to the static mAdapter. The
 * confirm button posts that section list back to the same path. The last argument of each request
 * (0 for load, 1 for save) selects the branch in responseSucceed, and a successful save closes the
 * screen.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.adapter.FreightAddTemplateAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.FreightAddTemplateEntity;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityAddFreightTemplateBinding;

/**
 * 新增运费模板
 */
public class ActivityAddFreightTemplate extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener {


    private ActivityAddFreightTemplateBinding mBinding = null;
    /**
     * Public static, so any class can read or change the adapter and entity while this screen is
     * open; both are replaced each time initView runs.
     */
    public static FreightAddTemplateAdapter mAdapter = null;
    /**
     * Starts as an empty entity from initView and is replaced by the parsed load reply, so a save
     * posts whatever sections were last loaded.
     */
    public static FreightAddTemplateEntity mEntity = null;

    /**
     * Stays empty for a new template, so the load URL ends in "id=" with nothing after it.
     */
    private String mFreightId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, initData and initClick, because all three reach
        // views through it.
        mBinding = DataBindingUtil.setContentView(ActivityAddFreightTemplate.this, R.layout.activity_add_freight_template);


        //初始化标题
        initToolBar(mBinding.toolbar, getString(R.string.title_add_freighttemplate));

        //设置加载进度条
        startLoad(1);

        // 私有方法
        initView();
        // initView runs first so mFreightId is read from the intent before initData builds the
        // URL, and so mAdapter exists before the load reply arrives.
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.toButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                freightAdd();

            }
        });
    }

    /**
     * The same path serves both the GET that loads the form and the POST that saves it.
     */
    private static final String MURL = "apps/merchants/freightAdd";

    private void freightAdd() {
        FormBody.Builder body = new FormBody.Builder();
        // Gson serializes only the section list of the mEntity held at tap time, sent as the form
        // field "datas".
        body.add("datas", new Gson().toJson(mEntity.getList().getSection()));
        body.add("token", UserUntil.getToken(context));
        // Request code 1 sends the reply to the save branch of responseSucceed; no refresh layout
        // is passed for this request.
        httpPostRequset(ActivityAddFreightTemplate.this,MURL,body,null,null,1);

    }

    private void initView() {
        //接受物流编号
        Intent intent = getIntent();
        // getExtras returns null when the intent carries no extras, which is the add case; the add
        // title set in onCreate then stays.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // With extras present but no "freightid" key, getString returns null, and the URL then
            // carries the text "null".
            mFreightId = bundle.getString("freightid");

            //编辑运费模板
            initToolBar(mBinding.toolbar, getString(R.string.title_edit_freighttemplate));
        }

        mEntity = new FreightAddTemplateEntity();
        // The adapter starts with no data; setNewData fills it after a successful load.
        mAdapter = new FreightAddTemplateAdapter(context, null);

        //设置刷新方法
        mBinding.swipe.setOnRefreshListener(this);
        //设置颜色
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_swipe_color));
        //设置布局管理器
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));

    }

    /**
     * Pull-to-refresh simply reruns the load request.
     */
    @Override
    public void onRefresh() {
        initData();
    }

    private void initData() {
        StringBuilder mBuilder = new StringBuilder();
        mBuilder.append("apps/merchants/freightAdd?token=");
        mBuilder.append(UserUntil.getToken(context));
        mBuilder.append("&id=");
        mBuilder.append(mFreightId);
        // Request code 0 routes the reply to the load branch, and the swipe layout is handed to
        // the base request helper.
        httpGetRequset(ActivityAddFreightTemplate.this, mBuilder.toString(), null, mBinding.swipe, 0);
    }

    //如果要一次性请求多个接口，还可以区分出来，可以在前面加一个response参数：
    @Override
    public void responseSucceed(int response, String jsonBody, Object mClass) {
        // region - 请求成功 -
        stopLoad();
        // 0 and 1 match the last argument passed in initData and freightAdd.
        if (response == 0) {
            try {
                JSONObject obj = new JSONObject(jsonBody);

                // "40000" is the success code in both branches; any other code shows the server's
                // "hint" text.
                if (obj.optString("code").equals("40000")) {
                    // Each reload replaces the shared entity and sets the adapter on the list
                    // again.
                    mEntity = JSON.parseObject(jsonBody, FreightAddTemplateEntity.class);

                    //数据绑定
                    mAdapter.setNewData(mEntity.getList().getSection());

                    //设置适配器
                    mBinding.rvView.setAdapter(mAdapter);
                } else {
                    Toast(obj.optString("hint"));
                }
            } catch (JSONException e) {
                // A malformed body is only logged, since the loader was already stopped above.
                e.printStackTrace();
            }
        } else if (response == 1) {
            try {
                JSONObject obj = new JSONObject(jsonBody);
                if (obj.optString("code").equals("40000")) {
                    // On a successful save the hint is shown before the screen closes.
                    Toast(obj.optString("hint").toString());
                    //关闭当前界面
                    finish();
                } else {
                    Toast(obj.optString("hint").toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // endregion
    }

    /**
     * Network failures stop the loader started in onCreate and the refresh spinner, and tell the
     * user.
     */
    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        mBinding.swipe.setRefreshing(false);
        // String.valueOf turns a null message into the text "null" instead of throwing.
        Toast(String.valueOf(e.getMessage()));
    }
}
