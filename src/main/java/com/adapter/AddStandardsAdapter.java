/*
 * Binds a draggable list in which each row has a toggle that collapses or expands that row's
 * switch panel, swapping the arrow icon to match.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.obvaren.eswp.R;

public class AddStandardsAdapter extends BaseItemDraggableAdapter<Integer> {
    private Context mContext;

    public AddStandardsAdapter(Context context, List<Integer> data) {
        super(R.layout.recyclerview_add_standards_view_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Integer marketCategory) {
        final ToggleButton toggleButton = (ToggleButton) baseViewHolder.getView(R.id.tb_btn);
        final LinearLayout ll_switch = (LinearLayout) baseViewHolder.getView(R.id.ll_switch);
        // The listener reacts only to changes, so a row's panel starts in whatever state the
        // layout gives it; checked hides the panel and shows the down icon, unchecked shows it
        // with the upward icon.
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleButton.setBackgroundResource(R.mipmap.down);
                    ll_switch.setVisibility(View.GONE);
                } else {
                    toggleButton.setBackgroundResource(R.mipmap.upward);
                    ll_switch.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
