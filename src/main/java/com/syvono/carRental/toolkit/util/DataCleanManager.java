/*
 * getTotalCacheSize adds up the internal and external cache directories with a recursive walk and
 * formats the byte total. clearAllCache empties both directories with a recursive delete. The two
 * top directories themselves are kept.
 */
package com.syvono.carRental.toolkit.util;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/** Size and clearing of the app's internal and external cache folders. */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        double size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        DecimalFormat format = new DecimalFormat("0.#");
        double kb = size / 1024;
        // Units step at 1024: 3,145,728 bytes gives 3072 KB, which is not under 1024, so 3 MB and
        // the text 3MB; 512 bytes gives 0.5KB.
        if (kb < 1024) {
            return format.format(kb) + "KB";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return format.format(mb) + "MB";
        }
        return format.format(mb / 1024) + "GB";
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] files = file.listFiles();
        if (files == null) {
            // listFiles returns null for a plain file, so its length is used; a directory that
            // cannot be listed also takes this branch.
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // A null directory, such as a missing external cache, is skipped.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File child : files) {
            // Children are removed first, because File.delete removes a directory only when it is
            // empty.
            deleteContents(child);
            child.delete();
        }
    }
}
