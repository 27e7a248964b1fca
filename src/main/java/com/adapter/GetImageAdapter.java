/*
 * Shows a list of image URLs. Tapping a delete icon removes that entry from the adapter's data.
 * Tapping anywhere else on an item opens ActivityImageWebPerview with the whole list, the tapped
 * index and the flag "flagtwo".
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.activity.ActivityImageWebPerview;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.ImageLoad;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;

public class GetImageAdapter extends BaseQuickAdapter<String> {

	private Context mContext;

	public GetImageAdapter(Context context, List<String> data) {
		super(R.layout.listview_image_item, data);
		mContext = context;
	}

	@Override
	protected void convert(final BaseViewHolder baseViewHolder, String s) {

		ImageView ivDelete = baseViewHolder.getView(R.id.ivDelete);
		ImageView imageView = baseViewHolder.getView(R.id.imageview_item);
		// The string item is passed straight to the image loader as its source.
		ImageLoad.getInstance().displayImage(imageView, s);

		ivDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// getAdapterPosition is read at click time rather than captured at bind time, so
				// it stays correct after earlier removals have shifted the rows.
				remove(baseViewHolder.getAdapterPosition());
				// Refreshes every row after the removal, which also rebinds every click listener.
				notifyDataSetChanged();
				NBSEventTraceEngine.onClickEventExit();
			}
		});

		baseViewHolder.getConvertView().setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NBSEventTraceEngine.onClickEventEnter(v, this);
						Intent intent = new Intent(mContext, ActivityImageWebPerview.class);
						Bundle bundle = new Bundle();
						// The cast needs getData() to be an ArrayList; any other List type throws
						// ClassCastException here.
						bundle.putStringArrayList("list", (ArrayList<String>) getData());
						// The preview receives the item's current position, so it opens on the
						// image that was tapped.
						bundle.putInt("position", baseViewHolder.getAdapterPosition());
						bundle.putString("flag", "flagtwo");
						intent.putExtras(bundle);
						mContext.startActivity(intent);
						NBSEventTraceEngine.onClickEventExit();
					}
				});
	}
}
