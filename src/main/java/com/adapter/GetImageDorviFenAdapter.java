/*
 * Shows a list of image URLs in which an empty string stands for an add slot with a placeholder
 * picture. The flag given to the constructor decides whether delete icons appear, but an add slot
 * never shows one. Taps on the delete icon and on the image are passed to the two callbacks with
 * the item's current adapter position; the adapter itself changes no data.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.ImageLoad;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;

import org.obvaren.eswp.R;

public class GetImageDorviFenAdapter extends BaseQuickAdapter<String> {

	private Context mContext;
	private boolean flag;
	/**
	 * Callback for image taps. The receiver chooses what to do, such as replacing the image or
	 * adding one in an empty slot.
	 */
	public interface OnClickPicture{
	    void onClickPicture(int position);
	}

	/**
	 * Callback for delete taps. The receiver owns the list, so it must remove the entry and
	 * refresh the adapter itself.
	 */
	public interface OnDelPicture{
		void onDelPicture(int position);
	}

	private OnClickPicture onClickPicture;
	private OnDelPicture onDelPicture;

	public void setClickInterface(OnClickPicture onClickPicture){
		this.onClickPicture = onClickPicture;
	}

	/**
	 * Both callbacks must be set before the user can tap. The listeners below call them without a
	 * null check.
	 */
	public void setOnDelPictureInterface(OnDelPicture onDelPicture){
		this.onDelPicture = onDelPicture;
	}
	/**
	 * When flag is false every delete icon is hidden, which gives a view-only grid.
	 */
	public GetImageDorviFenAdapter(Context context, ArrayList<String> data, boolean flag) {
		super(R.layout.listview_image_item_dorvifen, data);
		mContext = context;
		this.flag = flag;
	}

	@Override
	protected void convert(final BaseViewHolder baseViewHolder, String s) {

		ImageView ivDelete = baseViewHolder.getView(R.id.ivDelete);
		if (flag){
			ivDelete.setVisibility(View.VISIBLE);
		}else {
			ivDelete.setVisibility(View.GONE);
		}
		ImageView imageView = baseViewHolder.getView(R.id.imageview_item);
		// An empty string marks the add slot: it gets the placeholder image, and its delete icon
		// is hidden even when flag is true.
		if(!s.equals("")) {
			ImageLoad.getInstance().displayImage(imageView, s);
		}else {
			imageView.setImageResource(R.mipmap.store_bigadd);
			ivDelete.setVisibility(View.GONE);
		}

		/**
		 * 删除
		 */
		ivDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// The position is read at tap time, so it matches the current list after any
				// removals.
				onDelPicture.onDelPicture(baseViewHolder.getAdapterPosition());
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		/**
		 * 修改图片
		 */
		imageView.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NBSEventTraceEngine.onClickEventEnter(v, this);
						onClickPicture.onClickPicture(baseViewHolder.getAdapterPosition());
						NBSEventTraceEngine.onClickEventExit();
					}
				});
	}
}
