/*
 * Backs a ListView of image URLs. Each row shows the image, a delete button that removes that URL
 * from the shared list, and a tap target that opens a preview of all images. Rows are recycled
 * through a HolderView kept as the view's tag. getList returns the same list object the adapter
 * edits, so callers see deletions made here.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.activity.ActivityImageWebPerview;
import com.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;

public class ListViewImageViewsAdapter extends BaseAdapter {

	private Context context;
	private List<String> list;

	public ListViewImageViewsAdapter(Context context, List<String> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public List<String> getList() {
		return list;
	}

	private class HolderView {
		ImageView imageView;
		ImageView mIvDelete;

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		HolderView holderView = null;
		// A row is inflated and its views cached in the tag only when no recycled view is offered;
		// otherwise the cached holder is reused.
		if (convertView == null) {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.listview_image_item, null);
			holderView.imageView = (ImageView) convertView
					.findViewById(R.id.imageview_item);
			holderView.mIvDelete = (ImageView) convertView
					.findViewById(R.id.ivDelete);

			convertView.setTag(holderView);
		} else {
			holderView = (HolderView) convertView.getTag();
		}
		String url = list.get(position);
		// LoadImage is inherited from com.base.BaseAdapter, since this class does not define it.
		LoadImage(holderView.imageView, url);
		holderView.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		// Listeners are attached again on every call so they capture this call's position. After a
		// removal, notifyDataSetChanged rebinds the rows and refreshes the captured positions.
		holderView.mIvDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				list.remove(position);
				notifyDataSetChanged();
			}
		});
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,
						ActivityImageWebPerview.class);
				Bundle bundle = new Bundle();
				// The cast needs the constructor's list to be an ArrayList; any other List
				// implementation fails here with ClassCastException.
				bundle.putStringArrayList("list", (ArrayList<String>) list);
				// The preview gets the whole list plus the tapped index; for example, position 2
				// of five URLs opens on the third image.
				bundle.putInt("position", position);
				bundle.putString("flag", "flagtwo");
				intent.putExtras(bundle);
				context.startActivity(intent);
			}
		});
		return convertView;
	}
}
