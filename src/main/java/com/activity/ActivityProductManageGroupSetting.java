/*
 * Shows one company's product groups in a list that can be refreshed and paged. When the intent's
 * "type" extra is "true", the user can add a group through a dialog or switch into an edit mode
 * and delete the checked groups. Every request goes through the base activity's GET/POST helpers
 * with this activity as the callback, and responseSucceed dispatches on request code 1 (list), 2
 * (add) or 3 (delete). A successful add or delete calls onRefresh, which reloads page 1. The
 * fields page and fag are shared by refresh, load-more and the failure handler to choose between
 * replacing the list, appending to it, or rolling the page back.
 */
package com.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.adapter.ProductManageGroupSettingAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.ProductManageGroupSettingEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityProductManageGroupSettingBinding;
import org.obvaren.eswp.databinding.DialogProductManageAddNewGroupBinding;

// 产品管理分组设置
@NBSInstrumented
public class ActivityProductManageGroupSetting extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private ActivityProductManageGroupSettingBinding binding = null;
    private ProductManageGroupSettingAdapter adapter = null;
    /**
     * Holds the most recently parsed list response and is replaced by each successful list
     * request.
     */
    private ProductManageGroupSettingEntity entity = new ProductManageGroupSettingEntity();
    private DialogProductManageAddNewGroupBinding dialogProductManageAddGroupBinding = null;
    private View dialog_addgroup_view;
    private Dialog dialog_addgroup;
    /**
     * One-based page number of the last list request; onRefresh resets it to 1.
     */
    private int page = 1;
    /**
     * True while the latest list request came from load-more; it picks append over replace in
     * responseSucceed and allows the page rollback in requestFailure.
     */
    private boolean fag = false;
    /**
     * Comma-joined ids of the checked groups, filled by getId just before deleteGroup sends them.
     */
    private String httpid = "";
    private String title = "";
    /**
     * Raw string from the intent; it is also passed to the adapter.
     */
    private String type = "";
    private String company_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initBundle, because initBundle changes view visibility.
        // initView must also run before initClick, since initClick attaches listeners to the
        // dialog binding that initView creates.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_product_manage_group_setting);

        // 初始化Bundle
        initBundle();

        // 初始化标题，入参：databinding Toolbar,标题名称
        initToolBar(binding.toolbar, title);

        // 初始化控件
        initView();

        // 初始化点击事件
        initClick();
    }

    // 初始化Bundle
    private void initBundle() {
        title = getIntent().getStringExtra("title");
        company_id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // Only the exact string "true" shows the add and edit controls; any other value hides
        // both.
        if (type.equals("true")){
            binding.linAddgroup.setVisibility(View.VISIBLE);
            binding.tvEdit.setVisibility(View.VISIBLE);
        }else{
            binding.linAddgroup.setVisibility(View.GONE);
            binding.tvEdit.setVisibility(View.GONE);
        }
    }

    // 初始化事件
    private void initClick() {
        // 编辑操作，说明：显示删除分组icon
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The button's label is the only record of edit mode. "complete" means edit mode
                // is on, so this click leaves it, and any other label enters it.
                if (binding.tvEdit.getText().equals(getString(R.string.complete))) {
                    adapter.isEdit = false;
                    binding.tvEdit.setText(getString(R.string.edit));
                    binding.linAddgroup.setVisibility(View.VISIBLE);
                    binding.linDelete.setVisibility(View.INVISIBLE);
                    adapter.notifyDataSetChanged();
                } else {
                    // In edit mode the adapter presents rows for selection, the add row is hidden
                    // and the delete row is shown.
                    adapter.isEdit = true;
                    binding.tvEdit.setText(getString(R.string.complete));
                    binding.linAddgroup.setVisibility(View.INVISIBLE);
                    binding.linDelete.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // 删除分组
        binding.linDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // getId returns an empty string when no row is checked, so nothing is sent in that
                // case.
                httpid = getId();
                if (httpid.equals("")) {
                    Toast(getString(R.string.tips_select_delete_group));
                } else {
                    deleteGroup();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // 增加分组
        binding.linAddgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The dialog was built once in initView and is reused on every click.
                dialog_addgroup.show();
                dialog_addgroup.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);// 弹出软键盘
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // 分组按钮取消
        dialogProductManageAddGroupBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog_addgroup.dismiss();
                // Clearing the field makes the next opening start empty.
                dialogProductManageAddGroupBinding.etGroupName.setText("");
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // 分组按钮确定
        dialogProductManageAddGroupBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // An empty name shows a hint and keeps the dialog open.
                if (dialogProductManageAddGroupBinding.etGroupName.getText().toString().equals("")) {
                    Toast(getString(R.string.tips_input_group_name));
                } else {
                    dialog_addgroup.dismiss();
                    // The name is read before the next line clears the field; swapping the two
                    // would send an empty title.
                    addNewGroup(dialogProductManageAddGroupBinding.etGroupName.getText().toString());
                    dialogProductManageAddGroupBinding.etGroupName.setText("");
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    // 初始化控件
    private void initView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        dialog_addgroup_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_add_new_group, null);
        dialog_addgroup = new AlertDialog.Builder(context).setView(dialog_addgroup_view).create();
        dialogProductManageAddGroupBinding = DataBindingUtil.bind(dialog_addgroup_view);
        // The dialog closes only through its cancel or confirm buttons.
        dialog_addgroup.setCanceledOnTouchOutside(false);
        binding.swipe.setOnRefreshListener(this);
        // The adapter starts with no data and is attached to the RecyclerView only in getUrlData,
        // after the first list response.
        adapter = new ProductManageGroupSettingAdapter(context, null, type);
        adapter.setOnLoadMoreListener(this);
        binding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_home_color));
        // This only shows the spinner; the first list request is sent by onResume through
        // onRefresh.
        CommonUntil.setRefreshing(binding.swipe, true);
    }

    // 获取分组列表
    private void initData(int page) {
        // Token, company id and page are passed as query parameters, and the request code 1 routes
        // the reply to the list branch of responseSucceed.
        String url = "apps/merchantsProduct/groupList?token=" + UserUntil.getToken(context) + "&id=" + company_id + "&page=" + page;
        httpGetRequset(this, url, ProductManageGroupSettingEntity.class, binding.swipe, 1);
    }

    // 分组列表Url请求
    private void getUrlData() {
        adapter.setNewData(entity.getList().getGroup_list());
        binding.recyclerview.setAdapter(adapter);
        // Removes any end-of-list footer left by an earlier load-more, so a refreshed list starts
        // without it.
        adapter.removeAllFooterView();
    }

    // 分组列表Url请求加载更多
    private void getUrlAddData() {
        adapter.addData(entity.getList().getGroup_list());
        // An empty page marks the end of the data. For example, if page 4 returns 0 items,
        // load-more stops and the footer layout is appended below the list.
        if (entity.getList().getGroup_list().size() == 0) {
            adapter.loadComplete();
            View view = View.inflate(context, R.layout.item_head, null);
            adapter.addFooterView(view);
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Clearing fag makes the reply replace the list instead of appending to it.
        fag = false;
        initData(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // fag and page change before the request goes out. A failed request rolls page back in
        // requestFailure, so the next load-more asks for the same page again. For example, if
        // page 3 fails, the next request asks for page 3.
        fag = true;
        page += 1;
        initData(page);
    }

    @Override
    public void responseSucceed(int type, String result, Object mClass) {
        // The progress indicator is stopped for every reply, including the error-code replies
        // below.
        stopLoad();
        JSONObject jsonObject = null;
        try {
            jsonObject = NBSJSONObjectInstrumentation.init(result);
            // "40000" is the success code; for any other code only the server's "hint" text is
            // shown and the list is left unchanged.
            if (jsonObject.getString("code").equals("40000")) {
                // This type is the request code parameter, which shadows the field of the same
                // name.
                if (type == 1) {    // 查询分组
                    entity = JSON.parseObject(result, ProductManageGroupSettingEntity.class);
                    // Every row arriving from the server starts unchecked, so rows from a previous
                    // page or load do not affect what getId collects.
                    for(int i = 0; i < entity.getList().getGroup_list().size(); i++){
                        entity.getList().getGroup_list().get(i).setCheck(false);
                    }
                    if (!fag) { // 初始页面
                        getUrlData();
                    } else {    // 加载更多
                        getUrlAddData();
                    }
                }else if (type == 2) { // 增加产品分组
                    Toast(jsonObject.getString("hint"));
                    // Reloads from page 1 so the list shows the group the server just added.
                    onRefresh();
                }else if (type == 3) { // 删除
                    Toast(jsonObject.getString("hint"));
                    onRefresh();
                }
            } else {
                Toast(jsonObject.getString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        CommonUntil.setRefreshing(binding.swipe, false);
        // Only a failed list request in load-more mode rolls the page back; failed add or delete
        // requests leave page unchanged.
        if (fag && request.url().toString().contains("apps/merchantsProduct/groupList")) {
            page -= 1;
        }
        // String.valueOf turns a null exception message into the text "null" instead of throwing.
        Toast(String.valueOf(e.getMessage()));
    }

    // 添加新分组
    private void addNewGroup(String groupName) {
        // The progress indicator started here is stopped in responseSucceed or requestFailure.
        startLoad(1);
        String url = "apps/merchantsProduct/groupAdd";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("title", groupName);
        builder.add("token", UserUntil.getToken(context));
        httpPostRequset(this, url, builder, null, null, 2);
    }

    // 删除分组
    private void deleteGroup() {
        startLoad(1);
        String url = "apps/merchantsProduct/groupDel";
        FormBody.Builder builder = new FormBody.Builder();
        // httpid can hold several ids joined by commas, so one request can delete several groups.
        builder.add("id", httpid);
        builder.add("token", UserUntil.getToken(context));
        httpPostRequset(this, url, builder, null, null, 3);
    }

    // 获取选中分组的id，以逗号分隔
    private String getId() {
        // The loop collects the group ids of checked rows in list order and joins them with
        // commas. For example, checked ids "7" and "12" give "7,12", and no checked rows give "".
        String id = "";
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isCheck()) {
                list.add(adapter.getData().get(i).getGroup_id());
            }
        }
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    id = list.get(i);
                } else {
                    id = id + "," + list.get(i);
                }
            }
        }
        return id;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after onCreate, so the list reloads
        // from page 1 whenever the screen comes back into view.
        onRefresh();
    }
}
