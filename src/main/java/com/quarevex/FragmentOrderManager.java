/*
 * Shows the merchant's orders for the state in argument "id" as a paged list, with pull-down
 * reload and pull-up load-more driven by the page and flag fields. Each request's reply reaches
 * responseSucceed, which parses OrderManagerEntity. A page-1 reply builds a new
 * OrderManagerAdapter from the order list, the close-reason list and the presenter; a load-more
 * reply appends to the existing list, or switches off pull-up when it is empty. The presenter
 * created in onActivityCreated receives this fragment as its OrderManageView, so actions taken in
 * the list can call back into refreshData to reload.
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

import com.adapter.OrderManagerAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.entity.OrderManagerEntity;
import com.telbelix.presenter.OrderManagePresenter;
import com.telbelix.view.OrderManageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.FragmentOrderManagerBinding;

/**
 * 功能：订单管理
 */
public class FragmentOrderManager extends BaseFragment implements IHttpRequest,OrderManageView {
    private FragmentOrderManagerBinding binding;
    private String id;
    private int page = 1; // 页数
    private OrderManagerEntity orderManagerEntity = new OrderManagerEntity();
    /**
     * Replaced by each page-1 reply and then shared with the adapter built from it, so the appends
     * in responseSucceed show up in that adapter.
     */
    private List<OrderManagerEntity.ListBean.OrderListBean> list = new ArrayList<>();
    /**
     * True means the request in flight is a load-more whose reply should be appended. False means
     * the reply starts the list over.
     */
    private boolean flag = false;
    private OrderManagerAdapter adapter = null;
    /**
     * Built once in onActivityCreated and handed to every adapter created by a page-1 reply.
     */
    private OrderManagePresenter mPresenter;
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_manager, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passes this fragment as the OrderManageView, which gives the presenter a way to call
        // refreshData.
        mPresenter=new OrderManagePresenter(this,context);
        initClick();
    }

    private void initData() {
        // Uses the merchant order endpoint. The state comes straight from the "id" argument, so
        // for page 2 and id "1" the URL ends with "&page=2&state=1".
        String url = "apps/merchantsOrder/index?token=" + UserUntil.getToken(context) + "&page=" + page + "&state=" + getArguments().getString("id");
        httpGetRequset(this, url, OrderManagerEntity.class, null, 0);
    }

    private void initClick() {
        binding.refresh.setLoadMore(true);//上拉加载
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {

                // Turns pull-up back on in case an earlier empty load-more page disabled it.
                binding.refresh.setLoadMore(true);
                if (list.size() > 0) {
                    list.clear();
                }
                startLoad(1);
                // flag must be false before initData so the reply is treated as a fresh first
                // page.
                flag = false;
                page = 1;
                initData();

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                flag = true;
                // The reply for the new page number is appended. If it fails, requestFailure steps
                // page back.
                page = page + 1;
                initData();
            }
        });
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        orderManagerEntity = JSON.parseObject(s, OrderManagerEntity.class);
        if (flag) {
            // An empty load-more page means the list is complete, so pull-up is disabled until the
            // next pull-down.
            if (orderManagerEntity.getList().getOrder_list().size() == 0) {
                binding.refresh.setLoadMore(false);
            } else {
                list.addAll(orderManagerEntity.getList().getOrder_list());
                adapter.notifyDataSetChanged();
            }
        } else {
            list = orderManagerEntity.getList().getOrder_list();
            // The adapter also receives the close-reason list from the same reply, so each rebuild
            // uses the reasons returned with page 1.
            adapter = new OrderManagerAdapter(context, mPresenter, list,orderManagerEntity.getList().getOrder_close_reason_list());
            binding.rvorder.setLayoutManager(new LinearLayoutManager(context));
            binding.rvorder.setAdapter(adapter);

        }
        binding.refresh.finishRefresh();
        binding.refresh.finishRefreshLoadMore();
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // The page > 1 guard keeps page at 1 or more: a failed page 2 falls back to 1, so the next
        // pull-up retries page 2.
        if (flag && page > 1) {
            page = page - 1;
        }
        binding.refresh.finishRefresh();
        binding.refresh.finishRefreshLoadMore();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible it reloads page 1 quietly, without calling
        // startLoad.
        if (isVisibleToUser) {
            flag = false;
            page = 1;
            initData();
        }
    }

    /**
     * 刷新数据
     */
    @Override
    public void refreshData() {
        // OrderManageView callback used by the presenter. It starts the loader and reloads page 1,
        // which rebuilds the adapter.
        flag = false;
        page = 1;
        startLoad(1);
        initData();
    }

    /**
     * Same page-1 reload as refreshData but without the loader. It is public, so it can be called
     * from outside the fragment.
     */
    public void refresh() {
        flag = false;
        page = 1;
        initData();
    }

}
