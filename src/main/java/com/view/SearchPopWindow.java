/*
 * Drop-down popup listing search categories: init() inflates the layout, makes the window
 * focusable and closable by an outside touch, and binds a listAdapter to the ListView. Callers
 * feed rows through refreshData and register an IOnItemSelectListener. A row click closes the
 * window and reports only the row position, so the caller maps it back to its own list.
 */
package com.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.entity.SearchBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;

@NBSInstrumented
public class SearchPopWindow extends PopupWindow implements AdapterView.OnItemClickListener {
	private Context mContext;
	private IOnItemSelectListener mItemSelectListener;
	private ListView mListView;
	private listAdapter mAdapter;

	public SearchPopWindow(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public void setItemListener(IOnItemSelectListener listener) {
		mItemSelectListener = listener;
	}

	private void init() {
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.list_popwindows, null);
		setContentView(view);

		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		// Focus together with outside touch and a set background lets a touch outside close the
		// window; the ColorDrawable with color 0 is fully transparent.
		setFocusable(true);
		setOutsideTouchable(true);
		ColorDrawable dw = new ColorDrawable(0);

		setBackgroundDrawable(dw);

		mListView = (ListView) view.findViewById(R.id.lv_search_pop);
		mAdapter = new listAdapter(mContext);
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(this);
	}

	/**
	 * The adapter keeps the given list itself, not a copy, so it must not be null: getCount calls
	 * size() on it.
	 */
	public void refreshData(List<SearchBean> list) {
		mAdapter.refreshData(list);
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		NBSEventTraceEngine.onItemClickEnter(view, position, this);
		// The window is dismissed before the listener runs; without a listener the click only
		// closes it.
		dismiss();
		if (mItemSelectListener != null) {
			mItemSelectListener.onItemClick(position);
		}
		NBSEventTraceEngine.onItemClickExit();
	}


	public interface IOnItemSelectListener {
		public void onItemClick(int pos);
	}

	class listAdapter extends BaseAdapter {


		private TextView tvPop;
		private ImageView ivPop;
		private List<SearchBean> mObjects = new ArrayList<>();
		private Context mContext;

		public listAdapter(Context context) {
			this.mContext = context;
		}

		/**
		 * Replaces the row source; getCount, getItem and getView all read this list.
		 */
		public void refreshData(List<SearchBean> mBeanlist) {
			mObjects = mBeanlist;
		}

		@Override
		public int getCount() {
			return mObjects.size();
		}

		@Override
		public Object getItem(int position) {
			return mObjects.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled: a new row is inflated only when convertView is null, and its two
			// child views are cached in a ViewHolder tag so later binds skip findViewById.
			ViewHolder viewHolder = null;
			if (convertView == null) {
				convertView = View.inflate(mContext, R.layout.list_search_item, null);

				viewHolder = new ViewHolder();
				viewHolder.mTextView = (TextView) convertView
						.findViewById(R.id.tv_pop);
				viewHolder.mImageView = (ImageView) convertView
						.findViewById(R.id.iv_pop);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			SearchBean mBean = mObjects.get(position);
			viewHolder.mTextView.setText(mBean.getTypeName());
			// The type string picks the icon from circle, need, company, product, news or apply;
			// any other value sets no icon here, and a null type throws at equals.
			if (mBean.getType().equals("circle")) {
				viewHolder.mImageView.setBackgroundResource(R.mipmap.ic_search_hyq);
			} else if (mBean.getType().equals("need")) {
				viewHolder.mImageView.setBackgroundResource(R.mipmap.ic_search_qg);
			} else if (mBean.getType().equals("company")) {
				viewHolder.mImageView.setBackgroundResource(R.mipmap.ic_search_qy);
			} else if (mBean.getType().equals("product")) {
				viewHolder.mImageView.setBackgroundResource(R.mipmap.ic_search_sp);
			} else if (mBean.getType().equals("news")) {
				viewHolder.mImageView.setBackgroundResource(R.mipmap.ic_search_zx);
			} else if (mBean.getType().equals("apply")) {
				viewHolder.mImageView.setBackgroundResource(R.mipmap.ic_search_gy);
			}
			return convertView;

		}

		class ViewHolder {
			TextView mTextView;
			ImageView mImageView;
		}
	}



}
