/*
 * Runs a product-management list screen. The fragment binding's buttons switch an edit mode on and
 * off, gather the ids of the checked rows from the list adapter, and open a confirmation dialog
 * before handing the delete, down-sale, up-sale, move-to-storehouse, add-to-group or add-stock
 * call to the model. The tips and stock dialogs are built once in the constructor, while the group
 * dialog is rebuilt on every getGroupTitle call. Group names arrive page by page over HTTP:
 * responseSucceed parses each reply and posts a message to the handler, which fills the selection
 * adapter and opens the group dialog once the first page is in. The flag and page fields are
 * shared by the request, the response, the refresh listener and the handler, and they tell a first
 * load apart from a load-more.
 */
package com.telbelix.presenter;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.activity.ActivityAddProduct;
import com.activity.ActivityProductManageComment;
import com.adapter.ProductManageGroupSelectAdapter;
import com.adapter.ProductManageNewAdapter;
import com.base.http.HttpRequestPresenter;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.ProductManageGroupSettingEntity;
import com.dorvifen.RefreshProductManageEvent;
import com.telbelix.model.ProductManageModel;
import com.telbelix.view.ProductManageView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.DialogProductManageAddGroupBinding;
import org.obvaren.eswp.databinding.DialogProductManageAddProductNumBinding;
import org.obvaren.eswp.databinding.DialogProductManageShowBinding;
import org.obvaren.eswp.databinding.FragmentProductManageNewBinding;

@NBSInstrumented
public class ProductManagePresenter implements IHttpRequest{

    /**
     * Inflated content views of the tips, add-group and add-stock dialogs. The add-group view and
     * its binding stay null until getGroupTitle runs.
     */
    private View dialog_tips_view,dialog_addgroup_view,dialog_addstock_view;
    private DialogProductManageShowBinding dialogProductManageShowBinding = null;
    private DialogProductManageAddGroupBinding dialogProductManageAddGroupBinding = null;
    private DialogProductManageAddProductNumBinding dialogProductManageAddProductNumBinding = null;

    private Context context;
    /**
     * The constructor creates dialog_tips and dialog_addstock. dialog_addgroup is only created in
     * getGroupTitle, so showDialogAddGrop relies on that call having happened first.
     */
    private Dialog dialog_tips,dialog_addgroup,dialog_addstock;
    private HttpRequestPresenter httpRequestPresenter;
    private ProductManageModel mModel;
    /**
     * False means the next group-list response replaces the shown groups (message 0x0001). True
     * means it appends a further page (message 0x0002), and on failure it tells the handler to
     * undo the page increment.
     */
    private boolean flag = false;
    /**
     * One-based page number sent in the group-list URL. It returns to 1 on refresh, on cancel or
     * confirm of the group dialog, and in getGroupTitle.
     */
    private int page = 1;

    private FragmentProductManageNewBinding binding;
    private String title;
    private ProductManageNewAdapter adapter;

    /**
     * Rows behind adapter_select. After a first page this field points at the parsed entity's own
     * group list, so later load-more pages are appended to that same list object.
     */
    private List<ProductManageGroupSettingEntity.ListBean.GroupListBean> list = new ArrayList<>();
    /**
     * Latest parsed group-list response. It is written in responseSucceed and read by the handler
     * when the matching message is handled.
     */
    private ProductManageGroupSettingEntity entity = new ProductManageGroupSettingEntity();
    /**
     * Position and comma-joined product ids saved by getGroupTitle, so the handler can open the
     * group dialog for the same products once the first page has loaded.
     */
    private int ADDPOSITION = 0;
    private String ADDID = "";
    /**
     * Stays null until a first page that holds at least one group is handled. The refresh listener
     * and the group dialog's confirm button both dereference it.
     */
    private ProductManageGroupSelectAdapter adapter_select = null;

    /**
     * initClick may run before the dialogs exist because its listeners only read them when a
     * button is clicked, and by then the constructor has finished.
     */
    public ProductManagePresenter(Context context, ProductManageView mView,FragmentProductManageNewBinding binding,String title,ProductManageNewAdapter adapter){
        this.context = context;
        httpRequestPresenter = new HttpRequestPresenter(this);
        mModel = new ProductManageModel(context,this,mView);
        this.binding = binding;
        this.title = title;
        this.adapter = adapter;

        initClick();

        dialog_tips_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_show,null);
        dialogProductManageShowBinding = DataBindingUtil.bind(dialog_tips_view);
        dialog_tips = new AlertDialog.Builder(context).setView(dialog_tips_view).create();
        // Stops a tap outside the dialog from closing it, so only the cancel or confirm buttons
        // dismiss it.
        dialog_tips.setCanceledOnTouchOutside(false);

        dialog_addstock_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_add_product_num,null);
        dialogProductManageAddProductNumBinding = DataBindingUtil.bind(dialog_addstock_view);
        dialog_addstock = new AlertDialog.Builder(context).setView(dialog_addstock_view).create();
        dialog_addstock.setCanceledOnTouchOutside(false);
    }

    /**
     * TYPE 1 to 4 pick the title and message text and show the dialog. Any other TYPE leaves the
     * old text in place and shows nothing, yet the listeners are still replaced. The listeners are
     * re-set on each call, so confirm always acts on the TYPE, position and id of the latest call.
     * For example, the bulk delete button with two checked rows passes TYPE 1, position -1 and id
     * "a,b".
     */
    public void showDialogTips(final int TYPE, final int position, final String id){
        if(TYPE == 1){
            dialogProductManageShowBinding.title.setText(context.getString(R.string.tips_confirm_delete1));
            dialogProductManageShowBinding.content.setText(context.getString(R.string.dialog_tips_delete));
            dialog_tips.show();
        }else if(TYPE == 2){
            dialogProductManageShowBinding.title.setText(context.getString(R.string.dialog_title_down));
            dialogProductManageShowBinding.content.setText(context.getString(R.string.dialog_tips_down));
            dialog_tips.show();
        }else if(TYPE == 3){
            dialogProductManageShowBinding.title.setText(context.getString(R.string.dialog_title_up));
            dialogProductManageShowBinding.content.setText(context.getString(R.string.dialog_tips_up));
            dialog_tips.show();
        }else if(TYPE == 4){
            dialogProductManageShowBinding.title.setText(context.getString(R.string.dialog_title_move));
            dialogProductManageShowBinding.content.setText(context.getString(R.string.dialog_tips_move));
            dialog_tips.show();
        }

        dialogProductManageShowBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dialog_tips.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Sends the stored id to the model method that matches TYPE, then closes the dialog. A
        // TYPE outside 1 to 4 only closes it.
        dialogProductManageShowBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if(TYPE == 1){
                    delete(TYPE,position,id);
                }else if(TYPE == 2){
                    downSale(TYPE,position,id);
                }else if(TYPE == 3){
                    upSale(TYPE,position,id);
                }else if(TYPE == 4){
                    moveStoreHouse(TYPE,position,id);
                }
                dialog_tips.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Always passes TYPE 5, the only value for which showDialogAddGrop actually shows the dialog.
     */
    public  void showDialogAddGroupFirst(int position,String id){
        showDialogAddGrop(5,position,id);
    }

    /**
     * Other TYPE values only rebind the buttons without showing the dialog. The listeners capture
     * this call's position and id.
     */
    public void showDialogAddGrop(final int TYPE, final int position, final String id){
        if(TYPE == 5){
            dialog_addgroup.show();
        }

        dialogProductManageAddGroupBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                //页面重置
                flag = false;
                page = 1;
                dialog_addgroup.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        dialogProductManageAddGroupBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The selection adapter's selectedIds must hold an entry before confirming. The
                // group id is read from index 0.
                if(adapter_select.selectedIds.size() == 0){
                    CommonUntil.Toast(context,context.getString(R.string.tips_please_select_group));
                }else{
                    //页面重置
                    flag = false;
                    page = 1;

                    // Only the first entry of selectedIds is sent as the group id, even when
                    // several groups are selected.
                    addGroup(TYPE,position,id,adapter_select.selectedIds.get(0));
                    dialog_addgroup.dismiss();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    /**
     * Only TYPE 6 shows the dialog. The soft-input mode is set after show, on the live window, so
     * the keyboard opens along with the number field.
     */
    public void showDialogAddStock(final int TYPE, final int position, final String id) {
        if(TYPE == 6){
            dialog_addstock.show();
            dialog_addstock.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        dialogProductManageAddProductNumBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dialog_addstock.dismiss();
                // Clears the field so the next opening of the dialog starts empty.
                dialogProductManageAddProductNumBinding.etNum.setText("");
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        dialogProductManageAddProductNumBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Rejects an empty field and the exact text "0". Any other text, such as "00", is
                // passed to the model unchanged as a string.
                if(dialogProductManageAddProductNumBinding.etNum.getText().toString().equals("")){
                    CommonUntil.Toast(context,context.getString(R.string.tips_input_add_stock));
                }else if(dialogProductManageAddProductNumBinding.etNum.getText().toString().equals("0")){
                    CommonUntil.Toast(context,context.getString(R.string.tips_input_add_stock_0));
                }else{
                    addStock(TYPE, position, id, dialogProductManageAddProductNumBinding.etNum.getText().toString());
                    dialog_addstock.dismiss();
                    dialogProductManageAddProductNumBinding.etNum.setText("");
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    //上架商品
    public void upSale(int TYPE,int position,String id){
        mModel.upSale(TYPE, position, id);
    }

    //下架商品
    public void downSale(int TYPE,int position,String id){
        mModel.downSale(TYPE, position, id);
    }

    //完全删除商品
    public void delete(int TYPE,int position,String id){
        mModel.delete(TYPE, position, id);
    }

    //添加商品到分组
    public void addGroup(int TYPE,int position,String id,String groupid){
        mModel.addGroup(TYPE, position, id, groupid);
    }

    //商品移入仓库
    public void moveStoreHouse(int TYPE,int position,String id){
        mModel.moveStoreHouse(TYPE, position, id);
    }

    //补充库存
    public void addStock(int TYPE, int position, String id, String num) {
        mModel.addStock(TYPE, position, id, num);
    }

    //初始化一些UI逻辑
    private void initClick(){

        //添加商品
        binding.addProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Opens the add screen with an empty id and the product-add endpoint path, which
                // the add screen uses to create a new product.
                Bundle bundle = new Bundle();
                bundle.putString("id","");
                bundle.putString("url","apps/company/productAdd");
                bundle.putString("name",context.getString(R.string.add_product_msg));
                CommonUntil.StartActivity(context, ActivityAddProduct.class,bundle);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        //商品评论管理
        binding.manageComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                CommonUntil.StartActivity(context,ActivityProductManageComment.class);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        //管理按钮
        binding.manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Puts the model's adapter into edit mode. The title is compared with string
                // resources to pick a bar: the up-sale and sold-out tabs get the four-button bar,
                // and the warehouse tab gets the three-button bar. A title matching none of them
                // leaves both bars as they were.
                mModel.refreshAdapter(true);
                if(title.equals(context.getString(R.string.tips_product_up))){
                    binding.linBottom.setVisibility(View.GONE);
                    binding.relEdit.setVisibility(View.VISIBLE);
                    binding.relThreeButton.setVisibility(View.GONE);
                    binding.relFourButton.setVisibility(View.VISIBLE);
                }else if(title.equals(context.getString(R.string.tips_product_sold_out))){
                    binding.linBottom.setVisibility(View.GONE);
                    binding.relEdit.setVisibility(View.VISIBLE);
                    binding.relThreeButton.setVisibility(View.GONE);
                    binding.relFourButton.setVisibility(View.VISIBLE);
                }else if(title.equals(context.getString(R.string.tips_product_warehouse))){
                    binding.linBottom.setVisibility(View.GONE);
                    binding.relEdit.setVisibility(View.VISIBLE);
                    binding.relThreeButton.setVisibility(View.VISIBLE);
                    binding.relFourButton.setVisibility(View.GONE);
                }
                //验证是否可以滑动界面
                EventBus.getDefault().post(new RefreshProductManageEvent("VIEW_PAGER_FALSE"));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        //确认按钮（三个按钮）
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Leaves edit mode. The three-button and four-button confirm buttons do exactly
                // the same thing, including posting the event that allows the pager to swipe
                // again.
                mModel.refreshAdapter(false);
                binding.linBottom.setVisibility(View.VISIBLE);
                binding.relEdit.setVisibility(View.GONE);
                EventBus.getDefault().post(new RefreshProductManageEvent("VIEW_PAGER_TRUE"));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        //确认按钮（四个按钮）
        binding.confirm2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                mModel.refreshAdapter(false);
                binding.linBottom.setVisibility(View.VISIBLE);
                binding.relEdit.setVisibility(View.GONE);
                EventBus.getDefault().post(new RefreshProductManageEvent("VIEW_PAGER_TRUE"));
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        //下架商品
        binding.downSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // An empty result means no row is checked, so a toast is shown instead of the
                // dialog.
                String id = getId();
                if(id.equals("")){
                    CommonUntil.Toast(context,context.getString(R.string.tips_choose_down_product));
                }else{
                    showDialogTips(2,-1,id);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        //删除商品
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if(getId().equals("")){
                    CommonUntil.Toast(context,context.getString(R.string.tips_choose_delete_product));
                }else{
                    // getId is evaluated twice here, and each call scans the whole adapter again.
                    showDialogTips(1,-1,getId());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        //添加到分组
        binding.addGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                String id = getId();
                if(id.equals("")){
                    CommonUntil.Toast(context,context.getString(R.string.tips_choose_addgroup_product));
                }else{
                    // Empties the previous group rows before the first page is requested for the
                    // new dialog.
                    list.clear();
                    getGroupTitle(-1,id);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        //上架商品
        binding.upSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if(getId().equals("")){
                    CommonUntil.Toast(context,context.getString(R.string.tips_choose_delete_product));
                }else{
                    showDialogTips(3,-1,getId());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        //删除商品（已下架）
        binding.delete2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                String id = getId();
                if(id.equals("")){
                    CommonUntil.Toast(context,context.getString(R.string.tips_choose_delete_product));
                }else{
                    showDialogTips(1,-1,id);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Walks adapter.data in order and joins the product ids of the checked rows with commas. For
     * example, rows 0 and 2 checked with ids "a" and "c" give "a,c". No checked rows, or an empty
     * adapter, give "".
     */
    private String getId(){
        String id = "";
        ArrayList<String> list = new ArrayList<>();
        for(int i = 0;i < adapter.data.size();i++){
            if(adapter.data.get(i).isCheck()){
                list.add(adapter.data.get(i).getProduct_id());
            }
        }
        if(list.size() > 0){
            for(int i = 0;i < list.size();i++){
                if(i == 0){
                    id = list.get(i);
                }else{
                    id = id + "," + list.get(i);
                }
            }
        }
        return id;
    }

    /**
     * ##########################选择分组###############################
     */
    public void getGroupTitle(int position,String id){
        // Builds a fresh dialog and binding on each call, so listeners and the adapter from an
        // earlier group dialog are no longer attached.
        dialog_addgroup_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_add_group,null);
        dialogProductManageAddGroupBinding = DataBindingUtil.bind(dialog_addgroup_view);
        dialog_addgroup = new AlertDialog.Builder(context).setView(dialog_addgroup_view).create();
        dialog_addgroup.setCanceledOnTouchOutside(false);

        ADDPOSITION = position;
        ADDID = id;
        flag = false;
        page = 1;
        // Must run after the binding above is created, because it registers on that binding's
        // refresh layout.
        initAddGroupRefresh();
        requestGroupData();
    }

    private void initAddGroupRefresh() {
        dialogProductManageAddGroupBinding.refresh.setLoadMore(true);
        /** 刷新和加载调用此方法 **/
        dialogProductManageAddGroupBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Re-enables load-more in case an earlier empty page turned it off in the handler.
                dialogProductManageAddGroupBinding.refresh.setLoadMore(true);
                if (list.size() > 0) {
                    list.clear();
                    adapter_select.notifyDataSetChanged();
                }
                flag = false;
                page = 1;
                requestGroupData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Sets the append mode and moves to the next page before requesting it. If that
                // request fails, message 0x0003 takes page back down by one.
                flag = true;
                page = page + 1;
                requestGroupData();
            }
        });
    }

    /**
     * Created with the no-argument constructor, so it is tied to the looper of the thread that
     * builds the presenter. Response callbacks post here so their UI work runs on that thread.
     * 0x0001 means a first page or refresh, 0x0002 a further page, and 0x0003 a failure.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0x0001) {
                dialogProductManageAddGroupBinding.refresh.finishRefresh();
                // A first page with no groups only shows a toast, and the dialog is not opened.
                if (entity.getList().getGroup_list().size() == 0) {
                    CommonUntil.Toast(context, context.getString(R.string.tips_no_group_data));
                } else {
                    for (int i = 0; i < entity.getList().getGroup_list().size(); i++) {
                        // Clears every group's check state so that no group starts selected.
                        entity.getList().getGroup_list().get(i).setCheck(false);
                    }
                    // Swaps in the new list and a new adapter. A pull-to-refresh also ends here,
                    // so it rebuilds the adapter and calls showDialogAddGroupFirst again on the
                    // same dialog.
                    list = entity.getList().getGroup_list();
                    adapter_select = new ProductManageGroupSelectAdapter(context, list);
                    dialogProductManageAddGroupBinding.recyclerviewGroupName.setLayoutManager(new LinearLayoutManager(context));
                    dialogProductManageAddGroupBinding.recyclerviewGroupName.setAdapter(adapter_select);


                    //加载完毕后开始加载弹窗
                    showDialogAddGroupFirst(ADDPOSITION,ADDID);

                }
            }else if (msg.what == 0x0002) {
                dialogProductManageAddGroupBinding.refresh.finishRefresh();
                dialogProductManageAddGroupBinding.refresh.finishRefreshLoadMore();
                if (entity.getList().getGroup_list().size() == 0) {
                    CommonUntil.Toast(context, context.getString(R.string.no_data));
                    // An empty further page is taken as the end of the data, so load-more is
                    // switched off until the next refresh.
                    dialogProductManageAddGroupBinding.refresh.setLoadMore(false);
                } else {
                    for (int i = 0; i < entity.getList().getGroup_list().size(); i++) {
                        entity.getList().getGroup_list().get(i).setCheck(false);
                    }
                    list.addAll(entity.getList().getGroup_list());
                    adapter_select.notifyDataSetChanged();
                }
            } else if (msg.what == 0x0003) {
                // Undoes the increment made by onRefreshLoadMore, so the same page is asked for
                // again next time. For example, a failed request for page 3 sets page back to 2.
                if (flag) {
                    page = page - 1;
                }
                dialogProductManageAddGroupBinding.refresh.finishRefresh();
                dialogProductManageAddGroupBinding.refresh.finishRefreshLoadMore();
                // msg.obj holds the server hint only for a rejected reply. Parse errors and
                // network failures post no object, so no toast is shown for them.
                if (msg.obj != null) {
                    CommonUntil.Toast(context, msg.obj.toString());
                }
            }
        }
    };

    /**
     * The token and the current page go into the query string. The response comes back through
     * responseSucceed or requestFailure.
     */
    private void requestGroupData() {
        String webUrl = "apps/merchantsProduct/groupList" + "?token=" + UserUntil.getToken(context) + "&page=" + page;
        httpRequestPresenter.httpGetRequset(webUrl, ProductManageGroupSettingEntity.class, null, 0);
    }

    /**
     * The code field must equal "40000" for the body to be parsed into entity with fastjson. flag,
     * set by whoever started the request, then decides between the replace and append messages. A
     * missing code or hint field throws JSONException, which ends up in the same failure path as
     * an unparsable body.
     */
    @Override
    public void responseSucceed(int what, String result, Object id) {
        try {
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(result);
            if (jsonObject.getString("code").equals("40000")) {
                entity = com.alibaba.fastjson.JSONObject.parseObject(result, ProductManageGroupSettingEntity.class);
                if (flag) {
                    handler.sendEmptyMessage(0x0002);
                } else {
                    handler.sendEmptyMessage(0x0001);
                }
            } else {
                // The hint is shown as a toast for a rejected request.
                handler.obtainMessage(0x0003, jsonObject.getString("hint")).sendToTarget();
            }
        }catch (JSONException e){
            e.printStackTrace();
            handler.sendEmptyMessage(0x0003);
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // Network failures post 0x0003 without text, so the handler only ends the refresh
        // animations and rolls back page when loading more.
        handler.sendEmptyMessage(0x0003);
    }
}
