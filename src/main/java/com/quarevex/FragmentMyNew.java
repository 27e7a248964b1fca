package com.quarevex;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.MyNewAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.custom.Loger;
import com.entity.MyNewEntity;
import com.dorvifen.RefreshDorviFenEvent;
import com.telbelix.presenter.MyPresenter;
import com.telbelix.presenter.MyPresenterImpl;
import com.telbelix.view.onMyView;
import com.view.event.FragmentMy;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.FragmentMyNewBinding;

/**
 * 新型我的模块 MVP
 */
public class FragmentMyNew extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, onMyView {
    /**
     * Request and result codes come in pairs; onActivityResult reloads only when both numbers of a
     * pair match.
     */
    private static final int REQUEST_FRAGMENTMY = 0;
    private static final int RESULT_FRAGMENTMY = 1;
    private static final int REQUEST_MSG_NUM = 2;
    private static final int RESULT_MSG_NUM = 3;
    private static final int REQUEST_APPLY = 4;
    private static final int RESULT_APPLY = 5;
    private FragmentMyNewBinding mBinding = null;
    private MyNewEntity mEntity = null;
    private MyNewAdapter mAdapter = null;
    private MyPresenter mMyPresenter;
    private int rongcount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_new, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy; both belong to this lifecycle pair, or
        // events reach a destroyed fragment.
        EventBus.getDefault().register(this);
        startLoad(1);
        // The guide image appears only once: on template "1" when no guide flag is saved yet, and
        // saving "guidemy" keeps it from showing again.
        if (LSharePreference.getInstance(context).getString("index_template").equals("1") && UserUntil.getGuideMy(context).equals("")) {
            stopLoad();
            mBinding.ivImage.setVisibility(View.VISIBLE);
            UserUntil.setGuideMy(context, "guidemy");
        }
        initView();
        initClick();
    }

    private void initClick() {
        mBinding.include.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startLoad(1);
                initData();
            }
        });
        mBinding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.ivImage.setVisibility(View.GONE);
            }
        });
    }

    public void initData() {
        // Results come back through onSuccess, onError or onLoginOut.
        mMyPresenter.getMyUrlData(UserUntil.getToken(context));
    }

    private void initView() {
        mMyPresenter = new MyPresenterImpl(this);
        mEntity = new MyNewEntity();
        mBinding.swipe.setOnRefreshListener(this);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_home_color));
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data reloads every time the fragment resumes, so returning from another screen always
        // fetches again.
        initData();
    }

    /**
     * Posts "1" when the server message count or the RongIM unread count is non-zero, and "0" only
     * when both are zero. A null or empty count posts nothing.
     */
    private void initNum() {
        // mEntity or one of its nested parts may be null when the response has no member info; the
        // catch keeps that from crashing.
        try {
            if (mEntity.getList().getMember_info().getMessage_count() != null && !mEntity.getList().getMember_info().getMessage_count().equals("")) {
                if (!mEntity.getList().getMember_info().getMessage_count().equals("0") && rongcount != 0) {
                    EventBus.getDefault().post(new RefreshDorviFenEvent("1"));
                } else if (mEntity.getList().getMember_info().getMessage_count().equals("0") && rongcount != 0) {
                    EventBus.getDefault().post(new RefreshDorviFenEvent("1"));
                } else if (!mEntity.getList().getMember_info().getMessage_count().equals("0") && rongcount == 0) {
                    EventBus.getDefault().post(new RefreshDorviFenEvent("1"));
                } else if (rongcount == 0) {
                    EventBus.getDefault().post(new RefreshDorviFenEvent("0"));
                } else {
                    EventBus.getDefault().post(new RefreshDorviFenEvent("0"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FRAGMENTMY && resultCode == RESULT_FRAGMENTMY) {
            initData();
            Log("xx刷新方法initData");
        } else if (requestCode == REQUEST_MSG_NUM && resultCode == RESULT_MSG_NUM) {
            initData();
            Log("xx刷新消息数目  ");
        } else if (requestCode == REQUEST_APPLY && resultCode == RESULT_APPLY) {
            initData();
            Log("xx提交申请刷新  ");
        }

        // Runs for every result, including ones that match no pair, so any loading indicator is
        // cleared.
        stopLoad();
    }

    //收到消息
    public void onEventMainThread(FragmentMy event) {
        // Only type "1" causes a reload; other event types are ignored.
        if (event.getType().equals("1")) {
            initData();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccess(int type, String json) {
        stopLoad();
        mBinding.swipe.setRefreshing(false);
        mBinding.include.layout.setVisibility(View.GONE);
        // Type 7 is the only response parsed here; for other types only the loading and error
        // views are reset.
        if (type == 7) {
            mEntity = JSON.parseObject(json, MyNewEntity.class);
            // A new adapter is built on every load, with the server's section list and the entity
            // passed in together.
            mAdapter = new MyNewAdapter(context, mEntity.getList().getSection(), mEntity);
            mBinding.rvView.setAdapter(mAdapter);
            // The unread count is asked for only after the profile has been parsed, because
            // initNum reads both.
            mMyPresenter.getRongNum();
        }
    }

    @Override
    public void onRongNum(int num) {
        rongcount = num;
        Loger.e("---Rongyun-" + num);
        initNum();
    }


    @Override
    public void onLoginOut() {
        Loger.e("onLoginOut");
        stopLoad();
        RongIM.getInstance().logout();
        UserUntil.OutLogin(context);
    }

    @Override
    public void onError() {
        stopLoad();
        mBinding.include.layout.setVisibility(View.VISIBLE);
    }


}
