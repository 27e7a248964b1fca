/*
 * Renders one freight-template section as a form whose rows get their widgets from each
 * SectionBean's type: hidden, href, title, edit_text, switch or radio. User input is written
 * straight into ActivityAddFreightTemplate.mEntity, at section mPosition0, row position, value
 * slot 0. So the static entity must already hold this section, with a non-empty value list for
 * each editable row. Switches store "1" or "0", radios store "first,flag" and text edits store the
 * dialog text. href rows hand their child list to ActivityAddFreightTemplateSelestCourier.
 */
package com.adapter;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.activity.ActivityAddFreightTemplate;
import com.activity.ActivityAddFreightTemplateSelestCourier;
import com.common.CommonUntil;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.FreightAddTemplateEntity;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.DialogProductAddEditBinding;

/**
 * 运费模板的明细适配器
 */
public class FreightAddTemplateItemAdapter extends BaseQuickAdapter<FreightAddTemplateEntity.ListBean.SectionBean> {

    private Context mContext;

    /**
     * Index of this section in mEntity's section list, set by the outer adapter; every write-back
     * combines it with the row position.
     */
    private int mPosition0;
    /**
     * These three dialog fields are replaced on each tap of the edit field, so they refer only to
     * the most recent dialog.
     */
    private DialogProductAddEditBinding mDialogAddEditBinding = null;
    private View mDialogEditView = null;
    private Dialog mDialogEditAdd = null;
    private List<FreightAddTemplateEntity.ListBean.SectionBean> data;

    public FreightAddTemplateItemAdapter(Context context, List<FreightAddTemplateEntity.ListBean.SectionBean> data, int position) {
        super(context, R.layout.rv_freight_template_item, data);
        mContext = context;
        mPosition0 = position;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FreightAddTemplateEntity.ListBean.SectionBean item, final int position) {
        LinearLayout ll_items = (LinearLayout) helper.getView(R.id.ll_items);
        TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
        TextView tv_lin = (TextView) helper.getView(R.id.tv_lin);
        ImageView image = (ImageView) helper.getView(R.id.iv_arrow);
        CheckBox checkbox = (CheckBox) helper.getView(R.id.cbx_item1);
        SwitchCompat switchCompat = (SwitchCompat) helper.getView(R.id.switchc);
        TextView tv_xing = (TextView) helper.getView(R.id.tv_xing);
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        final EditText etFTitle = (EditText) helper.getView(R.id.etFTitle);
        LinearLayout ll_item = (LinearLayout) helper.getView(R.id.ll_item);

        // Visibility is reset first because rows are recycled; otherwise a view hidden for a
        // "hidden" row would stay hidden for the next item.
        ll_items.setVisibility(View.VISIBLE);

        if (item.getType().equals("hidden")) {
            ll_items.setVisibility(View.GONE);
        }
        if (item.getType().equals("href")) {
            image.setVisibility(View.VISIBLE);
        }
        // Only a title row whose name is "placeallid" shows its placeholder in tv_name.
        if (item.getType().equals("title") && item.getName().equals("placeallid")) {
            tv_name.setText(item.getPlaceholder().toString());
        }

        if(item.getType().equals("edit_text")){
            etFTitle.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the field's space, so rows line up whether or not
            // they are editable.
            etFTitle.setVisibility(View.INVISIBLE);
        }
        // A required value of "0" hides tv_xing; any other value shows it.
        if (item.getRequired().equals("0")) {
            tv_xing.setVisibility(View.INVISIBLE);
        } else {
            tv_xing.setVisibility(View.VISIBLE);
        }
        if(item.getType().equals("switch")){
            switchCompat.setVisibility(View.VISIBLE);
            // The listener is set before the stored state is restored further down, so restoring a
            // changed state fires it once and writes back the same "1" or "0" it just read.
            switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton chb, boolean isCheck) {
                    if(isCheck) {
                        ActivityAddFreightTemplate.mEntity.getList().getSection().get(mPosition0).get(position).getValue().set(0,"1");
                    }else{
                        ActivityAddFreightTemplate.mEntity.getList().getSection().get(mPosition0).get(position).getValue().set(0,"0");
                    }
                }
            });
        }else{
            switchCompat.setVisibility(View.GONE);
        }
        if (item.getType().equals("radio")) {
            checkbox.setVisibility(View.VISIBLE);
            // Each bind of a radio row records its current value and row index; the click handler
            // walks these records to clear every radio in the section.
            mCheckBoxId.add(item.getValue().get(0).toString());
            mCheckBoxNum.add(position);
            final String[] split = item.getValue().get(0).split(",");
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Clearing uses each value as recorded at bind time: for "5,1" it keeps "5"
                    // and writes "5,0". The tapped row then gets its own first part plus ",1",
                    // e.g. "7,1", and notifyDataSetChanged rebinds so the checkboxes match the new
                    // values.
                    for(int i = 0; i < mCheckBoxNum.size(); i++){
                        String[] split1 = mCheckBoxId.get(i).split(",");
                        ActivityAddFreightTemplate.mEntity.getList().getSection().get(mPosition0).get(mCheckBoxNum.get(i)).getValue().set(0,split1[0] + ",0");
                    }
                    ActivityAddFreightTemplate.mEntity.getList().getSection().get(mPosition0).get(position).getValue().set(0,split[0] + ",1");
                    notifyDataSetChanged();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            checkbox.setVisibility(View.GONE);
        }
        // The spacer height comes from the row's top field; see setItemLinHeight.
        setItemLinHeight(item, tv_lin);
        tvTitle.setText(item.getTitle());
        etFTitle.setHint(item.getPlaceholder());
        // The value list is read only when it is non-null and non-empty; otherwise the field and
        // widgets keep whatever state they were last given.
        if ((item.getValue() != null) && (item.getValue().size() > 0)) {
            etFTitle.setText(item.getValue().get(0).toString());
            if (item.getType().equals("radio")) {
                String[] split = item.getValue().get(0).split(",");
                // A radio value must contain a comma; split[1] is the flag, and "1" means
                // selected.
                if(split[1].equals("1")) {
                    checkbox.setChecked(true);
                }else{
                    checkbox.setChecked(false);
                }
            }
            if(item.getType().equals("switch")){
                if(item.getValue().get(0).equals("1")) {
                    switchCompat.setChecked(true);
                }else{
                    switchCompat.setChecked(false);
                }
            }
        }
        // Tapping a row that is not of type href does nothing beyond the trace calls.
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if(item.getType().equals("href")){
                    Bundle bundle = new Bundle();
                    // The child list is serialized to JSON with Gson so it fits in the Bundle; the
                    // two positions let the next screen address the same row in mEntity.
                    bundle.putString("productlist",NBSGsonInstrumentation.toJson(new Gson(), item.getChild()));
                    bundle.putString("productname",item.getTitle().toString());
                    bundle.putInt("product_position",position);
                    bundle.putInt("product_position0",mPosition0);
                    CommonUntil.StartActivity(mContext, ActivityAddFreightTemplateSelestCourier.class, bundle);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        etFTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Each tap inflates and binds a fresh dialog layout, fills it with the field's
                // current text and hint, and places the cursor at the end.
                mDialogEditView = LayoutInflater.from(mContext).inflate(R.layout.dialog_product_add_edit, null);
                mDialogEditAdd = new AlertDialog.Builder(mContext).setView(mDialogEditView).create();
                mDialogAddEditBinding = DataBindingUtil.bind(mDialogEditView);
                mDialogEditAdd.show();
                mDialogAddEditBinding.etGroupName.setText(etFTitle.getText().toString());
                mDialogAddEditBinding.etGroupName.setHint(etFTitle.getHint().toString());
                mDialogAddEditBinding.etGroupName.setSelection(mDialogAddEditBinding.etGroupName.getText().length());
                // Asks for the soft keyboard to be shown together with the dialog.
                mDialogEditAdd.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                mDialogAddEditBinding.cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        mDialogEditAdd.dismiss();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                mDialogAddEditBinding.confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        etFTitle.setText(mDialogAddEditBinding.etGroupName.getText().toString());
                        // Confirm updates both the visible field and the shared entity; cancel
                        // only closes the dialog and leaves both unchanged.
                        ActivityAddFreightTemplate.mEntity.getList().getSection().get(mPosition0).get(position).getValue().set(0,mDialogAddEditBinding.etGroupName.getText().toString());
                        mDialogEditAdd.dismiss();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
    /**
     * mCheckBoxId holds radio values as they were at bind time, and mCheckBoxNum holds the
     * matching row positions, index for index.
     */
    private List<String> mCheckBoxId = new ArrayList<>();
    private List<Integer> mCheckBoxNum = new ArrayList<>();
    /**
     * Sets the height, in pixels, of the divider view tv_lin from the row's top string. An empty
     * string leaves the height unchanged, and "1" and "0" both give 1 pixel. Any other value is
     * parsed and doubled, so "10" gives 20. A value that is not a number makes Integer.parseInt
     * throw NumberFormatException.
     */
    private void setItemLinHeight(FreightAddTemplateEntity.ListBean.SectionBean item, TextView tv_lin) {
        if (!item.getTop().equals("")) {
            if (item.getTop().equals("1")) {
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) tv_lin.getLayoutParams();
                linearParams.height = Integer.parseInt(item.getTop());
                tv_lin.setLayoutParams(linearParams);
            } else if(item.getTop().equals("0")){
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) tv_lin.getLayoutParams();
                linearParams.height = 1;
                tv_lin.setLayoutParams(linearParams);
            }else{
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) tv_lin.getLayoutParams();
                linearParams.height = Integer.parseInt(item.getTop()) * 2;
                tv_lin.setLayoutParams(linearParams);
            }
        }
    }
}
