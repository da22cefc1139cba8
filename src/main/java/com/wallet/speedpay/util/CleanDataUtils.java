/*
 * Measures and deletes the contents of the internal cache directory and, only while external
 * storage is mounted, the external cache directory as well. getTotalCacheSize adds up file lengths
 * recursively through getFolderSize and formats the total with getFormatSize. clearAllCache walks
 * the same directories depth first and deletes their children but leaves the two cache roots in
 * place.
 */
package com.wallet.speedpay.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache directories (internal and external cache).
 */
public class CleanDataUtils {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir can still return null here, and getFolderSize counts a null
        // directory as 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        // A null dir, a plain file or a listing I/O error all give a null array, so nothing is
        // deleted.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A directory is emptied first because File.delete does not remove a non-empty
            // directory; a failed delete leaves that entry and the loop goes on.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 格式化单位: below 1 MB in KB, below 1 GB in MB, else GB, two decimals ("0.00KB" when empty).
     */
    private static String getFormatSize(long bytes) {
        // Example: 1,572,864 bytes is 1536 KB, which is not below 1024, so it becomes 1.5 MB and
        // prints "1.50MB". Locale.US keeps the decimal point a dot.
        double kb = bytes / 1024d;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024d);
    }
}
