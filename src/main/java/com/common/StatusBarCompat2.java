/*
 * Paints the activity's status bar in the app_bar colour.
 */
package com.common;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.view.WindowManager;

import org.obvaren.eswp.R;

/**
 * Colours the status bar with the app's bar colour.
 */
public class StatusBarCompat2 {

    public static void setStatusBarColor(Activity activity) {
        Window window = activity.getWindow();
        // The colour only shows once the translucent flag is cleared and the window is set to draw
        // the system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, R.color.app_bar));
    }
}
