/*
 * Drives the product-management actions of a search screen through three dialogs built once in the
 * constructor: a confirmation dialog for delete, take down, put on sale and move to storehouse, a
 * paged group picker, and a stock-quantity input. Each confirmed action goes to
 * ProductManageSearchModel with its type code, list position and product id. The group picker is
 * filled by requestGroupData over HttpRequestPresenter. The IHttpRequest callbacks responseSucceed
 * and requestFailure post messages to the handler, which fills the list and shows the dialog. The
 * shared fields flag and page decide whether a fetched page replaces or extends the list.
 */
package com.telbelix.presenter;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.adapter.ProductManageGroupSelectAdapter;
import com.alibaba.fastjson.JSON;
import com.base.http.HttpRequestPresenter;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.ProductManageGroupSettingEntity;
import com.telbelix.model.ProductManageSearchModel;
import com.telbelix.view.ProductManageSearchView;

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

public class ProductManageSearchPresenter implements IHttpRequest {

    private Context context;
    private ProductManageSearchModel mModel;

    private Dialog dialog_tips;
    private View dialog_tips_view;
    private DialogProductManageShowBinding dialogProductManageShowBinding = null;

    private Dialog dialog_addgroup;
    private View dialog_addgroup_view;
    private DialogProductManageAddGroupBinding dialogProductManageAddGroupBinding = null;

    private Dialog dialog_addstock;
    private View dialog_addstock_view;
    private DialogProductManageAddProductNumBinding dialogProductManageAddProductNumBinding = null;

    /**
     * True while the pending group request is a load-more; responseSucceed uses it to pick message
     * 2 over 1, and message 3 uses it to step page back by one.
     */
    private boolean flag = false;
    /**
     * One-based page of the group list; reset to 1 on opening, refresh, cancel and confirm,
     * incremented on load-more.
     */
    private int page = 1;
    /**
     * Backing list of adapter_select; message 1 replaces it with the first page's list and message
     * 2 appends later pages to it.
     */
    private List<ProductManageGroupSettingEntity.ListBean.GroupListBean> list = new ArrayList<>();
    /**
     * The most recently parsed group response, stored by responseSucceed and read by the handler.
     */
    private ProductManageGroupSettingEntity entity = new ProductManageGroupSettingEntity();
    /**
     * Position and id of the product passed to getGroupTitle, kept until the first page arrives so
     * message 1 can hand them to showDialogAddGrop.
     */
    private int ADDPOSITION = 0;
    private String ADDID = "";
    private ProductManageGroupSelectAdapter adapter_select = null;
    private HttpRequestPresenter httpRequestPresenter;
    /**
     * Created with no Looper argument, so messages are handled on the thread that built the
     * presenter; the network callbacks only post what 1, 2 or 3 here instead of touching views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // First page: with no groups only a toast is shown, load-more is turned off and the
            // dialog stays closed; otherwise every entry is unchecked, a new adapter is bound and
            // the dialog is opened with type 5.
            if (msg.what == 1) {
                if (entity.getList().getGroup_list().size() == 0) {
                    CommonUntil.Toast(context, context.getString(R.string.tips_no_group_data));
                    dialogProductManageAddGroupBinding.refresh.setLoadMore(false);
                } else {
                    for (int i = 0; i < entity.getList().getGroup_list().size(); i++) {
                        entity.getList().getGroup_list().get(i).setCheck(false);
                    }
                    list = entity.getList().getGroup_list();
                    adapter_select = new ProductManageGroupSelectAdapter(context, list);
                    dialogProductManageAddGroupBinding.recyclerviewGroupName.setLayoutManager(new LinearLayoutManager(context));
                    dialogProductManageAddGroupBinding.recyclerviewGroupName.setAdapter(adapter_select);
                    showDialogAddGrop(5, ADDPOSITION, ADDID);
                }
            } else if (msg.what == 2) {
                if (entity.getList().getGroup_list().size() == 0) {
                    CommonUntil.Toast(context, context.getString(R.string.no_data));
                    dialogProductManageAddGroupBinding.refresh.setLoadMore(false);
                } else {
                    for (int i = 0; i < entity.getList().getGroup_list().size(); i++) {
                        entity.getList().getGroup_list().get(i).setCheck(false);
                    }
                    list.addAll(entity.getList().getGroup_list());
                    adapter_select.notifyDataSetChanged();
                }
            } else if (msg.what == 3) {
                // Failure: undoing the increment from onRefreshLoadMore means the next load-more
                // asks for the same page again, e.g. page 3 fails and page goes back to 2. A null
                // msg.obj, as sent on a parse error or network failure, shows no toast.
                if (flag) {
                    page -= 1;
                }
                if (msg.obj != null) {
                    CommonUntil.Toast(context, msg.obj.toString());
                }
            }

            //关闭动画
            dialogProductManageAddGroupBinding.refresh.finishRefresh();
            // Both indicators are stopped after every message kind, so an empty or failed page
            // leaves no spinner running.
            dialogProductManageAddGroupBinding.refresh.finishRefreshLoadMore();
        }
    };

    /**
     * Each layout is inflated without a parent, bound with DataBinding and wrapped in an
     * AlertDialog; none is shown yet. The model receives this presenter and the view.
     */
    public ProductManageSearchPresenter(Context context, ProductManageSearchView mView) {
        this.context = context;

        // This presenter is the IHttpRequest target, so group-list results come back to
        // responseSucceed or requestFailure.
        httpRequestPresenter = new HttpRequestPresenter(this);
        mModel = new ProductManageSearchModel(context, this, mView);

        dialog_tips_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_show, null);
        dialogProductManageShowBinding = DataBindingUtil.bind(dialog_tips_view);
        dialog_tips = new AlertDialog.Builder(context).setView(dialog_tips_view).create();

        dialog_addgroup_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_add_group, null);
        dialogProductManageAddGroupBinding = DataBindingUtil.bind(dialog_addgroup_view);
        dialog_addgroup = new AlertDialog.Builder(context).setView(dialog_addgroup_view).create();

        dialog_addstock_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_add_product_num, null);
        dialogProductManageAddProductNumBinding = DataBindingUtil.bind(dialog_addstock_view);
        dialog_addstock = new AlertDialog.Builder(context).setView(dialog_addstock_view).create();

    }


    /**
     * 提示对话框
     *
     * @param TYPE
     * @param position
     * @param id
     */
    public void showDialogTips(final int TYPE, final int position, final String id) {
        // TYPE 1 to 4 pick the title and text of the shared confirmation dialog; any other TYPE
        // leaves the dialog unshown, although the listeners below are still set.
        if (TYPE == 1) {
            dialogProductManageShowBinding.title.setText(context.getString(R.string.tips_confirm_delete1));
            dialogProductManageShowBinding.content.setText(context.getString(R.string.dialog_tips_delete));
            dialog_tips.show();
        } else if (TYPE == 2) {
            dialogProductManageShowBinding.title.setText(context.getString(R.string.dialog_title_down));
            dialogProductManageShowBinding.content.setText(context.getString(R.string.dialog_tips_down));
            dialog_tips.show();
        } else if (TYPE == 3) {
            dialogProductManageShowBinding.title.setText(context.getString(R.string.dialog_title_up));
            dialogProductManageShowBinding.content.setText(context.getString(R.string.dialog_tips_up));
            dialog_tips.show();
        } else if (TYPE == 4) {
            dialogProductManageShowBinding.title.setText(context.getString(R.string.dialog_title_move));
            dialogProductManageShowBinding.content.setText(context.getString(R.string.dialog_tips_move));
            dialog_tips.show();
        }

        // The listeners are replaced on every call, so the confirm button acts on the TYPE,
        // position and id of the latest call only.
        dialogProductManageShowBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_tips.dismiss();
            }
        });

        dialogProductManageShowBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TYPE == 1) {//删除
                    delete(TYPE, position, id);
                } else if (TYPE == 2) {//下架
                    downSale(TYPE, position, id);
                } else if (TYPE == 3) {//上架
                    upSale(TYPE, position, id);
                } else if (TYPE == 4) {//移入仓库
                    moveStoreHouse(TYPE, position, id);
                }
                // The dialog closes right after the model call is issued, without waiting for its
                // result.
                dialog_tips.dismiss();
            }
        });
    }

    /**
     * 加入分组
     *
     * @param TYPE
     * @param position
     * @param id
     */
    public void showDialogAddGrop(final int TYPE, final int position, final String id) {
        // Called by the handler with type 5 once the first page has been bound; the cancel and
        // confirm listeners reset flag and page so the next opening starts at page 1.
        if (TYPE == 5) {
            dialog_addgroup.show();
        }

        dialogProductManageAddGroupBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = false;
                page = 1;
                dialog_addgroup.dismiss();
            }
        });

        dialogProductManageAddGroupBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter's selectedIds holds the selection; only the entry at index 0 is sent
                // as the group id.
                if (adapter_select.selectedIds.size() == 0) {
                    CommonUntil.Toast(context, context.getString(R.string.tips_please_select_group));
                } else {
                    flag = false;
                    page = 1;
                    addGroup(TYPE, position, id, adapter_select.selectedIds.get(0));
                    dialog_addgroup.dismiss();
                }
            }
        });
    }

    /**
     * 添加库存
     *
     * @param TYPE
     * @param position
     * @param id
     */
    public void showDialogAddStock(final int TYPE, final int position, final String id) {
        // Type 6 opens the dialog and asks for the soft keyboard to be always visible so the
        // number field can be typed into at once.
        if (TYPE == 6) {
            dialog_addstock.show();
            dialog_addstock.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        dialogProductManageAddProductNumBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field on cancel and after a confirmed entry means each opening
                // starts empty.
                dialog_addstock.dismiss();
                dialogProductManageAddProductNumBinding.etNum.setText("");
            }
        });

        dialogProductManageAddProductNumBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty field and the exact text "0" are rejected; any other text is
                // passed to addStock as a string, unparsed.
                if (dialogProductManageAddProductNumBinding.etNum.getText().toString().equals("")) {
                    CommonUntil.Toast(context, context.getString(R.string.tips_input_add_stock));
                } else if (dialogProductManageAddProductNumBinding.etNum.getText().toString().equals("0")) {
                    CommonUntil.Toast(context, context.getString(R.string.tips_input_add_stock_0));
                } else {
                    addStock(TYPE, position, id, dialogProductManageAddProductNumBinding.etNum.getText().toString());
                    dialog_addstock.dismiss();
                    dialogProductManageAddProductNumBinding.etNum.setText("");
                }
            }
        });
    }


    /**
     * 上架
     *
     * @param id
     * @param position
     */
    public void upSale(int TYPE, int position, String id) {
        // Like downSale, delete, addGroup, moveStoreHouse and addStock below, this only forwards
        // its arguments unchanged to the model method of the same name.
        mModel.upSale(TYPE, position, id);
    }

    /**
     * 下架
     *
     * @param id
     * @param position
     */
    public void downSale(int TYPE, int position, String id) {
        mModel.downSale(TYPE, position, id);
    }

    /**
     * 删除
     *
     * @param id
     * @param position
     */
    public void delete(int TYPE, int position, String id) {
        mModel.delete(TYPE, position, id);
    }

    /**
     * 添加分组
     *
     * @param position
     * @param id
     * @param groupid
     */
    public void addGroup(int TYPE, int position, String id, String groupid) {
        mModel.addGroup(TYPE, position, id, groupid);
    }

    /**
     * 移入仓库
     *
     * @param id
     */
    public void moveStoreHouse(int TYPE, int position, String id) {
        mModel.moveStoreHouse(TYPE, position, id);
    }

    /**
     * 添加库存
     *
     * @param position
     * @param id
     * @param addStockNum
     */
    public void addStock(int TYPE, int position, String id, String addStockNum) {
        mModel.addStock(TYPE, position, id, addStockNum);
    }

    /**
     * 获取分组
     *
     * @param position
     * @param id
     */
    public void getGroupTitle(int position, String id) {
        // A new dialog and binding replace the ones from the constructor, so every opening starts
        // with an empty list, page 1 and load-more turned on again.
        dialog_addgroup_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_add_group, null);
        dialogProductManageAddGroupBinding = DataBindingUtil.bind(dialog_addgroup_view);
        dialog_addgroup = new AlertDialog.Builder(context).setView(dialog_addgroup_view).create();
        // A touch outside does not close the dialog.
        dialog_addgroup.setCanceledOnTouchOutside(false);
        // Kept in fields because the dialog is opened later from the handler, after the HTTP
        // response.
        ADDPOSITION = position;
        ADDID = id;
        flag = false;
        page = 1;

        // The refresh listener is installed on the fresh binding before the first request, so
        // pull-to-refresh and load-more work once the dialog appears.
        initAddGroupRefresh();
        requestGroupData();
    }

    /**
     * 分组列表的刷新与加载更多
     */
    private void initAddGroupRefresh() {
        // onRefresh turns load-more back on here as well, because an empty page turns it off.
        dialogProductManageAddGroupBinding.refresh.setLoadMore(true);
        dialogProductManageAddGroupBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                dialogProductManageAddGroupBinding.refresh.setLoadMore(true);
                // Clearing first empties the shown list at once; the page-1 request then rebuilds
                // it through message 1, which binds a new adapter.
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
                // page is raised before the request is sent; a failure lowers it again in message
                // 3.
                flag = true;
                page += 1;
                requestGroupData();
            }
        });
    }

    private void requestGroupData() {
        // A relative path with the token and the one-based page in the query string, e.g. page 2
        // ends the URL with "&page=2".
        String url = "apps/merchantsProduct/groupList?token=" + UserUntil.getToken(context) + "&page=" + page;

        // The response class and request code 0 are handed to HttpRequestPresenter;
        // responseSucceed below receives the raw text and parses it itself.
        httpRequestPresenter.httpGetRequset(url, ProductManageGroupSettingEntity.class, null, 0);
    }

    @Override
    public void responseSucceed(int TYPE, String result, Object clazz) {
        // Only the "code" field is read with org.json first; fastjson then maps the whole text to
        // the entity on success. TYPE and clazz are not used.
        try {
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");

            // Only code "40000" is treated as success; any other response shows the hint.
            if (code.equals("40000")) {
                entity = JSON.parseObject(result, ProductManageGroupSettingEntity.class);
                // flag, set before requestGroupData was called, chooses append (2) or replace (1).
                if (flag) {
                    handler.sendEmptyMessage(2);
                } else {
                    handler.sendEmptyMessage(1);
                }
            } else {
                // The hint string rides in msg.obj for the toast; message 3 then also undoes a
                // load-more page increment.
                handler.obtainMessage(3, jsonObject.getString("hint")).sendToTarget();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A body that is not JSON, or lacks "code" or, on a non-success code, "hint", ends
            // here with no message object, so only the page rollback and the indicator stop
            // happen.
            handler.sendEmptyMessage(3);
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // A network failure is handled like a bad response: no toast, page rolled back on
        // load-more, indicators stopped.
        handler.sendEmptyMessage(3);
    }
}
