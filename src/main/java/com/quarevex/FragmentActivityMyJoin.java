/*
 * Shows one tab of a paged, pull-to-refresh product list and lets the user batch-select items to
 * pause, delete or join them. The tab index pos, read from the arguments, picks the list type sent
 * to the server and which batch actions the bottom bar offers. Tab 4 has its own delete-and-join
 * mode. Every server call reports back to this fragment as the IHttpRequest callback, tagged 1 for
 * a page load, 2 for pause, 3 for delete and 4 for join, and each successful action reloads page
 * 1. Item selection is driven through the BottomClickListener observable, with the adapter as its
 * observer.
 */
package com.quarevex;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;

import com.activity.ActivityAddProduct;
import com.adapter.AddActivityProductAdapter;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.blankj.utilcode.utils.ToastUtils;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.ProductManageNewEntity;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.DialogActivityJoinDeleteBinding;
import org.obvaren.eswp.databinding.DialogActivityJoinSelectBinding;
import org.obvaren.eswp.databinding.FragmentActivityMyJoinBinding;

/**
 * 描述：参与的活动
 */
public class FragmentActivityMyJoin extends BaseFragment implements IHttpRequest, View.OnClickListener, CompoundButton.OnCheckedChangeListener, AddActivityProductAdapter.OnOptionsClickListener {

    private FragmentActivityMyJoinBinding mBinding;
    /**
     * 1-based page index sent with each list request; reset to 1 on refresh and after a successful
     * action, incremented for load more.
     */
    private int page = 1;
    /**
     * List handed to the adapter; list responses clear or append to it and then notify the
     * adapter.
     */
    private List<ProductManageNewEntity.ListBean.ProductListBean> data = new ArrayList<>();
    /**
     * Chooses whether the next list response replaces data (true) or is appended to it (false).
     */
    private boolean isRefresh = true;
    /**
     * Tab index from the arguments; switchType maps it to the request type, and the value 4 gives
     * the bottom bar its delete-and-join mode.
     */
    private int pos;
    private AddActivityProductAdapter mAdapter;
    /**
     * Set only once a list response succeeds, so later visibility changes no longer trigger a
     * load.
     */
    private boolean isGetData;
    /**
     * True while a load-more request is outstanding, so requestFailure knows to undo the page
     * increment.
     */
    private boolean isLoadMore;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_activity_my_join, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must carry pos; without them getArguments() returns null and the next line
        // throws.
        assert getArguments() != null;
        pos = getArguments().getInt("pos");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        mBinding.refreshLayout.setMaterialRefreshListener(new RefreshListener());
        mAdapter = new AddActivityProductAdapter(context, data, pos);
        mAdapter.setOnOptionsClickListener(this);
        mBinding.mainRv.setLayoutManager(new LinearLayoutManager(context));
        mBinding.mainRv.setAdapter(mAdapter);
        // Must come after mAdapter is created, because the constructor registers mAdapter as an
        // observer and Observable rejects a null observer.
        mBottomClickListener = new BottomClickListener();
        mBinding.tvBatchManager.setOnClickListener(this);
        mBinding.cksBottom.setOnCheckedChangeListener(this);
        mBinding.tvAddProduct.setOnClickListener(this);
        mBinding.tvComplete.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_batch_manager) {
            // With an empty list there is nothing to select, so the bottom bar stays as it is.
            if (data.size() == 0) {
                return;
            }
            // On other tabs one tap enters selection mode: Complete appears, the add button
            // becomes the pause action, the select-all box shows, and onCkxClick(false) sends a
            // false select-all flag to the adapter.
            if (pos != 4) {
                mBinding.tvComplete.setVisibility(View.VISIBLE);
                mBinding.tvBatchManager.setVisibility(View.GONE);
                mBinding.tvAddProduct.setText(getResources().getString(R.string.pause_activity));
                mBinding.cksBottom.setVisibility(View.VISIBLE);
                mBottomClickListener.onCkxClick(false);
            } else {
                // On tab 4 the first tap enters selection mode and relabels this button as delete;
                // a second tap, while Complete is visible, asks for confirmation before deleting.
                if (mBinding.tvComplete.getVisibility() == View.VISIBLE) {
                    final Dialog dialog = new Dialog(context);
                    View parent = LayoutInflater.from(context).inflate(R.layout.dialog_activity_join_delete, null);
                    DialogActivityJoinDeleteBinding deleteBinding = DataBindingUtil.bind(parent);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(parent);
                    deleteBinding.delete.setOnClickListener(v -> {
                        String id = "";
                        List<Integer> ids = mAdapter.getIds();
                        // With no selected ids the tap is ignored and the dialog stays open.
                        if (ids.size() == 0) {
                            return;
                        }
                        startLoad(0);
                        // Builds a comma-terminated id list, for example ids 3 and 7 give "3,7,".
                        for (int i = 0; i < ids.size(); i++) {
                            id = id + String.valueOf(ids.get(i)) + ",";
                        }
                        FormBody.Builder body = new FormBody.Builder();
                        body.add("id", id);
                        // Tagged 3, so responseSucceed handles the reply in its delete branch.
                        httpPostRequset(FragmentActivityMyJoin.this, "/apps/merchantsProduct/shutdownDel?token=" + UserUntil.getToken(context), body, null, null, 3);
                        dialog.dismiss();
                    });
                    deleteBinding.cancel.setOnClickListener(v -> dialog.dismiss());
                    dialog.show();
                } else {
                    mBinding.tvComplete.setVisibility(View.VISIBLE);
                    mBinding.tvBatchManager.setVisibility(View.VISIBLE);
                    mBinding.tvBatchManager.setText(getResources().getString(R.string.delete));
                    mBinding.tvAddProduct.setVisibility(View.GONE);
                    mBinding.cksBottom.setVisibility(View.VISIBLE);
                    mBottomClickListener.onCkxClick(false);
                }
            }
        } else if (view.getId() == R.id.tv_add_product) {
            // Complete is visible only in selection mode, where this button acts on the selected
            // items instead of opening the add screen.
            if (mBinding.tvComplete.getVisibility() == View.VISIBLE) {
                if (pos != 4) {
                    String id = "";
                    List<Integer> ids = mAdapter.getIds();
                    if (ids.size() == 0) {
                        return;
                    }
                    for (int i = 0; i < ids.size(); i++) {
                        id = id + String.valueOf(ids.get(i)) + ",";
                    }
                    FormBody.Builder body = new FormBody.Builder();
                    body.add("id", id);
                    startLoad(0);
                    // Tagged 2, handled by the pause branch of responseSucceed.
                    httpPostRequset(this, "/apps/merchantsProduct/shutdownActivity?token=" + UserUntil.getToken(context), body, null, null, 2);
                } else {
                    final Dialog dialog = new Dialog(context);
                    View parent = LayoutInflater.from(context).inflate(R.layout.dialog_activity_join_select, null);
                    DialogActivityJoinSelectBinding selectBinding = DataBindingUtil.bind(parent);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(parent);
                    selectBinding.confirm.setOnClickListener(v -> {
                        // Maps the checked radio button to the type sent with the request: rb1
                        // gives 1, rb2 gives 4, rb3 gives 5; with none checked type stays empty
                        // and the dialog closes without a request.
                        String type = "";
                        if (selectBinding.rb1.isChecked()) {
                            type = "1";
                        } else if (selectBinding.rb2.isChecked()) {
                            type = "4";
                        } else if (selectBinding.rb3.isChecked()) {
                            type = "5";
                        }
                        String id = "";
                        List<Integer> ids = mAdapter.getIds();
                        if (ids.size() == 0) {
                            return;
                        }
                        for (int i = 0; i < ids.size(); i++) {
                            id = id + String.valueOf(ids.get(i)) + ",";
                        }
                        if (!type.equals("")) {
                            FormBody.Builder body = new FormBody.Builder();
                            body.add("id", id);
                            body.add("type", type);
                            startLoad(0);
                            // Inside the lambda this still refers to the fragment, so the reply
                            // arrives in responseSucceed tagged 4.
                            OkHttp.PostRequset(this, "/apps/merchantsProduct/participationActivity?token=" + UserUntil.getToken(context), body, null, null, 4);
                        }
                        dialog.dismiss();
                    });
                    selectBinding.cancle.setOnClickListener(v -> dialog.dismiss());
                    dialog.show();
                }
            } else {
                // Outside selection mode the button opens the add-product screen with an empty id.
                Bundle bundle = new Bundle();
                bundle.putString("id", "");
                bundle.putString("url", "apps/company/productAdd");
                bundle.putString("name", context.getString(R.string.add_product_msg));
                CommonUntil.StartActivity(context, ActivityAddProduct.class, bundle);
            }
        } else if (view.getId() == R.id.tv_complete) {
            // Sends an argument-less notification to the adapter, then restores the bar for the
            // current tab.
            mBottomClickListener.onCompleteClick();
            if (pos != 4) {
                mBinding.tvBatchManager.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvBatchManager.setText(getResources().getString(R.string.batch_manager));
            }
            mBinding.tvAddProduct.setText(getResources().getString(R.string.activity_add));
            mBinding.tvAddProduct.setVisibility(View.VISIBLE);
            // Unchecking fires onCheckedChanged only if the box was checked, which then sends
            // onCkxClick(false) as well.
            mBinding.cksBottom.setChecked(false);
            mBinding.cksBottom.setVisibility(View.GONE);
            mBinding.tvComplete.setVisibility(View.GONE);
        }
    }

    public BottomClickListener mBottomClickListener;

    /**
     * Observable whose only observer is mAdapter: onCkxClick passes a Boolean select-all flag,
     * onCompleteClick passes no argument, so observers receive null.
     */
    public class BottomClickListener extends Observable {

        public BottomClickListener() {
            addObserver(mAdapter);
        }

        public void onCkxClick(boolean isChoseAll) {
            // setChanged is required before each notify, otherwise Observable delivers nothing.
            setChanged();
            notifyObservers(isChoseAll);
        }

        public void onCompleteClick() {
            setChanged();
            notifyObservers();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Forwards the select-all box state to the adapter.
        if (buttonView.getId() == R.id.cks_bottom) {
            mBottomClickListener.onCkxClick(isChecked);
        }
    }

    /**
     * Message 1 shows the loading indicator.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                startLoad(0);
            }
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads the current page when the tab becomes visible; until a list response succeeds,
        // each visible hint retries the load. pos is read from the arguments again rather than
        // from the field.
        if (getUserVisibleHint()) {
            if (!isGetData) {
                handler.sendEmptyMessage(1);
                initData(getArguments().getInt("pos"));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Maps the tab index to the type parameter of the list request, for example pos 2 requests
     * type 7 and pos 4 requests type 4; any index outside 0 to 4 gives 0.
     */
    private int switchType(int pos) {
        int type = 0;
        switch (pos) {
            case 0:
                type = 5;
                break;
            case 1:
                type = 6;
                break;
            case 2:
                type = 7;
                break;
            case 3:
                type = 8;
                break;
            case 4:
                type = 4;
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * Always requests the current page; callers set page and isRefresh first. The action handlers
     * for types 2, 3 and 4 and onOptionsClick reset page and isRefresh so their reload replaces the
     * list.
     */
    private void initData(int pos) {
        // For example pos 0 on page 2 sends type=5&page=2, and the reply comes back tagged 1.
        httpGetRequset(this, "apps/merchantsProduct/index?token=" + UserUntil.getToken(context) + "&type=" +
                switchType(pos) + "&page=" + page, null, null, 1);
    }

    @Override
    public void responseSucceed(int type, String result, Object mClass) {
        // Dispatches on the tag that was passed when the request was made.
        if (type == 1) {
            isGetData = true;
            ProductManageNewEntity mEntity = new Gson().fromJson(result, ProductManageNewEntity.class);
            // Refresh replaces the list and re-enables load more, which onRefresh turned off.
            if (isRefresh) {
                data.clear();
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.setLoadMore(true);
                data.addAll(mEntity.getList().getProduct_list());
                mAdapter.notifyDataSetChanged();
            } else {
                isLoadMore = false;
                mBinding.refreshLayout.finishRefreshLoadMore();
                List<ProductManageNewEntity.ListBean.ProductListBean> product_list = mEntity.getList().getProduct_list();
                // An empty page ends paging: existing footers are removed first so only one
                // item_head footer is shown.
                if (product_list.size() == 0) {
                    mAdapter.removeAllFooterView();
                    View view = View.inflate(context, R.layout.item_head, null);
                    mAdapter.addFooterView(view);
                }
                data.addAll(mEntity.getList().getProduct_list());
                mAdapter.notifyDataSetChanged();
            }
        } else if (type == 2) {
            try {
                JSONObject mObject = new JSONObject(result);
                // Only a code of "40000" triggers the toast and the reload from page 1; any other
                // code leaves the list unchanged.
                if (mObject.getString("code").equals("40000")) {
                    ToastUtils.showShortToast(context, "暂停成功");
                    page = 1;
                    isRefresh = true;
                    initData(pos);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 3) {
            try {
                JSONObject mObject = new JSONObject(result);
                if (mObject.getString("code").equals("40000")) {
                    ToastUtils.showShortToast(context, "删除成功");
                    page = 1;
                    isRefresh = true;
                    initData(pos);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (type == 4) {
                    JSONObject mObject = new JSONObject(result);
                    if (mObject.getString("code").equals("40000")) {
                        ToastUtils.showShortToast(context, "参加成功");
                        page = 1;
                        isRefresh = true;
                        initData(pos);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Runs after every branch, including when a JSONException was caught.
        stopLoad();
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // A failed load more steps page back so the next attempt asks for the same page; any other
        // failure ends the refresh animation and turns load more back on.
        if (isLoadMore) {
            isLoadMore = false;
            page--;
            mBinding.refreshLayout.finishRefreshLoadMore();
        } else {
            mBinding.refreshLayout.finishRefresh();
            mBinding.refreshLayout.setLoadMore(true);
        }
        ToastUtils.showShortToast(context, "网络异常");
    }

    @Override
    public void onOptionsClick() {
        // Called by the adapter after an item action; reloads from page 1 and replaces the list.
        page = 1;
        isRefresh = true;
        initData(pos);
    }

    private class RefreshListener extends MaterialRefreshListener {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            // Load more stays off until responseSucceed or requestFailure turns it back on.
            mBinding.refreshLayout.setLoadMore(false);
            isRefresh = true;
            page = 1;
            initData(pos);
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            // Append mode: the list branch of responseSucceed adds the new page to data.
            isRefresh = false;
            isLoadMore = true;
            // page is incremented before the request and rolled back in requestFailure.
            page++;
            initData(pos);
        }
    }
}
