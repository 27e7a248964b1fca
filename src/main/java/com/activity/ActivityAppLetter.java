/*
 * Shows the member's site messages in a paged list with pull-to-refresh, load-more, an edit mode
 * with per-item and select-all checkboxes, and deletion of the chosen messages. The GET list
 * request and the POST delete request do not update the list in their callbacks. Instead they send
 * a code to the handler: 1 rebuilds the adapter after a fresh load, 2 refreshes after an appended
 * page, 3 handles an empty page, and 4 reloads from page one after a delete. The fields page and
 * flag decide which page is requested and whether its items replace mList or are added to it.
 */
package com.activity;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.adapter.SiteMessageAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.BaseCommonAdapter;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.entity.SiteMessageEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityAppLetterBinding;

public class ActivityAppLetter extends BaseActivity implements
		SiteMessageAdapter.CheckBoxChangeInterface {

	private ActivityAppLetterBinding mBinding = null;
	private SiteMessageAdapter siteMessageAdapter;
	private SiteMessageEntity mEntity = new SiteMessageEntity();
	private List<SiteMessageEntity.ListBean.SiteMessageBean> mList = new ArrayList<>();
	/**
	 * The 1-based page number sent with the list request. A refresh or a delete resets it to 1,
	 * and load-more increments it.
	 */
	private int page = 1;
	/**
	 * false means the next response replaces mList, true means it is appended.
	 */
	private boolean flag = false;
	/**
	 * The comma-separated message ids sent to the delete request, rebuilt by getCheckBoxId just
	 * before each delete.
	 */
	private String mDataId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this,
				R.layout.activity_app_letter);
		initToolBar(mBinding.toolbar);
		initView();
		// The code 4 passed to startLoad is what identifies the loader here. stopLoad runs when the
		// answer arrives or the request fails.
		startLoad(4);
		initData();
		initClick();
	}

	private void initClick() {
		mBinding.btnEdit
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// Edit mode is only toggled once a response has been parsed, an adapter
						// exists and the last page held messages; otherwise the switch changes
						// with no effect on the list.
						if (mEntity.getList() != null && siteMessageAdapter != null
								&& mEntity.getList().getSite_message().size() != 0) {
							if (isChecked) {
								mBinding.llLayout.setVisibility(View.VISIBLE);
								siteMessageAdapter.Opearable(true);
							} else {
								mBinding.llLayout.setVisibility(View.GONE);
								siteMessageAdapter.Opearable(false);
							}
							siteMessageAdapter.notifyDataSetChanged();
						}
					}
				});
		mBinding.cbxCollectAll.setOnClickListener(new View.OnClickListener() { // 全选
					@Override
					public void onClick(View view) {
						NBSEventTraceEngine.onClickEventEnter(view, this);
						// The adapter's static id collection is emptied before every select-all
						// toggle, so the ids it holds afterwards come only from the add-all or
						// remove-all that follows.
						SiteMessageAdapter.mDataId.clear();
						Log("xx 全选checkbox点击 ");
						CheckBox allCheck = (CheckBox) view;
						if (allCheck.isChecked()) {
							Log("xx 全选checkbox全部");
							siteMessageAdapter.setSelect(1);
							siteMessageAdapter.selectOfAddAll();
						} else {
							Log("xx 全选checkbox非全部");
							siteMessageAdapter.setSelect(0);
							siteMessageAdapter.selectOfRemoveAll();
						}
						siteMessageAdapter.notifyDataSetChanged();
						NBSEventTraceEngine.onClickEventExit();
					}
				});
		mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {//确认删除
					@Override
					public void onClick(View view) {
						NBSEventTraceEngine.onClickEventEnter(view, this);
						CustomDialog customDialog = new CustomDialog.Builder(
								ActivityAppLetter.this)
								.setMessage(
										getString(R.string.tips_delete_message))
								.setNegativeButton(
										getString(R.string.confirm_delete),
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												// The ids are gathered when the delete is confirmed,
												// not when the dialog opens, so they reflect the
												// checkboxes at that moment.
												getCheckBoxId();
												Log("xx 删除的id "
														+ mDataId);
												deleteCollect(mDataId);
												dialog.dismiss();
											}
										})
								.setPositiveButton(
										getString(R.string.think_delete),
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												dialog.dismiss();
											}
										}).create();
						customDialog.show();
						NBSEventTraceEngine.onClickEventExit();
					}
				});
	}

	/**
	 * 删除站内信
	 */
	private void deleteCollect(String mDataId) {
		FormBody.Builder builder = new FormBody.Builder();
		builder.add("token", UserUntil.getToken(context));
		builder.add("id", mDataId);
		OkHttp.PostRequset(new IHttpRequest() {
			@Override
			public void responseSucceed(int type, String s, Object mClass) {
				Log(s);
				try {
					JSONObject jsonObject = NBSJSONObjectInstrumentation.init(s);
					// "40000" is treated as success. Only then is the handler told to reload from
					// page one, and the server's hint is shown either way.
					if (jsonObject.optString("code").equals(
							"40000")) {
						// 重新加载
						handler.sendEmptyMessage(4);
						Toast(jsonObject.optString("hint").toString());
					} else {
						Toast(jsonObject.optString("hint").toString());
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void requestFailure(Request request, IOException e) {
			}
		}, "apps/member/siteMessageDel", builder, null, null,
				0);
	}

	/**
	 * 获取全选下面CheckBox的ID
	 */
	private void getCheckBoxId() {
		mDataId = "";
		// With select-all checked, every loaded message id is joined with commas and no trailing
		// comma, so ids 5, 7 and 9 give "5,7,9".
		if (mBinding.cbxCollectAll.isChecked()) {
			for (int i = 0; i < mList.size(); i++) {
				if (i == mList.size() - 1) {
					mDataId = mDataId + mList.get(i).getMessage_id();
				} else {
					mDataId = mDataId + mList.get(i).getMessage_id() + ",";
				}
				Log("xx 获取全选ID获取删除的item " + mDataId);
			}
		} else {
			// Drops the first and last characters of the collection's string form. A bracketed
			// form such as "[5, 7]" becomes "5, 7".
			mDataId = SiteMessageAdapter.mDataId.toString().substring(1,
					SiteMessageAdapter.mDataId.toString().length() - 1);
			Log(SiteMessageAdapter.mDataId.toString());
			Log("xx 获取单选ID获取删除的item " + mDataId);
		}
	}

	private void initView() {
		// Load-more stays off until a non-empty page arrives.
		mBinding.refresh.setLoadMore(false);
		mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
					@Override
					public void onRefresh(
							MaterialRefreshLayout materialRefreshLayout) {
						// A pull-down empties the shown list at once, then resets to page one in
						// replace mode and leaves edit mode before requesting again.
						if (mList != null) {
							mList.clear();
							if (siteMessageAdapter != null) {
								siteMessageAdapter.notifyDataSetChanged();
							}
						}
						page = 1;
						flag = false;
						mBinding.llLayout.setVisibility(View.GONE);
						mBinding.btnEdit.setChecked(false);
						initData();
						Log("xx 下拉刷新  ");
					}

					@Override
					public void onRefreshLoadMore(
							MaterialRefreshLayout materialRefreshLayout) {
						// Load-more asks for the next page in append mode.
						page++;
						flag = true;
						initData();
					}
				});
	}

	private void initData() {
		// Every request leaves edit mode and hides the delete bar, so checkbox selections never
		// carry over to newly loaded rows.
		mBinding.btnEdit.setChecked(false);
		mBinding.llLayout.setVisibility(View.GONE);
		String url;
		url = "apps/member/siteMessage" + "?token=" + UserUntil.getToken(context)
				+ "&page=" + page;
		OkHttp.GetRequset(new IHttpRequest() {
			@Override
			public void responseSucceed(int type, String s, Object mClass) {
				// stopLoad closes the loader started in onCreate, on success and on failure alike.
				stopLoad();
				Log(s + "json");
				try {
					JSONObject obj = NBSJSONObjectInstrumentation.init(s);
					if (obj.optString("code").equals("40000")) {
						mEntity = JSON.parseObject(s,
								SiteMessageEntity.class);
						// An empty page disables load-more, and code 3 then shows the no-data view
						// only if this was page one.
						if (mEntity.getList().getSite_message().size() == 0) {
							mBinding.refresh.setLoadMore(false);
							Toast(getString(R.string.no_data));
							handler.sendEmptyMessage(3);
						} else {
							mBinding.refresh.setLoadMore(true);
							if (flag) {
								mList.addAll(mEntity.getList().getSite_message());
								handler.sendEmptyMessage(2);
							} else {
								// mList is replaced by a new list object here, which is why code 1
								// builds a new adapter instead of notifying the old one.
								mList = mEntity.getList().getSite_message();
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
				Toast(getString(R.string.tips_net_error));
			}
		}, url, null, null, 0);
	}

	/**
	 * 站内信处理UI
	 *
	 */
	private void loadData() {
		// A new adapter is built on each fresh load, bound to the current mList, with this
		// activity as its checkbox listener.
		siteMessageAdapter = new SiteMessageAdapter(
				context, mList, R.layout.recyclerview_site_message_item);
		siteMessageAdapter.setCheckBoxChangeInterface(this);
		mBinding.rvMsg.setLayoutManager(new LinearLayoutManager(this));
		mBinding.rvMsg.setAdapter(siteMessageAdapter);
		siteMessageAdapter
				.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
					@Override
					public void onItemClick(View view, int position) {
						Bundle bundle = new Bundle();
						// Taps open the detail screen with the tapped message passed as a
						// Serializable extra.
						bundle.putSerializable("site_detail", (Serializable) mList.get(position));
						StartActivity(ActivitySiteMessageDetail.class, bundle);
					}

					@Override
					public void onItemLongClick(View view, int position) {
					}
				});
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				loadData();
				mBinding.refresh.finishRefresh();
				mBinding.refresh.finishRefreshLoadMore();
			} else if (msg.what == 2) {
				mBinding.refresh.finishRefresh();
				mBinding.refresh.finishRefreshLoadMore();
				siteMessageAdapter.notifyDataSetChanged();
			} else if (msg.what == 3) {
				mBinding.refresh.finishRefresh();
				mBinding.refresh.finishRefreshLoadMore();
				// On a later page an empty result only ends the loading animation and the earlier
				// rows stay visible.
				if (page == 1) {
					mBinding.refresh.setVisibility(View.GONE);
					mBinding.rlNodata.setVisibility(View.VISIBLE);
				}
			} else if (msg.what == 4) {// 删除的时候走这的
				page = 1;
				flag = false;
				// initView is run again before the reload, which re-registers the refresh listener
				// and turns load-more off until data arrives.
				initView();
				initData();
			}
		}
	};

	/**
	 * 同步全选checkbox的状态
	 */
	@Override
	public void checkBoxChange() {
		// Called by the adapter when an item checkbox changes. Any change clears a checked
		// select-all box, and once the selected count equals the item count the box is checked
		// again.
		if (mBinding.cbxCollectAll.isChecked()) {
			mBinding.cbxCollectAll.setChecked(false);
		} else if (SiteMessageAdapter.mDataId.size() == siteMessageAdapter.getItemCount()) {
			mBinding.cbxCollectAll.setChecked(true);
		}
	}
}
