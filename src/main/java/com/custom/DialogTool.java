/*
 * Shows a custom confirm dialog built from the dialog_tool layout and reports which of its two
 * buttons was tapped. Each dialogShow overload inflates a fresh view, wraps it in a new
 * AlertDialog, binds it, shows it, fills the text and then wires the buttons through onClick().
 * Each overload returns this, so a listener can be chained on. Callbacks may come from the
 * IDialogTool given to the constructor, from setOnDialogClickListener, or from both.
 */
package com.custom;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.telbelix.view.IDialogTool;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.DialogToolBinding;

public class DialogTool {
    private Context mContext;
    private DialogToolBinding mBinding = null;
    private View mDialogView = null;
    /**
     * Replaced on every dialogShow call. The button handlers read this field only when tapped, so
     * they dismiss the dialog stored by the latest call.
     */
    private Dialog mDialog = null;
    private IDialogTool mIDialogTool = null;
    private OnDialogClickListener mOnDialogClickListener = null;

    public DialogTool(Context context) {
        mContext = context;
    }

    public DialogTool(Context context, IDialogTool iDialogTool) {
        mContext = context;
        mIDialogTool = iDialogTool;
    }

    /**
     * This can be set before or after dialogShow, because the handlers look the field up only at
     * click time.
     */
    public DialogTool setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
        return this;
    }

    public DialogTool dialogShow(String title, String content) {
        mDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_tool, null);
        mDialog = new AlertDialog.Builder(mContext).setView(mDialogView).create();
        // The binding must exist before onClick() runs, since onClick() attaches its handlers to
        // the bound confirm and cancle views.
        mBinding = DataBindingUtil.bind(mDialogView);
        mDialog.show();
        mBinding.title.setText(title);
        mBinding.content.setText(content);
        onClick();
        return this;
    }

    public DialogTool dialogShow(String title, String content, String cancle, String ok) {
        mDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_tool, null);
        mDialog = new AlertDialog.Builder(mContext).setView(mDialogView).create();
        mBinding = DataBindingUtil.bind(mDialogView);
        mDialog.show();
        mBinding.title.setText(title);
        mBinding.content.setText(content);
        // Only this overload replaces the button labels; the other overloads keep the labels
        // defined in the layout.
        mBinding.cancle.setText(cancle);
        mBinding.confirm.setText(ok);
        onClick();
        return this;
    }

    public DialogTool dialogShow(String content) {
        mDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_tool, null);
        mDialog = new AlertDialog.Builder(mContext).setView(mDialogView).create();
        mBinding = DataBindingUtil.bind(mDialogView);
        mDialog.show();
        // GONE rather than INVISIBLE, so the hidden title takes no space in the layout.
        mBinding.title.setVisibility(View.GONE);
        mBinding.content.setText(content);
        onClick();
        return this;
    }

    private void onClick() {
        mBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The constructor's callback runs first, then the chained listener. The dialog is
                // dismissed only after both have returned.
                if (mIDialogTool != null) {
                    mIDialogTool.onDialogOkClick();
                }
                if (mOnDialogClickListener != null) {
                    mOnDialogClickListener.onDialogOkClick();
                }
                mDialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mIDialogTool != null) {
                    mIDialogTool.onDialogCancelClick();
                }
                if (mOnDialogClickListener != null) {
                    mOnDialogClickListener.onDialogCancelClick();
                }
                mDialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public interface OnDialogClickListener {
        void onDialogOkClick();

        void onDialogCancelClick();
    }
}
