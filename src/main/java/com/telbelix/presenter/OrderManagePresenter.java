/*
 * Builds five reusable order-management dialogs and hands what the user confirms in them to an
 * OrderManageModel: an info prompt, a remark editor, a price editor, a refund-amount editor and a
 * close-reason picker. The constructor inflates and binds each dialog once. Each showDialog method
 * then refills that dialog's text, rebinds its buttons with the current TYPE, position and id, and
 * shows it. Confirm handlers pass those three values, plus the entered data, to the matching model
 * call. The price dialog keeps its running state in price_product and price_freight, which its
 * text watchers update and its confirm button sends.
 */
package com.telbelix.presenter;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.adapter.OrderManageCloseReasonSelectAdapter;
import com.common.CommonUntil;
import com.telbelix.model.OrderManageModel;
import com.telbelix.view.OrderManageView;

import java.text.DecimalFormat;
import java.util.List;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.DialogOrderManageAgreerefundBinding;
import org.obvaren.eswp.databinding.DialogOrderManageChangepriceBinding;
import org.obvaren.eswp.databinding.DialogOrderManageClosereasonBinding;
import org.obvaren.eswp.databinding.DialogOrderManageEditBinding;
import org.obvaren.eswp.databinding.DialogProductManageShowBinding;

/**
 * One presenter instance owns all the dialogs, so every show call reuses the same views, and text
 * left in a field stays unless the caller overwrites it.
 */
public class OrderManagePresenter {

    private Context context;
    private OrderManageModel mModel;

    //订单展示的
    private Dialog dialog_tips;
    private View dialog_tips_view;
    private DialogProductManageShowBinding dialogProductManageShowBinding=null;

    //修改备注
    private Dialog dialog_edit;
    private View dialog_edit_view;
    private DialogOrderManageEditBinding dialogOrderManageEditBinding=null;

    //修改价格
    private Dialog dialog_changeprice;
    private View dialog_changeprice_view;
    private DialogOrderManageChangepriceBinding dialogOrderManageChangepriceBinding=null;

    //同意退款
    private Dialog dialog_agreerefund;
    private View dialog_agreerefund_view;
    private DialogOrderManageAgreerefundBinding dialogOrderManageAgreerefundBinding=null;
    private TextWatcher refundWatcher=null;

    //关闭订单
    private Dialog dialog_close;
    private View dialog_close_view;
    private DialogOrderManageClosereasonBinding dialogOrderManageClosereasonBinding=null;
    private OrderManageCloseReasonSelectAdapter adapter;

    /**
     * Current product and freight amounts for the price dialog. They are seeded by
     * showDialogChangePrice, rewritten by calculatePrice, and read by the confirm button.
     */
    double price_freight=0;
    double price_product=0;
    /**
     * Formatted total from the last calculatePrice run; only calculatePrice writes it.
     */
    String total_price="";
    /**
     * Always prints two decimals with at least one integer digit, e.g. 12.5 becomes "12.50" and
     * 0.456 becomes "0.46".
     */
    DecimalFormat df = new DecimalFormat("######0.00");

    public OrderManagePresenter(OrderManageView mView,Context context) {
        // The model is handed the view and context; this presenter only forwards calls to it.
        mModel=new OrderManageModel(context,mView);
        this.context=context;

        //显示的
        dialog_tips_view= LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_show, null);
        // Binding the already-inflated view lets each show call change text and listeners without
        // inflating again.
        dialogProductManageShowBinding=DataBindingUtil.bind(dialog_tips_view);
        dialog_tips=new AlertDialog.Builder(context).setView(dialog_tips_view).create();
        // Outside touches don't dismiss, so each dialog closes only through its own cancel or
        // confirm handler.
        dialog_tips.setCanceledOnTouchOutside(false);

        //修改备注的错误提示
        dialog_edit_view= LayoutInflater.from(context).inflate(R.layout.dialog_order_manage_edit, null);
        dialogOrderManageEditBinding=DataBindingUtil.bind(dialog_edit_view);
        dialog_edit=new AlertDialog.Builder(context).setView(dialog_edit_view).create();
        dialog_edit.setCanceledOnTouchOutside(false);

        //修改价格
        dialog_changeprice_view= LayoutInflater.from(context).inflate(R.layout.dialog_order_manage_changeprice, null);
        dialogOrderManageChangepriceBinding=DataBindingUtil.bind(dialog_changeprice_view);
        dialog_changeprice=new AlertDialog.Builder(context).setView(dialog_changeprice_view).create();
        dialog_changeprice.setCanceledOnTouchOutside(false);

        //修改退款金额
        dialog_agreerefund_view= LayoutInflater.from(context).inflate(R.layout.dialog_order_manage_agreerefund, null);
        dialogOrderManageAgreerefundBinding=DataBindingUtil.bind(dialog_agreerefund_view);
        dialog_agreerefund=new AlertDialog.Builder(context).setView(dialog_agreerefund_view).create();
        dialog_agreerefund.setCanceledOnTouchOutside(false);

        //选择关闭原因
        dialog_close_view= LayoutInflater.from(context).inflate(R.layout.dialog_order_manage_closereason, null);
        dialogOrderManageClosereasonBinding=DataBindingUtil.bind(dialog_close_view);
        dialog_close=new AlertDialog.Builder(context).setView(dialog_close_view).create();
        dialog_close.setCanceledOnTouchOutside(false);
    }

    /**
     * Passes straight through to the model with the same arguments.
     */
    public void tips(int TYPE,int position,String id){
        mModel.tips(TYPE,position,id);
    }

    /**
     * Only TYPE 4, 5 and 2 fill in and show the dialog; any other TYPE shows nothing but still
     * replaces the button listeners. For TYPE 2 the content is the given reason rather than a
     * fixed string.
     */
    public void showDialogTips(final int TYPE,final int position, final String id, String reason) {
        //展示
        if (TYPE==4) {
            dialogProductManageShowBinding.title.setText(context.getString(R.string.dialog_title_order_delivery));
            dialogProductManageShowBinding.content.setText(context.getString(R.string.dialog_tips_order_delivery));
            dialog_tips.show();
        }else if (TYPE==5) {
            dialogProductManageShowBinding.title.setText(context.getString(R.string.tips_agree_refund));
            dialogProductManageShowBinding.content.setText(context.getString(R.string.dialog_tips_order_agree));
            dialog_tips.show();
        }else if (TYPE==2) {
            dialogProductManageShowBinding.title.setText(context.getString(R.string.dialog_title_close_reason));
            dialogProductManageShowBinding.content.setText(reason);
            dialog_tips.show();
        }

        // setOnClickListener replaces the previous handler, so the buttons always act on the
        // latest TYPE, position and id captured here.
        dialogProductManageShowBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_tips.dismiss();
            }
        });

        dialogProductManageShowBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm does type-specific work only for 4 and 5, then always dismisses; TYPE 2
                // just closes the dialog.
                if (TYPE==4) {
                    delivery(TYPE,position,id);
                }else if (TYPE==5) {
                    agree(TYPE,position,id);
                }else if (TYPE==2) {
                }
                dialog_tips.dismiss();
            }
        });
    }

    private void delivery(int TYPE,int position,String id){

    }

    private void agree(int TYPE,int position,String id){
        mModel.agree(TYPE,position,id);
    }

    private void agreeEdit(int TYPE,int position,String id,String money){
        mModel.agreeEdit(TYPE,position,id,money);
    }

    /**
     * A new adapter is built over the given list on every show, so the picker never keeps a
     * previous order's reasons.
     */
    public void showDialogClose(final int TYPE,final int position,final String id, List<String> list){
        adapter=new OrderManageCloseReasonSelectAdapter(context,list);
        dialogOrderManageClosereasonBinding.recyclerviewClosereason.setLayoutManager(new LinearLayoutManager(context));
        dialogOrderManageClosereasonBinding.recyclerviewClosereason.setAdapter(adapter);

        //关闭订单
        dialog_close.show();
        dialogOrderManageClosereasonBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_close.dismiss();
            }
        });

        dialogOrderManageClosereasonBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty adapter list gets a toast, otherwise its first entry is sent as the
                // reason; either way the dialog is dismissed, so an empty confirm closes it
                // without calling the model.
                if (adapter.list.size() == 0) {
                    CommonUntil.Toast(context, context.getString(R.string.tips_choose_close_reason));
                } else {
                    close(TYPE, position, id,adapter.list.get(0));
                }
                dialog_close.dismiss();
            }
        });
    }

    public void showDialogEdit(final int TYPE,final int position, final String id,String remark){
        // Prefills the editor with the current remark so confirming unchanged resends it.
        dialogOrderManageEditBinding.edit.setText(remark);

        dialog_edit.show();
        dialogOrderManageEditBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_edit.dismiss();
            }
        });

        dialogOrderManageEditBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input keeps the dialog open with a toast, unlike the close-reason dialog
                // which dismisses anyway.
                if (dialogOrderManageEditBinding.edit.getText().toString().equals("")) {
                    CommonUntil.Toast(context, context.getString(R.string.tips_input_remarks));
                }else {
                    edit(TYPE, position, id,dialogOrderManageEditBinding.edit.getText().toString());
                    dialog_edit.dismiss();
                }
            }
        });
    }

    private void edit(int TYPE,int position,String id,String remark){
        mModel.edit(TYPE,position,id,remark);
    }

    /**
     * The two price strings must parse as doubles; Double.valueOf throws on null or non-numeric
     * text. The old-value labels use the two-decimal format, the edit fields get the raw strings,
     * and the total label shows price_total as given.
     */
    public void showDialogChangePrice(final int TYPE, final int position, final String id,String priceorder,String pricefreight,String price_total) {
       price_product=Double.valueOf(priceorder);
       price_freight=Double.valueOf(pricefreight);

        //修改配送费
        dialogOrderManageChangepriceBinding.oldPrice.setText(context.getString(R.string.The_original_order_price)+df.format(price_product));
        dialogOrderManageChangepriceBinding.oldFreight.setText(context.getString(R.string.The_original_shipping)+df.format(price_freight));
        dialogOrderManageChangepriceBinding.etPrice.setText(priceorder);
        dialogOrderManageChangepriceBinding.etFreight.setText(pricefreight);
        dialogOrderManageChangepriceBinding.totalprice.setText(context.getString(R.string.now_total_price)+price_total);

        dialog_changeprice.show();
        dialogOrderManageChangepriceBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_changeprice.dismiss();
            }
        });

        dialogOrderManageChangepriceBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("123","上传的修改价格是:现订单价格"+price_product+"-----运费:"+price_freight);
                // Sends the fields, not the edit texts. If nothing was typed, the seeded originals
                // go out. The string form of a double is unformatted, e.g. 12.5 becomes "12.5".
                changePrice(TYPE, position, id,""+price_product, ""+price_freight);
                dialog_changeprice.dismiss();
            }
        });


        dialogOrderManageChangepriceBinding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "." is cleared. That clear fires this watcher again with "", which
                // calculatePrice treats as 0.
                if (s.toString().equals(".")){
                    dialogOrderManageChangepriceBinding.etPrice.setText("");
                }else {
                    calculatePrice();
                }
            }
        });

        dialogOrderManageChangepriceBinding.etFreight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same lone-"." handling as the price field, applied to freight.
                if (s.toString().equals(".")){
                    dialogOrderManageChangepriceBinding.etFreight.setText("");
                }else {
                    calculatePrice();
                }
            }
        });

    }

    /**
     * Reads both edit fields, treats empty as 0, and sums them. Example: price "10" and freight
     * "2.5" give 12.5, shown as "12.50". Input like "3." parses as 3.0.
     */
    private void calculatePrice(){
        if (dialogOrderManageChangepriceBinding.etFreight.getText().toString().equals("")){
            price_freight=Double.valueOf("0");
        }else {
            price_freight=Double.valueOf(dialogOrderManageChangepriceBinding.etFreight.getText().toString());
        }

        if (dialogOrderManageChangepriceBinding.etPrice.getText().toString().equals("")){
            price_product=Double.valueOf("0");
        }else {
            price_product=Double.valueOf(dialogOrderManageChangepriceBinding.etPrice.getText().toString());
        }

        double totalprice=(price_product)+(price_freight);
        total_price=  df.format(totalprice);
        dialogOrderManageChangepriceBinding.totalprice.setText(context.getString(R.string.now_total_price)+total_price);
    }

    private void changePrice(int TYPE, int position, String id, String pay_price, String freight_price) {
        mModel.changePrice(TYPE, position, id,pay_price, freight_price);
    }

    /**
     * The max label concatenates the raw double, so 30 shows as "30.0" between the head and unit
     * strings.
     */
    public void showDialogEditRefund(final int TYPE, final int position, final String id, final double price) {
        dialogOrderManageAgreerefundBinding.maxMoney.setText(context.getString(R.string.Up_to_a_refund_head)+price+context.getString(R.string.yuan));
        dialog_agreerefund.show();
        dialogOrderManageAgreerefundBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_agreerefund.dismiss();
            }
        });
        dialogOrderManageAgreerefundBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Sends the typed text as-is, including an empty string; only the watcher
                    // below bounds it.
                    agreeEdit(TYPE,position, id, dialogOrderManageAgreerefundBinding.etNum.getText().toString());
                    dialog_agreerefund.dismiss();
            }
        });

        // Copied into a final local so the anonymous watcher can capture this call's limit.
        final double MAX_MARK =price;
        // Keeping the watcher in a field lets it be removed here, so only the clamp for the
        // current maximum stays attached.
        if (refundWatcher != null) {
            dialogOrderManageAgreerefundBinding.etNum.removeTextChangedListener(refundWatcher);
        }
        refundWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                    if (s != null && !s.equals("")) {
                        double markVal = 0;
                        try {
                            // Text that doesn't parse leaves markVal at 0, so it is never clamped.
                            markVal = Double.valueOf(s.toString());
                        } catch (NumberFormatException e) {

                        }
                        // Clamping works like this: with a max of 30, typing "35" becomes "30.0".
                        // That setText runs the watcher again, but 30.0 is not above 30, so it
                        // stops.
                        if (markVal > MAX_MARK) {
                            dialogOrderManageAgreerefundBinding.etNum.setText(String.valueOf(MAX_MARK));
                        }
                    }
            }
        };
        dialogOrderManageAgreerefundBinding.etNum.addTextChangedListener(refundWatcher);

    }

    /**
     * Passes the chosen reason to the model together with the order's TYPE, position and id.
     */
    private void close(int TYPE,int position,String id,String reason){
        mModel.close(TYPE,position,id,reason);
    }


}
