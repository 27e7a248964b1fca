/*
 * Binds each coupon form field to a row that is hidden, an editable text box or a date picker,
 * depending on the field's type string. Edits are written into section 0 of the entity held by the
 * static ActivityCouponManageDetail.activity, indexed by the row's layout position. Picking a date
 * takes two steps: a click on a date_time row opens the shared dialog and records the row in
 * changeposition, and onDateSet later stores the picked time there and redraws every row. With
 * type "3" the text box and row click are disabled.
 */
package com.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.activity.ActivityCouponManageDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.DateTimeDialog;
import com.entity.CouponManageDetailEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.obvaren.eswp.R;

public class CouponManageDetailAdapter extends BaseQuickAdapter<CouponManageDetailEntity.ListBean.SectionBean> implements DateTimeDialog.MyOnDateSetListener {
    private Context context;
    private DateTimeDialog dateTimeDialog;
    /**
     * Holds the same list reference passed to the constructor; the initial empty list is replaced
     * there.
     */
    private List<CouponManageDetailEntity.ListBean.SectionBean> list = new ArrayList<>();
    /**
     * Row of the last clicked date_time field; onDateSet writes the picked time at this index of
     * section 0.
     */
    private int changeposition;
    /**
     * Screen mode from the caller; "3" makes convert disable input on every row.
     */
    private String type="";

    public CouponManageDetailAdapter(Context context, List<CouponManageDetailEntity.ListBean.SectionBean> data,String type) {
        super(R.layout.recyclerview_addnewcoupon_item, data);
        this.context = context;
        // One dialog serves all rows, with this adapter as its date listener, so the target row
        // has to be kept separately in changeposition.
        dateTimeDialog = new DateTimeDialog(context, null, this);
        this.list = data;
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder holder, final CouponManageDetailEntity.ListBean.SectionBean sectionBean) {
        //增加规则 type为edit_text  为edittext , type为hidden  隐藏,type为date_time   为日期选择器
        final int position = holder.getLayoutPosition();
        final EditText et = (EditText) holder.getView(R.id.et);
        // The previous binding's watcher must come off before any setText below, or text set for
        // this item would be written back under the row this view showed before.
        if (et.getTag(R.id.et) instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) et.getTag(R.id.et));
            et.setTag(R.id.et, null);
        }
        TextView tv = (TextView) holder.getView(R.id.tv_name);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        ImageView img = (ImageView) holder.getView(R.id.iv_arrows);
        final LinearLayout lin = (LinearLayout) holder.getView(R.id.ll_items);
        LinearLayout lin_all = (LinearLayout) holder.getView(R.id.lin);
        tv.setText(sectionBean.getTitle());
        if (sectionBean.getType().equals("hidden")) {
            lin.setVisibility(View.GONE);
            // Clearing the text stops a recycled EditText from carrying an earlier row's value.
            et.setText("");
        } else if (sectionBean.getType().equals("edit_text")) {
            lin.setVisibility(View.VISIBLE);
            img.setVisibility(View.GONE);
            tv_time.setVisibility(View.GONE);
            et.setVisibility(View.VISIBLE);
            et.setEnabled(true);
            // Only element 0 of the value list is used; an empty string leaves the box empty and
            // shows the placeholder as hint.
            if (sectionBean.getValue().get(0).equals("")) {
                et.setText("");
                et.setHint(sectionBean.getPlaceholder());
            } else {
                et.setText(sectionBean.getValue().get(0));
            }
            // The watcher is kept in the view's tag so the next bind of a recycled EditText
            // removes it before setting text.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
                @Override
                public void afterTextChanged(Editable editable) {
                    ActivityCouponManageDetail.activity.entity.getList().getSection().get(0).get(position).getValue().set(0,editable.toString());
                }
            };
            et.addTextChangedListener(watcher);
            et.setTag(R.id.et, watcher);
        } else if (sectionBean.getType().equals("date_time")) {
            lin.setVisibility(View.VISIBLE);
            img.setVisibility(View.VISIBLE);
            tv_time.setVisibility(View.VISIBLE);
            et.setText("");
            et.setVisibility(View.GONE);
            et.setEnabled(false);
            // Values are seconds as decimal strings, multiplied by 1000 for Date; for example "60"
            // becomes 60000 ms and is formatted in the device's default time zone.
            if (!sectionBean.getValue().get(0).equals("")) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Long time = Long.valueOf(sectionBean.getValue().get(0));
                Date date = new Date(time * 1000);
                tv_time.setText(format.format(date));
            } else {
                tv_time.setText("");
            }
        }
        // Set on every row, but the handler only reacts for date_time rows.
        lin_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sectionBean.getType().equals("date_time")) {
                    dateTimeDialog.hideOrShow();
                    // Each click overwrites changeposition, so a picked date always goes to the
                    // most recently clicked date row.
                    changeposition = position;
                }

            }
        });
        // This runs after the branches above have enabled the box, so it must stay last to keep
        // rows read-only in mode "3".
        if(type.equals("3")) {
            et.setEnabled(false);
            lin_all.setEnabled(false);
        }
    }

    @Override
    public void onDateSet(Date date) {
        // Stores whole seconds by integer division, dropping milliseconds: 1500 ms becomes "1".
        // The full notifyDataSetChanged rebinds every row so the date row reformats its text.
        ActivityCouponManageDetail.activity.entity.getList().getSection().get(0).get(changeposition).getValue().set(0, date.getTime() / 1000 + "");
        notifyDataSetChanged();
    }
}
