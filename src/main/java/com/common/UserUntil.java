/*
 * Reads and writes the session values and the guide flags under fixed preference keys through
 * LSharePreference. Login and OutLogin only set the flag or reset the stored values, and the
 * tokens and IM id are stored by their own setters. isLogin also serves as a gate, opening the
 * login screen when the flag is off.
 */
package com.common;

import android.content.Context;

import com.activity.ActivityLogin;

/**
 * The signed-in user's state (login flag, tokens, IM id) and the one-time guide flags, kept in
 * LSharePreference. Every getter answers "" when the value is unset.
 */
public class UserUntil {

    /**
     * These are the key names in the preference file; renaming one leaves values stored under the
     * old name unread.
     */
    private static final String LOGIN = "login";
    private static final String TOKEN = "token";
    private static final String RTOKEN = "rtoken";
    private static final String RID = "rid";
    private static final String GUIDE = "guide";
    private static final String GUIDE_ADD = "guideadd";
    private static final String GUIDE_MY = "guidemy";
    private static final String GUIDE_SHOP = "guideshop";

    /**
     * Only sets the flag; the tokens and IM id are stored separately by their setters.
     */
    public static void Login(Context context) {
        LSharePreference.getInstance(context).setBoolean(LOGIN, true);
    }

    /** Signs out: clears the tokens, the IM id and the login flag. */
    public static void OutLogin(Context context) {
        LSharePreference sp = LSharePreference.getInstance(context);
        // Values are overwritten with empty text, which the getters also answer for unset keys, so
        // callers see no difference between the two.
        sp.setString(TOKEN, "");
        sp.setString(RTOKEN, "");
        sp.setString(RID, "");
        sp.setBoolean(LOGIN, false);
    }

    public static boolean getLogin(Context context) {
        // Defaults to false, so a fresh install counts as signed out.
        return LSharePreference.getInstance(context).getBoolean(LOGIN, false);
    }

    /** True when signed in; otherwise opens the login screen and answers false. */
    public static boolean isLogin(Context context) {
        if (getLogin(context)) {
            return true;
        }
        // Launches the login screen before answering false; the caller still gets the answer and
        // decides what to do next.
        CommonUntil.StartActivity(context, ActivityLogin.class);
        return false;
    }

    public static String getToken(Context context) {
        return LSharePreference.getInstance(context).getString(TOKEN);
    }

    public static void setToken(Context context, String token) {
        LSharePreference.getInstance(context).setString(TOKEN, token);
    }

    public static String getRToken(Context context) {
        return LSharePreference.getInstance(context).getString(RTOKEN);
    }

    public static void setRToken(Context context, String rtoken) {
        LSharePreference.getInstance(context).setString(RTOKEN, rtoken);
    }

    public static String getRid(Context context) {
        return LSharePreference.getInstance(context).getString(RID);
    }

    public static void setRid(Context context, String rid) {
        LSharePreference.getInstance(context).setString(RID, rid);
    }

    /**
     * The guide values are free text, and each one reads "" until its setter first runs.
     */
    public static String getGuide(Context context) {
        return LSharePreference.getInstance(context).getString(GUIDE);
    }

    public static void setGuide(Context context, String guide) {
        LSharePreference.getInstance(context).setString(GUIDE, guide);
    }

    public static String getGuideAdd(Context context) {
        return LSharePreference.getInstance(context).getString(GUIDE_ADD);
    }

    public static void setGuideAdd(Context context, String guide) {
        LSharePreference.getInstance(context).setString(GUIDE_ADD, guide);
    }

    public static String getGuideMy(Context context) {
        return LSharePreference.getInstance(context).getString(GUIDE_MY);
    }

    public static void setGuideMy(Context context, String guide) {
        LSharePreference.getInstance(context).setString(GUIDE_MY, guide);
    }

    public static String getGuideShop(Context context) {
        return LSharePreference.getInstance(context).getString(GUIDE_SHOP);
    }

    public static void setGuideShop(Context context, String guide) {
        LSharePreference.getInstance(context).setString(GUIDE_SHOP, guide);
    }
}
