/*
 * Lists freight templates, each row showing its title and an arrow. A checkbox appears only while
 * the flag set by Opearable is true. Checking it stores the state on the item and calls the
 * registered CheckBoxChangeListener. Tapping the title field opens ActivityAddFreightTemplate with
 * the template's freight_id in a Bundle under "freightid".
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.activity.ActivityAddFreightTemplate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.entity.FreightTemplateEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;

/**
 *    Description: 运费模板 item adapter
 */
public class FreightTemplateAdapter extends BaseQuickAdapter<FreightTemplateEntity.ListBean.FreightListBean> {
    private Context mContext;
    private boolean flag = false;
    private CheckBoxChangeListener checkBoxChangeListener;
    public static List<Integer> mListId = new ArrayList<>();

    public FreightTemplateAdapter(Context context, List<FreightTemplateEntity.ListBean.FreightListBean> list) {
        super(R.layout.rv_freight_template_item, list);
        this.mContext = context;
    }

    /**
     * Sets whether checkboxes are shown. It takes effect only when rows are bound again.
     */
    public void Opearable(boolean boo) {
        flag = boo;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final FreightTemplateEntity.ListBean.FreightListBean item) {
        baseViewHolder.setText(R.id.tv_title, item.getTitle());

        ImageView image = (ImageView) baseViewHolder.getView(R.id.iv_arrow);
        CheckBox checkbox = (CheckBox) baseViewHolder.getView(R.id.cbx_item);
        EditText etFTitle = (EditText) baseViewHolder.getView(R.id.etFTitle);
        LinearLayout ll_items = (LinearLayout) baseViewHolder.getView(R.id.ll_items);
        ll_items.setVisibility(View.VISIBLE);
        image.setVisibility(View.VISIBLE);
        if (flag) {
            checkbox.setVisibility(View.VISIBLE);
        } else {
            checkbox.setVisibility(View.GONE);
        }

        // The new listener is set before setChecked below, so a recycled checkbox never writes
        // into the previous row's item. The setChecked call can still fire this listener, and the
        // listener is called with no null check. So setCheckBoxChangeListener must come before
        // rows are bound.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    item.setCheck(true);
                } else {
                    item.setCheck(false);
                }
                checkBoxChangeListener.checkBoxChange();
            }
        });

        if (item.isCheck()) {
            checkbox.setChecked(true);
        } else {
            checkbox.setChecked(false);
        }

        etFTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Bundle bundle=new Bundle();
                bundle.putString("freightid", item.getFreight_id());
                CommonUntil.StartActivity(mContext,ActivityAddFreightTemplate.class,bundle);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }


    public void setCheckBoxChangeListener(CheckBoxChangeListener checkBoxChangeListener) {
        this.checkBoxChangeListener = checkBoxChangeListener;
    }

    /**
     * Called with no arguments after any check change. The listener reads the checked states from
     * the items itself.
     */
    public interface CheckBoxChangeListener {
        void checkBoxChange();
    }
}
