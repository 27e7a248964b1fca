/*
 * Lists freight options as single-choice checkbox rows. positionMap holds one flag per row index,
 * all false at construction; a click that checks a box clears all flags, sets its own, records the
 * option's label and price in the static mString and mKDPrice, and rebinds. The checked row is
 * disabled, so the current choice cannot be cleared by clicking it again.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.ConfirmOrderEntity;

import java.util.HashMap;
import java.util.List;

import org.obvaren.eswp.R;

/**
 * 快递
 */

public class ExpressageAdapter extends BaseQuickAdapter<ConfirmOrderEntity.ListBean.OrderListBean.FreightListBean> {
    private Context mContext;
    /*** 保存每个控件的状态 */
    public HashMap<Integer, Boolean> positionMap;
    /**
     * Static, so the last chosen label is shared by every instance and outlives this adapter.
     */
    public static String mString = "";
    /**
     * Price of the last chosen option, parsed from its freight_price string, for example "8.5"
     * gives 8.5.
     */
    public static double mKDPrice;
    /**
     * Refers to whichever row's checkbox was bound last, not to the selected one.
     */
    public CheckBox checkBox;
    private List<ConfirmOrderEntity.ListBean.OrderListBean.FreightListBean> data;


    public ExpressageAdapter(Context context, List<ConfirmOrderEntity.ListBean.OrderListBean.FreightListBean> data) {
        super(context, R.layout.recycleview_expressage_item, data);
        mContext = context;
        this.data = data;
        // Keys are row indexes from 0 to size minus 1, each starting unchecked.
        positionMap = new HashMap<Integer, Boolean>();
        for (int i = 0; i < data.size(); i++) {
            positionMap.put(i, false);
        }
    }
    @Override
    protected void convert(BaseViewHolder helper, final ConfirmOrderEntity.ListBean.OrderListBean.FreightListBean item, final int position) {
        helper.setText(R.id.tv_name, item.getFreight_title() + "  ¥" + item.getFreight_price());
         checkBox = (CheckBox) helper.getView(R.id.cbx_item);
         checkBox.setEnabled(true);
        //如果map里面的键positions的值是true,则选中
        if (positionMap.get(position)) {
            checkBox.setChecked(true);
            checkBox.setEnabled(false);
        } else {
            checkBox.setChecked(false);
            checkBox.setEnabled(true);
        }
        // A final local is needed for the anonymous listener; it pins this row's checkbox, unlike
        // the field above.
        final CheckBox checkBox = (CheckBox) helper.getView(R.id.cbx_item);

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked is read after the click has toggled the box, so only a click that
                // turns a box on changes the selection.
                if (checkBox.isChecked()) {
                    for (int i = 0; i < data.size(); i++) {
                        positionMap.put(i, false);
                    }
                    positionMap.put(position, true);
                    mString = item.getFreight_title() + "  ¥" + item.getFreight_price();
                    mKDPrice = Double.valueOf(item.getFreight_price());
                    // The chosen freight id is stored on the first item, not the clicked one, so
                    // readers take it from data.get(0); the first item's own id is kept aside for
                    // when it is chosen again.
                    if (data.get(0).getOwn_id() == null) {
                        data.get(0).setOwn_id(data.get(0).getFreight_id());
                    }
                    // Choosing row 2 puts row 2's id on item 0; choosing row 0 again restores item
                    // 0's saved own id.
                    data.get(0).setFreight_id(position == 0 ? data.get(0).getOwn_id() : item.getFreight_id());
                    // Rebinding all rows applies the new flags, unchecking and re-enabling the
                    // previous choice.
                    notifyDataSetChanged();
                }
            }
        });
    }
}
