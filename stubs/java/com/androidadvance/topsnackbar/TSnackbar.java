// Replacement for the TSnackbar (top snackbar) library: a message bar that slides in at the top
// of the given container and removes itself after its duration. Written from this app's calls.
package com.androidadvance.topsnackbar;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.CoordinatorLayout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TSnackbar {
    // Durations as Snackbar counts them: -2 stays, -1 short, 0 long, above 0 in milliseconds.
    private static final int LENGTH_INDEFINITE = -2;
    private static final int LENGTH_SHORT = -1;
    private static final int LENGTH_LONG = 0;
    private static final int DISMISS_EVENT_TIMEOUT = 2;

    private final ViewGroup mParent;
    private final LinearLayout mView;
    private final int mDuration;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Callback mCallback;

    /** Told when the bar goes away. */
    public static abstract class Callback {
        public void onDismissed(TSnackbar snackbar, int event) {
        }
    }

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        mParent = parent;
        mDuration = duration;
        float density = parent.getResources().getDisplayMetrics().density;
        mView = new LinearLayout(parent.getContext());
        mView.setBackgroundColor(0xFF323232);
        int pad = (int) (12 * density);
        mView.setPadding(pad * 2, pad, pad * 2, pad);
        TextView textView = new TextView(parent.getContext());
        textView.setId(android.support.design.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setText(text);
        mView.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        return new TSnackbar(findParent(view), text, duration);
    }

    // The nearest CoordinatorLayout or FrameLayout at or above the view holds the bar.
    private static ViewGroup findParent(View view) {
        // This stub stops at the first CoordinatorLayout or FrameLayout going up. The library's
        // Snackbar-style search climbs past plain FrameLayouts, preferring a CoordinatorLayout or
        // the window's content frame.
        while (!(view instanceof CoordinatorLayout) && !(view instanceof FrameLayout)) {
            view = (View) view.getParent();
        }
        return (ViewGroup) view;
    }

    public View getView() {
        return mView;
    }

    public TSnackbar setCallback(Callback callback) {
        mCallback = callback;
        return this;
    }

    public void show() {
        ViewGroup.LayoutParams lp;
        if (mParent instanceof CoordinatorLayout) {
            CoordinatorLayout.LayoutParams clp = new CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            clp.gravity = Gravity.TOP;
            lp = clp;
        } else {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        }
        mParent.addView(mView, lp);
        mView.post(new Runnable() {
            @Override
            public void run() {
                mView.setTranslationY(-mView.getHeight());
                mView.animate().translationY(0).setDuration(250).start();
            }
        });
        if (mDuration != LENGTH_INDEFINITE) {
            long ms = mDuration == LENGTH_SHORT ? 1500 : mDuration == LENGTH_LONG ? 2750 : mDuration;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss(DISMISS_EVENT_TIMEOUT);
                }
            }, ms);
        }
    }

    private void dismiss(int event) {
        // This stub removes the bar at once, with no slide-out, unlike the library, which animates
        // it away before removing it.
        mParent.removeView(mView);
        if (mCallback != null) {
            mCallback.onDismissed(this, event);
        }
    }
}
