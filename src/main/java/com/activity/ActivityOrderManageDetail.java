/*
 * Shows one order's details from the merchant's side, along with the action buttons allowed for
 * its status. onCreate builds ten label arrays and initView reads the order id and extras. Each
 * onResume and each refreshData call fetches the order by token and id. The response fills the
 * logistics, address, shop and status views and three lists, then picks one label array by order
 * status for the bottom grid, whose adapter also gets a presenter and the order data. The parsed
 * entity, id, payment id and company fields live in public static fields, and finish posts a
 * refresh event that ActivityOrderManager handles.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.adapter.OrderDetails1Adapter;
import com.adapter.OrderDetails2Adapter;
import com.adapter.OrderDetails3Adapter;
import com.adapter.OrderManageDetailsAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.OrderDetailsEntity;
import com.dorvifen.RefreshOrderEvent;
import com.telbelix.presenter.OrderManageDetailPresenter;
import com.telbelix.view.OrderManageDetailView;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityOrderManageDetailBinding;

public class ActivityOrderManageDetail extends BaseActivity implements IHttpRequest, OrderManageDetailView {

    private ActivityOrderManageDetailBinding mBinding = null;
    private String mToolbarName;
    private OrderDetails1Adapter mAdapter1 = null;
    private OrderDetails2Adapter mAdapter2 = null;
    private OrderDetails3Adapter mAdapter3 = null;
    private OrderManageDetailPresenter mPresenter;
    private OrderManageDetailsAdapter mAdapter4 = null;
    /**
     * Static, so the last parsed order outlives this activity and other classes can read it. It
     * holds an empty entity until the first response replaces it.
     */
    public static OrderDetailsEntity mEntity = new OrderDetailsEntity();
    /**
     * Set from the intent extra "id" in initView, then used in the request URL and passed to the
     * action adapter.
     */
    public static String mId = "";
    /**
     * Replaced by the intent's list in initView. This list and the two price strings below are
     * passed unchanged to the action adapter.
     */
    private List<String> reasonlist = new ArrayList<>();
    private String freight_price = "";
    private String pay_price = "";
    /**
     * Copied from each response, like mCompanyId and mCompanyName below, so other classes can read
     * them without going through the entity.
     */
    public static String payment_id = "";
    public static String mCompanyId = "";
    public static String mCompanyName = "";

    /**
     * Button label sets, one for each order status "0" to "9" in index order. responseSucceed
     * picks one by status, and its length sets the grid's column count.
     */
    private String[] list0;
    private String[] list1;
    private String[] list2;
    private String[] list3;
    private String[] list4;
    private String[] list5;
    private String[] list6;
    private String[] list7;
    private String[] list8;
    private String[] list9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(context, R.layout.activity_order_manage_detail);
        mToolbarName = getString(R.string.title_order_details);
        // Filled here and not at declaration, because getString needs the activity's resources,
        // which are only usable from onCreate on.
        list0 = new String[]{getString(R.string.tips_changeprice), getString(R.string.tips_close), getString(R.string.tips), getString(R.string.tips_contact_buyer)};
        list1 = new String[]{getString(R.string.delivery), getString(R.string.tips), getString(R.string.tips_contact_buyer)};
        list2 = new String[]{getString(R.string.tips), getString(R.string.tips_logistics), getString(R.string.tips_contact_buyer)};
        list3 = new String[]{getString(R.string.tips), getString(R.string.tips_remind_buyer), getString(R.string.tips_logistics)};
        list4 = new String[]{getString(R.string.tips_agree_dakuang), getString(R.string.tips_contact_buyer), getString(R.string.tips_logistics)};
        list5 = new String[]{getString(R.string.tips), getString(R.string.tips_see_reason)};

        list6 = new String[]{getString(R.string.tips_agree_refund), getString(R.string.tips_refuse_refund), getString(R.string.tips_look_reason), getString(R.string.tips_logistics)};

        list7 = new String[]{getString(R.string.tips_contact_buyer), getString(R.string.tips_see_reason)};

        list8 = new String[]{getString(R.string.tips), getString(R.string.tips_logistics)};

        list9 = new String[]{getString(R.string.tips), getString(R.string.tips_see_reason)};
        // No request is sent here. onResume, which always follows onCreate, starts the first load
        // after initView has stored mId.
        initView();
        initToolBar(mBinding.toolbar, mToolbarName);
        initClick();

    }

    private void initClick() {

        mBinding.btnRelation.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reads the company from mEntity when clicked, so it uses whichever order was
                // parsed last.
                CommonUntil.ToRongYun(context, mEntity.getList().getOrder_detail().getCompany_id(), mEntity.getList().getOrder_detail().getCompany_name());
            }
        });

    }

    private void initData() {

        // startLoad is paired with stopLoad in both responseSucceed and requestFailure. No entity
        // class is passed, so responseSucceed parses the raw text itself.
        startLoad(1);
        httpGetRequset(this, "apps/merchantsOrder/detail?token=" + UserUntil.getToken(context) + "&id=" + mId, null, null, 0);
    }

    private void initView() {

        // getExtras must hold "id". If the other three extras are absent, getStringExtra and
        // getStringArrayListExtra return null and the fields become null.
        mId = getIntent().getExtras().getString("id");
        reasonlist = getIntent().getStringArrayListExtra("reasonlist");
        freight_price = getIntent().getStringExtra("freight_price");
        pay_price = getIntent().getStringExtra("pay_price");

        // The adapters start empty. responseSucceed fills them and attaches them to rvView1 to
        // rvView3 only after a response arrives.
        mAdapter1 = new OrderDetails1Adapter(context, null);
        mAdapter2 = new OrderDetails2Adapter(null);
        mAdapter3 = new OrderDetails3Adapter(context, null);
        mBinding.rvView1.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView2.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView3.setLayoutManager(new LinearLayoutManager(context));


    }

    @Override
    public void responseSucceed(int type, String t, Object mClass) {

        stopLoad();
        // Replaces the static entity, so every later read, including the contact button, sees this
        // order.
        mEntity = JSON.parseObject(t, OrderDetailsEntity.class);

        payment_id = mEntity.getList().getPayment_id();

        mCompanyId = mEntity.getList().getOrder_detail().getCompany_id();
        mCompanyName = mEntity.getList().getOrder_detail().getCompany_name();

        //物流信息
        if (mEntity.getList().getLogistics_info().getLogistics_message().equals("")) {
            mBinding.llAddress.setVisibility(View.GONE);
        }
        // An empty message hides the whole address row, and nothing here shows the row again on a
        // later response. The texts below are set either way.
        mBinding.logisticsMessage.setText(mEntity.getList().getLogistics_info().getLogistics_message());
        mBinding.logisticsTime.setText(mEntity.getList().getLogistics_info().getLogistics_time());
        // The icon view is shown only when the icon URL is non-empty. Otherwise it keeps its
        // visibility from the layout or an earlier response.
        if (!mEntity.getList().getLogistics_info().getLogistics_icon().equals("")) {
            mBinding.iviamge.setVisibility(View.VISIBLE);
            LoadImage(mBinding.iviamge, mEntity.getList().getLogistics_info().getLogistics_icon());
        }

        //地址显示
        mBinding.addressTitle.setText(mEntity.getList().getAddress_info().getAddress_title());
        mBinding.addressDetail.setText(mEntity.getList().getAddress_info().getAddress_detail());

        //店铺名称
        LoadImage(mBinding.groupImg, mEntity.getList().getOrder_detail().getCompany_logo());
        mBinding.groupName.setText(mEntity.getList().getOrder_detail().getCompany_name());

        // 订单状态
        LoadImage(mBinding.ivImge, mEntity.getList().getOrder_status_pic());
        mBinding.tvFirst.setText(mEntity.getList().getOrder_status_first());
        mBinding.tvSecond.setText(mEntity.getList().getOrder_status_second());

        // setNewData replaces each adapter's rows, so a repeated response redraws the lists
        // instead of appending to them.
        mAdapter1.setNewData(mEntity.getList().getOrder_detail().getProduct_list());
        mBinding.rvView1.setAdapter(mAdapter1);
        mAdapter2.setNewData(mEntity.getList().getOrder_detail().getOther_info());
        mBinding.rvView2.setAdapter(mAdapter2);
        mAdapter3.setNewData(mEntity.getList().getOrder_info());
        mBinding.rvView3.setAdapter(mAdapter3);

        // A new presenter and action adapter are made on each response, so the buttons carry this
        // response's order detail plus the id, reasons and prices from the intent.
        mPresenter = new OrderManageDetailPresenter(this, context);

        mAdapter4 = new OrderManageDetailsAdapter(context, null, mPresenter, mEntity.getList().getOrder_detail(), mId, reasonlist, freight_price, pay_price);

        // Status picks the label set by exact string match. For example, status "1" gives list1
        // with three labels, so the grid has three columns and one row of three buttons. A status
        // outside "0" to "9" leaves rvView4 with whatever adapter and layout it had.
        if (mEntity.getList().getOrder_status().equals("0")) {

            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list0.length));
            mAdapter4.setNewData(Arrays.asList(list0));
            mBinding.rvView4.setAdapter(mAdapter4);

        } else if (mEntity.getList().getOrder_status().equals("1")) {

            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list1.length));
            mAdapter4.setNewData(Arrays.asList(list1));
            mBinding.rvView4.setAdapter(mAdapter4);

        } else if (mEntity.getList().getOrder_status().equals("2")) {

            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list2.length));
            mAdapter4.setNewData(Arrays.asList(list2));
            mBinding.rvView4.setAdapter(mAdapter4);

        } else if (mEntity.getList().getOrder_status().equals("3")) {

            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list3.length));
            mAdapter4.setNewData(Arrays.asList(list3));
            mBinding.rvView4.setAdapter(mAdapter4);

        } else if (mEntity.getList().getOrder_status().equals("4")) {

            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list4.length));
            mAdapter4.setNewData(Arrays.asList(list4));
            mBinding.rvView4.setAdapter(mAdapter4);

        } else if (mEntity.getList().getOrder_status().equals("5")) {

            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list5.length));
            mAdapter4.setNewData(Arrays.asList(list5));
            mBinding.rvView4.setAdapter(mAdapter4);

        } else if (mEntity.getList().getOrder_status().equals("6")) {

            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list6.length));
            mAdapter4.setNewData(Arrays.asList(list6));
            mBinding.rvView4.setAdapter(mAdapter4);

        } else if (mEntity.getList().getOrder_status().equals("7")) {

            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list7.length));
            mAdapter4.setNewData(Arrays.asList(list7));
            mBinding.rvView4.setAdapter(mAdapter4);

        } else if (mEntity.getList().getOrder_status().equals("8")) {

            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list8.length));
            mAdapter4.setNewData(Arrays.asList(list8));
            mBinding.rvView4.setAdapter(mAdapter4);

        } else if (mEntity.getList().getOrder_status().equals("9")) {

            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list9.length));
            mAdapter4.setNewData(Arrays.asList(list9));
            mBinding.rvView4.setAdapter(mAdapter4);
        }

    }

    @Override
    public void requestFailure(Request req, IOException e) {

        // Only the loading indicator is cleared, and the views keep the previous order's data.
        stopLoad();
    }

    @Override
    public void refreshData() {
        // Reruns the same request as onResume and reloads the order using the stored mId.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen, so changes made elsewhere show up without a
        // manual refresh.
        initData();
    }

    @Override
    public void finish() {
        super.finish();

        // Posted after super.finish. ActivityOrderManager listens for this exact message and
        // reloads its current tab.
        EventBus.getDefault().post(new RefreshOrderEvent("FRAGMENT_REFRESH"));
    }
}
