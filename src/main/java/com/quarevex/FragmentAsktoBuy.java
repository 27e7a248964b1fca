/*
 * Shows one category's paged ask-to-buy list from "apps/index/need", filtered by the search text
 * of the ask-to-buy classify screen. Becoming visible triggers a fresh first-page load, and
 * onLoadMore fetches the next page. responseSucceed parses each reply and either replaces the
 * shared list or appends to it, based on flag. It then drives the UI through handler message
 * codes. The handler binds or notifies the adapter, makes the ListView as tall as its rows and
 * posts that height, tagged "FragmentAsktoBuy" with the id, on the EventBus.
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

import com.activity.ActivityAsToBuyDetail;
import com.activity.ActivityAskToBuyClassify;
import com.adapter.AskToBuyListAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.entity.AskToBuyClassifyEntity;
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
import org.obvaren.eswp.databinding.FragmentAsktoBuyBinding;

@NBSInstrumented
public class FragmentAsktoBuy extends BaseFragment implements IHttpRequest {
	private FragmentAsktoBuyBinding binding;
	/**
	 * Filled from the "id" argument when the view is created and sent in each height event; "" if
	 * no arguments were given.
	 */
	private String id = "";
	private AskToBuyListAdapter adapter;
	private List<AskToBuyClassifyEntity.ListBean.NeedListBean> list = new
			ArrayList<AskToBuyClassifyEntity.ListBean.NeedListBean>();
	/**
	 * True after onLoadMore and false after onRefresh; tells responseSucceed whether to append or
	 * replace.
	 */
	private boolean flag = false;
	/**
	 * Counts from 1; each onLoadMore raises it before the request, so after a refresh the next
	 * load-more asks for page 2.
	 */
	private int page = 1;
	private AskToBuyClassifyEntity entity;
	private String title = "";

	/**
	 * Codes: 1 sets a new adapter after a first page, 2 notifies the existing adapter, 4 resizes
	 * the list and announces the height, and 5 starts the loading indicator; codes 1 and 2 end by
	 * sending 4.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				adapter = new AskToBuyListAdapter(context, list);
				binding.listview.setAdapter(adapter);
				adapter.notifyDataSetChanged();
				// Data changes alter the list's content height, so it is measured again after each
				// bind.
				handler.sendEmptyMessage(4);
			} else if (msg.what == 2) {
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
				handler.sendEmptyMessage(4);
			} else if (msg.what == 4) {
				CommonUntil.setListViewHeightBasedOnChildren(binding.listview);
				// The first call applies the height to the view; this one returns it so it can be
				// posted.
				int height = CommonUntil.setListViewHeightBasedOnChildren1(binding.listview);
				EventBus.getDefault().post(new HideImgEvent("FragmentAsktoBuy", height, id));

			} else if (msg.what == 5) {
				startLoad(4);
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_askto_buy, container, false);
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
	 * Empties the shown list at once, then requests page 1 so the reply replaces the contents.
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
				// Uses the tapped row's position as an index into list and passes that item's need
				// id as "id".
				bundle.putString("id", list.get(position).getNeed_id());
				StartActivity(ActivityAsToBuyDetail.class, bundle);
			}
		});
	}

	private void requestData() {
		// cid comes from the arguments again, so they must be set before a request; the title goes
		// in unchanged.
		String url = "apps/index/need?&title=" + title + "&cid=" + getArguments().getString("id") + "&page=" + page;
		httpGetRequset(this, url, null, null, 0);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			handler.sendEmptyMessage(5);
			// Depends on the static activity reference being set, since the search text is read
			// from its edit box.
			title = ActivityAskToBuyClassify.activityAskToBuyClassify.binding.edittext.getText().toString();
			onRefresh();
		}
	}

	@Override
	public void responseSucceed(int type, String s, Object mClass) {
		stopLoad();
		JSONObject object = null;
		try {
			object = new JSONObject(s);
			// Any code other than 40000 is shown to the user through the "hint" field.
			if (object.optInt("code") == 40000) {
				entity = JSON.parseObject(s, AskToBuyClassifyEntity.class);
				if (entity.getList().getNeed_list().size() == 0) {
					// An empty first page of a search clears the list. Otherwise only the height is
					// re-posted, keeping the current items.
					if (!title.equals("") && !flag) {
						Toast(context.getString(R.string.tips_search_no_data));
						list.clear();
						handler.sendEmptyMessage(2);
					} else {
						handler.sendEmptyMessage(4);
					}

				} else {
					if (flag) {
						list.addAll(entity.getList().getNeed_list());
						handler.sendEmptyMessage(2);
					} else {
						// Replacing the reference means the old adapter no longer sees the data,
						// so message 1 creates a fresh one.
						list = entity.getList().getNeed_list();
						handler.sendEmptyMessage(1);
					}
				}
			} else {
				Toast(object.optString("hint"));
			}
		} catch (JSONException e) {
			// Unparseable replies are only logged; the indicator has already been stopped above.
			e.printStackTrace();
		}
	}

	@Override
	public void requestFailure(Request request, IOException e) {
		// On failure only the indicator is hidden; list, page and flag stay as they were.
		stopLoad();
	}
}
