/*
 * Shows photo URLs as items, each with a checkbox, and keeps the checked item positions in
 * checkPositionlist, a public list of Integer positions that the hosting screen can read. On each
 * bind it reads the activity's static instance to decide whether checkboxes are visible, loads the
 * image with Picasso and restores the check state from checkPositionlist. It then installs a
 * listener that keeps that list and the activity's select-all checkbox in step. addCheck and
 * removeCheck mark or clear every position from 0 to a list's size minus one.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.activity.ActivityCompanyPhoto;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;

public class CompanyPhotoAdapter extends RecyclerView.Adapter<CompanyPhotoAdapter.MyHodler> {

    private Context context;
    private LayoutInflater mInflater;
    private List<String> list;

    /**
     * Holds checked item positions, not URLs; it is public so the activity can read which photos
     * are selected, and its size is compared with list.size() to detect that every item is
     * checked.
     */
    public List<Integer> checkPositionlist;

    public CompanyPhotoAdapter(Context context, List<String> list) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.list = list;
        checkPositionlist = new ArrayList<>();
        // At construction checkPositionlist is still empty, so this leaves no position checked.
        removeCheck(list);
    }

    //往list里添加的时候，就要往比对的checkPositionlist里添加，看看是否已经存在

    public void addCheck(List<String> list) {
        if (checkPositionlist == null) {
            checkPositionlist = new ArrayList<>();
        }
        // Adds each index from 0 to size-1 only if absent; with a 3-item list and position 1
        // already held, only 0 and 2 are added, giving [1, 0, 2] and no duplicates.
        for (int i = 0; i < list.size(); i++) {
            if (!checkPositionlist.contains(i)) {
                checkPositionlist.add(new Integer(i));
            }
        }
    }

    //往list里remove的时候，就要往比对的checkPositionlist里remove，看看是否存在
    public void removeCheck(List<String> list) {
        if (checkPositionlist != null) {
            for (int i = 0; i < list.size(); i++) {
                if (checkPositionlist.contains(i)) {
                    // Passing an Integer object selects List.remove(Object), so the value i is
                    // removed rather than the element at index i.
                    checkPositionlist.remove(new Integer(i));
                }
            }
        }


    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Copy of the activity's checkbox-visibility flag, refreshed on each bind.
     */
    private Boolean show;

    @Override
    public MyHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        MyHodler myHodler = new MyHodler(mInflater.inflate(R.layout.recyclerview_company_photo_item, parent, false));
        return myHodler;
    }

    @Override
    public void onBindViewHolder(final MyHodler holder, final int position) {
        // Read on every bind, so a change to the activity's flag affects each item bound after the
        // change.
        show = ActivityCompanyPhoto.activityCompanyPhoto.show;

        MyHodler viewHolder = holder;
        // The tag carries this bind's position, and the check listener tests membership in
        // checkPositionlist with it.
        viewHolder.checkBox.setTag(new Integer(position));
        if (show) {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the checkbox's space, so the item layout does not
            // shift when checkboxes are hidden.
            viewHolder.checkBox.setVisibility(View.INVISIBLE);
        }
        // Picasso is not called for an empty URL.
        if (!list.get(position).equals("")) {
            Picasso.with(context).load(list.get(position)).into(viewHolder.iv);
        }

        if (checkPositionlist != null) {
            // Restores this position's check state from the shared position list before oncheckd
            // attaches this bind's listener.
            viewHolder.checkBox.setChecked(checkPositionlist.contains(new Integer(position)));
        } else {
            viewHolder.checkBox.setChecked(false);
        }
        oncheckd(viewHolder, position);
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Reports the position captured when this item was bound.
                    mOnItemClickLitener.onItemClick(holder.itemView,
                            position);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class MyHodler extends RecyclerView.ViewHolder {
        public ImageView iv;
        public CheckBox checkBox;

        public MyHodler(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.ivImage);
            checkBox = (CheckBox) itemView.findViewById(R.id.cbCheckBox);

        }
    }

    /**
     * Keeps checkPositionlist and the activity's select-all checkbox in step with each item's
     * checkbox changes.
     */
    private void oncheckd(final MyHodler viewHolder, final int position) {
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {//选中状态,将选中的position添加到比对list里
                    if (!checkPositionlist.contains(viewHolder.checkBox.getTag())) {
                        checkPositionlist.add(new Integer(position));
                    }
                    //list中所有的position都存在，说明全选
                    if (checkPositionlist.size() == list.size()) {
                        // With 3 photos, checking the third after the other two makes the list
                        // size 3, equal to list.size(), so the select-all box is checked.
                        ActivityCompanyPhoto.activityCompanyPhoto.mBinding.cbCheckBox.setChecked(true);
                    }
                } else {
                    //取消选中，从比对list中移除取消选中的position
                    if (checkPositionlist.contains(viewHolder.checkBox.getTag())) {
                        checkPositionlist.remove(new Integer(position));
                    }
                    //只要有取消选中的，就将全选状态取消
                    if (ActivityCompanyPhoto.activityCompanyPhoto.mBinding.cbCheckBox.isChecked()) {
                        ActivityCompanyPhoto.activityCompanyPhoto.mBinding.cbCheckBox.setChecked(false);
                    }

                }
            }

        });
    }
}
