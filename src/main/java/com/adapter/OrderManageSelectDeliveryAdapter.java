/*
 * Binds express options to checkbox rows and keeps them single-select. A click on an unchecked row
 * clears every item's check flag, marks the clicked item, records its express id in selectedIds
 * and rebinds all rows. Checked rows are disabled, so the choice changes only by picking another
 * row. An item flagged before any click is not in selectedIds.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.OrderDeliveryEntity.ListBean;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;

public class OrderManageSelectDeliveryAdapter extends BaseQuickAdapter<ListBean.ExpressListBean> {
    private Context context;
    /**
     * The same list reference handed to the base adapter, kept so the click handler can reset
     * every item's flag.
     */
    List<ListBean.ExpressListBean> data = new ArrayList<>();
    /**
     * Holds at most one express id after a click, since it is cleared before each add.
     */
    public ArrayList<String> selectedIds = new ArrayList<>();

    public OrderManageSelectDeliveryAdapter(Context context, List<ListBean.ExpressListBean> data) {
        super(R.layout.item_productmanage_groupselect, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ListBean.ExpressListBean entity) {
        final CheckBox checkbox = (CheckBox) baseViewHolder.getView(R.id.checkbox);
        TextView tv = (TextView) baseViewHolder.getView(R.id.title);
        tv.setText(entity.getTitle());
        /**
         * 默认选中
         */
        if (entity.isCheck()) {
            checkbox.setChecked(true);
            checkbox.setEnabled(false);
        } else {
            checkbox.setChecked(false);
            checkbox.setEnabled(true);
        }
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click has already toggled the box, so only an unchecked-to-checked change
                // acts. For example, tapping B while A is checked leaves only B flagged and
                // selectedIds holding B's id.
                if (checkbox.isChecked()) {
                    selectedIds.clear();
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setCheck(false);
                    }
                    entity.setCheck(true);
                    selectedIds.add(entity.getExpress_id());
                    // Rebinding every row shows A unchecked and enabled again, and B checked and
                    // disabled.
                    notifyDataSetChanged();
                }
            }
        });
    }
}
