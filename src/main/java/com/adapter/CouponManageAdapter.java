/*
 * Binds the rows of a coupon management list: the amount, title, receive and use counts, and the
 * condition text. The isEdit string given to the constructor sets the mode. As "true", each row
 * shows a checkbox whose state is written into the item's check flag. As "false", tapping the row
 * opens ActivityCouponManageDetail with the type code, coupon id and title. The id string picks
 * how the amount is drawn and is also passed on as the type extra.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.activity.ActivityCouponManageDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.CouponManageEntity;
import com.view.TextViewPrice;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;

public class CouponManageAdapter extends BaseQuickAdapter<CouponManageEntity.ListBean.CouponListBean> {
    private Context context;
    private List<CouponManageEntity.ListBean.CouponListBean> list = new ArrayList<>();
    /**
     * Compared as an exact string: only "true" shows the checkboxes and only "false" enables
     * navigation, so any other value does neither.
     */
    private String isEdit = "false";

    /**
     * The list's type code; "3" selects the four-argument setmPrice form, and the value is sent as
     * the "type" extra.
     */
    private String id = "";
    public CouponManageAdapter(Context context, List<CouponManageEntity.ListBean.CouponListBean> list, String isEdit, String id) {
        super(R.layout.recycleview_item_couponmanage, list);
        this.isEdit = isEdit;
        this.context = context;
        this.id = id;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CouponManageEntity.ListBean.CouponListBean item) {

        CheckBox checkBox = helper.getView(R.id.checkbox);
        TextView title = helper.getView(R.id.title);
        TextView num_person = helper.getView(R.id.num_person);
        TextView num_times = helper.getView(R.id.num_times);
        TextView condition = helper.getView(R.id.info);
        TextViewPrice price = helper.getView(R.id.price);
        LinearLayout lin = helper.getView(R.id.lin);
        if (id.equals("3"))
            price.setmPrice(item.getMoney(), 25, 13, false);
        else
            price.setmPrice(item.getMoney(), 25, 13, true, true);
        title.setText(item.getTitle());
        num_person.setText(item.getReceive_num() + "人");
        num_times.setText(item.getUse_num() + "次");
        condition.setText(item.getCondition());

        if (isEdit.equals("true")) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        // The listener is detached before the checkbox is restored from item.getCheck(), so
        // setting a recycled row's state cannot fire the previous row's listener and overwrite
        // that item's flag.
        checkBox.setOnCheckedChangeListener(null);
        if (item.getCheck()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // Each toggle is stored on the item, which is where the checked state comes from on the
        // next bind.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    item.setCheck(true);
                } else {
                    item.setCheck(false);
                }
            }
        });

        lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation only happens outside edit mode, so in edit mode a tap on the row does
                // nothing here.
                if (isEdit.equals("false")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", id);
                    bundle.putString("id", item.getCoupon_id());
                    bundle.putString("title", item.getTitle());
                    StartActivity(ActivityCouponManageDetail.class, bundle);
                }
            }
        });
    }

    /**
     * Builds an explicit intent from the adapter's context, copies in the bundle's extras and
     * starts the target activity.
     */
    protected void StartActivity(Class<?> toActivity, Bundle bundle) {
        Intent m_intent = new Intent(
                context,
                toActivity);
        m_intent.putExtras(bundle);
        context.startActivity(m_intent);
    }

}
