package com.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.MyApplication;

/**
 * The app's key-value settings, kept in one SharedPreferences file.
 */
public class LSharePreference {
    /**
     * Every stored setting lives in this file, so renaming it loses them all.
     */
    private static final String NAME = "eswp_preference";
    private final SharedPreferences sp;

    private LSharePreference() {
        // Always the application's preferences; the context given to getInstance plays no part.
        sp = MyApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The settings are the application's, so the context only names the caller (fragments ask before
     * they are attached, with none). The platform caches the preferences, so a light wrapper is made
     * per call.
     */
    public static LSharePreference getInstance(Context context) {
        return new LSharePreference();
    }

    public void setString(String key, String value) {
        // apply() writes to disk in the background. The in-memory copy changes at once, so a read
        // right after sees the new value.
        sp.edit().putString(key, value).apply();
    }

    /** The stored text, or "" when the key is unset. */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    /**
     * The caller picks the default here, and it may be null.
     */
    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void setInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }
}
