/*
 * Shows a merchant's shop dashboard: a header with background, logo and company name above a
 * three-column grid of sections. onCreate may show a one-time guide image, prepares the grid and
 * an empty adapter, then requests the merchant index with the user's token, and pull-to-refresh
 * repeats that request. responseSucceed replaces the placeholder entity, fills the header and
 * gives the section list to the adapter, attaching it to the grid. Tapping a section routes by its
 * href string to a matching screen, and several of those screens receive the company id.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.adapter.ShopManagementAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.Constant;
import com.common.GoToActivity;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.entity.ShopManagement;

import java.io.IOException;

import okhttp3.Request;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityShopManagementBinding;

public class ActivityShopManagement extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener {
    /**
     * The path ends in token= so the user token can be appended directly.
     */
    private static final String MURL = "apps/merchants/index?token=";
    private ActivityShopManagementBinding mBinding = null;          //DataBinding
    private ShopManagement mEntity = null;                          //数据实体
    private ShopManagementAdapter mAdapter = null;                  //适配器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_management);
        startLoad(1);
        // The guide image appears only when index_template is "1" and no guide flag is stored. The
        // loading indicator is dismissed, and storing "guideshop" keeps the guide from showing
        // again.
        if (LSharePreference.getInstance(context).getString("index_template").
                equals("1") &&
                UserUntil.getGuideShop(context).equals("")) {
            stopLoad();
            mBinding.ivIamge.setVisibility(View.VISIBLE);
            UserUntil.setGuideShop(context, "guideshop");
        }
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.ivIamge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the guide image dismisses it.
                mBinding.ivIamge.setVisibility(View.GONE);
            }
        });
        mBinding.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityMyMessage.class);
            }
        });
        mBinding.ivG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A true result from CommonUntil.onClick() drops the tap.
                if (CommonUntil.onClick())
                    return;
                // Routing depends on the tapped section's href; an href not matched below does
                // nothing.
                if (mEntity.getList().getSection().get(position).getHref().equals("merchants_product")) {
                    StartActivity(ActivityProductManageNew.class);
                } else if (mEntity.getList().getSection().get(position).getHref().equals("merchants_order")) {
                    StartActivity(ActivityOrderManager.class);
                } else if (mEntity.getList().getSection().get(position).getHref().equals("merchants_assets")) {
                    StartActivity(ActivityMyShopWithdrawal.class);
                } else if (mEntity.getList().getSection().get(position).getHref().equals("merchants_comment")) {
                    StartActivity(ActivityProductManageComment.class);
                } else if (mEntity.getList().getSection().get(position).getHref().equals("merchants_freight")) {
                    StartActivity(ActivityFreightTemplate.class);
                } else if (mEntity.getList().getSection().get(position).getHref().equals("merchants_show")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mEntity.getList().getCompany_info().getCompany_id());
                    GoToActivity.gotoCompany(context, bundle);
                } else if (mEntity.getList().getSection().get(position).getHref().equals("merchants_need")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mEntity.getList().getCompany_info().getCompany_id());
                    StartActivity(ActivityAskToBuy.class, bundle);
                } else if (mEntity.getList().getSection().get(position).getHref().equals("merchants_marketing")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mEntity.getList().getCompany_info().getCompany_id());
                    StartActivity(ActivityMarketingActivity.class, bundle);
                } else if (mEntity.getList().getSection().get(position).getHref().equals("merchants_setting")) {
                    Bundle bundle = new Bundle();
                    // Company settings get the key cid, an editable flag and an empty
                    // company_apply, unlike the id key used by the other company screens.
                    bundle.putString("cid", mEntity.getList().getCompany_info().getCompany_id());
                    bundle.putBoolean("editable", true);
                    bundle.putString("company_apply", "");
                    StartActivity(ActivityApplyCompany.class, bundle);
                } else if (mEntity.getList().getSection().get(position).getHref().equals("merchants_group")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getString(R.string.tips_group_seeting));
                    bundle.putString("type", "true");
                    bundle.putString("id", mEntity.getList().getCompany_info().getCompany_id());
                    StartActivity(ActivityProductManageGroupSetting.class, bundle);
                } else if (mEntity.getList().getSection().get(position).getHref().equals("curve_show")) {
                    Bundle bundle = new Bundle();
                    // The curve page opens in the web screen at a fixed path under the app base
                    // URL.
                    bundle.putString("url", Constant.APP_BASE_URL + "index.php?g=app&m=apps&a=curvepv");
                    StartActivity(ActivityWeb.class, bundle);
                }
            }
        });
    }

    /*
    * 初始化View界面
    * */
    private void initView() {
        // Placeholder entity until a parsed response replaces it in responseSucceed.
        mEntity = new ShopManagement();
        mBinding.swipe.setOnRefreshListener(this);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_swipe_color));
        mBinding.rvView.setLayoutManager(new GridLayoutManager(context, 3));
        // Starts with no data; it is attached to the grid only after a response supplies sections.
        mAdapter = new ShopManagementAdapter(context, null);
    }

    /*
    * 请求数据
    * */
    private void initData() {
        // The swipe layout is passed to the request helper with the token URL; refresh uses this
        // same call.
        httpGetRequset(this, MURL + UserUntil.getToken(context), null, mBinding.swipe, 0);
    }

    /*
    * 响应成功
    * */
    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        // The parsed entity replaces the placeholder. A response without list or company_info
        // is ignored.
        ShopManagement entity = JSON.parseObject(s, ShopManagement.class);
        if (entity == null || entity.getList() == null || entity.getList().getCompany_info() == null)
            return;
        mEntity = entity;


        // Images load only for non-empty URLs, so an empty bgimg or logo leaves the layout's
        // default.
        if (!mEntity.getList().getCompany_info().getBgimg().equals(""))
            LoadImage(mBinding.ivBg, mEntity.getList().getCompany_info().getBgimg());
        if (!mEntity.getList().getCompany_info().getLogo().equals(""))
            LoadImage(mBinding.ivHead, mEntity.getList().getCompany_info().getLogo());

        mBinding.tvUsername.setText(mEntity.getList().getCompany_info().getCompany_name());

        // Each response's section list is given to the adapter through setNewData, and the adapter
        // is then attached to the grid.
        mAdapter.setNewData(mEntity.getList().getSection());
        mBinding.rvView.setAdapter(mAdapter);
    }

    /*
    * 响应失败
    * */
    @Override
    public void requestFailure(Request request, IOException e) {

    }

    /*
    * SwipeRefreshLayout 刷新事件
    * */
    @Override
    public void onRefresh() {
        // A refresh re-sends the same token request that runs at startup.
        initData();
    }
}
