package com.common;

import java.io.File;
import java.math.BigDecimal;

/**
 * Measures cache folders and formats sizes for display.
 */
public class CacheUtill {

    /** Total size in bytes of the files under the folder. */
    public static long getFolderSize(File file) {
        long size = 0;
        File[] files = file.listFiles();
        // A plain file, or a folder that cannot be listed, counts as its own length.
        if (files == null) {
            return file.length();
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /** A byte count as text, e.g. "0K", "12.5KB", "3.2MB". */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // Anything under 1024 bytes shows as 0K.
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return round(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return round(megaByte) + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return round(gigaByte) + "GB";
        }
        return round(teraBytes) + "TB";
    }

    private static String round(double value) {
        // Two decimals, rounded half up, with trailing zeros dropped: 12.50 shows as 12.5 and 3.00
        // as 3.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }
}
