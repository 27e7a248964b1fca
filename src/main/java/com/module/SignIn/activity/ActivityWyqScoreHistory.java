/*
 * Shows the user's points-exchange records in a paged list with pull-to-refresh and load-more.
 * Every load goes through initData, which requests the current page. The flag field records
 * whether that request was a refresh (true) or an append (false), and responseSucceed uses it to
 * either replace the adapter's data or add to it. A failed load-more steps the page counter back
 * so the next attempt asks for the same page again.
 */
package com.module.SignIn.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.UserUntil;
import com.custom.FullyLinearLayoutManager;
import com.module.SignIn.adapter.WyqScoreHistoryAdapter;
import com.module.SignIn.entity.WyqScoreHistoryEntity;

import java.io.IOException;

import okhttp3.Request;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityWyqScoreHistoryBinding;

public class ActivityWyqScoreHistory extends BaseActivity implements IHttpRequest ,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener  {


    private ActivityWyqScoreHistoryBinding mBinding = null;
    private WyqScoreHistoryAdapter adapter ;
    /**
     * Page number sent with the next request, starting at 1 and reset to 1 on refresh.
     */
    private int page = 1;
    /**
     * True for the first load and for refresh, false for load-more; decides whether a reply
     * replaces or extends the list.
     */
    private boolean flag = true;
    private WyqScoreHistoryEntity mEntity = new WyqScoreHistoryEntity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(context,R.layout.activity_wyq_score_history);
        initToolBar(mBinding.toolbar);

        initAdapter();
        startLoad(1);
        initData();

    }
    //适配器初始化
    private void initAdapter(){
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_home_color));
        mBinding.swipe.setOnRefreshListener(this);
        // Starts with no rows; it is attached to the RecyclerView only once a first or refreshed
        // page comes back non-empty.
        adapter = new WyqScoreHistoryAdapter(context,null);
        adapter.setOnLoadMoreListener(this);
        mBinding.recyclerview.setLayoutManager(new FullyLinearLayoutManager(context));
    }
    //数据初始化
    private void initData(){
        String url = "apps/member/scoreExchange?token="+ UserUntil.getToken(context)+"&page="+page;
        // Passes the swipe layout to the request helper together with type 0, the only request
        // type this screen makes.
        httpGetRequset(this,url,null,mBinding.swipe,0);

    }

    @Override
    public void onRefresh() {
        page = 1;
        flag = true;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        page ++ ;
        flag = false;
        initData();
    }
    @Override
    public void responseSucceed(int type, String result, Object mClass) {
        stopLoad();
        mEntity = JSONObject.parseObject(result,WyqScoreHistoryEntity.class);
        if (flag){
            // An empty first page leaves the list without an adapter, so nothing is shown.
            if (mEntity.getList().getRecordList().size()>0){
                adapter.setNewData(mEntity.getList().getRecordList());
                mBinding.recyclerview.setAdapter(adapter);
            }
        }else {
            if (mEntity.getList().getRecordList().size()==0){
                // An empty further page ends load-more; a non-empty one is appended after the rows
                // already shown.
                adapter.loadComplete();
            }else {
                adapter.addData(mEntity.getList().getRecordList());
            }
        }
        mBinding.recyclerview.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // For example, load-more moves page from 2 to 3; if that request fails, page goes back to
        // 2.
        if (!flag && page > 1){
            page -- ;
        }
    }
}
