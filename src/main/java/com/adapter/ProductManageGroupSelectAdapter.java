/*
 * Lists groups as rows that each show a title and a checkbox. A row whose item is already checked
 * has its checkbox disabled, so tapping it cannot clear the choice. Tapping an unchecked row
 * clears the flag on every item, marks the tapped one, replaces selectedIds with its group id and
 * redraws every row. That redraw runs convert again, which locks the newly chosen row and unlocks
 * the old one.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.ProductManageGroupSettingEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;

/**
 * Lets the user pick exactly one group; the chosen group's id is kept in selectedIds, which holds
 * at most one entry.
 */
public class ProductManageGroupSelectAdapter extends BaseQuickAdapter<ProductManageGroupSettingEntity.ListBean.GroupListBean> {
    private Context context;
    /**
     * The constructor replaces this with the list passed to BaseQuickAdapter, so clearing flags
     * here affects the rows that are displayed.
     */
    List<ProductManageGroupSettingEntity.ListBean.GroupListBean> data = new ArrayList<>();
    /**
     * Stays empty until the user taps a row, even when an item arrives already checked.
     */
    public ArrayList<String> selectedIds = new ArrayList<>();

    public ProductManageGroupSelectAdapter(Context context, List<ProductManageGroupSettingEntity.ListBean.GroupListBean> data) {
        super(R.layout.item_productmanage_groupselect, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ProductManageGroupSettingEntity.ListBean.GroupListBean entity) {
        // Final so the click listener can read the box state after the tap.
        final CheckBox checkbox = (CheckBox) baseViewHolder.getView(R.id.checkbox);
        TextView tv = (TextView) baseViewHolder.getView(R.id.title);
        tv.setText(entity.getTitle());
        // Both the checked and the enabled state are set on every bind, so a recycled view never
        // keeps the lock from another row.
        if (entity.isCheck()) {
            checkbox.setChecked(true);
            checkbox.setEnabled(false);
        } else {
            checkbox.setChecked(false);
            checkbox.setEnabled(true);
        }
        // A click listener is used instead of a checked-change listener, so the setChecked calls
        // above do not count as a selection.
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // By the time onClick runs, the tap has already toggled the box; an enabled
                // unchecked box therefore reads true here.
                if (checkbox.isChecked()) {
                    selectedIds.clear();
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setCheck(false);
                    }
                    entity.setCheck(true);
                    selectedIds.add(entity.getGroup_id());
                    // A full refresh is needed because the previously chosen row, which may be
                    // anywhere in the list, must be unchecked and re-enabled.
                    notifyDataSetChanged();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
    
}
