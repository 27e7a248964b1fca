/*
 * Adds a view the height of the status bar at the top of the window's decor view, hidden at first.
 * Callers show it and set its colour, so a translucent status bar appears tinted.
 */
package com.common;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Puts a coloured view behind a translucent status bar, so the bar shows a tint.
 */
public class SystemBarTintManager {
    private final Activity mActivity;
    private final View mStatusBarTintView;

    public SystemBarTintManager(Activity activity) {
        mActivity = activity;
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        mStatusBarTintView = new View(activity);
        // FrameLayout params fit here because the decor view is a frame layout, and TOP gravity
        // pins the tint under the bar.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight());
        params.gravity = Gravity.TOP;
        mStatusBarTintView.setLayoutParams(params);
        mStatusBarTintView.setVisibility(View.GONE);
        decorView.addView(mStatusBarTintView);
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        mStatusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * res is a colour resource id, resolved against the activity.
     */
    public void setStatusBarTintResource(int res) {
        mStatusBarTintView.setBackgroundColor(ContextCompat.getColor(mActivity, res));
    }

    private int getStatusBarHeight() {
        int id = mActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Reads the platform's own status_bar_height dimension; if the lookup finds nothing, the
        // tint view gets zero height.
        return id > 0 ? mActivity.getResources().getDimensionPixelSize(id) : 0;
    }
}
