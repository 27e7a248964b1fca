package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.NeedListStateAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.UserUntil;
import com.entity.AskToBuyEntity;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.FragmentNeedListStateBinding;

/**
 * 索取详情列表，按状态显示
 */
@NBSInstrumented
public class FragmentNeedListState extends BaseFragment implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private FragmentNeedListStateBinding mBinding = null;
    private int page = 1;
    /**
     * Starts as an empty entity, so fields can be read before the first response arrives.
     */
    private AskToBuyEntity mEntity = new AskToBuyEntity();
    private String mCompanyId = "";
    /**
     * Defaults to "1"; setUserVisibleHint takes the value from the arguments, and it may become
     * null if the bundle has no "state" key.
     */
    private String mState = "1";//公司需求索取详情需要
    private NeedListStateAdapter mAdapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_need_list_state, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initData() {
        String url = "apps/company/needList?id=" + mCompanyId + "&token=" + UserUntil.getToken(context) + "&page=" + page + "&state=" + mState;
        // Passes no refresh view, so responseSucceed clears the swipe spinner by hand.
        httpGetRequset(this, url, null, null, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        mBinding.swipe.setRefreshing(false);
        try {
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(s);
            // Only code "40000" is handled as data; any other code shows the server's hint text as
            // a toast.
            if (jsonObject.optString("code").equals("40000")) {
                mEntity = JSON.parseObject(s, AskToBuyEntity.class);
                // Page 1 builds a new adapter and also sets up the layout manager and refresh
                // listener, so pull-to-refresh only works after the first successful load.
                if (page == 1) {
                    mAdapter = new NeedListStateAdapter(context, null, mState);
                    mAdapter.setOnLoadMoreListener(this);
                    mAdapter.setNewData(mEntity.getList().getNeed_list());
                    mBinding.rvView.setAdapter(mAdapter);
                    mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
                    mBinding.swipe.setOnRefreshListener(this);
                    mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_home_color));
                    mAdapter.removeAllFooterView();
                } else {
                    mAdapter.addData(mEntity.getList().getNeed_list());
                    // An empty page ends loading and adds item_head as the end-of-list footer.
                    if (mEntity.getList().getNeed_list().size() == 0) {
                        mAdapter.loadComplete();
                        View view = View.inflate(context, R.layout.item_head, null);
                        mAdapter.addFooterView(view);
                    }
                }
            } else {
                Toast(jsonObject.optString("hint").toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        mBinding.swipe.setRefreshing(false);
        if (page > 1) {
            page--;
        }
        Toast("网络请求失败");
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every time the tab becomes visible it rereads id and state and reloads from page 1.
        if (isVisibleToUser) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                mCompanyId = bundle.getString("id");
                mState = bundle.getString("state");//索取详情使用
            }
            page = 1;
            initData();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }


    @Override
    public void onLoadMoreRequested() {
        page++;
        initData();
    }


}
