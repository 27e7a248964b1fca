/*
 * Shows a company's products from CompanyPrductEntity in a RecyclerView, with a checkbox per row
 * so several products can be picked. Selection is kept in two places: isCheckMap maps row position
 * to checked state, and the static mDataId collects the product ids of checked rows for every
 * instance of the class. The constructor marks all rows unchecked through configCheckMap. Each
 * bind installs a checkbox listener that updates both, then restores the box from the map.
 * setPrices splits the price text into integer and fraction parts, using a second pair of views
 * when the price holds a comma.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.CompanyPrductEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.obvaren.eswp.R;

/**
 * 询价购买产品列表
 */

public class AskToBuyManageAdapter extends
        RecyclerView.Adapter<AskToBuyManageAdapter.MyViewHolder>
{

	protected Context context;
	private List<CompanyPrductEntity.ListBean.ProductListBean> mDatas;
	private LayoutInflater mInflater;
	/**
	 * Keyed by adapter position, not product id, so its entries describe the right rows only while
	 * the list order stays the same; getCheckMap hands out this same map.
	 */
	private Map<Integer, Boolean> isCheckMap = new HashMap<Integer, Boolean>();
	/**
	 * Static, so ids checked through one adapter instance are seen by every other instance and
	 * outlive the adapter; each uncheck removes one matching id.
	 */
	public static List<String> mDataId = new ArrayList<>();
	private OnItemClickLitener mOnItemClickLitener;
	private String mPrice = "";

	public AskToBuyManageAdapter(Context context, List<CompanyPrductEntity.ListBean.ProductListBean> datas) {
		mDatas = datas;
		this.context = context;
		mInflater = LayoutInflater.from(context);
		Log.e("s",mDatas+"");
		// Must run after mDatas is set, because it sizes the map from that list; every row starts
		// unchecked.
		configCheckMap(false);
	}

	public void setOnItemClickLitener(
			OnItemClickLitener mOnItemClickLitener) {
		this.mOnItemClickLitener = mOnItemClickLitener;

	}

	/**
	 * 设置选中状态
	 * 
	 */
	public void configCheckMap(boolean bool) {
		// Covers positions 0 to size − 1 of mDatas as it is now; rows added later get their entry
		// the first time they are bound.
		for (int i = 0; i < mDatas.size(); i++) {
			isCheckMap.put(i, bool);
		}
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		MyViewHolder holder = new MyViewHolder(mInflater.inflate(
				R.layout.recyclerview_product_manage_item, parent, false));
		return holder;
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {

		final CompanyPrductEntity.ListBean.ProductListBean  productListBean = mDatas.get(
				position);
		holder.mTvTitle.setText(productListBean.getTitle());
		holder.mTvContent.setText(productListBean.getShort_title());
		setPrices(holder, productListBean);
		LoadImage(
				holder.mImageView,
				productListBean.getImg(),
				CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6),
				CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6)
		);
		
		holder.mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
		// The listener is replaced before setChecked below, so a change fired while restoring a
		// reused holder's state reaches this row's position rather than a listener left from the
		// holder's earlier row.
		holder.mCheckBox
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							isCheckMap.put(position, true);
							mDataId.add(productListBean.getProduct_id());
							Log.e("s",mDataId.toString());

						} else {
							isCheckMap.put(position, false);
							mDataId.remove(productListBean.getProduct_id());
							Log.e("s",mDataId.toString());
						}
					}
				});
		// A position missing from the map, such as a row added after construction, is treated as
		// unchecked, so unboxing for setChecked never meets null.
		if (isCheckMap.get(position) == null) {
			isCheckMap.put(position, false);
		}
		holder.mCheckBox.setChecked(isCheckMap.get(position));
		if (mOnItemClickLitener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NBSEventTraceEngine.onClickEventEnter(v, this);
					// Reads the position at click time so it matches the row's current place in
					// the layout.
					int pos = holder.getLayoutPosition();
					mOnItemClickLitener.onItemClick(holder.itemView, pos);
					NBSEventTraceEngine.onClickEventExit();
				}
			});
		}
	}

	private void setPrices(final MyViewHolder holder, CompanyPrductEntity.ListBean.ProductListBean  productListBean) {
		// Worked example: "12.50,20" splits on the comma into "12.50" and "20". The first becomes
		// "12" in mTvPrice1 and ".50" in mTvPrice2. The second has no dot, so mTvPrice4 is hidden
		// and mTvPrice3 shows "20". Only the first two comma parts are used.
		mPrice = productListBean.getPrice().toString();
		if (mPrice.contains(",")){
			holder.mLinearLayout.setVisibility(View.VISIBLE);
			String[] strings = mPrice.split(",");
			String price1 = strings[0];
			String price2 = strings[1];
			if (price1.contains(".")){
				// The dot is escaped because split takes a regular expression, where a bare dot
				// would match any character.
				String[] split = price1.split("\\.");
				holder.mTvPrice1.setText(split[0]);
				holder.mTvPrice2.setText("."+split[1]);
			}else{
				holder.mTvPrice2.setVisibility(View.GONE);
				holder.mTvPrice1.setText(price1);
			}
			if (price2.contains(".")){
				String[] split = price2.split("\\.");
				holder.mTvPrice3.setText(split[0]);
				holder.mTvPrice4.setText("."+split[1]);
			}else{
				holder.mTvPrice4.setVisibility(View.GONE);
				holder.mTvPrice3.setText(price2);
			}
		}else if (mPrice.contains(".")){
			// Without a comma only the first pair of views is used; for example, "8.5" shows "8"
			// and ".5".
			String[] split = mPrice.split("\\.");
			holder.mTvPrice1.setText(split[0]);
			holder.mTvPrice2.setText("."+split[1]);
		}else{
			holder.mTvPrice2.setVisibility(View.GONE);
			holder.mTvPrice1.setText(mPrice);
		}
    }

	@Override
	public int getItemCount() {
		return mDatas.size();
	}

	public Map<Integer, Boolean> getCheckMap() {
		return isCheckMap;
	}

	class MyViewHolder extends RecyclerView.ViewHolder {
		ImageView mImageView;
		TextView mTvTitle;
		TextView mTvPrice;
		TextView mTvPrice1;
		TextView mTvPrice2;
		TextView mTvPrice3;
		TextView mTvPrice4;
		TextView mTvContent;
		CheckBox mCheckBox;
		LinearLayout mLinearLayout;

		public MyViewHolder(View view) {
			super(view);
			mImageView = (ImageView) view.findViewById(R.id.ivImage);
			mTvTitle = (TextView) view.findViewById(R.id.tvTitle);
			mTvPrice = (TextView) view.findViewById(R.id.tvPrice);
			mTvContent = (TextView) view.findViewById(R.id.tvContent);
			mTvPrice1 = (TextView) itemView.findViewById(R.id.tvPrice1);
			mTvPrice2 = (TextView) itemView.findViewById(R.id.tvPrice2);
			mTvPrice3 = (TextView) itemView.findViewById(R.id.tvPrice3);
			mTvPrice4 = (TextView) itemView.findViewById(R.id.tvPrice4);
			mLinearLayout = (LinearLayout) itemView.findViewById(R.id.llPrice);
			mCheckBox = (CheckBox) itemView.findViewById(R.id.cbCheckBox);
		}
	}

	protected void LoadImage(ImageView imageView, String url) {
		ImageLoad imageLoad = new ImageLoad(context);
		imageLoad.displayImage(imageView, url);
	}

	protected void LoadImage(ImageView imageView, String url, int w, int h) {
		ImageLoad imageLoad = new ImageLoad(context);
		imageLoad.displayImage(imageView, url, w, h);
	}

	
	/**
	 * 跳转activity
	 * 
	 * @param cls
	 * @param bundle
	 */
	protected void StartActivity(Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(context, cls);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	/**
	 * 创建item点击事件的接口
	 */
	public interface OnItemClickLitener {
		void onItemClick(View view, int position);

	}

}
