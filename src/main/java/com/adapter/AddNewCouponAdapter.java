/*
 * Binds the rows of a coupon form, one per section bean, and chooses each row's widgets by the
 * bean's type string. A "hidden" row collapses, an "edit_text" row shows an EditText, and a
 * "date_time" row shows a formatted time with an arrow. Edits and picked times are written back
 * into index 0 of the value list at the row's position in section 0 of
 * ActivityAddNewCoupon.activity.entity, so the adapter's rows must line up one-to-one with that
 * list. A date pick needs two steps in order: clicking a date_time row stores its position in
 * changeposition, then onDateSet fills that slot and rebinds every row.
 */
package com.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.activity.ActivityAddNewCoupon;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.DateTimeDialog;
import com.entity.AddNewCouponEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.obvaren.eswp.R;

public class AddNewCouponAdapter extends BaseQuickAdapter<AddNewCouponEntity.ListBean.SectionBean> implements DateTimeDialog.MyOnDateSetListener{
    private Context context;
    /**
     * One dialog serves all rows; it receives this adapter as its listener, so a picked time comes
     * back through onDateSet.
     */
    private DateTimeDialog dateTimeDialog;
    /**
     * Row index of the last clicked date_time row, read by onDateSet; it stays 0 until such a row
     * is clicked.
     */
    private int changeposition;
    private List<AddNewCouponEntity.ListBean.SectionBean> list = new ArrayList<>();

    public AddNewCouponAdapter(Context context, List<AddNewCouponEntity.ListBean.SectionBean> data) {
        super(R.layout.recyclerview_addnewcoupon_item, data);
        this.context = context;
        dateTimeDialog = new DateTimeDialog(context, null, this);
        // Keeps the same list reference that is passed to super, replacing the empty default list.
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddNewCouponEntity.ListBean.SectionBean  item) {
        // Position is captured at bind time, so the watcher and click listener created below write
        // to the row this view held when it was last bound.
        final int position = helper.getLayoutPosition();
        EditText et =helper.getView(R.id.et);
        // The watcher from an earlier bind is kept under the R.id.et tag; removing it before any
        // setText below keeps that text from being written into another row's value.
        TextWatcher oldWatcher = (TextWatcher) et.getTag(R.id.et);
        if (oldWatcher != null) {
            et.removeTextChangedListener(oldWatcher);
        }
        TextView tv = (TextView) helper.getView(R.id.tv_name);
        TextView tv_time= (TextView) helper.getView(R.id.tv_time);
        ImageView img = (ImageView) helper.getView(R.id.iv_arrows);
        LinearLayout lin = (LinearLayout)helper.getView(R.id.ll_items);
        LinearLayout lin_all = (LinearLayout)helper.getView(R.id.lin);
         tv.setText(item.getTitle());


        //判断是否显示
        if(item.getType().equals("hidden")){
            lin.setVisibility(View.GONE);
            // Clearing here does not write back, because the old watcher was already removed and
            // hidden rows get no new one.
            et.setText("");
        }else {
            if(item.getType().equals("edit_text")){
                lin.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
                tv_time.setVisibility(View.GONE);
                et.setVisibility(View.VISIBLE);

                //正常输入
                et.setEnabled(true);

                // The value list needs at least one element; an empty first value shows the
                // placeholder as a hint instead of text.
                if(item.getValue().get(0).equals("")){
                    et.setText("");
                    et.setHint(item.getPlaceholder());
                }else {
                    // Text is set before the new watcher is attached, so loading a value does not
                    // echo it back into the entity.
                    et.setText(item.getValue().get(0));
                }

                // One watcher per bind; the previous one on a recycled EditText is removed above,
                // so only this row's position is written.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                    @Override
                    public void afterTextChanged(Editable s) {
                        //s:变化后的字符串       Editable s变化过程
                        ActivityAddNewCoupon.activity.entity.getList().getSection().get(0).get(position).getValue().set(0, s.toString());
                        Log.e("123","position"+position+"------"+list.get(position).getValue().get(0));
                    }
                };
                et.addTextChangedListener(watcher);
                // Saving the watcher under the tag lets the next bind of this recycled view find
                // it and remove it.
                et.setTag(R.id.et, watcher);

            }else if (item.getType().equals("date_time")){
                lin.setVisibility(View.VISIBLE);
                img.setVisibility(View.VISIBLE);
                tv_time.setVisibility(View.VISIBLE);
                // Date rows show their value in tv_time, so the EditText is cleared, hidden and
                // disabled.
                et.setText("");
                et.setVisibility(View.GONE);
                //不能输入
                et.setEnabled(false);
                // The value holds Unix seconds as a decimal string, for example "90" → 90L → new
                // Date(90000) in milliseconds; Long.valueOf throws NumberFormatException on
                // non-numeric text.
                if(!item.getValue().get(0).equals("")){
                    // SimpleDateFormat uses the device's default time zone, so the shown time is
                    // local time.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Long c = Long.valueOf(item.getValue().get(0).toString());//转换为Long类型的
                    Date date = new Date(c*1000);//传递的参数是秒，转换为毫秒
                    String d = sdf.format(date);//日期转换器
                    tv_time.setText(d);
                }else {
                    // An empty value clears the text, so a recycled view does not keep another
                    // row's time.
                    tv_time.setText("");
                }

            }
        }
        /* 设置点击事件 */
        lin_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                    //设置日期/时间控件点击显示
                if(item.getType().equals("date_time")){
                        // The clicked row is stored so that onDateSet knows which entry to fill
                        // once a time is picked.
                        dateTimeDialog.hideOrShow();
                        changeposition = position;
                        Log.e("123position",changeposition+"");
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    @Override
    public void onDateSet(Date date) {
        // Milliseconds become seconds by integer division, which drops the sub-second part (1500
        // ms → "1"). The result is stored as a string in the same format that convert parses.
        ActivityAddNewCoupon.activity.entity.getList().getSection().get(0).get(changeposition).getValue().set(0,date.getTime()/1000+"");
        // Rebinds every row so the new time shows. Each rebind replaces the text watcher on
        // every edit row.
        notifyDataSetChanged();
    }


}
