package com.common;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.custom.Loger;

import java.util.regex.Pattern;

import io.rong.imkit.RongIM;

/**
 * Common helpers: navigation, toasts, sizes, input checks and small view tweaks.
 */
public class CommonUntil {

    /** Taps closer together than this are taken as repeats. */
    private static final long CLICK_WINDOW = 500;
    private static long mLastClick = -CLICK_WINDOW;

    /** Mainland mobile numbers: 11 digits starting with 13-19. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static void StartActivity(Context context, Class<?> cls) {
        StartActivity(context, cls, null);
    }

    public static void StartActivity(Context context, Class<?> cls, Bundle bundle) {
        Loger.e("跳转类名-----" + cls);
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Adapters and services may pass a plain Context, which needs a new task to start from.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the private chat with the shop; signs in first when needed. */
    public static void ToRongYun(Context context, String companyId, String name) {
        if (UserUntil.isLogin(context)) {
            RongIM.getInstance().startPrivateChat(context, companyId, name);
        }
    }

    public static void Toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void copy(String text, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** Hides the soft keyboard that the given view opened. */
    public static void isKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isPhone(String phone) {
        return PHONE.matcher(phone).matches();
    }

    /** True when this tap follows the last accepted one within CLICK_WINDOW: the caller drops it. */
    public static boolean onClick() {
        long now = SystemClock.elapsedRealtime();
        if (now >= mLastClick && now - mLastClick < CLICK_WINDOW) {
            return true;
        }
        mLastClick = now;
        return false;
    }

    /** Downloads the picture off the main thread and adds it to the gallery. */
    public static void savePicture(final Context context, final String url) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String saved = null;
                try {
                    Bitmap bitmap = Glide.with(context.getApplicationContext()).load(url).asBitmap()
                            .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                    saved = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                            "eswp_" + System.currentTimeMillis(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final boolean ok = saved != null;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast(context, ok ? "图片已保存到相册" : "图片保存失败");
                    }
                });
            }
        }).start();
    }

    /** Sets the list's height to the sum of its rows, so it shows in full inside a scroll view. */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        int height = setListViewHeightBasedOnChildren1(listView);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height;
        listView.setLayoutParams(params);
    }

    /** The height the list needs to show all its rows and dividers. */
    public static int setListViewHeightBasedOnChildren1(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return 0;
        }
        int total = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            total += item.getMeasuredHeight();
        }
        return total + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
    }

    /** Set at once, so that the stop an answer brings later always comes after it. */
    public static void setRefreshing(SwipeRefreshLayout swipe, boolean refreshing) {
        swipe.setRefreshing(refreshing);
    }
}
