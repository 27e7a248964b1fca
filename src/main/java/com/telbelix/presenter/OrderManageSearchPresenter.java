/*
 * Presents order-management dialogs and forwards the seller's confirmed choices to the model,
 * which was built with the view. The constructor inflates and binds five dialogs once. Each public
 * show method refills its dialog, re-attaches click listeners that capture the current call's
 * TYPE, position and id, and on confirm calls a private helper that passes the data on to the
 * model. The change-price dialog keeps product price, freight and total in fields that its text
 * watchers, calculatePrice and the confirm button all read and write. The constructor must run
 * before any show method, since every dialog and binding is created there.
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
import com.telbelix.model.OrderManageSearchModel;
import com.telbelix.view.OrderManageSearchView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.text.DecimalFormat;
import java.util.List;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.DialogOrderManageAgreerefundBinding;
import org.obvaren.eswp.databinding.DialogOrderManageChangepriceBinding;
import org.obvaren.eswp.databinding.DialogOrderManageClosereasonBinding;
import org.obvaren.eswp.databinding.DialogOrderManageEditBinding;
import org.obvaren.eswp.databinding.DialogProductManageShowBinding;

public class OrderManageSearchPresenter {
    /**
     * Receives every confirmed action, with the same TYPE, position and id the show method was
     * given.
     */
    private OrderManageSearchModel mModel;
    private Dialog dialog_tips;
    private View dialog_tips_view;
    private Dialog dialog_edit;
    private View dialog_edit_view;
    private Dialog dialog_changeprice;
    private View dialog_changeprice_view;
    private Dialog dialog_agreerefund;
    private View dialog_agreerefund_view;
    private Dialog dialog_close;
    private View dialog_close_view;
    private Context context;
    private DialogProductManageShowBinding dialogProductManageShowBinding = null;
    private DialogOrderManageEditBinding dialogOrderManageEditBinding = null;
    private DialogOrderManageChangepriceBinding dialogOrderManageChangepriceBinding = null;
    private DialogOrderManageAgreerefundBinding dialogOrderManageAgreerefundBinding = null;
    private DialogOrderManageClosereasonBinding dialogOrderManageClosereasonBinding = null;
    private OrderManageCloseReasonSelectAdapter adapter;
    private TextWatcher refundWatcher;

    /**
     * Each layout is inflated with a null parent and bound through DataBindingUtil.bind, so the
     * binding fields are ready before any show method touches them. Every dialog is set not to
     * cancel on an outside touch, so it closes through its buttons or back.
     */
    public OrderManageSearchPresenter(OrderManageSearchView mView, Context context) {
        mModel = new OrderManageSearchModel(context, mView);
        this.context = context;
        dialog_tips_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_show, null);
        dialogProductManageShowBinding = DataBindingUtil.bind(dialog_tips_view);
        dialog_tips = new AlertDialog.Builder(context).setView(dialog_tips_view).create();
        dialog_tips.setCanceledOnTouchOutside(false);

        dialog_edit_view = LayoutInflater.from(context).inflate(R.layout.dialog_order_manage_edit, null);
        dialogOrderManageEditBinding = DataBindingUtil.bind(dialog_edit_view);
        dialog_edit = new AlertDialog.Builder(context).setView(dialog_edit_view).create();
        dialog_edit.setCanceledOnTouchOutside(false);

        dialog_changeprice_view = LayoutInflater.from(context).inflate(R.layout.dialog_order_manage_changeprice, null);
        dialogOrderManageChangepriceBinding = DataBindingUtil.bind(dialog_changeprice_view);
        dialog_changeprice = new AlertDialog.Builder(context).setView(dialog_changeprice_view).create();
        dialog_changeprice.setCanceledOnTouchOutside(false);

        dialog_agreerefund_view = LayoutInflater.from(context).inflate(R.layout.dialog_order_manage_agreerefund, null);
        dialogOrderManageAgreerefundBinding = DataBindingUtil.bind(dialog_agreerefund_view);
        dialog_agreerefund = new AlertDialog.Builder(context).setView(dialog_agreerefund_view).create();
        dialog_agreerefund.setCanceledOnTouchOutside(false);

        dialog_close_view = LayoutInflater.from(context).inflate(R.layout.dialog_order_manage_closereason, null);
        dialogOrderManageClosereasonBinding = DataBindingUtil.bind(dialog_close_view);
        dialog_close = new AlertDialog.Builder(context).setView(dialog_close_view).create();
        dialog_close.setCanceledOnTouchOutside(false);
    }

    /**
     * Only TYPE 4, 5 and 2 fill and show the tips dialog. For any other TYPE the dialog stays
     * hidden, though its listeners are still replaced.
     */
    public void showDialogTips(final int TYPE, final int position, final String id, String reason) {
        if (TYPE == 4) {
            dialogProductManageShowBinding.title.setText(context.getString(R.string.dialog_title_order_delivery));
            dialogProductManageShowBinding.content.setText(context.getString(R.string.dialog_tips_order_delivery));
            dialog_tips.show();
        } else if (TYPE == 5) {
            dialogProductManageShowBinding.title.setText(context.getString(R.string.tips_agree_refund));
            dialogProductManageShowBinding.content.setText(context.getString(R.string.dialog_tips_order_agree));
            dialog_tips.show();
        } else if (TYPE == 2) {
            dialogProductManageShowBinding.title.setText(context.getString(R.string.dialog_title_close_reason));
            // For TYPE 2 the body text is the reason passed in, not a string resource.
            dialogProductManageShowBinding.content.setText(reason);
            dialog_tips.show();
        }
        // setOnClickListener keeps a single listener, so each call replaces the earlier one and
        // the buttons act on this call's order.
        dialogProductManageShowBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Enter and exit calls bracket every click handler in this class, and the dismiss
                // runs between them.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dialog_tips.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        dialogProductManageShowBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Dispatches on the TYPE captured from the call that opened the dialog, so TYPE 4
                // goes to delivery and TYPE 5 goes to agree.
                if (TYPE == 4) {
                    delivery(TYPE, position, id);
                } else if (TYPE == 5) {
                    agree(TYPE, position, id);
                } else if (TYPE == 2) {

                }
                // The tips dialog closes after confirm for every TYPE.
                dialog_tips.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public void showDialogClose(final int TYPE, final int position, final String id, List<String> list) {
        // A new adapter is built from the given list on each call, and the confirm handler reads
        // the adapter field as it stands when clicked.
        adapter = new OrderManageCloseReasonSelectAdapter(context, list);
        dialogOrderManageClosereasonBinding.recyclerviewClosereason.setLayoutManager(new LinearLayoutManager(context));
        dialogOrderManageClosereasonBinding.recyclerviewClosereason.setAdapter(adapter);
        dialog_close.show();
        dialogOrderManageClosereasonBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dialog_close.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        dialogOrderManageClosereasonBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // An empty adapter list produces a prompt toast instead of a model call. Otherwise
                // the first entry is sent as the reason.
                if (adapter.list.size() == 0) {
                    CommonUntil.Toast(context, context.getString(R.string.tips_choose_close_reason));
                } else {
                    close(TYPE, position, id, adapter.list.get(0));
                }
                // The close dialog dismisses on confirm whether or not a reason was sent.
                dialog_close.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public void showDialogEdit(final int TYPE, final int position, final String id, String remarks) {
        // Pre-fills the edit box with the existing remarks, so confirming unchanged text resends
        // those remarks.
        dialogOrderManageEditBinding.edit.setText(remarks);
        dialog_edit.show();
        dialogOrderManageEditBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dialog_edit.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        dialogOrderManageEditBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Only a completely empty box is rejected. Whitespace-only text passes. On
                // rejection the dialog stays open so the user can type.
                if (dialogOrderManageEditBinding.edit.getText().toString().equals("")) {
                    CommonUntil.Toast(context, context.getString(R.string.tips_input_remarks));
                } else {
                    edit(TYPE, position, id, dialogOrderManageEditBinding.edit.getText().toString());
                    dialog_edit.dismiss();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * These fields are shared by showDialogChangePrice, its two text watchers and calculatePrice.
     * The confirm button sends whatever they hold when clicked.
     */
    double price_freight = 0.00;
    double price_product = 0.00;
    String total_price = "";
    /**
     * At least one integer digit and exactly two decimals, so 5 becomes "5.00" and 3.1 becomes
     * "3.10".
     */
    DecimalFormat df = new DecimalFormat("######0.00");

    /**
     * The first two price strings are parsed with Double.valueOf, so each must be numeric text.
     * The total is shown exactly as passed, not reformatted with df.
     */
    public void showDialogChangePrice(final int TYPE, final int position, final String id, String priceorder, String pricefreight, String price_total) {
        price_product = Double.valueOf(priceorder);
        price_freight = Double.valueOf(pricefreight);
        // The labels show the parsed values formatted, while the edit boxes keep the raw strings
        // as given.
        dialogOrderManageChangepriceBinding.oldPrice.setText(context.getString(R.string.The_original_order_price) + df.format(price_product));
        dialogOrderManageChangepriceBinding.oldFreight.setText(context.getString(R.string.The_original_shipping) + df.format(price_freight));
        dialogOrderManageChangepriceBinding.etPrice.setText(priceorder);
        dialogOrderManageChangepriceBinding.etFreight.setText(pricefreight);
        dialogOrderManageChangepriceBinding.totalprice.setText(context.getString(R.string.now_total_price) + price_total);
        dialog_changeprice.show();
        dialogOrderManageChangepriceBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dialog_changeprice.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        dialogOrderManageChangepriceBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Logs the product price and freight that are about to be sent.
                Log.e("123", "上传的修改价格是:" + "现订单价格" + price_product + "-----运费:" + price_freight);
                // Sends the current field values as plain double strings, not df-formatted, so
                // 12.5 goes out as "12.5" and 10 as "10.0".
                changePrice(TYPE, position, id, price_product + "", price_freight + "");
                dialog_changeprice.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // These watchers are added on every call to this method.
        dialogOrderManageChangepriceBinding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "." would make Double.valueOf in calculatePrice throw, so the box is
                // cleared instead. Clearing fires the watcher again with "", and calculatePrice
                // then reads that box as 0.
                if (s.toString().equals(".")) {
                    dialogOrderManageChangepriceBinding.etPrice.setText("");
                } else {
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
                if (s.toString().equals(".")) {
                    dialogOrderManageChangepriceBinding.etFreight.setText("");
                } else {
                    calculatePrice();
                }
            }
        });
    }

    /**
     * Re-reads both boxes and treats an empty box as 0. The sum is then formatted for display. For
     * example, price "12.5" with empty freight gives 12.5 + 0 = 12.5, shown as "12.50". This also
     * updates the fields the confirm button sends.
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
        // total_price is only displayed. Confirm sends the price and freight separately, never the
        // total.
        total_price = df.format(totalprice);
        dialogOrderManageChangepriceBinding.totalprice.setText(context.getString(R.string.now_total_price) + total_price);
    }

    public void showDialogEditRefund(final int TYPE, final int position, final String id, double price) {
        // The maximum is appended as a raw double, so 50 appears as "50.0" between the two
        // resource strings.
        dialogOrderManageAgreerefundBinding.maxMoney.setText(context.getString(R.string.Up_to_a_refund_head) + price + context.getString(R.string.yuan));
        dialog_agreerefund.show();
        dialogOrderManageAgreerefundBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dialog_agreerefund.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        dialogOrderManageAgreerefundBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Shows the entered amount as a toast, then sends that same text. An empty or
                // unclamped box is sent as is.
                CommonUntil.Toast(context, dialogOrderManageAgreerefundBinding.etNum.getText().toString());
                agreeEdit(TYPE, position, id, dialogOrderManageAgreerefundBinding.etNum.getText().toString());
                dialog_agreerefund.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // A final copy of the price is taken so the anonymous watcher below can capture this
        // call's maximum.
        final double MAX_MARK = price;

        // Clamp the entered refund amount to the maximum refundable price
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
                // Text that cannot be parsed leaves markVal at 0.0, which is never above a
                // non-negative maximum, so nothing is clamped.
                if (s == null || s.equals("")) return;
                double markVal = 0.0;
                try {
                    markVal = Double.valueOf(s.toString());
                } catch (NumberFormatException e) {
                }
                // With a maximum of 50.0, typing 60 replaces the text with "50.0". setText fires
                // this watcher again, but 50.0 is not greater than 50.0, so the second pass stops.
                if (markVal > MAX_MARK) {
                    dialogOrderManageAgreerefundBinding.etNum.setText(String.valueOf(MAX_MARK));
                }
            }
        };
        dialogOrderManageAgreerefundBinding.etNum.addTextChangedListener(refundWatcher);
    }

    /**
     * Each private helper below passes its arguments straight to the model method of the same
     * name.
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

    private void changePrice(int TYPE, int position, String id, String price, String freight) {
        mModel.changePrice(TYPE, position, id, price, freight);
    }

    private void close(int TYPE, int position, String id, String reason) {
        mModel.close(TYPE, position, id, reason);
    }

    /**
     * Public entry that forwards straight to the model's tips method without opening any dialog.
     */
    public void tips(int TYPE, int position, String id) {
        mModel.tips(TYPE, position, id);
    }
}
