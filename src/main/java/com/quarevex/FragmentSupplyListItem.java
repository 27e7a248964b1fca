/*
 * One category page of the supply list that requests "apps/index/apply" with the search title, the
 * category id as cid and a page number, and shows the results in a ListView. FragmentSupply calls
 * onRefresh and onLoadMore from its refresh layout. Becoming visible re-reads the search box and
 * reloads from page 1. Each response is turned into handler messages: 1 builds a new adapter, 2
 * redraws the existing one, 5 shows loading, and 4 measures the list and posts a HideImgEvent with
 * its height and this page's id. Messages 1 and 2 both go on to send 4, so each displayed result
 * reports its height to the parent.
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

import com.activity.ActivityApplyDetail;
import com.adapter.SupplyListAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.entity.ApplyClassifyEntity;
import com.dorvifen.HideImgEvent;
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
import org.obvaren.eswp.databinding.FragmentFragmentSupplyListItemBinding;

@NBSInstrumented
public class FragmentSupplyListItem extends BaseFragment implements IHttpRequest {
    private FragmentFragmentSupplyListItemBinding binding = null;
    /**
     * The category id from the arguments. It is sent as cid and also carried in each height event
     * so the parent can match the event to its current tab.
     */
    private String id = "";
    /**
     * Shares its index with the ListView rows; the click handler uses position to look up the
     * need_id.
     */
    private List<ApplyClassifyEntity.ListBean.NeedListBean> list = new ArrayList<>();
    private SupplyListAdapter adapter;
    private ApplyClassifyEntity entity;
    /**
     * True makes the next non-empty response append to the list; false makes it replace the list.
     */
    private boolean flag = false;
    private int page = 1;
    private String title = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_supply_list_item, container, false);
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
        // Emptying and redrawing before the request clears the old rows from the screen right
        // away.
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
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // When CommonUntil.onClick() returns true, the click opens nothing.
                if (CommonUntil.onClick()) {
                    NBSEventTraceEngine.onItemClickExit();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(position).getNeed_id());
                    StartActivity(ActivityApplyDetail.class, bundle);
                    NBSEventTraceEngine.onItemClickExit();
                }
            }
        });
    }

    private void requestData() {
        // For example, an empty title, id "7" and page 2 give
        // "apps/index/apply?&title=&cid=7&page=2".
        String mUrl = "apps/index/apply?&title=" + title + "&cid=" + id + "&page=" + page;
        httpGetRequset(this, mUrl, null, null, 0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            handler.sendEmptyMessage(5);
            // Reads the parent's search box through its static field, so the parent must have
            // reached onActivityCreated first.
            title = FragmentSupply.fragmentSupply.binding.edittext.getText().toString();
            if (getArguments() != null) {
                id = getArguments().getString("id");
            }
            onRefresh();
        }
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        try {
            JSONObject object = NBSJSONObjectInstrumentation.init(s);
            if (object.optInt("code") == 40000) {
                entity = JSON.parseObject(s, ApplyClassifyEntity.class);
                // On an empty page with a search title, a tip is shown and the list is cleared.
                // Without a title the list is unchanged and only its height is re-sent, and the
                // parent then sees the same height and stops load-more.
                if (entity.getList().getNeed_list().size() == 0) {
                    if (!title.equals("")) {
                        Toast(context.getString(R.string.tips_search_no_data));
                        list.clear();
                        handler.sendEmptyMessage(2);
                    } else {
                        handler.sendEmptyMessage(4);
                    }
                } else {
                    if (flag) {
                        list.addAll(entity.getList().getNeed_list());
                        handler.sendEmptyMessage(2);
                    } else {
                        // A first page replaces the list reference itself, so message 1 builds a
                        // new adapter over the new list instead of redrawing the old one.
                        list = entity.getList().getNeed_list();
                        handler.sendEmptyMessage(1);
                    }
                }
            } else {
                Toast(object.optString("hint"));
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
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                adapter = new SupplyListAdapter(context, list);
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
                // The height measured from the list's children is posted with this page's id,
                // which FragmentSupply uses to size its pager.
                int height = CommonUntil.setListViewHeightBasedOnChildren1(binding.listview);
                EventBus.getDefault().post(new HideImgEvent("FragmentSupplyListItem",height,id));
            } else if(msg.what==5){
                startLoad(4);
            }
        }
    };
}
