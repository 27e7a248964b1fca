// Replacement for the huisou AlertView library: a dialog with an optional title and message and a
// column of buttons; a tap closes it and reports the button's index. Written from this app's calls.
package com.huisou.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AlertView {

    public enum Style {
        Alert
    }

    private final Dialog mDialog;
    private final OnItemClickListener mListener;

    /**
     * Buttons are shown top to bottom as: items, then moreItems, then lastItems (the callers'
     * cancel), then cancel; their position counts from 0 in that order. Null arguments are left out.
     */
    public AlertView(String title, String msg, String cancel, String[] items, String[] moreItems,
                     String[] lastItems, Context context, Style style, OnItemClickListener listener) {
        mListener = listener;
        List<String> buttons = new ArrayList<>();
        addAll(buttons, items);
        addAll(buttons, moreItems);
        addAll(buttons, lastItems);
        if (cancel != null) {
            buttons.add(cancel);
        }

        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);
        if (title != null) {
            box.addView(text(context, title, 17, Color.BLACK, density));
        }
        if (msg != null) {
            box.addView(text(context, msg, 14, Color.DKGRAY, density));
        }
        for (int i = 0; i < buttons.size(); i++) {
            if (box.getChildCount() > 0) {
                View line = new View(context);
                line.setBackgroundColor(0xFFDDDDDD);
                box.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            TextView button = text(context, buttons.get(i), 16, 0xFF007AFF, density);
            final int position = i;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    mListener.onItemClick(AlertView.this, position);
                }
            });
            box.addView(button);
        }

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(box, new ViewGroup.LayoutParams(
                (int) (270 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static void addAll(List<String> list, String[] items) {
        if (items != null) {
            for (String s : items) {
                list.add(s);
            }
        }
    }

    private static TextView text(Context context, String s, int sp, int color, float density) {
        TextView view = new TextView(context);
        view.setText(s);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (14 * density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public void show() {
        mDialog.show();
    }
}
