/*
 * Lists selectable accounts, each row with bank name, holder name, account ending and image, plus
 * a checkbox. The checked state per row lives in positionMap, keyed by layout position and seeded
 * to false for every initial item. Ticking or clearing a box adds or removes that account's id in
 * the static mDataId list, so other code can read the selection without a reference to the
 * adapter.
 */
package com.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.MySelectAccountEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.obvaren.eswp.R;

public class MyManageAccountAdapter extends BaseQuickAdapter<MySelectAccountEntity.ListBean.AccountListBean> {


    private Context mContext;
    /**
     * Static, so it is shared by every instance and lasts beyond one adapter, and it is never
     * cleared here; ids are stored as given and may repeat.
     */
    public static List<String> mDataId = new ArrayList<>();
    /**
     * Only indices 0 to data.size()-1 are seeded; convert adds any missing position on demand.
     */
    public HashMap<Integer, Boolean> positionMap;


    public MyManageAccountAdapter(Context context, List<MySelectAccountEntity.ListBean.AccountListBean> data) {
        super(R.layout.recyclerview_my_select_account_item, data);
        this.mContext = context;
        this.mData = data;
        positionMap = new HashMap<>();
        for (int i = 0; i < data.size(); i++) {
            positionMap.put(i, false);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final MySelectAccountEntity.ListBean.AccountListBean item) {
        final int position = baseViewHolder.getLayoutPosition();
        baseViewHolder.setText(R.id.tv_bank_name, item.getBank_card())
                .setText(R.id.tv_name, item.getTruename())
                .setText(R.id.tv_account, mContext.getString(R.string.tips_end_number) +item.getAccount() + ")");
        CheckBox checkBox = (CheckBox) baseViewHolder.getView(R.id.cbCheckBox);
        checkBox.setVisibility(View.VISIBLE);
        // No checkbox for entries without an account id
        if (item.getAccount_id().equals("")) {
            checkBox.setVisibility(View.GONE);
        }
        ImageView image = baseViewHolder.getView(R.id.iv_image);
        ImageLoad.getInstance().displayImage(image, item.getImg());
        // A recycled row still carries the listener of the item it showed before, so it is cleared
        // first; otherwise setChecked below would write this state into the old row's position and
        // id.
        checkBox.setOnCheckedChangeListener(null);
        // Rows past the seeded range, for example after items are appended, get a false entry so
        // the unboxing in setChecked never meets null.
        if (positionMap.get(position) == null) {
            positionMap.put(position, false);
        }
        checkBox.setChecked(positionMap.get(position));
        // The listener is attached after the saved state is restored, so restoring it does not
        // add the id to mDataId again.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // position is fixed when the row is bound; the map entry follows the row on
                // screen, not the account object.
                if (isChecked) {
                    positionMap.put(position, true);
                    mDataId.add(item.getAccount_id());
                    Log.e("s", mDataId.toString());
                } else {
                    positionMap.put(position, false);
                    mDataId.remove(item.getAccount_id());
                    Log.e("s", mDataId.toString());
                }
            }
        });
    }
}
