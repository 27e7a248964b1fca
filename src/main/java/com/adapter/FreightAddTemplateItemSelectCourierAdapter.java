/*
 * Binds the child fields of one freight-template section entry to rows, with each item's type
 * string choosing what a row shows. The entry is found in ActivityAddFreightTemplate.mEntity by
 * the two indexes given to the constructor. Radio values are stored as "key,flag" strings, where
 * flag "1" means checked. A radio click first sets every child's flag to "0" and then sets the
 * clicked one to "1", giving single choice. It makes the same writes, index by index, in the
 * static ActivityAddFreightTemplateSelestCourier.mChildBean list, so both shared copies stay in
 * step. Then the list is rebound.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.activity.ActivityAddFreightTemplate;
import com.activity.ActivityAddFreightTemplateSelestCourier;
import com.custom.Loger;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.FreightAddTemplateEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

import org.obvaren.eswp.R;

public class FreightAddTemplateItemSelectCourierAdapter extends BaseQuickAdapter<FreightAddTemplateEntity.ListBean.SectionBean.ChildBean>  {
    private Context mContext;
    private int mPosition;
    private int mPosition0;
    List<FreightAddTemplateEntity.ListBean.SectionBean.ChildBean> data;

    /**
     * position and position0 select the entry as getSection().get(position0).get(position). The
     * click handler relies on this lookup.
     */
    public FreightAddTemplateItemSelectCourierAdapter(Context context, List<FreightAddTemplateEntity.ListBean.SectionBean.ChildBean> data, int position, int position0) {
        super(context, R.layout.rv_freight_template_item, data);
        this.mContext = context;
        this.mPosition = position;
        this.mPosition0 = position0;
        this.data = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, final FreightAddTemplateEntity.ListBean.SectionBean.ChildBean item, final int position) {

        LinearLayout ll_items = (LinearLayout) helper.getView(R.id.ll_items);
        TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
        TextView tv_lin = (TextView) helper.getView(R.id.tv_lin);
        ImageView image = (ImageView) helper.getView(R.id.iv_arrow);
        CheckBox checkbox = (CheckBox) helper.getView(R.id.cbx_item1);

        SwitchCompat switchCompat = (SwitchCompat) helper.getView(R.id.switchc);
        TextView tv_xing = (TextView) helper.getView(R.id.tv_xing);
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        EditText editText = (EditText) helper.getView(R.id.etFTitle);
        LinearLayout ll_item = (LinearLayout) helper.getView(R.id.ll_item);


        // The row is reset to visible first because a recycled holder may still be hidden from an
        // earlier "hidden" item.
        ll_items.setVisibility(View.VISIBLE);
        if (item.getType().equals("hidden")) {
            ll_items.setVisibility(View.GONE);
        }
        if (item.getType().equals("href")) {
            image.setVisibility(View.VISIBLE);
        }
        // Only a "title" item named "placeallid" copies its placeholder into the name field.
        if (item.getType().equals("title")) {
            if (item.getName().equals("placeallid")) {
                tv_name.setText(item.getPlaceholder().toString());
            }
        }

        if (item.getType().equals("edit_text")) {
            editText.setVisibility(View.VISIBLE);
        } else {
            editText.setVisibility(View.INVISIBLE);
        }

        // Required "0" hides the star marker. Any other value shows it, and INVISIBLE keeps its
        // space so titles stay aligned.
        if (item.getRequired().equals("0")) {
            tv_xing.setVisibility(View.INVISIBLE);
        } else {
            tv_xing.setVisibility(View.VISIBLE);
        }
        tvTitle.setText(item.getTitle());

        // A radio value must hold a comma, since split[1] is read. For example, "12,1" checks the
        // box and "12,0" unchecks it.
        if (item.getValue() != null && item.getValue().size() > 0) {
            if (item.getType().equals("radio")) {
                String[] split = item.getValue().get(0).split(",");
                if (split[1].equals("1")) {
                    checkbox.setChecked(true);
                } else {
                    checkbox.setChecked(false);
                }
            }
        }

        if (item.getType().equals("radio")) {
            checkbox.setVisibility(View.VISIBLE);
            // A radio item with a null or empty value list gets no click handler.
            if (item.getValue() == null || item.getValue().isEmpty()) {
                checkbox.setOnClickListener(null);
            } else {
            // The key of the clicked item is taken at bind time and kept by the listener.
            final String[] split = item.getValue().get(0).split(",");
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The loop clears every child's flag, keeping each key. For example, values
                    // "5,1", "7,0", "9,0" become "5,0", "7,0", "9,0" before the clicked one is
                    // set.
                    for (int i = 0; i < ActivityAddFreightTemplate.mEntity.getList().getSection().get(mPosition0).get(mPosition).getChild().size(); i++) {
                        final String[] split1 = ActivityAddFreightTemplate.mEntity.getList().getSection().get(mPosition0).get(mPosition).getChild().get(i).getValue().get(0).split(",");
                        Loger.e("000-----"+split1[0]);
                        ActivityAddFreightTemplate.mEntity.getList().getSection().get(mPosition0).get(mPosition).getChild().get(i).getValue().set(0, split1[0] + "," + "0");
                        // mChildBean is read with the same index i, so it needs at least as many
                        // entries as the section's child list.
                        ActivityAddFreightTemplateSelestCourier.mChildBean .get(i) .getValue().set(0, split1[0] + "," + "0");
                    }


                   // If "7,0" was clicked, it becomes "7,1" in both copies.
                   ActivityAddFreightTemplateSelestCourier.mChildBean .get(position) .getValue().set(0, split[0] + "," + "1");

                    ActivityAddFreightTemplate.mEntity.getList().getSection().get(mPosition0).get(mPosition).getChild().get(position).getValue().set(0, split[0] + "," + "1");
                    // Rebinding makes every checkbox show its new flag through the radio check
                    // above.
                    notifyDataSetChanged();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            }
        } else {
            checkbox.setVisibility(View.GONE);
        }

        setItemLinHeight(item, tv_lin);
    }

    /**
     * Sets the divider height in pixels from the item's top value. An empty value leaves the
     * height alone, and both "1" and "0" give 1 px. Any other number is doubled: "5" gives 10 px.
     * A non-numeric value throws NumberFormatException.
     */
    private void setItemLinHeight(FreightAddTemplateEntity.ListBean.SectionBean.ChildBean item, TextView tv_lin) {
        if (!item.getTop().equals("")) {
            if (item.getTop().equals("1")) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_lin.getLayoutParams();
                layoutParams.height = Integer.parseInt(item.getTop());
                tv_lin.setLayoutParams(layoutParams);
            } else if (item.getTop().equals("0")) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_lin.getLayoutParams();
                layoutParams.height = 1;
                tv_lin.setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_lin.getLayoutParams();
                layoutParams.height = Integer.parseInt(item.getTop()) * 2;
                tv_lin.setLayoutParams(layoutParams);
            }
        }
    }
}
