/*
 * Lists the shop's freight templates with pull-to-refresh, and lets them be deleted in an edit
 * mode. Loading is request type 0, run by onRefresh from onResume, from the swipe gesture and
 * after a delete; deleting is request type 1. The beans in mList carry their own check state,
 * which the adapter, the select-all box and getCheckedIds all read, so the delete count and ids
 * follow the rows. Turning edit mode on swaps the add button for the delete bar.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.adapter.FreightTemplateAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.FreightTemplateEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityFreightTemplateBinding;

/**
 * 运费模板: the shop's freight templates; edit mode selects templates to delete, and the add
 * button opens the template editor.
 */
public class ActivityFreightTemplate extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener {

    private ActivityFreightTemplateBinding mBinding = null;
    private FreightTemplateAdapter mAdapter = null;
    /**
     * Rows shown by the adapter; replaced in place on each load so the adapter keeps the same list
     * object.
     */
    private List<FreightTemplateEntity.ListBean.FreightListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_freight_template);
        initToolBar(mBinding.toolbar, "运费模板");
        initView();
        initClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads after the editor closes, so new and changed templates show.
        startLoad(1);
        onRefresh();
    }

    private void initView() {
        mBinding.swipe.setOnRefreshListener(this);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_swipe_color));
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new FreightTemplateAdapter(context, mList);
        // Must be set before any row binds: binding a row fires its check listener.
        mAdapter.setCheckBoxChangeListener(() -> mBinding.tvDelete.setText("删除(" + getCheckedIds().size() + ")"));
        mBinding.rvView.setAdapter(mAdapter);
    }

    private void initClick() {
        mBinding.tvAdd.setOnClickListener(view -> StartActivity(ActivityAddFreightTemplate.class));

        // The edit toggle tells the adapter whether rows can be selected, then redraws them.
        mBinding.toButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mAdapter.Opearable(isChecked);
            mBinding.llLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            mBinding.tvAdd.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            mAdapter.notifyDataSetChanged();
        });

        // 全选
        mBinding.cbCheckBox.setOnClickListener(view -> {
            for (FreightTemplateEntity.ListBean.FreightListBean bean : mList) {
                // Every row takes the box's new state, so one tap selects or clears all.
                bean.setCheck(mBinding.cbCheckBox.isChecked());
            }
            mAdapter.notifyDataSetChanged();
        });

        // 删除
        mBinding.tvDelete.setOnClickListener(view -> {
            List<String> ids = getCheckedIds();
            // An empty selection only shows a tip; no request is sent.
            if (ids.size() == 0) {
                Toast("请选择要删除的模板");
                return;
            }
            startLoad(1);
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("token", UserUntil.getToken(context));
            // Ids go as one comma-joined string, e.g. templates 3 and 7 become "3,7".
            builder.add("id", TextUtils.join(",", ids));
            httpPostRequset(this, "apps/merchants/freightDel", builder, null, null, 1);
        });
    }

    /**
     * Collects the freight_id of each checked row, in list order; empty when none is checked.
     */
    private List<String> getCheckedIds() {
        List<String> ids = new ArrayList<>();
        for (FreightTemplateEntity.ListBean.FreightListBean bean : mList) {
            if (bean.isCheck()) {
                ids.add(bean.getFreight_id());
            }
        }
        return ids;
    }

    @Override
    public void onRefresh() {
        // Loads all templates in one request; the query has no page.
        httpGetRequset(this, "apps/merchants/freightList?token=" + UserUntil.getToken(context), null, mBinding.swipe, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        try {
            JSONObject json = new JSONObject(s);
            // The code is compared as a string here, so only the exact text 40000 counts as
            // success.
            if (!json.optString("code").equals("40000")) {
                Toast(json.optString("hint"));
            } else if (type == 0) {
                mList.clear();
                mList.addAll(JSON.parseArray(json.getJSONObject("list").optString("freight_list"),
                        FreightTemplateEntity.ListBean.FreightListBean.class));
                // Select-all is unchecked so it does not claim rows of the new list.
                mBinding.cbCheckBox.setChecked(false);
                mAdapter.notifyDataSetChanged();
            } else {
                Toast(json.optString("hint"));
                // Leaving edit mode runs the toggle's listener, which hides the delete bar; the
                // list is then reloaded to drop the deleted templates.
                mBinding.toButton.setChecked(false);
                onRefresh();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }
}
