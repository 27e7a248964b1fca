/*
 * Binds message rows and, in edit mode, a checkbox per row. isCheckMap records checked state by
 * position, and the static mDataId holds the reply ids of checked rows. Each row's change listener
 * updates both and then syncs the outside select-all checkbox. Opearable and configCheckMap only
 * change state, so rows show the change when they are next bound, and each bind restores its
 * checkbox from the map.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.base.BaseCommonAdapter;
import com.entity.NewsMessageEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.obvaren.eswp.R;

public class NewsMessageAdapter extends BaseCommonAdapter<NewsMessageEntity.ListBean.NewsMessageBean> {
    private List<NewsMessageEntity.ListBean.NewsMessageBean> mDatas;
    //true可操作，显示复选框，false不可操作，则不显示复选框
    private boolean flag = false;

    private Map<Integer, Boolean> isCheckMap = new HashMap<>();
    //checkbox
    private CheckBox mCheckbox;
    /**
     * Because it is static, one id list is shared by every instance and keeps its ids after the
     * adapter is gone.
     */
    public static List<String> mDataId = new ArrayList<>();

    public NewsMessageAdapter(Context mContext, List<NewsMessageEntity.ListBean.NewsMessageBean> mDatas, int mLayoutId, CheckBox checkBox) {
        super(mContext, mDatas, mLayoutId);
        this.mDatas = mDatas;
        this.mCheckbox = checkBox;
    }
    /**
     * 设置checkBox可操作  true 可操作，显示复选框
     */
    public void Opearable(boolean boo) {
        flag = boo;
    }

    //设置checkbox的状态
    public void configCheckMap(boolean bool) {
        // Only positions 0 to size-1 are set; entries for higher positions left over from a longer
        // list keep their old value.
        for (int i = 0; i < mDatas.size(); i++) {
            isCheckMap.put(i, bool);
        }
    }

    public Map<Integer, Boolean> getIsCheckMap() {
        return isCheckMap;
    }


    @Override
    public void convert(final CommonViewolder holder, final NewsMessageEntity.ListBean.NewsMessageBean newsMessageBean, final int position) {
        holder.setText(R.id.tv_title, newsMessageBean.getName());
        holder.setText(R.id.tv_content, newsMessageBean.getContent());
        holder.setText(R.id.tv_time, newsMessageBean.getCtime());
        holder.setLoadImage(R.id.iv_head, newsMessageBean.getHead_pic());
        final CheckBox cbx = (CheckBox) holder.getView(R.id.cbx);
        if (flag) {
            cbx.setVisibility(View.VISIBLE);
        } else {
            cbx.setVisibility(View.GONE);
        }

        // The listener is set before setChecked below, so the restore step below also fires it;
        // select-all relies on that to collect the ids, and an id already held is not added again.
        cbx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isCheckMap.put(position, true);
                    if (!mDataId.contains(newsMessageBean.getReply_id())) {
                        mDataId.add(newsMessageBean.getReply_id());
                    }
                } else {
                    isCheckMap.put(position, false);
                    mDataId.remove(newsMessageBean.getReply_id());
                }
                // Only positions that have been bound or set by configCheckMap count here. With
                // {0:true, 1:false} the outer box is unchecked; with {0:true, 1:true} it is
                // checked even if a third row was never bound.
                if (isCheckMap.containsValue(true) && isCheckMap.containsValue(false)) {
                    mCheckbox.setChecked(false);
                } else if (isCheckMap.containsValue(true)) {
                    mCheckbox.setChecked(true);
                } else if (isCheckMap.containsValue(false)) {
                    mCheckbox.setChecked(false);
                }
            }
        });

        // A position seen for the first time defaults to unchecked, which also keeps the unboxing
        // below from meeting null.
        if (isCheckMap.get(position) == null) {
            isCheckMap.put(position, false);
        }
        cbx.setChecked(isCheckMap.get(position));
    }
}
