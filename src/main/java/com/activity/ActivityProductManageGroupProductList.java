/*
 * Shows the products of one group, named by intent extras, in a pull-to-refresh list that loads
 * more pages, and lets the user select rows to remove from the group or move into another group.
 * Product pages come back as request type 1 and either replace or extend the adapter's rows,
 * depending on fag. Removal and regrouping both post to moveGroup (types 2 and 3) and reload page
 * 1 when they succeed. The group picker dialog is rebuilt on each regroup tap; its pages (type 4)
 * are parsed in responseSucceed and passed to the Handler, which fills or extends the picker and
 * ends the loading indicators.
 */
package com.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.adapter.ProductManageGroupProductListAdapter;
import com.adapter.ProductManageGroupSelectAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.ProductManageGroupProductListEntity;
import com.entity.ProductManageGroupSettingEntity;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityProductManageGroupProductListBinding;
import org.obvaren.eswp.databinding.DialogProductManageAddGroupBinding;
import org.obvaren.eswp.databinding.DialogProductManageShowBinding;

/**
 * Receives the base HTTP callbacks, swipe refresh, row checkbox changes and load-more requests;
 * each of them works on the shared paging and selection fields below.
 */
@NBSInstrumented
public class ActivityProductManageGroupProductList extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, ProductManageGroupProductListAdapter.CheckBoxChangeListener, BaseQuickAdapter.RequestLoadMoreListener {
    private ActivityProductManageGroupProductListBinding binding = null;
    /**
     * Holds the last parsed product page; getUrlData and getUrlAddData read it, so they must run
     * only after responseSucceed has replaced it.
     */
    private ProductManageGroupProductListEntity entity = new ProductManageGroupProductListEntity();
    private ProductManageGroupProductListAdapter adapter = null;
    private ProductManageGroupSelectAdapter adapter_select = null;
    //删除
    private View dialog_tips_view;
    private Dialog dialog_tips;
    private DialogProductManageShowBinding dialogProductManageShowBinding = null;

    //重新分组
    private Dialog dialog_addgroup;
    private View dialog_addgroup_view;
    private DialogProductManageAddGroupBinding dialogProductManageAddGroupBinding = null;
    /**
     * Group id from the intent, sent as group_id in every product list request.
     */
    private String id = "";
    /**
     * Comma-joined ids of the selected products, captured by getId when delete or regroup is
     * tapped and posted later by deleteProduct or resetAddGroup once the dialog is confirmed.
     */
    private String httpid = "";
    /**
     * One-based product page: onRefresh sets it to 1, onLoadMoreRequested adds one, and a failed
     * later page takes one off again.
     */
    private int page = 1;
    /**
     * True while a load-more product page is pending, so responseSucceed appends the rows instead
     * of replacing them.
     */
    private boolean fag = false;
    /**
     * Does the same job for the group picker: when true, a group page goes to handler message 2
     * (append); when false, to message 1 (first page).
     */
    private boolean flag = false;
    private int pagegroup = 1;
    /**
     * Intent extra compared with "true" to show the edit button; onCreate calls equals on it, so
     * the extra must be supplied. In responseSucceed a parameter with the same name hides this
     * field.
     */
    private String type = "";

    //数据
    private List<ProductManageGroupSettingEntity.ListBean.GroupListBean> listgroup = new ArrayList<>();
    private ProductManageGroupSettingEntity entitygroup = new ProductManageGroupSettingEntity();
    /**
     * Created on the main thread, so messages run there. Message 1 shows the picker for a first
     * page, or only a toast if the page is empty. Message 2 appends a later page. Any other what
     * value, such as 3, only ends the loading. Every message ends the loader and both refresh
     * indicators of the picker.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (entitygroup.getList().getGroup_list().size() == 0) {
                    CommonUntil.Toast(context, getString(R.string.tips_no_group_data));
                } else {
                    //复选框
                    for (int i = 0; i < entitygroup.getList().getGroup_list().size(); i++) {
                        // Clears every group row so the picker opens with nothing selected.
                        entitygroup.getList().getGroup_list().get(i).setCheck(false);
                    }
                    listgroup = entitygroup.getList().getGroup_list();
                    adapter_select = new ProductManageGroupSelectAdapter(context, listgroup);
                    dialogProductManageAddGroupBinding.recyclerviewGroupName.setLayoutManager(new LinearLayoutManager(context));
                    dialogProductManageAddGroupBinding.recyclerviewGroupName.setAdapter(adapter_select);
                    dialog_addgroup.show();
                }
            } else if (msg.what == 2) {
                if (entitygroup.getList().getGroup_list().size() == 0) {
                    CommonUntil.Toast(context, getString(R.string.no_data));
                    // An empty later page turns load-more off, so the picker stops asking for
                    // further pages.
                    dialogProductManageAddGroupBinding.refresh.setLoadMore(false);
                } else {
                    //复选框
                    for (int i = 0; i < entitygroup.getList().getGroup_list().size(); i++) {
                        entitygroup.getList().getGroup_list().get(i).setCheck(false);
                    }
                    listgroup.addAll(entitygroup.getList().getGroup_list());
                    adapter_select.notifyDataSetChanged();
                }
            }
            // Ends the loader that the regroup click started with startLoad(1).
            stopLoad();
            dialogProductManageAddGroupBinding.refresh.finishRefresh();
            dialogProductManageAddGroupBinding.refresh.finishRefreshLoadMore();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_manage_group_product_list);
        initToolBar(binding.toolbar, getIntent().getStringExtra("title"));
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // Edit mode, and with it the bottom bar for delete and regroup, can only be reached when
        // this extra is "true".
        if (type.equals("true")) {
            binding.tvEdit.setVisibility(View.VISIBLE);
        } else {
            binding.tvEdit.setVisibility(View.GONE);
        }
        // initView must run before initClick, because initClick sets listeners on
        // dialogProductManageShowBinding, which initView creates.
        initView();
        initClick();

    }

    //dialog click
    private void initClick() {
        //全选
        binding.checkboxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The box is checked after this tap, so every loaded row is selected.
                if (binding.checkboxAll.isChecked()) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        adapter.getData().get(i).setCheck(true);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    Boolean allChecked = false;
                    // The box was just unchecked by the user; all rows are cleared only when every
                    // row is still checked (allChecked stays false if any row is unchecked or the
                    // list is empty), so a box unchecked by checkBoxChange does not wipe a partial
                    // selection.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).isCheck()) {
                            if (i == adapter.getData().size() - 1) {
                                allChecked = true;
                            }
                        } else {
                            break;
                        }
                    }
                    if (allChecked) {
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            adapter.getData().get(i).setCheck(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        //编辑
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode is toggled by comparing the button text. Edit mode sets adapter.isEdit
                // and shows the bottom bar; leaving it hides the bar but keeps the row selections.
                if (binding.tvEdit.getText().equals(getString(R.string.complete))) {
                    adapter.isEdit = false;
                    binding.tvEdit.setText(getString(R.string.edit));
                    binding.relBottom.setVisibility(View.INVISIBLE);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.isEdit = true;
                    binding.tvEdit.setText(getString(R.string.complete));
                    binding.relBottom.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        //删除
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taking the ids now means the confirm dialog posts exactly the rows that were
                // selected when delete was tapped.
                httpid = getId();
                if (httpid.equals("")) {
                    Toast(getString(R.string.tips_choose_delete_product));
                } else {
                    dialog_tips.show();
                }
            }
        });
        //　删除取消
        dialogProductManageShowBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_tips.dismiss();
            }
        });
        //删除确定
        dialogProductManageShowBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteProduct();
                dialog_tips.dismiss();
            }
        });
        //重选分组
        binding.resetAddgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                httpid = getId();
                if (httpid.equals("")) {
                    Toast(getString(R.string.tips_select_re_group));
                } else {
                    // The loader starts before the dialog is built; the Handler ends it when the
                    // first group page arrives or fails.
                    startLoad(1);
                    initAddDialog();
                }
            }
        });
    }

    //初始化控件
    private void initView() {
        //删除
        dialog_tips_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_show, null);
        // The confirm dialog is built once and reused for every delete; only its listeners are set
        // in initClick.
        dialogProductManageShowBinding = DataBindingUtil.bind(dialog_tips_view);
        dialog_tips = new AlertDialog.Builder(context).setView(dialog_tips_view).create();
        dialog_tips.setCanceledOnTouchOutside(false);
        dialogProductManageShowBinding.title.setText(getString(R.string.tips_confirm_delete1));
        dialogProductManageShowBinding.content.setText(getString(R.string.tips_confirm_delete2));
        //swiperefresh
        binding.swipe.setOnRefreshListener(this);
        //adapter
        adapter = new ProductManageGroupProductListAdapter(context, null);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        //checkbox切换
        adapter.setCheckBoxChangeListener(this);
        //加载更多
        adapter.setOnLoadMoreListener(this);
        //颜色
        binding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_home_color));
        //初始化
        CommonUntil.setRefreshing(binding.swipe, true);
    }

    //初始化添加分组
    private void initAddDialog() {
        //初始化控件
        dialog_addgroup_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_add_group, null);
        dialog_addgroup = new AlertDialog.Builder(context).setView(dialog_addgroup_view).create();
        dialog_addgroup.setCanceledOnTouchOutside(false);
        dialogProductManageAddGroupBinding = DataBindingUtil.bind(dialog_addgroup_view);
        //取消操作
        dialogProductManageAddGroupBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_addgroup.dismiss();
                flag = false;
                // Resets the group paging so that the next picker starts again at page 1.
                pagegroup = 1;
            }
        });
        //确定操作
        dialogProductManageAddGroupBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectedIds is checked for emptiness, but only its first entry is sent, in
                // resetAddGroup.
                if (adapter_select.selectedIds.size() == 0) {
                    Toast(getString(R.string.tips_please_select_group));
                } else {
                    resetAddGroup();
                    dialog_addgroup.dismiss();
                    flag = false;
                    pagegroup = 1;
                }
            }
        });
        //加载数据
        dialogProductManageAddGroupBinding.refresh.setLoadMore(true);
        dialogProductManageAddGroupBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull in the picker turns load-more back on, empties the shown groups and
                // requests page 1 again.
                dialogProductManageAddGroupBinding.refresh.setLoadMore(true);
                if (listgroup.size() > 0) {
                    listgroup.clear();
                    adapter_select.notifyDataSetChanged();
                }
                flag = false;
                pagegroup = 1;
                requestGroupData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                flag = true;
                pagegroup++;
                requestGroupData();
            }
        });

        //请求数据
        flag = false;
        pagegroup = 1;
        requestGroupData();
    }

    //初始化数据
    private void initData() {
        // For example, with page 2 and id "5" the query ends in "&page=2&group_id=5", after the
        // user's token.
        String url = "apps/merchantsProduct/index?token=" + UserUntil.getToken(context) + "&page=" + page + "&group_id=" + id;
        // Request type 1 routes the reply to the product-list branch of responseSucceed.
        httpGetRequset(this, url, ProductManageGroupProductListEntity.class, binding.swipe, 1);
    }

    //添加数据
    private void getUrlData() {
        // setNewData replaces all rows, and removeAllFooterView drops the end-of-list footer that
        // an earlier load-more may have added.
        adapter.setNewData(entity.getList().getProduct_list());
        binding.recyclerview.setAdapter(adapter);
        adapter.removeAllFooterView();
    }

    //添加更多
    private void getUrlAddData() {
        adapter.addData(entity.getList().getProduct_list());
        // An empty later page marks loading as complete and appends the item_head view as a footer
        // that marks the end of the list.
        if (entity.getList().getProduct_list().size() == 0) {
            adapter.loadComplete();
            View view = View.inflate(context, R.layout.item_head, null);
            adapter.addFooterView(view);
        }
    }

    //刷新
    @Override
    public void onRefresh() {
        // Also called after a successful delete or regroup and from onResume, so each of them
        // reloads the list from page 1.
        page = 1;
        fag = false;
        initData();
    }

    //加载更多
    @Override
    public void onLoadMoreRequested() {
        fag = true;
        page++;
        initData();
    }

    //网络请求回调
    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            // Only a code of "40000" is taken as success; any other code shows the server's hint
            // instead.
            if (jsonObject.getString("code").equals("40000")) {
                if (type == 1) {
                    entity = JSON.parseObject(s, ProductManageGroupProductListEntity.class);
                    // New rows take the state of the select-all box, so when the box is checked,
                    // appended rows join the selection.
                    for (int i = 0; i < entity.getList().getProduct_list().size(); i++) {
                        if (binding.checkboxAll.isChecked()) {
                            entity.getList().getProduct_list().get(i).setCheck(true);
                        } else {
                            entity.getList().getProduct_list().get(i).setCheck(false);
                        }
                    }

                    if (!fag) {
                        getUrlData();
                    } else {
                        getUrlAddData();
                    }
                } else if (type == 2) {
                    // Removal (2) and regrouping (3) both toast the hint and reload page 1 so the
                    // moved rows leave the list.
                    Toast(jsonObject.getString("hint"));
                    onRefresh();
                } else if (type == 3) {
                    Toast(jsonObject.getString("hint"));
                    onRefresh();
                } else if (type == 4) {
                    // flag set by the picker decides whether this page opens the picker (1) or is
                    // appended to it (2).
                    entitygroup = com.alibaba.fastjson.JSONObject.parseObject(s, ProductManageGroupSettingEntity.class);
                    if (flag)
                        handler.sendEmptyMessage(2);
                    else
                        handler.sendEmptyMessage(1);
                }
            } else {
                Toast(jsonObject.getString("hint"));
                // A failed group reply still ends the loader and the picker's refresh through
                // message 3.
                if (type == 4)
                    handler.sendEmptyMessage(3);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // A failed later page is asked for again; a failed group page also ends the loader and the
        // dialog's refresh through the handler.
        if (request.url().toString().contains("apps/merchantsProduct/groupList")) {
            if (flag) {
                // For example, if load-more raised pagegroup to 3 and that page fails, it goes
                // back to 2, so the next load-more asks for 3 again.
                pagegroup--;
            }
            handler.sendEmptyMessage(3);
        } else if (fag && "GET".equals(request.method())) {
            page--;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen, including the first start after onCreate, reloads the
        // products from page 1.
        onRefresh();
    }

    private void deleteProduct() {
        String url = "apps/merchantsProduct/moveGroup";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", httpid);
        // Removal posts to the same endpoint as regrouping, with group_id fixed to "0" and request
        // type 2.
        builder.add("group_id", "0");
        builder.add("token", UserUntil.getToken(context));
        httpPostRequset(this, url, builder, null, null, 2);
    }

    private void resetAddGroup() {
        String url = "apps/merchantsProduct/moveGroup";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id", httpid);
        // Only the first selected group is sent; with several selected, the others are ignored.
        builder.add("group_id", adapter_select.selectedIds.get(0));
        httpPostRequset(this, url, builder, null, null, 3);
    }

    //请求数据
    private void requestGroupData() {
        // Only the page number and token are sent; the server decides the page size.
        String url = "apps/merchantsProduct/groupList?token=" + UserUntil.getToken(context) + "&page=" + pagegroup;
        httpGetRequset(this, url, ProductManageGroupSettingEntity.class, null, 4);
    }

    /**
     * 根据列表中各项的选中状态更改全选框的状态
     */
    @Override
    public void checkBoxChange() {
        // With the box checked, any unchecked row clears it.
        if (binding.checkboxAll.isChecked()) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (!adapter.getData().get(i).isCheck()) {
                    binding.checkboxAll.setChecked(false);
                }
            }
        } else {
            // With the box unchecked, it is checked only when the scan reaches the last row
            // without meeting an unchecked one; the scan stops at the first unchecked row, and an
            // empty list leaves the box unchecked.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isCheck()) {
                    if (i == adapter.getData().size() - 1) {
                        binding.checkboxAll.setChecked(true);
                        break;
                    }
                } else {
                    break;
                }
            }
        }
    }

    /**
     * For example, with rows "7", "8" and "9" where only "7" and "9" are checked, the result is
     * "7,9"; with nothing checked it is "", which both callers treat as no selection.
     */
    private String getId() {
        String id = "";
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isCheck()) {
                list.add(adapter.getData().get(i).getProduct_id());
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
}
