/*
 * Shows the confirm-order payment methods as a single-choice list, each row with a title, an icon
 * and a checkbox. positionMap holds the selected flag per position, and all flags start false.
 * Ticking an unchecked box clears every flag, marks that position, copies its payment id into the
 * static mPayId and re-binds all rows. The checked row is disabled, so the current choice can be
 * changed only by picking another row, never cleared.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.common.ImageLoad;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.ConfirmOrderEntity;

import java.util.HashMap;
import java.util.List;

import org.obvaren.eswp.R;

public class PayUtilsAdapter extends BaseQuickAdapter<ConfirmOrderEntity.ListBean.PaymentListBean> {
    private Context mContext;
    List<ConfirmOrderEntity.ListBean.PaymentListBean> data;
    /**
     * Static, so the chosen id is shared by every instance and outlives the adapter; it stays ""
     * until a box is ticked.
     */
    public static String mPayId = "";
    /**
     * Public but overwritten on every bind, so it refers only to the checkbox of the last bound
     * row.
     */
    public CheckBox checkBox;
    /**
     * Keys cover only the positions present when the adapter was built, and convert unboxes the
     * value for each bound position, so every position shown must have an entry.
     */
    private HashMap<Integer, Boolean> positionMap;

    public PayUtilsAdapter(Context context, List<ConfirmOrderEntity.ListBean.PaymentListBean> data) {
        super(context, R.layout.recycleview_expressage_item, data);
        mContext = context;
        this.data = data;
        positionMap = new HashMap<Integer, Boolean>();
        // Every row starts unticked, so nothing is selected until the user taps a box.
        for (int i = 0; i < data.size(); i++) {
            positionMap.put(i, false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final ConfirmOrderEntity.ListBean.PaymentListBean item, final int position) {
        helper.setText(R.id.tv_name, item.getPayment_title());
        ImageView imageView = (ImageView) helper.getView(R.id.iv_image);
        imageView.setVisibility(View.VISIBLE);
        ImageLoad.getInstance().displayImage(imageView, item.getPayment_icon());
        checkBox = (CheckBox) helper.getView(R.id.cbx_item);
        checkBox.setEnabled(true);
        // The selected row is shown checked and disabled so a second tap cannot leave no method
        // chosen. The else branch re-enables recycled views that were disabled for another row.
        if (positionMap.get(position)) {
            checkBox.setChecked(true);
            checkBox.setEnabled(false);

        } else {
            checkBox.setChecked(false);
            checkBox.setEnabled(true);
        }

        // A final local is needed because the listener must keep this row's box, while the
        // checkBox field changes on later binds.
        final CheckBox cbx = (CheckBox) helper.getView(R.id.cbx_item);
        cbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isChecked already reflects the new state here, so only a tick acts. For example,
                // with three methods and row 0 chosen, tapping row 2 gives {0:false, 1:false,
                // 2:true} and stores row 2's payment id.
                if (cbx.isChecked()) {
                    for (int i = 0; i < data.size(); i++) {
                        positionMap.put(i, false);
                    }
                    positionMap.put(position, true);
                    mPayId = item.getPayment_id();
                    // A full refresh is required because the previously ticked row must be
                    // re-bound to become unchecked and enabled again.
                    notifyDataSetChanged();
                }
            }
        });


    }

}
