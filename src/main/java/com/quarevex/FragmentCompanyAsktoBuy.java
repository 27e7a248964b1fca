/*
 * Lists a company's buy requests in a ListView. Pages are fetched from "apps/index/need" using the
 * company id from the "id" argument, with pull-to-refresh and load-more. A tap opens the detail
 * screen for that row's need id. Response handling updates the list and flag state, then posts a
 * message code to the handler, which does the UI work: 1 binds a new adapter, 2 refreshes the
 * current one, 3 only stops the spinners, and 4 shows the loading indicator.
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

import com.activity.ActivityAsToBuyDetail;
import com.adapter.AskToBuyListAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.entity.AskToBuyClassifyEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.FragmentFragmentCompanyAsktoBuyBinding;

@NBSInstrumented
public class FragmentCompanyAsktoBuy extends BaseFragment implements IHttpRequest {
    private FragmentFragmentCompanyAsktoBuyBinding binding;
    private String id = "";
    private List<AskToBuyClassifyEntity.ListBean.NeedListBean> list = new ArrayList<>();
    private AskToBuyListAdapter adapter;
    private AskToBuyClassifyEntity entity;
    private boolean flag = false;
    private int page = 1;
    /**
     * Sent as the title query parameter. When it is empty, an empty result only stops the
     * spinners; when it is not empty, an empty result also clears the list and shows a no-data
     * tip.
     */
    private String title="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_company_askto_buy, container, false);
        if (getArguments() != null) {
            // Company id, sent as "cid".
            id = getArguments().getString("id");
        }
        return binding.getRoot();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initClick();
    }

    private void initView() {
        binding.refresh.setLoadMore(false);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Refresh empties the current rows and notifies the adapter, then requests page 1
                // as a fresh list.
                if(list!=null){
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                flag = false;
                page = 1;
                requestData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                flag = true;
                page++;
                requestData();
            }
        });
    }

    private void initClick() {
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                Bundle bundle=new Bundle();
                // The clicked row's need id is read from the list field by position and passed to
                // the detail activity under "id".
                bundle.putString("id",list.get(position).getNeed_id());
                StartActivity(ActivityAsToBuyDetail.class,bundle);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }

    private void requestData() {
        String url = "apps/index/need?";
        // With the default empty title, company id 12 and page 1, this gives
        // "apps/index/need?&title=&cid=12&page=1".
        url += "&title=" + title + "&cid=" + id + "&page=" + page;
        OkHttp.GetRequset(this, url, null, null, 0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Becoming visible shows the loading indicator through message 4 and reloads page 1.
            handler.sendEmptyMessage(4);
            flag = false;
            page = 1;
            requestData();
        }
    }

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
                // A fresh adapter is built over the current list, which responseSucceed has just
                // replaced with the first page.
                adapter = new AskToBuyListAdapter(context, list);
                binding.listview.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else if (msg.what == 2) {
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else if (msg.what == 3) {
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            } else if (msg.what == 4) {
                startLoad(4);
            }
        }
    };

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        handler.sendEmptyMessage(3);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        try {
            JSONObject object = NBSJSONObjectInstrumentation.init(s);
            // optInt gives 0 when "code" is missing or not numeric, so such replies take the
            // failure branch and show "hint".
            if (object.optInt("code") == 40000) {
                entity = JSON.parseObject(s, AskToBuyClassifyEntity.class);
                // An empty page turns load-more off. The list keeps its rows unless a title was
                // set.
                if (entity.getList().getNeed_list().size() == 0) {
                    binding.refresh.setLoadMore(false);
                    if (!title.equals("")) {
                        Toast(context.getString(R.string.tips_search_no_data));
                        list.clear();
                        handler.sendEmptyMessage(2);
                    } else {
                        handler.sendEmptyMessage(3);
                    }
                } else {
                    binding.refresh.setLoadMore(true);
                    // A load-more appends the new rows, and message 2 only notifies the existing
                    // adapter.
                    if (flag) {
                        list.addAll(entity.getList().getNeed_list());
                        handler.sendEmptyMessage(2);
                    } else {
                        list = entity.getList().getNeed_list();
                        // A first page with fewer than 10 rows, for example 7, turns load-more off
                        // right away. A page of 10 or more leaves it on.
                        if(list.size()<10){
                            binding.refresh.setLoadMore(false);
                        }
                        handler.sendEmptyMessage(1);
                    }
                }
            } else {
                Toast(object.optString("hint"));
                handler.sendEmptyMessage(3);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
