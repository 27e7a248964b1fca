/*
 * Lists product groups, each row with a title, a product count and a checkbox. The public isEdit
 * flag, set by the owner, switches between two modes. In edit mode the checkbox is shown and
 * records the choice on the item's check flag. Outside edit mode, tapping a row opens
 * ActivityProductManageGroupProductList and passes the group's title, its id and the type string
 * given to the constructor.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.activity.ActivityProductManageGroupProductList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.entity.ProductManageGroupSettingEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;

public class ProductManageGroupSettingAdapter extends BaseQuickAdapter<ProductManageGroupSettingEntity.ListBean.GroupListBean> {

    private Context context;
    private List<ProductManageGroupSettingEntity.ListBean.GroupListBean> data = new ArrayList<>();
    public boolean isEdit = false;
    /**
     * Never changed after construction; it is passed through unchanged to the group product list
     * screen.
     */
    private String type = "";

    public ProductManageGroupSettingAdapter(Context context, List<ProductManageGroupSettingEntity.ListBean.GroupListBean> data, String type) {
        super(R.layout.item_productmanage_groupsetting, data);
        this.context = context;
        this.data = data;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ProductManageGroupSettingEntity.ListBean.GroupListBean item) {
        int position = baseViewHolder.getLayoutPosition();
        CheckBox checkbox = (CheckBox) baseViewHolder.getView(R.id.checkbox);
        TextView title = (TextView) baseViewHolder.getView(R.id.title);
        TextView num = (TextView) baseViewHolder.getView(R.id.num);
        RelativeLayout rel = (RelativeLayout) baseViewHolder.getView(R.id.rel);

        title.setText(item.getTitle());
        num.setText(item.getProduct_num());
        if (isEdit) {
            checkbox.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the checkbox's space, so row content does not shift when edit mode
            // is turned on or off.
            checkbox.setVisibility(View.INVISIBLE);
        }
        // The new listener is set before the stored state is restored. setChecked then only writes
        // this item's own value back to it, and never reaches the item a recycled view showed
        // before.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    item.setCheck(true);
                } else {
                    item.setCheck(false);
                }
            }
        });
        if (item.isCheck()) {
            checkbox.setChecked(true);
        } else {
            checkbox.setChecked(false);
        }

        rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // While editing, a tap on the row does nothing, so selecting groups does not open
                // a product list.
                if (!isEdit) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", item.getTitle());
                    bundle.putString("id", item.getGroup_id());
                    bundle.putString("type", type);
                    CommonUntil.StartActivity(context, ActivityProductManageGroupProductList.class, bundle);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });


    }
}
