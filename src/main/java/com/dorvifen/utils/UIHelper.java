package com.dorvifen.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dorvifen.interfaces.OnSoftKeyboardChangeListener;

/**
 * Screen measures, and a watch on the soft keyboard.
 */
public class UIHelper {

    public static int dipToPx(Context context, float dip) {
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 10dp at density
        // 2.75 is 27.5, which becomes 28.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenPixHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no such dimension.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Tells the listener whenever the keyboard opens or closes, with its height, judged from how
     * much of the window the keyboard covers.
     */
    public static void observeSoftKeyboard(Activity activity, final OnSoftKeyboardChangeListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // -1 is never a real height, so the first layout always reports.
            private int previousKeyboardHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int displayHeight = rect.bottom - rect.top;
                int height = decorView.getHeight();
                // This equals height minus rect.bottom. For example, with a 1920-pixel window and
                // a frame from 72 to 1100, the keyboard takes 820 pixels, which is more than 480,
                // so it is visible.
                int keyboardHeight = height - displayHeight - rect.top;
                // Clamped so that a frame reaching past the window reads as no keyboard.
                if (keyboardHeight < 0) {
                    keyboardHeight = 0;
                }
                if (previousKeyboardHeight != keyboardHeight) {
                    // Less than a quarter of the window is taken to be bars, not a keyboard.
                    boolean visible = keyboardHeight > height / 4;
                    listener.onSoftKeyBoardChange(keyboardHeight, visible);
                    previousKeyboardHeight = keyboardHeight;
                }
            }
        });
    }
}
