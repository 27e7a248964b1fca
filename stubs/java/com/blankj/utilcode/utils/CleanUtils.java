// Replacement for the blankj utilcode library: static helpers doing the real work, only the
// members this app calls. Written from this app's calls.
package com.blankj.utilcode.utils;

import android.content.Context;

import java.io.File;

public class CleanUtils {
    /** Deletes everything under the app's cache directory. */
    public static boolean cleanInternalCache(Context context) {
        return deleteContents(context.getCacheDir());
    }

    /** Deletes everything under the app's files directory. */
    public static boolean cleanInternalFiles(Context context) {
        return deleteContents(context.getFilesDir());
    }

    /** Deletes everything under the app's external cache directory, if there is one. */
    public static boolean cleanExternalCache(Context context) {
        return deleteContents(context.getExternalCacheDir());
    }

    private static boolean deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return false;
        }
        boolean ok = true;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    ok &= deleteContents(f);
                }
                ok &= f.delete();
            }
        }
        return ok;
    }
}
