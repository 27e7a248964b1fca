/*
 * Shows the companies in one category as a page of FragmentShopClassifyList's pager, fetched page
 * by page with that category id and the parent's search text. Becoming visible, which the parent
 * also forces on a search tap, reads the search field, clears the list and requests page 1;
 * onLoadMore, called by the parent, requests the next page. responseSucceed replaces, appends or
 * clears the rows, and every result ends in handler message 4. That message measures the list and
 * posts a HideImgEvent tagged "FragmentShopClassifyListItem" with the height and category id,
 * which the parent uses to size the pager and end its refresh animations.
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
import org.obvaren.eswp.databinding.FragmentShopClassifyListItemBinding;

/**
 * 店铺分类列表中单个分类的店铺列表
 */
@NBSInstrumented
public class FragmentShopClassifyListItem extends BaseFragment implements IHttpRequest {
    private FragmentShopClassifyListItemBinding binding = null;
    private ShopClassifyEntity entity;
    /**
     * Category id from the "id" argument, sent back in each HideImgEvent so the parent can tell
     * which page reported.
     */
    private String id = "";
    private ShopClassifyAdapter adapter;
    /**
     * Rows shown by the adapter; a page-1 response replaces this object, so message 1 builds a new
     * adapter around it.
     */
    private List<ShopClassifyEntity.ListBean.CompanyListBean> list = new ArrayList<>();
    /**
     * True while the pending request is a load-more; it picks append over replace and keeps an
     * empty page from showing the no-result tip.
     */
    private boolean flag = false;
    /**
     * Reset to 1 by onRefresh and incremented before each load-more, so the first load-more asks
     * for page 2.
     */
    private int page = 1;
    private String title = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_classify_list_item, container, false);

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
        // Clearing the rows right away keeps old results off screen while the new request runs.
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
        // Nothing here ends a load-more; the parent ends it when the HideImgEvent from message 4
        // arrives.
        page++;
        requestData();

    }

    private void initClick() {
        // 详情
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                // When CommonUntil.onClick() returns true the tap is dropped.
                if(CommonUntil.onClick()){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getCompany_id());
                GoToActivity.gotoCompany(context, bundle);
            }
        });

    }


    private void requestData() {
        String url = "apps/company/index?";
        // With title "" , id "7" and page 1 this builds "apps/company/index?&title=&cid=7&page=1";
        // the title is appended as typed.
        url=url+"&title="+title+"&cid="+getArguments().getString("id")+"&page="+page;
        httpGetRequset(this, url, null, null, 0);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            handler.sendEmptyMessage(5);
            // Reads the parent's search field through its static instance, so the parent must have
            // reached onActivityCreated first.
            title = FragmentShopClassifyList.fragmentShopClassifyList.binding.edittext.getText().toString();
            onRefresh();
        }
    }

    @Override
    public void responseSucceed(int type, String Json, Object mClass) {
        // Stopped before parsing, so the indicator also closes when the body is not valid JSON.
        stopLoad();
        try {

            final JSONObject jsonObject = new JSONObject(Json);
            int code = jsonObject.optInt("code");

            // Only code 40000 is treated as success; other codes show the server's "hint" text.
            if (40000 == code) {
                entity = JSON.parseObject(Json, ShopClassifyEntity.class);
                if (entity.getList().getCompany_list().size() == 0) {
                    // An empty page with no search text, or on load-more, only re-sends the
                    // height, so the parent sees an unchanged height and disables load-more.
                    if (title.equals("") || flag) {
                        handler.sendEmptyMessage(4);
                    } else {
                        Toast(context.getString(R.string.tips_search_no_data));
                        list.clear();
                        // Message 2 notifies the adapter of the cleared list and then reports the
                        // new height through message 4.
                        handler.sendEmptyMessage(2);
                    }
                } else {
                    if (flag) {
                        list.addAll(entity.getList().getCompany_list());//数据
                        handler.sendEmptyMessage(2);
                    } else {
                        // The old adapter still holds the previous list, which is why message 1
                        // creates a new adapter.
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

    private Handler handler = new Handler() {
        // Messages 1 and 2 both lead to 4, so the parent gets a height after every successful
        // response.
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
                // Unlike the category page, the ListView itself is not resized here; the parent
                // sets the pager to this height instead.
                int height = CommonUntil.setListViewHeightBasedOnChildren1(binding.listview);
                // 发送消息
                EventBus.getDefault().post(new HideImgEvent("FragmentShopClassifyListItem", height, id));
            } else if (msg.what == 5) {
                // Message 5, sent from setUserVisibleHint, starts the loading indicator that
                // responseSucceed and requestFailure later stop.
                startLoad(4);
            }
        }
    };
}
