/*
 * Lists circle messages from CircleMessageEntity with name, content, time and head picture, plus a
 * per-row checkbox shown only while Opearable has turned it on. Row checks are kept by position in
 * isCheckMap and, as comment ids, in the static mDataId list. Each change also sets an outside
 * select-all checkbox, passed to the constructor, to match the rows.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.base.BaseCommonAdapter;
import com.entity.CircleMessageEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.obvaren.eswp.R;

public class CircleMessageAdapter extends BaseCommonAdapter<CircleMessageEntity.ListBean.CircleMessageBean> {
	
	private List<CircleMessageEntity.ListBean.CircleMessageBean> mDatas;
	private CheckBox mCheckbox;
	private Map<Integer, Boolean> isCheckMap = new HashMap<Integer, Boolean>();
	private boolean flag = false;
	public static List<String> mDataId = new ArrayList<>();

	public CircleMessageAdapter(Context mContext, List<CircleMessageEntity.ListBean.CircleMessageBean> mDatas, int mLayoutId, CheckBox mCheckbox) {
		super(mContext, mDatas, mLayoutId);
		this.mDatas=mDatas;
		this.mCheckbox=mCheckbox;
	}

	/**
	 * Only changes the flag that convert reads, so rows already drawn keep their checkbox
	 * visibility until they are bound again.
	 */
	public void Opearable(boolean boo)
	{
		this.flag=boo;
	}

	public Map<Integer, Boolean> getIsCheckMap() {
		return isCheckMap;
	}


	public void configCheckMap(boolean bool) {
		for (int i = 0; i < mDatas.size(); i++) {
			isCheckMap.put(i, bool);
		}
	}
	/**
	 * Replaces both this class's list and the base adapter's list; isCheckMap is left as it is, so
	 * checks stay attached to positions.
	 */
	public void refresh(List<CircleMessageEntity.ListBean.CircleMessageBean> mDatas) {
		this.mDatas=mDatas;
		super.mDatas=mDatas;
		notifyDataSetChanged();
	}

	@Override
	public void convert(CommonViewolder holder, final CircleMessageEntity.ListBean.CircleMessageBean circleMessageBean, final int position) {
		holder.setText(R.id.tv_title,circleMessageBean.getName());
		holder.setText(R.id.tv_content,circleMessageBean.getContent());
		holder.setText(R.id.tv_time,circleMessageBean.getCtime());
		holder.setLoadImage(R.id.iv_head,circleMessageBean.getHead_pic());
		final CheckBox cbx=(CheckBox)holder.getView(R.id.cbx);
		if (flag)
			cbx.setVisibility(View.VISIBLE);
		else
		{
			cbx.setVisibility(View.GONE);
		}
		cbx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					isCheckMap.put(position, true);
					mDataId.add(circleMessageBean.getComment_id());
				} else {
					isCheckMap.put(position, false);
					mDataId.remove(circleMessageBean.getComment_id());
				}
				// The select-all box is checked only when every recorded row is checked. For
				// example, {0: true, 1: false} clears it and {0: true, 1: true} sets it. Only
				// positions already bound or filled by configCheckMap are recorded.
				if (isCheckMap.containsValue(false) && isCheckMap.containsValue(true))
				{
					mCheckbox.setChecked(false);
				}
				else {
					if (isCheckMap.containsValue(true))
					{
						mCheckbox.setChecked(true);
					}
					else if (isCheckMap.containsValue(false))
					{
						mCheckbox.setChecked(false);
					}
				}



			}
		});

		if (isCheckMap.get(position) == null) {
			isCheckMap.put(position, false);
		}
		cbx.setChecked(isCheckMap.get(position));
	}
}
