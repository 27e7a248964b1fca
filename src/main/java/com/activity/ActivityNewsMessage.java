/*
 * Shows the user's message notifications in a paged, pull-to-refresh list and lets the user select
 * messages and delete them. Network replies arrive in responseSucceed with type 0 for a page of
 * messages and type 1 for a delete. The results are posted to a Handler whose message codes decide
 * how the list is updated. Four fields are shared between the refresh listener, the request
 * builders and the reply handler: page, which page comes next; flag, true while the request is a
 * load-more; mList, the rows shown; and the adapter.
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

import com.adapter.CommonCollectAdapter;
import com.adapter.NewsMessageAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.BaseCommonAdapter;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.entity.NewsMessageEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityNewsMessageBinding;

/**
 * @description 消息--消息通知
 */
public class ActivityNewsMessage extends BaseActivity implements IHttpRequest {

    private NewsMessageEntity mEntity = new NewsMessageEntity();
    private List<NewsMessageEntity.ListBean.NewsMessageBean> mList = new ArrayList<>();
    /**
     * One-based page number sent with each list request; load-more raises it and a failed
     * load-more lowers it again.
     */
    private int page = 1;
    /**
     * True only while a load-more request is pending, so the reply is appended rather than
     * replacing the list.
     */
    private boolean flag = false;
    private NewsMessageAdapter newsMessageAdapter;
    /**
     * Comma-separated reply ids built by getCheckBoxId and sent to the delete request.
     */
    private String mDataId = "";

    private ActivityNewsMessageBinding mBinding = null;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 1 means a fresh first page arrived; mList now points to a new list object, so
            // loadData builds a new adapter around it instead of just notifying the old one.
            if (msg.what == 1) {
                loadData();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();

            } else if (msg.what == 2) {
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                newsMessageAdapter.notifyDataSetChanged();
            } else if (msg.what == 3) {
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                if (page == 1) {
                    mList.clear();
                    if (newsMessageAdapter != null) {
                        newsMessageAdapter.notifyDataSetChanged();
                    }
                    mBinding.refresh.setVisibility(View.GONE);
                    mBinding.rlNodata.setVisibility(View.VISIBLE);
                }
            } else if (msg.what == 4) {
                newsMessageAdapter.mDataId.clear();
                page = 1;
                flag = false;
                initView();
                initData();
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before super.onCreate, so the binding exists before the base
        // class runs.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_news_message);
        super.onCreate(savedInstanceState);
        initToolBar(mBinding.toolbar);
        // Hides the unread marker on the parent message screen through its static instance, which
        // must already exist when this screen opens.
        ActivityMyMessage.activityMyMessage.mBindng.tvnewsMessage.setVisibility(View.GONE);
        initView();
        startLoad(4);
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.btnEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Edit mode is ignored while the list is empty or before the first page has built
                // the adapter.
                if (newsMessageAdapter != null && mList.size() != 0) {
                    if (isChecked) {

                        mBinding.llLayout.setVisibility(View.VISIBLE);
                        // Puts the adapter into selectable mode and shows the bottom bar that
                        // holds select-all and delete.
                        newsMessageAdapter.Opearable(true);
                    } else {

                        mBinding.llLayout.setVisibility(View.GONE);
                        newsMessageAdapter.Opearable(false);
                    }
                    newsMessageAdapter.notifyDataSetChanged();

                }
            }
        });

        mBinding.cbxCollectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Selecting all clears the individual id list because getCheckBoxId builds the
                    // ids from mList when select-all is checked.
                    newsMessageAdapter.mDataId.clear();
                    newsMessageAdapter.configCheckMap(true);
                } else {
                    // A mixed selection is kept; only clear when all items share one state
                    if (newsMessageAdapter.getIsCheckMap().containsValue(true) && newsMessageAdapter.getIsCheckMap().containsValue(false)) {

                    } else {
                        newsMessageAdapter.mDataId.clear();
                        newsMessageAdapter.configCheckMap(false);
                    }

                }
                newsMessageAdapter.notifyDataSetChanged();
            }
        });
        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialog customDialog = new CustomDialog.Builder(ActivityNewsMessage.this).setMessage(getString(R.string.tips_delete_message))
                        .setNegativeButton(getString(R.string.confirm_delete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Collects the ids first, since deleteCollect sends whatever
                                // mDataId holds at that moment.
                                getCheckBoxId();
                                Log("删除的id:" + mDataId);
                                deleteCollect(mDataId);
                                dialogInterface.dismiss();
                            }
                        }).setPositiveButton(getString(R.string.think_delete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).create();
                customDialog.show();
            }
        });
    }

    private void deleteCollect(String mDataId) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id", mDataId);
        // Request type 1 makes responseSucceed treat the reply as a delete result.
        OkHttp.PostRequset(this, "apps/member/newsMessageDel", builder, null, null, 1);
    }

    private void getCheckBoxId() {
        mDataId = "";
        // With select-all checked, every loaded reply id is joined with commas and no trailing
        // comma, e.g. ids 5, 7 and 9 give "5,7,9".
        if (mBinding.cbxCollectAll.isChecked()) {
            for (int i = 0; i < mList.size(); i++) {
                if (i == mList.size() - 1) {
                    mDataId = mDataId + mList.get(i).getReply_id();
                } else {
                    mDataId = mDataId + mList.get(i).getReply_id() + ",";
                }
            }
        } else {
            // Otherwise the first and last characters of the adapter's id text are dropped; for a
            // standard collection printed as "[5, 7]" this gives "5, 7", and "[]" gives an empty
            // string.
            mDataId = newsMessageAdapter.mDataId.toString().substring(1, newsMessageAdapter.mDataId.toString().length() - 1);
            Log(CommonCollectAdapter.mDataId.toString());
            Log(mDataId + "---11" + newsMessageAdapter.mDataId.toString() + "--" + CommonCollectAdapter.mDataId.toString());
        }
    }

    private void initView() {

        mBinding.refresh.setLoadMore(false);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull-down clears the rows, leaves edit mode and requests page 1 as a fresh
                // load.
                mList.clear();
                if (newsMessageAdapter != null) {
                    newsMessageAdapter.notifyDataSetChanged();
                }
                page = 1;
                flag = false;
                mBinding.llLayout.setVisibility(View.GONE);
                mBinding.btnEdit.setChecked(false);
                initData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more asks for the next page and sets flag so the reply is appended.
                page++;
                flag = true;
                initData();
            }
        });

    }

    private void initData() {
        // Each request leaves edit mode first so that no selection survives a change to the list.
        mBinding.btnEdit.setChecked(false);
        mBinding.llLayout.setVisibility(View.GONE);
        String url = "apps/member/newsMessage?token=" + UserUntil.getToken(context) + "&page=" + page;
        OkHttp.GetRequset(this, url, null, null, 0);
    }

    private void loadData() {
        // The adapter is handed the select-all checkbox along with mList, and it keeps its own
        // list of checked ids.
        newsMessageAdapter = new NewsMessageAdapter(context, mList, R.layout.recyclerview_item_msg_industry_circle, mBinding.cbxCollectAll);
        mBinding.rvMsg.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvMsg.setAdapter(newsMessageAdapter);

        newsMessageAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // A tap opens the reply thread using the row's comment id, not its reply id.
                bundle.putString("id", mList.get(position).getComment_id());
                StartActivity(ActivityInformationReply.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {

        stopLoad();
        if (type == 1) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(s);
                // A delete reply with code "40000" triggers the full reload through message 4; the
                // server's hint text is shown whatever the code.
                if (jsonObject.optString("code").equals("40000")) {
                    handler.sendEmptyMessage(4);
                    Toast(jsonObject.optString("hint").toString());
                } else {
                    Toast(jsonObject.optString("hint").toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
        if (type == 0) {
            try {
                JSONObject obj = new JSONObject(s);
                if (obj.optString("code").equals("40000")) {
                    mEntity = JSON.parseObject(s, NewsMessageEntity.class);
                    // An empty page turns off load-more, since there are no further pages to
                    // fetch.
                    if (mEntity.getList().getNews_message().size() == 0) {
                        mBinding.refresh.setLoadMore(false);
                        Toast(getString(R.string.no_data));
                        handler.sendEmptyMessage(3);
                    } else {
                        mBinding.refresh.setLoadMore(true);
                        if (flag) {
                            mList.addAll(mEntity.getList().getNews_message());
                            handler.sendEmptyMessage(2);
                        } else {
                            // On a fresh load the list reference itself is replaced, which is why
                            // message 1 rebuilds the adapter.
                            mList = mEntity.getList().getNews_message();
                            handler.sendEmptyMessage(1);
                        }
                    }
                } else {
                    Toast(obj.getString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // flag is cleared after every list reply, including error codes and parse failures, so
            // the next request is treated as fresh unless load-more sets it again.
            flag = false;

        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // A failed load-more returns page to its previous value, so the next attempt asks for the
        // same page again; for example, if page 3 fails, page goes back to 2 and the next
        // load-more requests 3 again.
        if (flag) {
            page--;
            flag = false;
        }
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishRefreshLoadMore();
    }
}
