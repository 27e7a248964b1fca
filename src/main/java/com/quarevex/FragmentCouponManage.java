/*
 * Lists a merchant's coupons page by page and lets the bottom button either open the add-coupon
 * screen or deactivate the checked coupons. initData builds a GET to apps/merchants/couponList
 * from page and the "id" argument. responseSucceed then either replaces the list and rebuilds the
 * adapter (flag false) or appends the new page (flag true). Pull-to-refresh, becoming visible and
 * refresh() reset to page 1 in replace mode, while load-more raises page and switches to append
 * mode. The request tag separates the list load (0) from the delete post (1), and a successful
 * delete is announced on EventBus.
 */
package com.quarevex;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.activity.ActivityAddNewCoupon;
import com.adapter.CouponManageAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.entity.CouponManageEntity;
import com.dorvifen.RefreshCouponEvent;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.DialogProductManageShowBinding;
import org.obvaren.eswp.databinding.FragmentCouponManageBinding;

public class FragmentCouponManage extends BaseFragment implements IHttpRequest {
    private FragmentCouponManageBinding binding = null;
    /**
     * Comes from the "id" argument; it decides whether the bottom bar shows and is passed to the
     * adapter.
     */
    private String id = "";
    private int page = 1;
    private CouponManageEntity couponManageEntity = new CouponManageEntity();
    private List<CouponManageEntity.ListBean.CouponListBean> list = new ArrayList<>();
    /**
     * true means the next list response is appended to list, false means it replaces it.
     */
    private boolean flag = false;
    /**
     * Null until the first replace-mode response; getCouponId and the append branch both use it.
     */
    public CouponManageAdapter adapter = null;
    /**
     * Holds the "coupon_manage_flag" preference as text, and "true" turns the bottom button into
     * the deactivate action.
     */
    private String isEdit = "false";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.id = getArguments().getString("id");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_manage, container, false);
        // With id "3" the bottom bar is hidden, so neither add nor deactivate can be reached from
        // it.
        if (id.equals("3")){
            binding.relBottom.setVisibility(View.GONE);
        }else {
            binding.relBottom.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // binding already exists here, because onCreateView runs before onActivityCreated.
        initDialog();
        initClick();
    }

    private void initData(){
        // Read on every load, so a change to the preference takes effect on the next request.
        isEdit = LSharePreference.getInstance(context).getString("coupon_manage_flag");
        // The type parameter is read from the arguments each time, so getArguments() must be
        // non-null; for example, page 2 with id "1" ends in &page=2&type=1.
        String url = "apps/merchants/couponList?token=" + UserUntil.getToken(context)+"&page="+page+"&type="+getArguments().getString("id");
        httpGetRequset(this,url, CouponManageEntity.class,null,0);
    }

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                startLoad(1);
            }
        }
    };
    private DialogProductManageShowBinding dialogProductManageShowBinding = null;
    private View dialog_tips_view;
    private Dialog dialog_tips;
    private void initDialog() {
        dialog_tips_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_show, null);
        dialogProductManageShowBinding = DataBindingUtil.bind(dialog_tips_view);
        dialog_tips = new AlertDialog.Builder(context).setView(dialog_tips_view).create();
        // Touches outside the dialog do not close it; only the cancel button does.
        dialog_tips.setCanceledOnTouchOutside(false);
        dialogProductManageShowBinding.title.setText(context.getString(R.string.tips_coupon_confirm_expired));
        dialogProductManageShowBinding.content.setText(context.getString(R.string.tips_coupon_expired_tips));
        dialogProductManageShowBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_tips.dismiss();
            }
        });
        dialogProductManageShowBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    private void initClick() {
        binding.refresh.setLoadMore(true);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull refresh turns load-more back on, since an empty page may have switched it
                // off.
                binding.refresh.setLoadMore(true);
                if (list.size() > 0){
                    list.clear();
                    // The adapter may not exist yet, so it is notified only when present; clearing
                    // first keeps stale rows from showing during the reload.
                    if (adapter != null){
                        adapter.notifyDataSetChanged();
                    }
                }
                flag = false;
                page = 1;
                initData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                startLoad(1);
                // flag is set before the request so that the response is appended; for example,
                // after page 1 this loads page 2.
                flag = true;
                page = page+1;
                initData();
            }
        });
        binding.relBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action is chosen by the button's current label, which responseSucceed sets
                // from isEdit.
                if (binding.relBottomTv.getText().toString().equals(context.getString(R.string.add_coupon))){
                    StartActivity(ActivityAddNewCoupon.class);
                }else if (binding.relBottomTv.getText().toString().equals(context.getString(R.string.deactivated))){
                    coupon_id = getCouponId();
                    // An empty result means no coupon is checked, so no request is sent.
                    if (coupon_id.equals("")){
                        Toast(context.getString(R.string.tips_please_choose_coupon));
                    }else {
                    submit();
                    }
                }
            }
        });
    }

    private String coupon_id = "";

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getString("code").equals("40000")) {
                // Tag 0 comes from the GET in initData and tag 1 from the POST in submit.
                if (type == 0) {
                    couponManageEntity = JSON.parseObject(s, CouponManageEntity.class);
                    if (flag){
                        // An empty page means there is no more data, so load-more is switched off
                        // and the rows already shown stay.
                        if (couponManageEntity.getList().getCoupon_list().size() == 0){
                            binding.refresh.setLoadMore(false);
                        }else {
                        list.addAll(couponManageEntity.getList().getCoupon_list());
                        adapter.notifyDataSetChanged();
                        }
                    }else {
                    // The field now refers to the response's own list, and every coupon's check
                    // state is reset so that no row starts selected.
                    list = couponManageEntity.getList().getCoupon_list();
                    for(int i = 0; i < list.size();i++){
                        list.get(i).setCheck(false);
                    }
                    if (isEdit.equals("true")){
                        binding.relBottomTv.setText(context.getString(R.string.deactivated));
                        binding.relBottomTv.setTextColor(getResources().getColor(R.color.app_text_white));
                        binding.relBottom.setBackgroundResource(R.drawable.btn_selector);
                    }else {
                        binding.relBottomTv.setText(context.getString(R.string.add_coupon));
                        binding.relBottomTv.setTextColor(getResources().getColor(R.color.app_text_price));
                        binding.relBottom.setBackgroundResource(R.drawable.bg_dark);
                    }
                    adapter = new CouponManageAdapter(context,list,isEdit,id);
                    // A new header view is inflated on each replace load, and removing the old
                    // headers first keeps exactly one.
                    view = View.inflate(context, R.layout.recyclerview_couponmanage_headview, null);
                    adapter.removeAllHeaderView();
                    adapter.addHeaderView(view);
                    binding.rvorder.setLayoutManager(new LinearLayoutManager(context));
                    binding.rvorder.setAdapter(adapter);
                    }
                    // Both are finished because this branch serves both the pull refresh and the
                    // load-more gesture.
                    binding.refresh.finishRefresh();
                    binding.refresh.finishRefreshLoadMore();
                }else if (type == 1){
                    Toast(jsonObject.getString("hint"));
                    EventBus.getDefault().post(new RefreshCouponEvent(""));
                }
            }else {
                // Any code other than "40000", for either request, shows the server's "hint" text.
                Toast(jsonObject.getString("hint"));
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private View view;

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        binding.refresh.finishRefresh();
        binding.refresh.finishRefreshLoadMore();
        // A network error without a message only stops the indicators.
        if (e != null && e.getMessage() != null){
            Toast(e.getMessage());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            // Each time the page becomes visible it reloads from page 1 in replace mode and shows
            // the loader through the handler.
            flag = false;
            page = 1;
        handler.sendEmptyMessage(1);
            initData();
        }
    }

    public void refresh(){
        // Reloads page 1 for callers outside the fragment; unlike pull-to-refresh it does not
        // clear list first, because the replace-mode response swaps the list anyway.
        startLoad(1);
        flag = false;
        page = 1;
        initData();
    }
    public void submit(){
        String url = "apps/merchants/couponDel";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token",UserUntil.getToken(context));
        // coupon_id may hold several ids joined by commas, such as "5,8".
        builder.add("id",coupon_id);
        httpPostRequset(this,url,builder,null,null,1);
    }
    // comma-separated ids of the checked coupons
    private String getCouponId(){
        // The local id and list hide the fields of the same names inside this method.
        String id = "";
        ArrayList<String> list = new ArrayList<>();
        // Walks the adapter's data, so a list must have loaded and created the adapter first.
        for (int i = 0; i < adapter.getData().size();i++){
            if (adapter.getData().get(i).getCheck()){
                list.add(adapter.getData().get(i).getCoupon_id());
            }
        }
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // The first id is taken as it is and each later one gets a comma before it:
                // checked "5", "8" and "13" give "5,8,13", and with none checked the result stays
                // "".
                if (i == 0) {
                    id = list.get(i);
                } else {
                    id = id + "," + list.get(i);
                }
            }
        }
        return id;
    }
}
