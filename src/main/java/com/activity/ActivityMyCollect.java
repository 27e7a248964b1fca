/*
 * Lists the user's saved favourites of one category, with pull-to-refresh, paging and multi-select
 * deletion. The category and a title id arrive in the starting Intent. initData fetches one page
 * by category, token and page number, then posts a message code to the handler, which builds or
 * refreshes the adapter on the main thread. Selection state lives in the adapter, including its
 * static mDataId collection, and checkBoxChange keeps it in step with the select-all box. Deleting
 * joins the chosen collect ids and posts them with request code 1; on success the handler re-runs
 * initView and initData while the layout auto-refreshes.
 */
package com.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.adapter.CommonCollectAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.Constant;
import com.common.GoToActivity;
import com.common.ItemDivider;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.entity.CollectEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityMyCollectBinding;

/**
 * 收藏夹
 * <p>
 * favorite_category 1 便民信息  2 商品/服务信息  3 商家信息 4 供求信息  5 鹰式圈子 6 鹰式小窝  7 活动
 * <p>
 * 支持多选删除
 */

public class ActivityMyCollect extends BaseActivity implements IHttpRequest,CommonCollectAdapter.CheckBoxChangeInterface{

    public ActivityMyCollectBinding mBinding = null;
    /**
     * Text shown in the title view, read from the "id" extra.
     */
    private String id = "";                                             //收藏夹类型
    /**
     * Category from the "favorite_category" extra. It is sent with every list request and picks
     * the detail screen on item click; it stays 0 if no extras arrive.
     */
    private int favorite_category;                                      //收藏大类型
    private CollectEntity mEntity = new CollectEntity();
    private List<CollectEntity.ListBean.CollectBean> mList = new ArrayList<>();
    private CommonCollectAdapter mAdapter = null;
    /**
     * Page number of the next request: reset to 1 on pull-down and incremented before each
     * load-more request.
     */
    private int page = 1;
    /**
     * True while loading more, so a non-empty page is appended to mList instead of replacing it.
     */
    private boolean flag = false;
    ItemDivider divider;
    /**
     * Comma-separated collect ids, built by getCheckBoxId just before a delete request.
     */
    private String mDataId = "";
    /**
     * Message codes: 1 means a fresh first page arrived, so the adapter is rebuilt; 2 means a
     * further page was appended; 3 means the page came back empty; 4 means a delete succeeded, so
     * the view and data are set up again. Codes 1, 2 and 3 also stop both refresh animations.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                initRecyclerView();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            } else if (msg.what == 2) {
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                mAdapter.notifyDataSetChanged();
            } else if (msg.what == 3) {
                // With nothing loaded there is nothing to manage, so the manage toggle is hidden.
                if(mList.size() <= 0){
                    mBinding.btnManageOrComplete.setVisibility(View.GONE);
                }
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                // An empty first page swaps the list for the no-data layout, while an empty later
                // page only ends load-more and keeps what is shown.
                if (page == 1) {
                    mBinding.refresh.setVisibility(View.GONE);
                    mBinding.rlNodata.setVisibility(View.VISIBLE);
                }
            }else if(msg.what == 4){
                initView();
                initData();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_collect);
        initToolBar(mBinding.toolbar);
        initView();
        initData();
        initClick();
    }

    /**
     * 绑定点击事件
     */
    private void initClick(){
        // Checking the toggle enters management mode: the bottom bar with select-all and delete
        // appears and the adapter shows item checkboxes. Unchecking leaves that mode.
        mBinding.btnManageOrComplete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //需要判断一下线面是否有数据，没有数据点击是无效的
                if(mList.size() > 0){
                    if(isChecked){
                        mBinding.llLayout.setVisibility(View.VISIBLE);
                        mAdapter.Opearable(true);
                        //显示多选框
                    }else{
                        mBinding.llLayout.setVisibility(View.GONE);
                        mAdapter.Opearable(false);
                        //隐藏多选框
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        // This listener runs only on user taps, not on setChecked calls from checkBoxChange.
        // Checking selects every item. Unchecking clears all selections only when every item was
        // selected.
        mBinding.cbxCollectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               CheckBox checkBox = (CheckBox)view;
                if(checkBox.isChecked()){
                    mAdapter.setSelect(1);
                    mAdapter.selectOfAddAll();
                }else{
                    if(CommonCollectAdapter.mDataId.size() == mAdapter.getItemCount()){    //如果选中总数已经等于总数
                        mAdapter.setSelect(0);
                        mAdapter.selectOfRemoveAll();
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The negative button confirms the delete; the positive button only closes the
                // dialog.
                CustomDialog dialog = new CustomDialog.Builder(ActivityMyCollect.this)
                        .setMessage(getString(R.string.tips_delete_message))
                        .setNegativeButton(getString(R.string.confirm_delete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //这里要去获取ID号
                                getCheckBoxId();
                                Log("删除的id:"+mDataId);
                                deleteCollect(mDataId);
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(getString(R.string.think_delete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                dialog.show();

            }
        });
    }

    /**
     * 获取选中checkbox的ID
     */
    private void getCheckBoxId(){
        // Reset so ids from an earlier delete are not carried over.
        mDataId = "";
        //判断有没有全选
        if(mBinding.cbxCollectAll.isChecked()){
            // With select-all on, every loaded item's collect id is joined with commas and no
            // trailing comma; for example, ids 12, 15 and 20 give "12,15,20".
            for(int i=0;i<mList.size();i++){
                if(i == mList.size() - 1){
                    mDataId+=mList.get(i).getCollect_id();
                }else{
                    mDataId+=mList.get(i).getCollect_id()+",";
                }
            }
        }else {
            // Otherwise the adapter's selected ids are taken from their string form with the first
            // and last characters cut off; a bracketed list form such as "[12, 15]" becomes "12,
            // 15".
            mDataId = CommonCollectAdapter.mDataId.toString().substring(1,CommonCollectAdapter.mDataId.toString().length() - 1);
            Log(CommonCollectAdapter.mDataId.toString());
            Log(mDataId+"---11");
        }

    }


    /**
     * 删除数据
     */
    private void deleteCollect(String delete_id){
        // Sends the token and the id list as a form POST. Request code 1 routes the reply to this
        // activity's responseSucceed.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token",UserUntil.getToken(context));
        builder.add("id",delete_id);
        OkHttp.PostRequset(ActivityMyCollect.this,"apps/member/collectDel",builder,null,null,1);
    }


    /**
     * 请求数据
     */
    private void initData() {
        // Each request starts out of management mode, with the toggle unchecked and the bottom bar
        // hidden.
        mBinding.btnManageOrComplete.setChecked(false);
        mBinding.llLayout.setVisibility(View.GONE);
        Log("cc initData "+ page);
        // The token travels in the query string alongside category and page.
        String url = "apps/member/collect?favorite_category="+favorite_category + "&token=" + UserUntil.getToken(context) + "&page=" + page;
        Log("xxurl favorite_category=" + favorite_category + "&page=" + page);
        OkHttp.GetRequset(new IHttpRequest() {
            @Override
            public void responseSucceed(int what, String response, Object mClass) {
                stopLoad();
                Log("xxresponse " + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    // Only code "40000" counts as success; any other code shows the server's hint
                    // text.
                    if (obj.optString("code").equals("40000")) {
                        mEntity = JSON.parseObject(response, CollectEntity.class);
                        // An empty page turns off load-more, so no further pages are requested
                        // until a pull-down refresh.
                        if (mEntity.getList().getCollect().size() == 0) {
                            mBinding.refresh.setLoadMore(false);
                            handler.sendEmptyMessage(3);
                        } else {
                            mBinding.refresh.setLoadMore(true);
                            // When flag is set by load-more, the new page is appended and the
                            // adapter is only notified. Otherwise the parsed list replaces mList,
                            // which is why message 1 rebuilds the adapter over the new list.
                            if (flag) {
                                mList.addAll(mEntity.getList().getCollect());
                                handler.sendEmptyMessage(2);
                            } else {
                                mList = mEntity.getList().getCollect();                 //获取数据
                                handler.sendEmptyMessage(1);
                            }
                        }
                    } else {
                        Toast(obj.getString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                stopLoad();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                Toast("异常");
            }
        }, url, null, null, 0);
    }

    /**
     * 根据收藏的类型来进行跳转
     */
    private void initRecyclerView() {

        // A new adapter is made over the current mList and starts with nothing selected and
        // select-all off.
        mAdapter = new CommonCollectAdapter(mList, context, favorite_category);
        mAdapter.setSelect(0);
        mAdapter.selectOfRemoveAll();
        mAdapter.setCheckBoxChangeInterface(this);      //checkbox监听接口
        mBinding.rvCollect.setLayoutManager(new LinearLayoutManager(ActivityMyCollect.this));
        mBinding.rvCollect.setAdapter(mAdapter);
        // The divider is added only once, so repeated adapter rebuilds do not stack decorations.
        if (divider == null) {
            divider = new ItemDivider(ActivityMyCollect.this, R.drawable.item_divider);
            mBinding.rvCollect.addItemDecoration(divider);
        }
        mAdapter.setOnItemClickLitener(new CommonCollectAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) {
                // While the management bar is visible a tap is meant for selecting, so navigation
                // is skipped.
                if(mBinding.llLayout.getVisibility() == View.VISIBLE){
                    return;     //在管理状态下，不能允许跳转
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", mList.get(position).getData_id());
                // Categories 1 to 6 open a detail screen with the item's data id, and 7 opens a
                // web page built from the base URL and that id. Any other value does nothing.
                switch (favorite_category) {
                    case 1:
                        StartActivity(ActivityInformationsDetails.class, bundle);
                        break;
                    case 2:
                        StartActivity(ActivityProductDetail.class, bundle);
                        break;
                    case 3:
                        GoToActivity.gotoCompany(context,bundle);
                        break;
                    case 4:
                        StartActivity(ActivityAsToBuyDetail.class, bundle);
                        break;
                    case 5:
                        StartActivity(ActivityDorviFenDetail.class, bundle);
                        break;
                    case 6:
                        StartActivity(ActivityApplyDetail.class, bundle);
                        break;
                    case 7:
                        bundle.putString("url", Constant.APP_BASE_URL + "index.php?g=app&m=activity&a=product_detail&id=" + mList.get(position).getData_id());
                        StartActivity(ActivityWeb.class, bundle);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    private void initView() {

        // Shows the loading indicator with code 4. initView runs from onCreate and again from
        // handler message 4.
        startLoad(4);
        //获取上个页面传递过来的值
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras, id stays as it was and favorite_category keeps its current value, which
        // is 0 on first start.
        if (bundle != null) {
            //获取值的id
            id = bundle.getString("id");
            favorite_category = bundle.getInt("favorite_category");
            Log(id + " " + favorite_category + " id收藏类型");
            mBinding.tvCollectTitleId.setText(id);
        }
        // Load-more stays off until a non-empty page arrives.
        mBinding.refresh.setLoadMore(false);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-down clears the list, shows the cleared state and leaves management mode
                // before fetching page 1 in replace mode.
                mList.clear();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                page = 1;
                flag = false;
                //在下拉刷新时，隐藏布局一定要隐藏，不然会遮挡住RecycleView
                mBinding.llLayout.setVisibility(View.GONE);
                mBinding.btnManageOrComplete.setChecked(false);
                initData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more switches to append mode and moves to the next page before requesting;
                // after page 1, for example, it requests page 2.
                flag = true;
                page++;
                initData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopLoad();
    }

    @Override
    public void responseSucceed(int what, String result, Object tag) {
        stopLoad();
        //删除请求数据
        if(what == 1){
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(result);
                // On success, message 4 resets the view and reloads, and autoRefresh also starts a
                // pull-down refresh.
                if(jsonObject.optString("code").equals("40000")){
                    handler.sendEmptyMessage(4);       //刷新数据
                    Toast(jsonObject.optString("hint").toString());
                    mBinding.refresh.autoRefresh();
                }else {
                    Toast(jsonObject.optString("hint").toString());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();

    }

    @Override
    public void checkBoxChange() {
        // The adapter calls this when an item checkbox changes. If select-all was on, any change
        // means not all items are selected, so it is turned off. Otherwise it turns on once the
        // number of selected ids equals the item count.
        if(mBinding.cbxCollectAll.isChecked()){
            mBinding.cbxCollectAll.setChecked(false);
        }else{
            //获得数据总数
            if(CommonCollectAdapter.mDataId.size() == mAdapter.getItemCount()){
                mBinding.cbxCollectAll.setChecked(true);
            }
        }
    }
}
