package com.custom;

import android.util.Log;

import com.MyApplication;

/**
 * Debug log, written only while MyApplication.isLog is on.
 */
public class Loger {
    private static final String TAG = "LOG";

    public static void e(Object message) {
        if (MyApplication.isLog) {
            // The concatenation turns a null message into the text "null".
            Log.e(TAG, "" + message);
        }
    }
}
