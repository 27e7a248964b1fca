/*
 * Keeps the single Application object in a static field set in onCreate, plus a list of activities
 * that callers register with addActivity, so finishActivity can close one of them and
 * finishAllActivity can close every one still listed.
 */
package com;

import android.app.Activity;
import android.app.Application;

import java.util.LinkedList;
import java.util.List;

/**
 * 应用入口: keeps the open activities so that they can be finished together.
 */
public class MyApplication extends Application {

    /** Switches the app's debug logging. */
    public static boolean isLog = true;

    private static MyApplication instance;
    private final List<Activity> activityList = new LinkedList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void finishActivity(Activity activity) {
        activityList.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishAllActivity() {
        // The loop runs over a copy, so a removal from activityList during the loop, as
        // finishActivity does, cannot break the iteration.
        for (Activity activity : new LinkedList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }
}
