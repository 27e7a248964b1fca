/*
 * Shows a paged list of the user's orders for the state passed in argument "id", loaded over HTTP
 * with this fragment as the IHttpRequest callback. Becoming visible, a pull-down refresh or the
 * adapter's refreshData call resets page to 1 and flag to false; a pull-up sets flag and
 * increments page. responseSucceed parses the reply into OrderEntity and, depending on flag,
 * either builds a new adapter over the returned list or appends to the current one. page and flag
 * are the state shared between a request and its reply, and requestFailure steps page back after a
 * failed pull-up.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.OrderAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.entity.OrderEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.FragmentFragmentOrderBinding;

/**
 * 功能：我的订单
 */
public class FragmentOrder extends BaseFragment implements IHttpRequest,OrderAdapter.RefreshData {
    /**
     * Stays null until onCreateView runs, which is why requestFailure checks it before touching
     * the refresh layout.
     */
    private FragmentFragmentOrderBinding binding = null;
    private String id;
    /**
     * 1-based page number sent in the URL. It is incremented before a load-more request and reset
     * to 1 before any full reload.
     */
    private int page = 1; // 页数
    private OrderEntity orderEntity = new OrderEntity();
    /**
     * A page-1 reply replaces this reference with the parsed list, and the new adapter is built
     * over that object, so later appends and clears act on the adapter's own data.
     */
    private List<OrderEntity.ListBean.OrderListBean> list = new ArrayList<>();
    /**
     * True while the pending request is a pull-up load-more: the reply is then appended instead of
     * replacing the list.
     */
    private boolean flag = false;
    /**
     * Created only by a page-1 reply; a load-more reply calls notifyDataSetChanged on it, so it
     * relies on an earlier page-1 reply.
     */
    private OrderAdapter adapter = null;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //加载页面
            if (msg.what == 1) {
                startLoad(1);
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id");//订单状态
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_order, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initClick();
    }


    private void initData() {
        // Reads the "id" argument again here, so arguments must be set. For example, page 3 and id
        // "2" end the URL with "&page=3&state=2".
        String url = "apps/order/index?token=" + UserUntil.getToken(context) + "&page=" + page + "&state=" + getArguments().getString("id");
        httpGetRequset(this, url, OrderEntity.class, null, 0);
    }

    private void initClick() {
        binding.refresh.setLoadMore(true);//上拉加载
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {

                // Re-enables pull-up, which an empty load-more page switches off.
                binding.refresh.setLoadMore(true);
                // Clearing the list also empties the adapter's data, because both share the same
                // list object until the reply arrives.
                if (list.size() > 0) {
                    list.clear();
                }
                startLoad(1);
                // Setting flag to false before the request makes the reply replace the list rather
                // than append to it.
                flag = false;
                page = 1;
                initData();

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                flag = true;
                // For example, page 2 becomes 3, and the reply for page 3 is appended to the list.
                page = page + 1;
                initData();
            }
        });
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        orderEntity = JSON.parseObject(s, OrderEntity.class);
        if (flag) {
            // An empty page means nothing more to load, so pull-up stays off until the next
            // pull-down refresh.
            if (orderEntity.getList().getOrder_list().size() == 0) {
                binding.refresh.setLoadMore(false);
            } else {
                list.addAll(orderEntity.getList().getOrder_list());
                adapter.notifyDataSetChanged();
            }
        } else {
            list = orderEntity.getList().getOrder_list();
            adapter = new OrderAdapter(context, list);
            // Registers this fragment so the adapter can trigger refreshData.
            adapter.setRefreshData(FragmentOrder.this);
            binding.rvorder.setLayoutManager(new LinearLayoutManager(context));
            binding.rvorder.setAdapter(adapter);
        }
        // Both finish calls run whichever gesture started the request, stopping whichever
        // indicator is showing.
        binding.refresh.finishRefresh();
        binding.refresh.finishRefreshLoadMore();
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        if (flag) {
            // Undoes the increment so the next pull-up asks for the same page again: a failed page
            // 3 resets page to 2, and the next pull-up requests 3.
            page = page - 1;
        }
        if (binding != null) {
            binding.refresh.finishRefresh();
            binding.refresh.finishRefreshLoadMore();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads page 1 each time the page becomes visible, without starting the loader or
        // clearing the list first.
        if (isVisibleToUser) {
            flag = false;
            page = 1;
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 刷新数据
     */
    @Override
    public void refreshData() {
        // Called by the adapter through OrderAdapter.RefreshData. It shows the loader, then
        // reloads page 1 so the reply rebuilds the adapter.
        flag = false;
        page = 1;
        startLoad(1);
        initData();
    }
}
