/*
 * Requests one category's buy requests page by page, filtered by the search text in the parent's
 * edit box, and shows them in a ListView. The parent drives it: setUserVisibleHint(true) and
 * onRefresh restart from page 1, and onLoadMore appends the next page. After every update the list
 * view is sized to its rows, and the height is posted as a HideImgEvent tagged with this page's
 * category id, which the parent uses to resize the pager and end its spinners.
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
import com.common.CommonUntil;
import com.entity.AskToBuyClassifyEntity;
import com.dorvifen.HideImgEvent;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.FragmentFragmentAsktoBuyListItemBinding;

/**
 * 求购分类下商品列表
 */
@NBSInstrumented
public class FragmentAsktoBuyListItem extends BaseFragment implements IHttpRequest {

    private FragmentFragmentAsktoBuyListItemBinding binding = null;//绑定页面元素和代码类
    /**
     * Read from the "id" argument, then sent back in HideImgEvent so the parent can tell which
     * page the height belongs to.
     */
    private String id = "";//分类ID
    private List<AskToBuyClassifyEntity.ListBean.NeedListBean> list = new ArrayList<>();
    /**
     * True for a load-more request; responseSucceed uses it to decide whether to append rows or
     * replace the list.
     */
    private boolean flag = false;//是否为加载更多
    /**
     * The page number starts at 1. For example, a refresh requests page 1, and two load-mores
     * after it request pages 2 and 3.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_fragment_askto_buy_list_item, container, false);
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
        // list may be the same object the adapter holds, so the adapter is told when it is
        // cleared.
        if (list != null)
            list.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        flag = false;
        page = 1;
        requestData();
    }

    public void onLoadMore() {
        flag = true;
        page++;
        requestData();
    }

    private AskToBuyClassifyEntity entity;//求购列表实体类
    private AskToBuyListAdapter adapter;//求购列表适配器
    private String title = "";

    /**
     * 方法描述：初始化view点击事件
     */
    private void initClick() {
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (CommonUntil.onClick())
                    return;
                Bundle bundle = new Bundle();
                // position indexes the same list the adapter shows, because rows are either
                // appended to it or it is given to a new adapter.
                bundle.putString("id", list.get(position).getNeed_id());
                StartActivity(ActivityAsToBuyDetail.class, bundle);
            }
        });
    }

    /**
     * 方法描述：请求求购数据
     */
    private void requestData() {
        // The title and category id are added as query values as they stand, so an empty title
        // sends "title=" with no value.
        String url = "apps/index/need?&title=" + title + "&cid=" +
                getArguments().getString("id") + "&page=" + page;
        httpGetRequset(this, url, null, null, 0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            handler.sendEmptyMessage(5);
            // This reads the parent through its static reference, so it depends on the parent's
            // onActivityCreated having run first.
            title = FragmentAsktoBuyList.fragmentAsktoBuyList.binding.edittext.getText().toString();
            onRefresh();
        }
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        org.json.JSONObject jsonObject = null;
        try {
            jsonObject = new org.json.JSONObject(s);
            if (jsonObject.optInt("code") == 40000) {
                entity = JSON.parseObject(s, AskToBuyClassifyEntity.class);
                if (entity.getList().getNeed_list().size() == 0) {
                    // An empty first page during a search clears the list and tells the user;
                    // otherwise the current rows are shown again and the height is posted again.
                    if (!title.equals("") && !flag) {
                        Toast(context.getString(R.string.tips_search_no_data));
                        list.clear();
                        handler.sendEmptyMessage(2);
                    } else {
                        handler.sendEmptyMessage(2);
                    }
                } else {
                    if (flag) {
                        list.addAll(entity.getList().getNeed_list());
                        handler.sendEmptyMessage(2);
                    } else {
                        // A refresh gives the list a new object, so message 1 builds a new adapter
                        // around it instead of notifying the old one.
                        list = entity.getList().getNeed_list();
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

    /**
     * Message codes: 1 builds a new adapter, 2 refreshes the current adapter, 4 measures the list
     * and posts its height, and 5 starts the loading indicator; both 1 and 2 end by sending 4.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                adapter = new AskToBuyListAdapter(context, list);
                binding.listview.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                handler.sendEmptyMessage(4);
            } else if (msg.what == 2) {
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                handler.sendEmptyMessage(4);
            } else if (msg.what == 4) {
                CommonUntil.setListViewHeightBasedOnChildren(binding.listview);
                // The first call sizes the list view to its rows; the second returns the height
                // that is posted, which the parent compares with the last height it received.
                int height = CommonUntil.setListViewHeightBasedOnChildren1(binding.listview);
                EventBus.getDefault().post(new HideImgEvent("FragmentAsktoBuyListItem", height, id));
            } else if (msg.what == 5) {
                startLoad(4);
            }
        }
    };

    @Override
    public void requestFailure(Request request, IOException e) {
        // Only the loading indicator is stopped here; no HideImgEvent is posted for a failed
        // request.
        stopLoad();
    }
}
