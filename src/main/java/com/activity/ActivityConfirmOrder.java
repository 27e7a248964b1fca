/*
 * Loads an order-confirmation preview from the server and lets the user submit it for payment.
 * Intent extras are read into query fields by initView, initData sends the GET request, and
 * responseSucceed parses the reply into the static mEntity and fills the order list, the address
 * header and the points footer. Picking an address opens ActivityAddress, and its result stores
 * the new address_id and reloads. On submit, the chosen freight ids, buyer messages, type, group
 * number, points flag and score are written to shared preferences before the entity's payment list
 * is passed to PayUtils. The public static fields keep this state reachable from outside the
 * activity instance.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.adapter.ConfirmOrderAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.LSharePreference;
import com.common.PayUtils;
import com.common.UserUntil;
import com.custom.Loger;
import com.entity.ConfirmOrderEntity;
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
import org.obvaren.eswp.databinding.ActivityConfirmOrderBinding;
import org.obvaren.eswp.databinding.HeadConfirmOrderAdressItemBinding;
import org.obvaren.eswp.databinding.ItemConfirmBottomBinding;

/**
 * 确认订单
 */
@NBSInstrumented
public class ActivityConfirmOrder extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private ActivityConfirmOrderBinding mBinding = null;
    private HeadConfirmOrderAdressItemBinding HeadBinding = null;
    private String url;
    private String id = "";
    private PayUtils mPayUtils = null;
    /**
     * Created with no data in initView and filled by setNewData on each successful response.
     */
    public ConfirmOrderAdapter mAdapter = null;
    /**
     * Replaced by every successful response. Until the first response it is a freshly constructed
     * entity, so submitData relies on a response having arrived.
     */
    public static ConfirmOrderEntity mEntity = new ConfirmOrderEntity();
    /**
     * These query fields default to "" and are filled from intent extras in initView.
     */
    private String subid = "";
    private String specid = "";
    private String nums = "";
    private String operate = "";
    /**
     * Stays "" until an address is returned to onActivityResult. After that, every reload sends
     * the chosen id.
     */
    private String address_id = "";
    /**
     * A non-empty score switches initData to the URL form that carries score and scoreid.
     */
    private String score = "";
    private String scoreid = "";
    private String mType = "";
    private String mGroup_no = "";
    private String mBuy = "";
    /**
     * Set to the newest instance in onCreate.
     */
    public static ActivityConfirmOrder activityConfirmOrder;
    /**
     * Bound in getFooterView. responseSucceed and initClick depend on it being set by initView
     * first.
     */
    public static ItemConfirmBottomBinding mBottomBinding;
    /**
     * 1 while the points checkbox is checked and 0 otherwise. It is saved as "point" on submit.
     * Because it is static, it is reset in onDestroy.
     */
    public static int mIntegral = 0;
    /**
     * Looked up by id in initView and points to the same total-price view as mBinding.tvHejiPrice.
     */
    public static TextView mTvPay;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order);
        activityConfirmOrder = this;
        // Each creation of this screen writes "wxpay" = "1" to preferences.
        LSharePreference.getInstance(context).setString("wxpay", "1");
        initToolBar(mBinding.toolbar, getResources().getString(R.string.title_confirm_order), mBinding.ivImg);
        // initView must run before initData, because initData reads the extras copied into fields
        // and needs the adapter, header and footer bindings it creates.
        initView();
        mPayUtils = new PayUtils(context, "ConfirmOrder");
        initData();
    }

    private void initClick() {
        // Attached only from responseSucceed when a point score exists. A later response replaces
        // this listener with a new one. Both branches redraw the list after the flag changes.
        mBottomBinding.cbxIntegral.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mIntegral = 1;
                    mAdapter.notifyDataSetChanged();
                } else {
                    mIntegral = 0;
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Inflates the points footer and keeps its binding in the static mBottomBinding.
     */
    private View getFooterView() {
        View view = View.inflate(context, R.layout.item_confirm_bottom, null);
        mBottomBinding = DataBindingUtil.bind(view);
        return view;
    }


    private void initData() {
        // Shows the loader. stopLoad is called in both responseSucceed and requestFailure.
        startLoad(1);
        // Without a score the URL carries buy. With a score it drops buy and adds score with
        // scoreid fixed at 1. For example, subid "5", nums "2" and no score give
        // "apps/order/confirm?subid=5&address_id=&nums=2&id=…&buy=…&token=…".
        if (score.equals("")) {
            url = "apps/order/confirm?subid=" + subid + "&address_id=" + address_id + "&nums=" + nums + "&id=" + id + "&specid=" + specid + "&operate=" + operate + "&buy=" + mBuy + "&token=" + UserUntil.getToken(context);
        } else {
            url = "apps/order/confirm?subid=" + subid + "&address_id=" + address_id + "&nums=" + nums + "&id=" + id + "&specid=" + specid + "&operate=" + operate + "&token=" + UserUntil.getToken(context) + "&score=" + score + "&scoreid=1";
        }
        httpGetRequset(this, url, ConfirmOrderEntity.class, mBinding.swipe, 0);
    }


    /**
     * Bundle.getString with a default returns "" for any missing extra. The two branches read the
     * same keys, except that score is read only when the "score" extra is present.
     */
    private void initView() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            if (bundle.getString("score") != null) {
                id = bundle.getString("id", "");
                subid = bundle.getString("subid", "");
                specid = bundle.getString("specid", "");
                nums = bundle.getString("nums", "");
                operate = bundle.getString("operate", "");
                score = bundle.getString("score", "");
                mType = bundle.getString("type", "");
                mGroup_no = bundle.getString("group_no", "");
                mBuy = bundle.getString("buy", "");
            } else {
                id = bundle.getString("id", "");
                subid = bundle.getString("subid", "");
                specid = bundle.getString("specid", "");
                nums = bundle.getString("nums", "");
                operate = bundle.getString("operate", "");
                mType = bundle.getString("type", "");
                mGroup_no = bundle.getString("group_no", "");
                mBuy = bundle.getString("buy", "");
            }
            // Buy is written to preferences only when extras exist. submitData writes it again on
            // submit.
            LSharePreference.getInstance(context).setString("buy", mBuy);
        }
        mTvPay = (TextView) findViewById(R.id.tv_heji_price);
        mBinding.btnSubmitOrder.setOnClickListener(this);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is attached to the RecyclerView only in responseSucceed.
        mAdapter = new ConfirmOrderAdapter(context, null);
        // Both calls also store the footer and header bindings that responseSucceed fills.
        mAdapter.addFooterView(getFooterView());
        mAdapter.addHeaderView(getHeadView());

        HeadBinding.llAddress.setOnClickListener(this);
        mBinding.swipe.setOnRefreshListener(this);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_swipe_color));

    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        // When the reply has code "70000", its hint is shown, submit is disabled and nothing is
        // parsed. A JSON parse error is only printed and falls through to the fastjson parse
        // below.
        stopLoad();
        try {
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(s);
            if (jsonObject.optString("code").equals("70000")) {
                Toast(jsonObject.optString("hint").toString());
                mBinding.btnSubmitOrder.setEnabled(false);
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mEntity = JSON.parseObject(s, ConfirmOrderEntity.class);
        mAdapter.setNewData(mEntity.getList().getOrder_list());
        mBinding.rvView.setAdapter(mAdapter);

        // The points row is made visible only when a point score is present. It is not hidden
        // again on a later response without one.
        if (!mEntity.getList().getRadio().getPoint_score().equals("")) {
            mBottomBinding.llItem.setVisibility(View.VISIBLE);
            mBottomBinding.tvIntegral.setText(mEntity.getList().getRadio().getPoint_score());
            initClick();
        }

        // An empty address id shows the select-address prompt. Otherwise the address and "name
        // phone" are shown.
        if (mEntity.getList().getAddress().getAddress_id().equals("")) {
            HeadBinding.tvNamePhone.setText(getString(R.string.tips_confirm_select_address));
        } else {
            HeadBinding.tvAddress.setText(getString(R.string.tips_confirm_address) + mEntity.getList().getAddress().getAddress());
            HeadBinding.tvNamePhone.setText(getString(R.string.tips_confirm_person) + mEntity.getList().getAddress().getName() + "   " + mEntity.getList().getAddress().getPhone());
        }


        mBinding.tvHejiPrice.setText(mEntity.getList().getOrder_total_price());

        // Copies each order's company total into its item-level total field.
        for (int i = 0; i < mEntity.getList().getOrder_list().size(); i++) {
            mEntity.getList().getOrder_list().get(i).setCompany_total_price_item(mEntity.getList().getOrder_list().get(i).getCompany_total_price());
        }

        // Collects every product subid across all orders, each followed by a comma.
        String subids = "";
        for (int i = 0; i < mEntity.getList().getOrder_list().size(); i++) {
            for (int j = 0; j < mEntity.getList().getOrder_list().get(i).getProduct_list().size(); j++) {
                subids = subids + mEntity.getList().getOrder_list().get(i).getProduct_list().get(j).getSubid() + ",";
            }
        }
        // When no order has any product, subids is empty and is stored as it is; otherwise the
        // trailing comma is dropped, e.g. "12,34," becomes "12,34".
        LSharePreference.getInstance(context).setString("subid", subids.isEmpty() ? "" : subids.substring(0, subids.length() - 1));
        Log(LSharePreference.getInstance(context).getString("subid") + "--000");


        // Reads the first freight entry of each order, so every order needs at least one freight
        // entry.
        for (int i = 0; i < mEntity.getList().getOrder_list().size(); i++) {
            mEntity.getList().getOrder_list().get(i).getFreight_list().get(0).setFreight_id(mEntity.getList().getOrder_list().get(i).getFreight_list().get(0).getFreight_id());
            Log(mEntity.getList().getOrder_list().get(i).getFreight_list().get(0).getFreight_id() + "----000909");
        }


        // Stores the server's address id even when it is empty.
        LSharePreference.getInstance(context).setString("addressid", mEntity.getList().getAddress().getAddress_id());


    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        mBinding.swipe.setRefreshing(false);
        Toast("连接超时");
    }


    @Override
    public void onRefresh() {
        initData();
    }

    /**
     * Inflates the address header and keeps its binding for responseSucceed and the click
     * listener.
     */
    private View getHeadView() {
        View view = View.inflate(context, R.layout.head_confirm_order_adress_item, null);
        HeadBinding = DataBindingUtil.bind(view);
        return view;

    }


    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The address row opens ActivityAddress with request code 0 and a "flag" extra. The submit
        // button runs submitData.
        switch (v.getId()) {
            case R.id.ll_address:
                Bundle bundle = new Bundle();
                bundle.putString("flag", "flag");
                StartActivityForResult(ActivityAddress.class, bundle, 0);
                break;


            case R.id.btn_submit_order:
                submitData();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Without an address id only a toast is shown. If the user is not logged in, nothing happens.
     */
    private void submitData() {

        if (mEntity.getList().getAddress().getAddress_id().equals("")) {
            Toast(getString(R.string.tips_confirm_tips));
        } else {

            if (UserUntil.isLogin(context)) {
                String kd_id = "";
                for (int i = 0; i < mEntity.getList().getOrder_list().size(); i++) {
                    // Takes the first freight id of each order. For example, ids 7 and 9 give
                    // "7,9,", which is stored as "7,9".
                    kd_id = kd_id + mEntity.getList().getOrder_list().get(i).getFreight_list().get(0).getFreight_id() + ",";

                }
                // Trimming the last character assumes at least one order.
                LSharePreference.getInstance(context).setString("kdid", kd_id.substring(0, kd_id.length() - 1));
                Log(LSharePreference.getInstance(context).getString("kdid") + "kdid");


                // Each buyer message is wrapped in quotes, and List.toString joins them. Messages
                // a and b become ["a", "b"], and a null message becomes "null" in quotes.
                List<String> map = new ArrayList<>();
                for (int i = 0; i < mEntity.getList().getOrder_list().size(); i++) {
                    Log(mEntity.getList().getOrder_list().get(i).getBuyer_message() + "--0110");
                    map.add("\"" + mEntity.getList().getOrder_list().get(i).getBuyer_message() + "\"");

                }
                LSharePreference.getInstance(context).setString("buyermessade", map.toString());

                Loger.e("---0--" + mType);

                // A null type, buy or group number is stored as "".
                if (mType == null) {
                    LSharePreference.getInstance(context).setString("order_type", "");
                } else {
                    LSharePreference.getInstance(context).setString("order_type", mType);
                }

                if (mBuy == null) {
                    LSharePreference.getInstance(context).setString("buy", "");
                } else {
                    LSharePreference.getInstance(context).setString("buy", mBuy);
                }


                if (mGroup_no == null) {
                    LSharePreference.getInstance(context).setString("group_no", "");
                } else {
                    LSharePreference.getInstance(context).setString("group_no", mGroup_no);
                }
                // Stored as "1" or "0".
                LSharePreference.getInstance(context).setString("point", "" + mIntegral);
                LSharePreference.getInstance(context).setString("score", score);
                // Every preference above is written before the payment list is passed on.
                mPayUtils.ind(mEntity.getList().getPayment_list());
            }

        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static points flag so the next instance starts unchecked.
        mIntegral = 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when data is present and resultCode is 0. requestCode is not checked. The
        // returned address is saved, and the preview is reloaded for it.
        if (data != null) {
            if (resultCode == 0) {
                address_id = data.getStringExtra("address_id");
                LSharePreference.getInstance(context).setString("addressid", address_id);
                initData();
            }
        }


    }
}
