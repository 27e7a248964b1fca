/*
 * Lists the user's coupons of type 1 from "apps/member/couponList", a page at a time, in a
 * RecyclerView inside a SwipeRefreshLayout. Setup wires the views and click handlers and then
 * loads page 1. Pull-to-refresh goes back to page 1, and the adapter's load-more callback moves to
 * the next page. Each reply is parsed into mEntity, and flag decides whether it replaces the
 * adapter data and the will-expire text or is appended to them. An empty appended page ends
 * loading and adds a footer.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.activity.ActivityHistoryCoupon;
import com.adapter.MyCouponAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.CommonUntil;
import com.common.ExplainCouponDialog;
import com.common.UserUntil;
import com.entity.MyCouponEntity;

import java.io.IOException;

import okhttp3.Request;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.FragmentFragmentAppointCouponBinding;

public class FragmentAppointCoupon extends BaseFragment implements
        IHttpRequest, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Base path; initData appends the token, then page and type.
     */
    private static final String MURL = "apps/member/couponList?token=";
    private FragmentFragmentAppointCouponBinding mBinding = null;
    /**
     * Holds the latest parsed reply, replaced on every response.
     */
    private MyCouponEntity mEntity = new MyCouponEntity();
    private int page = 1;
    /**
     * False makes the next reply replace the adapter data; true makes it append.
     */
    private boolean flag = false;
    private MyCouponAdapter mAdapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_appoint_coupon, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initClick();
        initData(page);

    }

    private void initClick() {
        //优惠券历史
        mBinding.tvCouponHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                // The history screen gets type "1", the same type this list requests.
                bundle.putString("type","1");
                StartActivity(ActivityHistoryCoupon.class,bundle);
            }
        });

        mBinding.tvTishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExplainCouponDialog explainCouponDialog=new ExplainCouponDialog();
                explainCouponDialog.initShow(context);
            }
        });

    }


    private void initView() {
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        // Created with no data; it is attached to the RecyclerView only when the first reply
        // arrives, in getUrlData.
        mAdapter=new MyCouponAdapter(context,null);
        mBinding.swipe.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
        // Shows the refresh spinner before the first request goes out.
        CommonUntil.setRefreshing(mBinding.swipe,true);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context,R.color.app_home_color));
        mBinding.tvCouponHistory.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * The parameter shadows the field, and callers pass the field; for page 3 the query ends
     * "&page=3&type=1".
     */
    private void initData(int page) {
        // The swipe layout is handed to the request helper together with this fragment as the
        // callback.
        httpGetRequset(this, MURL + UserUntil.getToken(context) + "&page="+page+"&type=1", null, mBinding.swipe, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        // No status code is checked here; every reply is parsed straight into the entity.
        mEntity= JSON.parseObject(s,MyCouponEntity.class);
        if (!flag){
            getUrlData();
        }else {
            getUrlAddData();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }

    private void getUrlData() {
        // Replacing data also resets the adapter on the view, and removing footers drops the end
        // marker left by an earlier empty page.
        mAdapter.setNewData(mEntity.getList().getCoupon_list());
        mBinding.rvView.setAdapter(mAdapter);
        mBinding.tvWillExpire.setText(mEntity.getList().getWill_expire());
            mAdapter.removeAllFooterView();
    }



    private void getUrlAddData() {
        mAdapter.addData(mEntity.getList().getCoupon_list());
        // An empty appended page is taken as the end: loading is marked complete and an item_head
        // view is added as a footer.
        if (mEntity.getList().getCoupon_list().size()==0){
            mAdapter.loadComplete();
            View view=View.inflate(context, R.layout.item_head,null);
            mAdapter.addFooterView(view);

        }
    }

    @Override
    public void onRefresh() {
        // Page 1 with flag false makes the reply replace the data and clear the footer.
        page=1;
        flag=false;
        initData(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Right after a refresh, the first call requests page 2 and its coupons are appended.
        page++;
        flag=true;
        initData(page);
    }


}
