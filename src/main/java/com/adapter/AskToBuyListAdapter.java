/*
 * A ListView-style adapter that shows ask-to-buy beans from AskToBuyClassifyEntity, one per row
 * inflated from fragment_item_asktobuy. Each row has a title, a short title, an image loaded by
 * Glide and a price. getView builds a ViewHolder, stores it as the view's tag and fills it from
 * beanList at the given position. The count is the current size of that list.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseAdapter;
import com.bumptech.glide.Glide;
import com.entity.AskToBuyClassifyEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * 询价列表页的Adapter
 * 
 */
public class AskToBuyListAdapter extends BaseAdapter {
	private Context context;
	private List<AskToBuyClassifyEntity.ListBean.NeedListBean> beanList;

	public AskToBuyListAdapter(Context context, List<AskToBuyClassifyEntity.ListBean.NeedListBean> beanList) {
		this.context = context;
		this.beanList = beanList;
	}

	@Override
	public int getCount() {
		return beanList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, boxed, rather than the bean at that position; getItemId
		// returns the same number.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// a new item view is inflated on every call
		if (viewHolder == null){
			viewHolder = new ViewHolder();
			convertView = View.inflate(context,R.layout.fragment_item_asktobuy, null);
			// The title id comes from com.cjj.R, not from the app's R class, so the inflated
			// layout has to hold a view with that id.
			viewHolder.title = (TextView) convertView.findViewById(com.cjj.R.id.title);
			viewHolder.shorttitle = (TextView) convertView.findViewById(R.id.shorttitle);
			viewHolder.img = (ImageView)convertView.findViewById(R.id.img);
			viewHolder.mPrice= (TextViewPrice)convertView.findViewById(R.id.tvmPrice);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		AskToBuyClassifyEntity.ListBean.NeedListBean bean = beanList.get(position);
		viewHolder.title.setText(bean.getTitle());
		viewHolder.shorttitle.setText(bean.getShort_title());
		// Glide loads the image from the bean's img value, with the request tied to this adapter's
		// context.
		Glide.with(context).load(bean.getImg()).into(viewHolder.img);
		viewHolder.mPrice.setmPrice(bean.getPrice());
		return convertView;
	}
	class ViewHolder {
		private TextView title;
		private TextView shorttitle;
		private ImageView img;
		private TextViewPrice mPrice;
	}

}
