/*
 * Builds a plain confirm dialog entirely in code: a white rounded panel holding an optional title,
 * the message, a thin rule and a row of buttons. The Builder collects texts and listeners, and
 * create lays the views out in that order and sizes the window to 80% of the screen width. Each
 * button either calls its listener or, without one, just dismisses the dialog.
 */
package com.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Confirm dialog with an optional title, a message and up to two buttons, made by its Builder.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = text;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = text;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /** Builds a new dialog from the values set so far; it is not shown yet. */
        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            // This must come before setContentView, because the platform throws if a window
            // feature is requested after the content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(dp(8));
            root.setBackground(bg);

            // A null or empty title leaves the title view out, so the message sits at the top.
            if (!TextUtils.isEmpty(title)) {
                TextView tvTitle = text(title, 18, Color.BLACK);
                tvTitle.setPadding(dp(16), dp(16), dp(16), 0);
                root.addView(tvTitle);
            }
            // The message view is always added, so a null message shows as an empty box at least
            // 80 dp high.
            TextView tvMessage = text(message, 16, Color.DKGRAY);
            tvMessage.setPadding(dp(20), dp(24), dp(20), dp(24));
            tvMessage.setMinHeight(dp(80));
            root.addView(tvMessage);

            View line = new View(context);
            line.setBackgroundColor(Color.LTGRAY);
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // The positive button is added first, so it sits on the left, and a button whose text
            // was never set is skipped.
            addButton(dialog, buttons, positiveButtonText, positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
            addButton(dialog, buttons, negativeButtonText, negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

            dialog.setContentView(root);
            Window window = dialog.getWindow();
            // A transparent window background lets the panel's rounded corners show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // For example, a 1080-pixel-wide screen gives an 864-pixel dialog.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            return dialog;
        }

        private void addButton(final CustomDialog dialog, LinearLayout parent, String label,
                               final DialogInterface.OnClickListener listener, final int which) {
            if (label == null) {
                return;
            }
            // A vertical rule goes only before a second button, so a single button gets none.
            if (parent.getChildCount() > 0) {
                View divider = new View(context);
                divider.setBackgroundColor(Color.LTGRAY);
                parent.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            TextView button = text(label, 16, Color.BLACK);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a listener, the dialog stays open unless the listener dismisses it;
                    // without one, a tap just dismisses it.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            // Width 0 with weight 1 splits the row evenly between the buttons.
            parent.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

        private TextView text(String value, int sp, int color) {
            TextView tv = new TextView(context);
            tv.setText(value);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            tv.setTextColor(color);
            tv.setGravity(Gravity.CENTER);
            return tv;
        }

        /**
         * Adding 0.5 before truncating rounds to the nearest pixel: dp(15) at density 1.5 is 22.5,
         * which gives 23.
         */
        private int dp(float value) {
            return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
