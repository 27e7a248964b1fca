/*
 * Shows the companies in one shop category, fetched page by page from "apps/company/index" with
 * the category id and the search text. Each time it becomes visible it reads the search field on
 * ActivityShopClassify's static instance, clears the list and requests page 1, and onLoadMore
 * requests the next page. responseSucceed decides whether to replace, append to or clear the list,
 * then posts a handler message. Messages 1 and 2 refresh the adapter and both lead to message 4,
 * which sizes the ListView to its rows and posts a HideImgEvent tagged "FragmentShopClassify"
 * carrying that height and this fragment's id.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.activity.ActivityShopClassify;
import com.adapter.ShopClassifyAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.entity.ShopClassifyEntity;
import com.dorvifen.HideImgEvent;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.FragmentShopclassifyBinding;

/**
 * 店铺分类
 */
@NBSInstrumented
public class FragmentShopClassify extends BaseFragment implements IHttpRequest {
    private ShopClassifyEntity entity;
    private FragmentShopclassifyBinding binding;
    private ShopClassifyAdapter adapter;
    /**
     * Category id from the "id" argument; it is echoed back in each HideImgEvent, while
     * requestData reads the argument again itself.
     */
    private String id = "";
    /**
     * Rows the adapter shows; a page-1 response swaps in a new list object, so the adapter is
     * rebuilt by message 1 rather than notified.
     */
    private List<ShopClassifyEntity.ListBean.CompanyListBean> list = new ArrayList<>();
    /**
     * True while the pending request is a load-more; it picks append over replace, and makes an
     * empty page end silently instead of showing the no-result tip.
     */
    private boolean flag = false;
    /**
     * One-based page number; onRefresh resets it to 1 and onLoadMore increments it before
     * requesting, so the first load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Search text captured when the fragment becomes visible and sent as the title parameter.
     */
    private String title = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopclassify, container, false);
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initClick();
    }

    public void onRefresh() {
        // Rows are cleared and the adapter notified at once, so old results are not shown while
        // the new request is pending.
        if (list != null) {
            list.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        flag = false;
        page = 1;
        requestData();
    }

    public void onLoadMore() {
        flag = true;
        page++;
        requestData();

    }

    private void initClick() {
        // 详情
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                // When CommonUntil.onClick() returns true the tap is dropped and no company page
                // opens.
                if(CommonUntil.onClick()){
                    return;
                }
                Bundle bundle = new Bundle();
                // The position indexes the same list the adapter shows, so the tapped row maps
                // straight to its company_id.
                bundle.putString("id", list.get(position).getCompany_id());
                GoToActivity.gotoCompany(context, bundle);
            }
        });

    }

    private void requestData() {
        String url = "apps/company/index?";
        // With title "tea", id "12" and page 2 this builds
        // "apps/company/index?&title=tea&cid=12&page=2"; the title is appended as typed.
        url = url + "&title=" + title + "&cid=" + getArguments().getString("id") + "&page=" + page;
        httpGetRequset(this, url, null, null, 0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Message 5 starts the loading indicator through the handler rather than calling
            // startLoad here.
            handler.sendEmptyMessage(5);
            // Requires ActivityShopClassify.activityShopClassify to be set and its binding
            // inflated before any page becomes visible.
            title = ActivityShopClassify.activityShopClassify.binding.edittext.getText().toString();
            onRefresh();
        }
    }

    @Override
    public void responseSucceed(int type, String Json, Object mClass) {
        // The indicator is stopped before parsing, so it closes even when the body is not valid
        // JSON.
        stopLoad();
        try {

            final JSONObject jsonObject = new JSONObject(Json);
            int code = jsonObject.optInt("code");

            // Only code 40000 counts as success; any other code shows the server's "hint" text and
            // leaves the list untouched.
            if (40000 == code) {
                entity = JSON.parseObject(Json, ShopClassifyEntity.class);
                if (entity.getList().getCompany_list().size() == 0) {
                    // With no search text, or on load-more past the end, an empty page only
                    // re-sends the height. Otherwise, with search text, the list is emptied and
                    // the user is told nothing matched.
                    if (title.equals("") || flag) {
                        handler.sendEmptyMessage(4);
                    } else {
                        Toast(context.getString(R.string.tips_search_no_data));
                        list.clear();
                        handler.sendEmptyMessage(2);
                    }
                } else {
                    if (flag) {
                        // Appending keeps the same list object, so notifying the existing adapter
                        // in message 2 is enough.
                        list.addAll(entity.getList().getCompany_list());//数据
                        handler.sendEmptyMessage(2);
                    } else {
                        // The list reference is replaced, which leaves the old adapter pointing at
                        // the old list; message 1 builds a new adapter around this one.
                        list = entity.getList().getCompany_list();
                        handler.sendEmptyMessage(1);
                    }
                }
            } else {
                Toast(jsonObject.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }

    /**
     * Every branch that changes rows ends by sending 4, so each refresh, load-more or empty search
     * reports a new height.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {//定义一个Handler，用于处理下载线程与UI间通讯
            super.handleMessage(msg);
            if (msg.what == 1) {
                adapter = new ShopClassifyAdapter(context, list);
                binding.listview.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                handler.sendEmptyMessage(4);
            } else if (msg.what == 2) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                handler.sendEmptyMessage(4);
            } else if (msg.what == 4) {
                CommonUntil.setListViewHeightBasedOnChildren(binding.listview);
                // The first call resizes the ListView to fit all its rows, and the second call
                // returns a height that is then sent in the HideImgEvent.
                int height = CommonUntil.setListViewHeightBasedOnChildren1(binding.listview);
                // 发送消息
                EventBus.getDefault().post(new HideImgEvent("FragmentShopClassify", height, id));
            } else if (msg.what == 5) {
                startLoad(4);
            }
        }
    };
}
