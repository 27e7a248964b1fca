/*
 * Shows the details of one order and the action labels that fit its status. The order id comes
 * from the "id" extra into the static mId, and every onResume sends the detail GET, so the page
 * reloads whenever it returns to the front. responseSucceed parses the reply and copies the
 * payment id, company id, company name and reason into public static fields. It then fills the
 * logistics, address, shop and status views and three lists, and picks a label array by order
 * status for the fourth list. Closing the screen posts an ORDER refresh event.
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
import com.adapter.OrderDetails4Adapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.common.UserUntil;
import com.entity.OrderDetailsEntity;
import com.dorvifen.RefreshOrderEvent;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.Request;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityOrderDetailsBinding;

public class ActivityOrderDetails extends BaseActivity implements IHttpRequest {
    private ActivityOrderDetailsBinding mBinding=null;
    private String mToolbarName;
    /**
     * These public static fields hold the most recently loaded order, so every instance shares
     * them and they keep their values after the screen closes; they change only when a reply
     * parses to a non-null entity that has a list.
     */
    public static OrderDetailsEntity mEntity=new OrderDetailsEntity();
    public static  String mId="";
    public static  String payment_id="";
    public static String mCompanyId="";
    public static String mCompanyName="";
    public static String mReason="";

    private OrderDetails1Adapter mAdapter1=null;
    private OrderDetails2Adapter mAdapter2=null;
    private OrderDetails3Adapter mAdapter3=null;
    private OrderDetails4Adapter mAdapter4=null;

    /**
     * Label arrays for the action row rvView4, one per order status, are filled from string
     * resources in onCreate; responseSucceed hands one of them to mAdapter4 and uses its length as
     * the grid column count.
     */
    private String[] list;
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
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_order_details);
        // initView reads mId from the intent extras, so the launching intent must carry extras;
        // otherwise getExtras() returns null and the call throws.
        initView();
        mToolbarName=getString(R.string.title_order_details);
        initToolBar(mBinding.toolbar,mToolbarName,mBinding.ivImg);
        list= new String[]{getString(R.string.tips_contact_shop),getString(R.string.tips_delete_order),getString(R.string.tips_pay)};
        list1= new String[]{getString(R.string.tips_contact_shop),getString(R.string.tips_refund),getString(R.string.tips_delivery)};
        list2= new String[]{getString(R.string.tips_refund),getString(R.string.tips_logistics),getString(R.string.tips_confirm_receipt)};
        list3= new String[]{getString(R.string.tips_delete_order),getString(R.string.tips_logistics),getString(R.string.tips_comment)};
        list4= new String[]{getString(R.string.tips_contact_shop),getString(R.string.tips_pay_money)};
        list5= new String[]{getString(R.string.tips_delete_order)};
        list6= new String[]{getString(R.string.tips_delete_order),getString(R.string.tips_logistics)};
        list7= new String[]{getString(R.string.tips_contact_shop),getString(R.string.tips_delete_order)};
        list8= new String[]{getString(R.string.tips_contact_shop),getString(R.string.tips_refund_cancle)};
        list9= new String[]{getString(R.string.tips_look_reason),getString(R.string.tips_refund),getString(R.string.tips_refund_cancle)};
        // The label arrays are ready before any reply can use them, because Android calls
        // onResume, which sends the request, only after onCreate returns.
        initClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the order after returning from another screen.
        initData();
    }

    private void initClick() {
        mBinding.llCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                // Opens the company page for the shop of the loaded order, passing its company_id
                // as "id".
                bundle.putString("id",mEntity.getList().getOrder_detail().getCompany_id());
                GoToActivity.gotoCompany(context,bundle);
            }
        });
        mBinding.btnRelation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a chat through CommonUntil.ToRongYun with the shop's company id and name
                // from the loaded order.
                CommonUntil.ToRongYun(context,mEntity.getList().getOrder_detail().getCompany_id(),mEntity.getList().getOrder_detail().getCompany_name());
            }
        });
    }

    private void initData() {
      // The loading state begun here is ended by stopLoad at the top of responseSucceed, before
      // the reply is checked.
      startLoad(1);
        String url="apps/order/detail?"+"token="+ UserUntil.getToken(context)+"&id="+mId;
        httpGetRequset(this,url,null,null,0);
    }

    private void initView() {
        mId=getIntent().getExtras().getString("id");
        // The adapters start with null data and get their rows through setNewData in
        // responseSucceed; rvView4 gets no layout manager here because its column count depends on
        // the order status.
        mAdapter1=new OrderDetails1Adapter(context,null);
        mAdapter2=new OrderDetails2Adapter(null);
        mAdapter3=new OrderDetails3Adapter(context,null);
        mAdapter4=new OrderDetails4Adapter(context,null);
        mBinding.rvView1.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView2.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView3.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        OrderDetailsEntity entity= JSON.parseObject(s,OrderDetailsEntity.class);
        // A null entity, or one without a list, returns early and leaves the views and the static
        // fields as they were after the previous load.
        if(entity==null||entity.getList()==null){
            return;
        }
        mEntity=entity;
        payment_id=mEntity.getList().getPayment_id();
        mCompanyId=mEntity.getList().getOrder_detail().getCompany_id();
        mCompanyName=mEntity.getList().getOrder_detail().getCompany_name();
        mReason=mEntity.getList().getOrder_detail().getReason();
        // The address row is hidden when the logistics message is empty.
        if(mEntity.getList().getLogistics_info().getLogistics_message().equals("")){
            mBinding.llAddress.setVisibility(View.GONE);
        }
        // Both branches set the visibility, so the points row follows the latest reply on every
        // reload.
        if(mEntity.getList().getOrder_detail().getScore_info().equals("")){
            mBinding.llIntegral.setVisibility(View.GONE);
        }else {
            mBinding.llIntegral.setVisibility(View.VISIBLE);
            mBinding.tvIntegral.setText(mEntity.getList().getOrder_detail().getScore_info());
        }
        mBinding.logisticsMessage.setText(mEntity.getList().getLogistics_info().getLogistics_message());
        mBinding.logisticsTime.setText(mEntity.getList().getLogistics_info().getLogistics_time());
        // The logistics icon view is made visible and loaded only when an icon address is present.
        if(!mEntity.getList().getLogistics_info().getLogistics_icon().equals("")){
            mBinding.iviamge.setVisibility(View.VISIBLE);
            LoadImage(mBinding.iviamge,mEntity.getList().getLogistics_info().getLogistics_icon());
        }
        mBinding.addressTitle.setText(mEntity.getList().getAddress_info().getAddress_title());
        mBinding.addressDetail.setText(mEntity.getList().getAddress_info().getAddress_detail());
        LoadImage(mBinding.groupImg,mEntity.getList().getOrder_detail().getCompany_logo());
        mBinding.groupName.setText(mEntity.getList().getOrder_detail().getCompany_name());
        LoadImage(mBinding.ivImge,mEntity.getList().getOrder_status_pic());
        mBinding.tvFirst.setText(mEntity.getList().getOrder_status_first());
        mBinding.tvSecond.setText(mEntity.getList().getOrder_status_second());
        mAdapter1.setNewData(mEntity.getList().getOrder_detail().getProduct_list());
        mBinding.rvView1.setAdapter(mAdapter1);
        mAdapter2.setNewData(mEntity.getList().getOrder_detail().getOther_info());
        mBinding.rvView2.setAdapter(mAdapter2);
        mAdapter3.setNewData(mEntity.getList().getOrder_info());
        mBinding.rvView3.setAdapter(mAdapter3);
        // The order status picks the label array, and the grid gets one column per label: "0"
        // list, "1" list1, "2" list2, "3" list3, "4" list4, "5" list5, "6" list8, "7" list9, "8"
        // list6, "9" list7. For example, "8" gives delete-order and logistics in a 2-column grid.
        // Any other status leaves rvView4 unchanged.
        if(mEntity.getList().getOrder_status().equals("0")){
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context,list.length));
            mAdapter4.setNewData(Arrays.asList(list));
            mBinding.rvView4.setAdapter(mAdapter4);
        }else if(mEntity.getList().getOrder_status().equals("1")){
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context,list1.length));
            mAdapter4.setNewData(Arrays.asList(list1));
            mBinding.rvView4.setAdapter(mAdapter4);
        }else if(mEntity.getList().getOrder_status().equals("2")){
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context,list2.length));
            mAdapter4.setNewData(Arrays.asList(list2));
            mBinding.rvView4.setAdapter(mAdapter4);
        }else if(mEntity.getList().getOrder_status().equals("3")){
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context,list3.length));
            mAdapter4.setNewData(Arrays.asList(list3));
            mBinding.rvView4.setAdapter(mAdapter4);
        }else if(mEntity.getList().getOrder_status().equals("5")){
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context,list5.length));
            mAdapter4.setNewData(Arrays.asList(list5));
            mBinding.rvView4.setAdapter(mAdapter4);
        }else if(mEntity.getList().getOrder_status().equals("4")){
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context,list4.length));
            mAdapter4.setNewData(Arrays.asList(list4));
            mBinding.rvView4.setAdapter(mAdapter4);
        }else if (mEntity.getList().getOrder_status().equals("8")){
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context,list6.length));
            mAdapter4.setNewData(Arrays.asList(list6));
            mBinding.rvView4.setAdapter(mAdapter4);
        }else if(mEntity.getList().getOrder_status().equals("9")){
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context,list7.length));
            mAdapter4.setNewData(Arrays.asList(list7));
            mBinding.rvView4.setAdapter(mAdapter4);
        }else if (mEntity.getList().getOrder_status().equals("6")){
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context,list8.length));
            mAdapter4.setNewData(Arrays.asList(list8));
            mBinding.rvView4.setAdapter(mAdapter4);
        }else if(mEntity.getList().getOrder_status().equals("7")){
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context,list9.length));
            mAdapter4.setNewData(Arrays.asList(list9));
            mBinding.rvView4.setAdapter(mAdapter4);
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }

    @Override
    public void finish() {
        super.finish();
        // Each call to finish also posts an ORDER refresh event after the activity is told to
        // finish.
        EventBus.getDefault().post(new RefreshOrderEvent("ORDER"));
    }

}
