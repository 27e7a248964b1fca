/*
 * Presents the available payment methods as a single-choice checkbox list with a title and icon
 * per row. A per-position map of booleans tracks which row is chosen. Ticking a new box clears all
 * entries, sets that position and stores its payment id in the static mPayId. A full refresh then
 * redraws all rows. The chosen row's box is disabled, so the only way to change the selection is
 * to tick another method.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.common.ImageLoad;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.PayWayEntity;

import java.util.HashMap;
import java.util.List;

import org.obvaren.eswp.R;

/**
 * 支付
 */

public class PayWayAdapter extends BaseQuickAdapter<PayWayEntity.ListBean.PaymentListBean> {
    private Context mContext;
    List<PayWayEntity.ListBean.PaymentListBean> data;
    /**
     * Shared by all instances through static storage and kept after this adapter is discarded; it
     * is "" until the user ticks a method.
     */
    public static String mPayId = "";
    /**
     * Replaced on every bind, so after binding it points at whichever row was bound last.
     */
    public CheckBox checkBox;
    /**
     * Filled for positions 0 to size-1 in the constructor. Each bound position needs a key because
     * convert unboxes the stored Boolean directly.
     */
    private HashMap<Integer, Boolean> positionMap;

    public PayWayAdapter(Context context, List<PayWayEntity.ListBean.PaymentListBean> data) {
        super(context, R.layout.recycleview_expressage_item, data);
        mContext = context;
        this.data = data;
        positionMap = new HashMap<Integer, Boolean>();
        // All methods begin unselected; nothing is preselected.
        for (int i = 0; i < data.size(); i++) {
            positionMap.put(i, false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final PayWayEntity.ListBean.PaymentListBean item, final int position) {
        helper.setText(R.id.tv_name, item.getPayment_title());
        ImageView imageView = (ImageView) helper.getView(R.id.iv_image);
        imageView.setVisibility(View.VISIBLE);
        ImageLoad.getInstance().displayImage(imageView, item.getPayment_icon());
        checkBox = (CheckBox) helper.getView(R.id.cbx_item);
        checkBox.setEnabled(true);
        // Checked rows are also disabled, which stops a tap from unticking the only choice.
        // Unchecked rows are explicitly re-enabled because recycled views may still be disabled
        // from another row.
        if (positionMap.get(position)) {
            checkBox.setChecked(true);
            checkBox.setEnabled(false);

        } else {
            checkBox.setChecked(false);
            checkBox.setEnabled(true);
        }

        // Held in a final local so the click handler refers to this row's box, not to the checkBox
        // field that later binds overwrite.
        final CheckBox cbx = (CheckBox) helper.getView(R.id.cbx_item);
        cbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when the tap has just ticked the box. For example, with row 1
                // selected, ticking row 0 leaves only row 0 true and sets mPayId to row 0's
                // payment id.
                if (cbx.isChecked()) {
                    for (int i = 0; i < data.size(); i++) {
                        positionMap.put(i, false);
                    }
                    positionMap.put(position, true);
                    mPayId = item.getPayment_id();
                    // Every row is re-bound so the old selection loses its tick and becomes
                    // tappable again.
                    notifyDataSetChanged();
                }
            }
        });


    }

}
