/*
 * Lists the user's industry-circle messages page by page and lets the user select and delete them.
 * initData requests a page with callback type 1; responseSucceed either replaces mList and
 * rebuilds the adapter or appends to mList, then posts a message to the Handler, which does the UI
 * work on the thread that created it. Deleting joins the selected comment ids, posts them with
 * callback type 0, and on success message 4 reloads from page 1. page and flag are shared by the
 * refresh listener, the response handling and the failure path to know which page was asked for
 * and whether it is being appended.
 */
package com.activity;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CompoundButton;

import com.adapter.CircleMessageAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.BaseCommonAdapter;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.entity.CircleMessageEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityCircleMessage1Binding;

/*
* 行业圈消息列表
* */
public class ActivityCircleMessage1 extends BaseActivity implements IHttpRequest {
    private ActivityCircleMessage1Binding mBinding=null;
    private CircleMessageEntity mEntity=new CircleMessageEntity();
    private List<CircleMessageEntity.ListBean.CircleMessageBean> mList=new ArrayList<>();
    private CircleMessageAdapter circleMessageAdapter;

    /**
     * Page number sent with the next list request; starts at 1 and is reset to 1 on every refresh
     * or reload.
     */
    private int page=1;
    /**
     * True while a load-more request is in flight, so the response appends instead of replacing
     * and a failure steps page back.
     */
    private boolean flag=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_circle_message1);
        initToolBar(mBinding.toolbar);
        // Needs ActivityMyMessage.activityMyMessage to be assigned before this activity starts,
        // since its view is hidden here.
        ActivityMyMessage.activityMyMessage.mBindng.tvindustryCircle.setVisibility(View.GONE);
        initView();
        startLoad(4);
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.btnEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Edit mode is only switched on once at least one message has been loaded.
                if (mEntity.getList().getCircle_message().size() !=0 ) {
                    if (isChecked) {
                        mBinding.llLayout.setVisibility(View.VISIBLE);
                        circleMessageAdapter.Opearable(true);
                    } else {
                        mBinding.llLayout.setVisibility(View.GONE);
                        circleMessageAdapter.Opearable(false);
                    }

                    circleMessageAdapter.notifyDataSetChanged();
                }
            }
        });

        mBinding.cbxCollectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking selects every item after clearing the adapter's id list; an uncheck
                // only clears when the check map holds all true or all false, so a mixed selection
                // is kept.
                if (isChecked) {
                    circleMessageAdapter.mDataId.clear();
                    circleMessageAdapter.configCheckMap(true);
                } else if (!circleMessageAdapter.getIsCheckMap().containsValue(true) || !circleMessageAdapter.getIsCheckMap().containsValue(false)) {
                    circleMessageAdapter.mDataId.clear();
                    circleMessageAdapter.configCheckMap(false);
                }
                circleMessageAdapter.notifyDataSetChanged();
            }
        });

        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialog customDialog = new CustomDialog.Builder(ActivityCircleMessage1.this)
                        .setMessage(getString(R.string.tips_delete_message))
                        .setNegativeButton(getString(R.string.confirm_delete), new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialog, int which) {
                                getCheckBoxId();
                                Log("删除的id:" + mDataId);
                                deleteCollect(mDataId);
                                dialog.dismiss();
                            }
                        }).setPositiveButton(getString(R.string.think_delete),
                                new DialogInterface.OnClickListener() {
                                    @Override public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create();
                customDialog.show();
            }
        });

    }

    /**
     * Sends the joined ids as one comma-separated field; the response returns with type 0.
     */
    private void deleteCollect(String mDataId) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id", mDataId);
        OkHttp.PostRequset(this, "apps/member/circleMessageDel", builder, null, null, 0);
    }

    /**
     * Comma-separated comment ids chosen for deletion, rebuilt by getCheckBoxId before each
     * delete.
     */
    private String mDataId;

    private void getCheckBoxId() {
        mDataId = "";
        // With select-all on, every loaded item's comment id is joined with commas and no trailing
        // comma, e.g. ids 5, 8 and 9 give "5,8,9".
        if (mBinding.cbxCollectAll.isChecked()) {
            for (int i = 0; i < mList.size(); i++) {
                if (i == mList.size() - 1) {
                    mDataId += mList.get(i).getComment_id();
                } else {
                    mDataId += mList.get(i).getComment_id() + ",";
                }
            }
            Log("xx 获取删除行业圈 " + mDataId);
        } else {
            // Otherwise the adapter's selected ids are printed and their first and last characters
            // cut off, so a list printed as "[5, 8]" gives "5, 8" and an empty one gives "".
            mDataId = circleMessageAdapter.mDataId.toString().substring(1, circleMessageAdapter.mDataId.toString().length() - 1);
            Log(circleMessageAdapter.mDataId.toString());
            Log(mDataId + "---11");
        }
    }


    private void initView() {
        // Load-more stays off until a non-empty page arrives and turns it on.
        mBinding.refresh.setLoadMore(false);

        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull-to-refresh empties the list, leaves edit mode and starts again from page
                // 1 as a replacement load.
                mList.clear();
                if (circleMessageAdapter != null) {
                    circleMessageAdapter.notifyDataSetChanged();
                }
                page = 1;
                flag = false;
                mBinding.llLayout.setVisibility(View.GONE);
                mBinding.btnEdit.setChecked(false);
                initData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more asks for the next page and marks the response to be appended.
                page++;
                flag = true;
                initData();
            }
        });
    }


    private void initData() {
        // Every request leaves edit mode and hides the delete bar, so selections never span a
        // reload.
        mBinding.btnEdit.setChecked(false);
        mBinding.llLayout.setVisibility(View.GONE);
        // The token and page go in the query string; the response comes back with type 1.
        String url = "apps/member/circleMessage?token=" + UserUntil.getToken(context) + "&page=" + page;
        OkHttp.GetRequset(this, url, null, null, 1);
    }
    private void loadData(){
        // The adapter is rebuilt on each first page because mList was just replaced by a new list
        // from the response.
        circleMessageAdapter = new CircleMessageAdapter(context, mList, R.layout.recyclerview_item_msg_industry_circle,mBinding.cbxCollectAll);
        mBinding.rvMsg.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvMsg.setAdapter(circleMessageAdapter);
        circleMessageAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putString("id",mList.get(position).getCircle_id());
                StartActivity(ActivityDorviFenDetail.class,bundle);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }


    /**
     * UI updates are posted here. 1 means a fresh first page, 2 means appended items, 3 means an
     * empty page, and 4 reloads the first page after a delete.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 installs a new adapter for the replaced list and stops both spinners.
            if (msg.what==1){
                loadData();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }else if (msg.what==2){
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                // Message 2 only notifies, since addAll changed mList in place.
                circleMessageAdapter.notifyDataSetChanged();

            }else if (msg.what==3){
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                // Only an empty first page swaps the list for the no-data view; an empty later
                // page just stops the spinners.
                if (page==1){
                    mBinding.refresh.setVisibility(View.GONE);
                    mBinding.rlNodata.setVisibility(View.VISIBLE);
                }
            } else if (msg.what==4){
                page = 1;
                flag = false;
                // initView re-registers the refresh listener and turns load-more off again before
                // the first page is reloaded.
                initView();
                initData();
            }
        }
    };

    @Override
    public void responseSucceed(int type, String response, Object mClass) {
        stopLoad();
        if (type==0){
            try {
                JSONObject jsonObject=new JSONObject(response);
                // The server's hint is shown either way; only code "40000" triggers the reload.
                if (jsonObject.optString("code").equals("40000")){
                    handler.sendEmptyMessage(4);
                    Toast(jsonObject.optString("hint").toString());
                }else {
                    Toast(jsonObject.optString("hint").toString());

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        if (type==1){
            try {
                JSONObject obj=new JSONObject(response);
                if (obj.optString("code").equals("40000")){
                    mEntity=JSON.parseObject(response,CircleMessageEntity.class);
                    // An empty page turns load-more off so no further pages are requested.
                    if (mEntity.getList().getCircle_message().size()==0){
                        mBinding.refresh.setLoadMore(false);
                        Toast(getString(R.string.no_data));
                        handler.sendEmptyMessage(3);
                    }else {
                        mBinding.refresh.setLoadMore(true);
                        // flag picks append for load-more or replace for a first page; the old
                        // list object is dropped on replace.
                        if (flag){
                            mList.addAll(mEntity.getList().getCircle_message());
                            handler.sendEmptyMessage(2);
                        }else {
                            mList=mEntity.getList().getCircle_message();
                            handler.sendEmptyMessage(1);
                        }
                    }
                }else {
                    // Unlike the delete branch, getString throws when hint is missing, which ends
                    // up in the catch below.
                    Toast(obj.getString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // A failed load-more steps back, so the same page is asked for again.
        if (flag && "GET".equals(request.method())) {
            page--;
        }
        // Both spinners are stopped so the refresh layout does not stay stuck after a failure.
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishRefreshLoadMore();
    }
}
