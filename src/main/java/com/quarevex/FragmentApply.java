/*
 * Shows one category's paged list of items from the "apps/index/apply" endpoint, filtered by the
 * search text typed in the hosting classify screen. Becoming visible resets paging, clears the
 * list and sends a request, while onLoadMore asks for the next page. responseSucceed parses each
 * reply and either replaces or extends the shared list, depending on flag. It then hands UI work
 * to the handler through message codes. The handler rebinds or notifies the adapter, sizes the
 * ListView to its rows and posts the measured height with this fragment's id on the EventBus.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.activity.ActivityApplyClassify;
import com.activity.ActivityApplyDetail;
import com.adapter.SupplyListAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.entity.ApplyClassifyEntity;
import com.dorvifen.HideImgEvent;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.FragmentApplyBinding;

@NBSInstrumented
public class FragmentApply extends BaseFragment implements IHttpRequest {
	private FragmentApplyBinding binding = null;
	/**
	 * Copied from the "id" argument in onCreateView and carried in every height event; stays ""
	 * when there are no arguments.
	 */
	private String id = "";
	private SupplyListAdapter adapter;
	private List<ApplyClassifyEntity.ListBean.NeedListBean> list = new
			ArrayList<ApplyClassifyEntity.ListBean.NeedListBean>();
	/**
	 * Set by onLoadMore and cleared by onRefresh; responseSucceed appends when it is true and
	 * replaces when it is false.
	 */
	private boolean flag = false;
	/**
	 * One-based page sent with each request; a refresh followed by two load-mores asks for pages
	 * 1, 2 and 3.
	 */
	private int page = 1;
	private ApplyClassifyEntity entity;
	private String title = "";

	/**
	 * Message codes: 1 binds a new adapter after a first page, 2 notifies the current adapter, 4
	 * measures and announces the height, and 5 shows the loading indicator; codes 1 and 2 always
	 * finish by sending 4.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				adapter = new SupplyListAdapter(context, list);
				binding.listview.setAdapter(adapter);
				adapter.notifyDataSetChanged();
				// The ListView is sized to its content, so its height has to be recomputed after
				// every data change.
				handler.sendEmptyMessage(4);
			} else if (msg.what == 2) {
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
				handler.sendEmptyMessage(4);
			} else if (msg.what == 4) {
				CommonUntil.setListViewHeightBasedOnChildren(binding.listview);

				// The previous call fixes the view's height; this one returns the measured height
				// that subscribers receive along with the id.
				int height = CommonUntil.setListViewHeightBasedOnChildren1(binding.listview);
				EventBus.getDefault().post(new HideImgEvent("FragmentApply", height, id));
			} else if (msg.what == 5) {
				startLoad(4);
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_apply, container, false);
		if (getArguments() != null) {
			id = getArguments().getString("id");
		}
		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initClick();
	}

	/**
	 * Clearing and notifying first empties the screen before the reply arrives; page 1 with flag
	 * false makes the reply replace the list.
	 */
	public void onRefresh() {
		if (list != null)
			list.clear();
		if (adapter != null)
			adapter.notifyDataSetChanged();
		flag = false;
		page = 1;
		requestData();
	}

	public void onLoadMore() {
		flag = true;
		page++;
		requestData();
	}

	private void initClick() {
		binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (CommonUntil.onClick()) {
					return;
				}
				Bundle bundle = new Bundle();
				// The position indexes list directly, and that item's need id goes to the detail
				// screen under "id".
				bundle.putString("id", list.get(position).getNeed_id());
				StartActivity(ActivityApplyDetail.class, bundle);
			}
		});
	}

	private void requestData() {
		// The title is inserted as typed, and cid is read from the arguments again, so this needs
		// arguments to be set.
		String url = "apps/index/apply?&title=" + title + "&cid=" + getArguments().getString("id") + "&page=" + page;
		httpGetRequset(this, url, null, null, 0);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			handler.sendEmptyMessage(5);
			// Reads the search box through the static activity reference, which must already hold
			// the hosting activity.
			title = ActivityApplyClassify.activityApplyClassify.binding.edittext.getText().toString();
			onRefresh();
		}
	}

	@Override
	public void responseSucceed(int type, String s, Object mClass) {
		stopLoad();
		JSONObject object = null;
		try {
			object = new JSONObject(s);
			// Only code 40000 counts as success; any other code shows the server's "hint" text
			// instead.
			if (object.optInt("code") == 40000) {
				entity = JSON.parseObject(s, ApplyClassifyEntity.class);
				if (entity.getList().getNeed_list().size() == 0) {
					// An empty first page under a search clears the list and tells the user nothing
					// matched.
					if (!title.equals("") && !flag) {
						Toast(context.getString(R.string.tips_search_no_data));
						list.clear();
						handler.sendEmptyMessage(2);
					} else {
						handler.sendEmptyMessage(2);
					}

				} else {
					if (flag) {
						list.addAll(entity.getList().getNeed_list());
						handler.sendEmptyMessage(2);
					} else {
						// The list reference itself is swapped, which is why message 1 builds a
						// new adapter rather than notifying the old one.
						list = entity.getList().getNeed_list();
						handler.sendEmptyMessage(1);
					}
				}
			} else {
				Toast(object.optString("hint"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void requestFailure(Request request, IOException e) {
		// A failed request only hides the indicator; the list and page keep their values.
		stopLoad();
	}
}
