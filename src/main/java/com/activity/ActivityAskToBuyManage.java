/*
 * Shows a paged two-column list of a company's entries from "apps/company/needList", lets the user
 * multi-select them with a select-all box, and deletes the selected ones with a form POST.
 * onCreate reads the "id" and "flag" extras before it builds the adapter and sends the first
 * request, because mFlag picks the state value, the delete endpoint and the adapter mode. Every
 * reply reaches responseSucceed, where type 0 means a list load and type 1 means a delete.
 * Refresh, a successful delete and an AddAskToBuyEvent of type "1" all reload from page 1.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.widget.CompoundButton;

import com.adapter.CompanyNeddManageAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.UserUntil;
import com.custom.DialogTool;
import com.custom.FullyGridLayoutManager;
import com.custom.Loger;
import com.entity.CompanyNeddEntity;
import com.telbelix.view.IDialogTool;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.view.event.AddAskToBuyEvent;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityAskToBuyManageBinding;

@NBSInstrumented
public class ActivityAskToBuyManage extends BaseActivity implements IDialogTool, IHttpRequest, SwipeRefreshLayout.OnRefreshListener, CompanyNeddManageAdapter.CheckBoxChangeListener, BaseQuickAdapter.RequestLoadMoreListener {
    public ActivityAskToBuyManageBinding mBinding = null;
    private CompanyNeddManageAdapter mAdapter;
    private String mCompanyId = "";
    private CompanyNeddEntity mEntity = new CompanyNeddEntity();
    /**
     * One-based page number shared by the list request, load-more and failure handling. Page 1
     * replaces the adapter data and higher pages append to it.
     */
    private int page = 1;
    private DialogTool mDialogTool = null;
    /**
     * Mode taken from the "flag" extra. A value of 1 selects state=2, the applyDel endpoint and
     * the alternate titles; any other value uses state=1 and needDel.
     */
    private int mFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ask_to_buy_manage);
        initToolBar(mBinding.toolbar, "求购管理");
        // Pairs with unregister in onDestroy; without this registration onEventMainThread is never
        // delivered.
        EventBus.getDefault().register(this);
        // Must run before initView and initData, since the adapter is built with mFlag and the URL
        // uses mCompanyId and mFlag. It also creates the mDialogTool that the delete button uses.
        initBundle();
        initView();
        initData();
        initClick();
    }

    private void initView() {
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_home_color));
        mBinding.swipe.setOnRefreshListener(this);
        // The adapter starts without data; the first page arrives through setNewData in
        // responseSucceed.
        mAdapter = new CompanyNeddManageAdapter(context, null, mFlag);
        mAdapter.setCheckBoxChangeListener(this);
        mAdapter.setOnLoadMoreListener(this);
        mBinding.rvProduct.setAdapter(mAdapter);
        mBinding.rvProduct.setLayoutManager(new FullyGridLayoutManager(context, 2));
        mBinding.rvProduct.setItemAnimator(new DefaultItemAnimator());
    }

    private void initClick() {
        mBinding.tvAddProdut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The add screen receives the current mode and an empty product id.
                bundle.putInt("flag", mFlag);
                bundle.putString("productid", "");
                StartActivity(ActivityAddAskToBuy.class, bundle);
            }
        });
        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only asks for confirmation; onDialogOkClick runs the delete and cancel does
                // nothing.
                mDialogTool.dialogShow(getString(R.string.tips_tips), getString(R.string.tips_confirm_delete));
            }
        });
        mBinding.cbCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (mBinding.cbCheckBox.isChecked()) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        mAdapter.getData().get(i).setCheck(true);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Clear every item only if all of them were checked
                    Boolean type = false;
                    // checkBoxChange unchecks this box when one item is deselected. This scan
                    // keeps that from wiping the rest of the selection. Example: with flags
                    // true,false,true the loop breaks at index 1, type stays false, and nothing is
                    // cleared. An empty list also leaves type false.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).isCheck()) {
                            if (i == mAdapter.getData().size() - 1) {
                                type = true;
                            }
                        } else {
                            break;
                        }
                    }
                    if (type) {
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            mAdapter.getData().get(i).setCheck(false);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void deleteCheckBox() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        // Comma-joined ids of the checked items; if nothing is checked, an empty string is sent.
        builder.add("id", getId());
        if (mFlag == 0) {
            // Type 1 routes the reply to the delete branch of responseSucceed.
            httpPostRequset(this, "apps/company/needDel", builder, null, null, 1);
        } else {
            httpPostRequset(this, "apps/company/applyDel", builder, null, null, 1);
        }

    }

    private void initBundle() {
        mDialogTool = new DialogTool(context, this);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mCompanyId = bundle.getString("id");
            // Bundle.getInt yields 0 for a missing key, which selects the default mode.
            mFlag = bundle.getInt("flag");
            if (mFlag == 1) {
                mBinding.tvTitle.setText(getString(R.string.add_new_apply_msg));
                initToolBar(mBinding.toolbar, "供应管理");
            }
        }
    }

    private void initData() {
        startLoad(2);
        String url;
        if (mFlag == 1) {
            // Example: mCompanyId "7", page 3, mode 0 builds
            // "apps/company/needList?id=7&token=<token>&page=3&state=1".
            url = "apps/company/needList?id=" + mCompanyId + "&token=" + UserUntil.getToken(context) + "&page=" + page + "&state=2";
        } else {
            url = "apps/company/needList?id=" + mCompanyId + "&token=" + UserUntil.getToken(context) + "&page=" + page + "&state=1";
        }
        // Type 0 marks this as a list load for responseSucceed.
        httpGetRequset(this, url, null, mBinding.swipe, 0);
    }

    @Override
    public void onDialogOkClick() {
        deleteCheckBox();
    }

    @Override
    public void onDialogCancelClick() {

    }

    private void getUrlAddData() {
        // An empty page is treated as the end: loading more is completed and an item_head view is
        // added as a footer.
        mAdapter.addData(mEntity.getList().getNeed_list());
        if (mEntity.getList().getNeed_list().size() == 0) {
            mAdapter.loadComplete();
            View view = View.inflate(context, R.layout.item_head, null);
            mAdapter.addFooterView(view);
        }
    }

    @Override
    public void responseSucceed(int type, String json, Object mClass) {
        stopLoad();
        JSONObject js;
        if (type == 0) {
            try {
                js = new JSONObject(json);
                // "40000" is the success code for both request types; on any other code the
                // reply's "hint" is shown.
                if (js.optString("code").equals("40000")) {
                    mEntity = JSON.parseObject(json, CompanyNeddEntity.class);
                    if (page == 1) {
                        mAdapter.setNewData(mEntity.getList().getNeed_list());
                        mBinding.rvProduct.setAdapter(mAdapter);
                        // A first page drops any end-of-list footer left from an earlier pass.
                        mAdapter.removeAllFooterView();
                    } else {
                        getUrlAddData();
                    }
                } else {
                    Toast(js.getString("hint").toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (type == 1) {
            try {
                js = new JSONObject(json);
                if (js.optString("code").equals("40000")) {
                    Toast(js.getString("hint").toString());
                    // After a successful delete the list is reloaded from page 1, so removed
                    // entries disappear.
                    page = 1;
                    initData();
                } else {
                    Toast(js.getString("hint").toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        mBinding.swipe.setRefreshing(false);
        // A failed list request for a later page steps the counter back so that page is fetched again.
        if (page > 1 && "GET".equals(request.method())) {
            page--;
        }
        Toast("网络请求失败");
    }

    @Override
    public void onRefresh() {
        // This fires the select-all listener, which clears the item flags only if every item was
        // checked.
        mBinding.cbCheckBox.setChecked(false);
        page = 1;
        initData();
    }

    /**
     * Collects need ids of checked items in adapter order and joins them with commas. For example,
     * checked ids "4" and "9" give "4,9", and no checked items give "".
     */
    private String getId() {
        String id = "";
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isCheck()) {
                list.add(mAdapter.getData().get(i).getNeed_id());
            }
        }
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++)
                if (i == 0) {
                    id = list.get(i);
                } else {
                    id = id + "," + list.get(i);
                }
        }
        return id;
    }

    @Override
    public void checkBoxChange() {
        // While the box is checked, any unchecked item unchecks it. While it is unchecked, it
        // becomes checked only if the loop reaches the last index without breaking on an unchecked
        // item.
        if (mBinding.cbCheckBox.isChecked()) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (!mAdapter.getData().get(i).isCheck()){
                    mBinding.cbCheckBox.setChecked(false);
                }
            }
        } else {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).isCheck()) {
                    if (i == mAdapter.getData().size() - 1) {
                        mBinding.cbCheckBox.setChecked(true);
                    }
                } else {
                    break;
                }
            }
        }
    }

    public void onEventMainThread(AddAskToBuyEvent addAskToBuyEvent) {
        // Events of any other type are ignored.
        if (addAskToBuyEvent.getType().equals("1")) {
            Loger.e("sss");
            page = 1;
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before initData so the URL asks for the next page; an empty reply
        // ends paging in getUrlAddData.
        page++;
        initData();
    }
}
