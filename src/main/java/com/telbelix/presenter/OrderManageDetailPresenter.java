/*
 * Builds five reusable AlertDialogs once in the constructor (notice, remark edit, price change,
 * refund amount and close reason) and shows them on demand through the show methods. Each show
 * method fills its dialog, replaces the cancel and confirm listeners so they capture the latest
 * TYPE, position and id, and most confirm paths pass the user's input on to the model through
 * small private wrappers. The price dialog shares price_product, price_freight and total_price
 * with calculatePrice, which recomputes them on every edit. The constructor must have run, with a
 * Context able to host dialogs, before any show method is called.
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
import com.telbelix.model.OrderManageDetailModel;
import com.telbelix.view.OrderManageDetailView;

import java.text.DecimalFormat;
import java.util.List;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.DialogOrderManageAgreerefundBinding;
import org.obvaren.eswp.databinding.DialogOrderManageChangepriceBinding;
import org.obvaren.eswp.databinding.DialogOrderManageClosereasonBinding;
import org.obvaren.eswp.databinding.DialogOrderManageEditBinding;
import org.obvaren.eswp.databinding.DialogProductManageShowBinding;

public class OrderManageDetailPresenter {
    /**
     * Built from the same context and view passed to the constructor; every request leaves the
     * presenter through this one model.
     */
    private OrderManageDetailModel mModel;
    private Context context;
    private View dialog_tips_view;
    private Dialog dialog_tips;
    private DialogProductManageShowBinding dialogProductManageShowBinding = null;

    private View dialog_edit_view;
    private Dialog dialog_edit;
    private DialogOrderManageEditBinding dialogOrderManageEditBinding = null;

    private View dialog_changeprice_view;
    private Dialog dialog_changeprice;
    private DialogOrderManageChangepriceBinding dialogOrderManageChangepriceBinding = null;

    private View dialog_agreerefund_view;
    private Dialog dialog_agreerefund;
    private DialogOrderManageAgreerefundBinding dialogOrderManageAgreerefundBinding = null;
    private TextWatcher refundWatcher;

    private View dialog_close_view;
    private Dialog dialog_close;
    private DialogOrderManageClosereasonBinding dialogOrderManageClosereasonBinding = null;
    private OrderManageCloseReasonSelectAdapter adapter;

    /**
     * Written by showDialogChangePrice and by calculatePrice on each edit, then read by the price
     * dialog's confirm handler, so the values sent are whatever the fields held at the moment of
     * the click.
     */
    double price_freight = 0;
    double price_product = 0;
    String total_price = "";
    /**
     * Always gives two decimals and at least one integer digit, e.g. 7 becomes "7.00" and 3.456
     * becomes "3.46".
     */
    DecimalFormat df = new DecimalFormat("######0.00");

    public OrderManageDetailPresenter(OrderManageDetailView mView, Context context) {
        mModel = new OrderManageDetailModel(context, mView);
        this.context = context;

        //提示弹窗
        dialog_tips_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_show, null);
        // The binding gives typed access to the title, content, cancle and confirm views of the
        // inflated layout; the other four dialogs are bound the same way.
        dialogProductManageShowBinding = DataBindingUtil.bind(dialog_tips_view);
        dialog_tips = new AlertDialog.Builder(context).setView(dialog_tips_view).create();
        // A touch outside the dialog does not dismiss it, so it is normally closed through its own
        // buttons.
        dialog_tips.setCanceledOnTouchOutside(false);
        //修改备注弹窗
        dialog_edit_view = LayoutInflater.from(context).inflate(R.layout.dialog_order_manage_edit, null);
        dialogOrderManageEditBinding = DataBindingUtil.bind(dialog_edit_view);
        dialog_edit = new AlertDialog.Builder(context).setView(dialog_edit_view).create();
        dialog_edit.setCanceledOnTouchOutside(false);
        //修改订单价格弹窗
        dialog_changeprice_view = LayoutInflater.from(context).inflate(R.layout.dialog_order_manage_changeprice, null);
        dialogOrderManageChangepriceBinding = DataBindingUtil.bind(dialog_changeprice_view);
        dialog_changeprice = new AlertDialog.Builder(context).setView(dialog_changeprice_view).create();
        dialog_changeprice.setCanceledOnTouchOutside(false);
        //同意退款弹窗
        dialog_agreerefund_view = LayoutInflater.from(context).inflate(R.layout.dialog_order_manage_agreerefund, null);
        dialogOrderManageAgreerefundBinding = DataBindingUtil.bind(dialog_agreerefund_view);
        dialog_agreerefund = new AlertDialog.Builder(context).setView(dialog_agreerefund_view).create();
        dialog_agreerefund.setCanceledOnTouchOutside(false);
        //关闭原因的理由
        dialog_close_view = LayoutInflater.from(context).inflate(R.layout.dialog_order_manage_closereason, null);
        dialogOrderManageClosereasonBinding = DataBindingUtil.bind(dialog_close_view);
        dialog_close = new AlertDialog.Builder(context).setView(dialog_close_view).create();
        dialog_close.setCanceledOnTouchOutside(false);

    }

    /**
     * TYPE chooses the text: 4 for delivery, 5 for agreeing to a refund, 2 for showing the given
     * close reason. Any other value leaves the dialog hidden, but the listeners below are still
     * replaced.
     */
    public void showDialogTips(final int TYPE, final int position, final String id, String reason) {
        if (TYPE == 4) {
            //发货
            dialogProductManageShowBinding.title.setText(context.getString(R.string.dialog_title_order_delivery));
            dialogProductManageShowBinding.content.setText(context.getString(R.string.dialog_tips_order_delivery));
            dialog_tips.show();
        } else if (TYPE == 5) {
            //同意
            dialogProductManageShowBinding.title.setText(context.getString(R.string.tips_agree_refund));
            dialogProductManageShowBinding.content.setText(context.getString(R.string.dialog_tips_order_agree));
            dialog_tips.show();
        } else if (TYPE == 2) {
            //关闭原因提示
            dialogProductManageShowBinding.title.setText(context.getString(R.string.dialog_title_close_reason));
            dialogProductManageShowBinding.content.setText(reason);
            dialog_tips.show();
        }

        // setOnClickListener replaces the earlier listener, so the buttons always act on the
        // arguments of the most recent call.
        dialogProductManageShowBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_tips.dismiss();
            }
        });
        dialogProductManageShowBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm dispatches on the same TYPE. Type 2 is only informational, so it just
                // dismisses.
                if (TYPE == 4) {
                    delivery(TYPE, position, id);
                } else if (TYPE == 5) {
                    agree(TYPE, position, id);
                } else if (TYPE == 2) {

                }
                dialog_tips.dismiss();
            }
        });
    }

    public void showDialogClose(final int TYPE, final int position, final String id, List<String> list) {
        // A new adapter is created on every call over the list given here, so no state from an
        // earlier opening carries over.
        adapter = new OrderManageCloseReasonSelectAdapter(context, list);
        dialogOrderManageClosereasonBinding.recyclerviewClosereason.setLayoutManager(new LinearLayoutManager(context));
        dialogOrderManageClosereasonBinding.recyclerviewClosereason.setAdapter(adapter);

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
                // The reason comes from the adapter's list field. If that list is empty a toast
                // asks for a choice; otherwise its first entry is sent as the reason.
                if (adapter.list.size() == 0) {
                    CommonUntil.Toast(context, context.getString(R.string.tips_choose_close_reason));
                } else {
                    close(TYPE, position, id, adapter.list.get(0));
                }
                // The dialog is dismissed in both branches, so an empty list still closes it after
                // the toast.
                dialog_close.dismiss();
            }
        });
    }

    /**
     * 修改备注弹窗
     */
    public void showDialogEdit(final int TYPE, final int position, final String id, String remark) {
        // The current remark is prefilled so the user edits it instead of retyping it.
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
                // Empty text is rejected with a toast and the dialog stays open, unlike the
                // close-reason dialog.
                if (dialogOrderManageEditBinding.edit.getText().toString().equals("")) {
                    CommonUntil.Toast(context, context.getString(R.string.tips_input_remarks));
                } else {
                    edit(TYPE, position, id, dialogOrderManageEditBinding.edit.getText().toString());
                    dialog_edit.dismiss();
                }
            }
        });
    }

    public void showDialogChangePrice(final int TYPE, final int position, final String id, String priceorder, String pricefreight, String price_total) {
        // Both strings must parse as numbers, otherwise Double.valueOf throws before the dialog
        // appears.
        price_product = Double.valueOf(priceorder);
        price_freight = Double.valueOf(pricefreight);
        dialogOrderManageChangepriceBinding.oldPrice.setText(context.getString(R.string.The_original_order_price) + df.format(price_product));
        dialogOrderManageChangepriceBinding.oldFreight.setText(context.getString(R.string.The_original_shipping) + df.format(price_freight));
        dialogOrderManageChangepriceBinding.etPrice.setText(priceorder);
        dialogOrderManageChangepriceBinding.etFreight.setText(pricefreight);
        // At first the total is the caller's price_total as given; calculatePrice replaces it with
        // the formatted sum only after the first edit.
        dialogOrderManageChangepriceBinding.totalprice.setText(context.getString(R.string.now_total_price) + price_total);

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
                Log.e("123", "上传的修改价格是:现订单价格" + price_product + "-----运费:" + price_freight);
                // The doubles are sent through string concatenation, not df, e.g. 10 is sent as
                // "10.0" and 12.5 as "12.5".
                changePrice(TYPE, position, id, price_product + "", price_freight + "");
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
                // A lone "." is cleared because Double.valueOf(".") would throw in calculatePrice.
                // Clearing fires this watcher again with empty text, which calculatePrice treats
                // as 0.
                if (s.toString().equals(".")){
                    dialogOrderManageChangepriceBinding.etPrice.setText("");
                }else{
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
                if (s.toString().equals(".")){
                    dialogOrderManageChangepriceBinding.etFreight.setText("");
                }else{
                    calculatePrice();
                }
            }
        });
    }

    /**
     * Reads both fields, treats an empty field as 0, then stores and shows the formatted sum.
     * Example: price "12.5" and freight "" give 12.5 + 0 = 12.5, shown as "12.50".
     */
    private void calculatePrice() {
        if (dialogOrderManageChangepriceBinding.etFreight.getText().toString().equals("")) {
            price_freight = Double.valueOf("0");
        } else {
            price_freight = Double.valueOf(dialogOrderManageChangepriceBinding.etFreight.getText().toString());
        }
        if (dialogOrderManageChangepriceBinding.etPrice.getText().toString().equals("")) {
            price_product = Double.valueOf("0");
        } else {
            price_product = Double.valueOf(dialogOrderManageChangepriceBinding.etPrice.getText().toString());
        }
        double totalprice = price_product + price_freight;
        // total_price keeps the formatted string, but the confirm handler sends the two parts
        // separately, not this total.
        total_price = df.format(totalprice);
        dialogOrderManageChangepriceBinding.totalprice.setText(context.getString(R.string.now_total_price) + total_price);
    }

    /**
     * The maximum is shown by plain concatenation of the double, e.g. 20 appears as "20.0", not
     * through df.
     */
    public void showDialogEditRefund(final int TYPE, final int position, final String id, double price) {
        dialogOrderManageAgreerefundBinding.maxMoney.setText(context.getString(R.string.Up_to_a_refund_head) + price + context.getString(R.string.yuan));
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
                // The entered amount is echoed in a toast and then passed to the model unchanged
                // as text.
                CommonUntil.Toast(context, dialogOrderManageAgreerefundBinding.etNum.getText().toString());
                agreeEdit(TYPE, position, id, dialogOrderManageAgreerefundBinding.etNum.getText().toString());
                dialog_agreerefund.dismiss();

            }
        });
        // A final copy is needed so the anonymous watcher can capture this opening's limit.
        final double MAX_MARK = price;
        // Reopening this dialog replaces the previous watcher, so only this opening's MAX_MARK
        // applies.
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
                if (s == null || s.equals("")) {
                    return;
                }
                // Text that fails to parse leaves markVal at 0, so it is never clamped.
                double markVal = 0;
                try {
                    markVal = Double.valueOf(s.toString());
                } catch (NumberFormatException e) {

                }
                // Clamps to the maximum, e.g. with MAX_MARK 50, typing "60" becomes "50.0". That
                // setText fires this watcher again, and 50.0 is not greater than 50, so the loop
                // stops.
                if (markVal > MAX_MARK) {
                    dialogOrderManageAgreerefundBinding.etNum.setText(String.valueOf(MAX_MARK));
                }
            }
        };
        dialogOrderManageAgreerefundBinding.etNum.addTextChangedListener(refundWatcher);
    }

    /**
     * These private wrappers pass their arguments straight to the model; the presenter does
     * nothing further after a confirm.
     */
    private void agree(int TYPE, int position, String id) {
        mModel.agree(TYPE, position, id);
    }

    private void agreeEdit(int TYPE, int position, String id, String money) {
        mModel.agreeEdit(TYPE, position, id, money);
    }

    private void delivery(int TYPE, int position, String id) {
    }

    private void edit(int TYPE, int position, String id, String remark) {
        mModel.edit(TYPE, position, id, remark);
    }

    private void changePrice(int TYPE, int position, String id, String pay_price, String freight_price) {
        mModel.changePrice(TYPE, position, id, pay_price, freight_price);
    }

    private void close(int TYPE, int position, String id, String reason) {
        mModel.close(TYPE, position, id, reason);
    }

    /**
     * The only public model call that goes straight through without a dialog, so callers invoke it
     * directly.
     */
    public void tips(int TYPE, int position, String id) {
        mModel.tips(TYPE, position, id);
    }
}
